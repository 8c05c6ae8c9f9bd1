/*
 * Shows a paged grid of HistoryModel items, gated on sign-in. onReset starts at the first page for
 * signed-in users and otherwise asks mainActivity to show sign-in. loadPage checks login again,
 * marks hasLoaded, and runs fetchHistoryPage with this fragment and the page index in a coroutine
 * on the UI scope.
 */
package com.xx.afaf.ui.fragment.tab.sub

import app.recycler.BaseListFragment
import com.xx.afaf.R
import com.xx.afaf.model.HistoryModel
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.adapter.search.MixedItemAdapter
import di.AppState
import recycler.RecyclerAdapter
import coroutine.CoroutineLauncher
import org.koin.android.ext.android.inject

class HistoryFragment : BaseListFragment<HistoryModel>() {

    val networkManager by inject<NetworkManager>()
    private val userState by inject<AppState>()
    private lateinit var historyAdapter: MixedItemAdapter

    val pageSize: Int = 20

    override fun onReset() {
        if (userState.isLogin) {
            loadFirstPage()
        } else {
            mainActivity?.showSignIn()
        }
    }

    override fun loadPage(index: Int) {
        if (!userState.isLogin) {
            showErrorState(R.mipmap.empty, getString(R.string.need_sign_in))
            return
        }

        // hasLoaded becomes true as soon as the request is launched, whether or not it later
        // succeeds.
        hasLoaded = true
        CoroutineLauncher.launch(uiScope()) { fetchHistoryPage(this@HistoryFragment, index) }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // The adapter lets go of the focus whenever the fragment is hidden. historyAdapter is lateinit, so
        // createAdapter must have run first.
        if (!isVisible){
            historyAdapter.pause()
        }
    }

    override fun createAdapter(): RecyclerAdapter<*> {
        historyAdapter = MixedItemAdapter(3)
        return historyAdapter
    }

}
