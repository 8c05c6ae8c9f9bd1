/*
 * Sets up the sign-in screen: binds the QR image, result text and reload button, wires the reload
 * click, then starts loadQrCode in a lifecycle-bound coroutine; the sibling update functions write
 * into these bound views.
 */
package com.xx.afaf.ui.fragment.user

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import di.AppState
import clickhandler.TypedClickListener
import com.xx.afaf.R
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SignInFragment : BaseFragment() {

    /**
     * Reading these before onContentCreated throws UninitializedPropertyAccessException, including
     * from the update extension functions.
     */
    lateinit var imageView: AppCompatImageView
    lateinit var textResult: AppCompatTextView
    lateinit var buttonReloadQr: AppCompatButton

    val networkManager: NetworkManager by inject()
    /**
     * Holds Koin's Lazy itself, so callers read .value to get the AppState.
     */
    @JvmField val userState = inject<AppState>()
    override fun getLayoutId() = R.layout.fragment_signin

    override fun showBackButton() = true

    override fun onContentCreated(contentView: View) {
        message = getString(R.string.sign_in)

        imageView = contentView.findViewById<AppCompatImageView>(R.id.imageView)!!
        val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)
        textResult = contentView.findViewById<AppCompatTextView>(R.id.text_result)!!
        buttonReloadQr = contentView.findViewById<AppCompatButton>(R.id.button_reload_qr)!!
        buttonReloadQr.setOnClickListener(TypedClickListener(this, 8))

        // 请求登录二维码
        lifecycleScope.launch {
            // Started only after every view is bound; lifecycleScope cancels it when the lifecycle
            // is destroyed.
            loadQrCode()
        }

        contentView.findViewById<AppCompatTextView>(R.id.button_other_way_login)?.setOnClickListener {

        }
    }
}
