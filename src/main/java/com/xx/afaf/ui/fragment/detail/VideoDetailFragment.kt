/*
 * Shows a video's detail page in a single-column list. onCreate reads the "url" argument.
 * onContentCreated wires the back button, sets a MixedContentAdapter whose actionListener
 * dispatches back to this fragment, turns the loading state on and starts requestVideoDetail in
 * the fragment's scope.
 */
package com.xx.afaf.ui.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import coroutine.CoroutineLauncher
import app.listener.CallbackDispatcher
import app.ui.adapter.MixedContentAdapter
import org.koin.android.ext.android.inject

class VideoDetailFragment : BaseFragment() {

    var url = ""
    @JvmField var recyclerView: RecyclerView? = null

    @JvmField var adapter: MixedContentAdapter? = null

    override fun getLayoutId() = R.layout.base_fragment

    /**
     * inject returns a Lazy, so the NetworkManager is resolved only when its value is first read.
     */
    val networkManager = inject<NetworkManager>()

    override fun onContentCreated(view: View) {
        view.findViewById<AppCompatImageView>(R.id.fab)?.setOnClickListener {
            goBack()
        }

        recyclerView = view.findViewById(R.id.recycleView)

        // 配置RecyclerView
        recyclerView?.run {
            layoutManager = LinearLayoutManager(view.context)
        }

        // The adapter is stored in the field and attached to the list at once, so actionListener
        // below is set on the instance that is shown.
        adapter = MixedContentAdapter(1).also { adapter ->
            recyclerView?.adapter = adapter
        }

        // Focus on the head's buttons scrolls the page back to its top.
        adapter?.actionListener = CallbackDispatcher(this, 14)

        setLoading(true)

        CoroutineLauncher.launch(scope) { requestVideoDetail() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // When the arguments have no "url", url keeps its empty default.
            it.getString("url")?.let { value -> url = value }
        }
    }
}
