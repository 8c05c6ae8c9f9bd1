/*
 * Shows a paged grid of StowAnimationModel items, gated on sign-in. onReset either starts from the
 * first page or asks mainActivity to show sign-in. loadPage checks login again, sets hasLoaded,
 * and then runs fetchFavoriteAnimation for the requested index in a coroutine on the UI scope.
 */
package com.xx.afaf.ui.fragment.tab.sub

import app.recycler.BaseListFragment
import com.xx.afaf.R
import com.xx.afaf.model.animation.collection.StowAnimationModel
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.adapter.search.MixedItemAdapter
import di.AppState
import recycler.RecyclerAdapter
import coroutine.CoroutineLauncher
import org.koin.android.ext.android.inject

class AnimationCollectionFragment : BaseListFragment<StowAnimationModel>() {

    val networkManager by inject<NetworkManager>()
    private val userState by inject<AppState>()
    private lateinit var collectionAdapter: MixedItemAdapter

    val pageSize: Int = 20

    override fun onReset() {
        if (userState.isLogin) {
            loadFirstPage()
        } else {
            mainActivity?.showSignIn()
        }
    }

    override fun loadPage(index: Int) {
        // Login is rechecked here because the base list can call loadPage for any page. A
        // signed-out user gets the empty image and the need_sign_in message, and no fetch is made.
        if (!userState.isLogin) {
            showErrorState(R.mipmap.empty, getString(R.string.need_sign_in))
            return
        }

        // hasLoaded is set before the coroutine starts, so it is already true even if the fetch
        // later fails.
        hasLoaded = true
        CoroutineLauncher.launch(uiScope()) { fetchFavoriteAnimation(index) }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // The adapter lets go of the focus every time the fragment is hidden. This needs createAdapter to
        // have run, since collectionAdapter is lateinit.
        if (!isVisible) {
            collectionAdapter.pause()
        }
    }

    override fun createAdapter(): RecyclerAdapter<*> {
        collectionAdapter = MixedItemAdapter(2)
        return collectionAdapter
    }
    override fun getSpanCount(): Int = 6
}
