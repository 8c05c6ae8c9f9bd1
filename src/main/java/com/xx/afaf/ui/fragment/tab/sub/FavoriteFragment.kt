/*
 * Shows the signed-in user's favorite folders in a four-column card grid. loadData is the one
 * loading path. When signed out, it shows the sign-in error. Otherwise it turns on loading, fills
 * the adapter from the cache stored under collectionCacheList, then launches fetchFavoriteFolders
 * on the UI scope. loadData runs when the content view is created, on reset, and on the listed
 * EventBus string events.
 */
package com.xx.afaf.ui.fragment.tab.sub

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CardListAdapter
import com.xx.afaf.R
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import di.AppState
import coroutine.CoroutineLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class FavoriteFragment : BaseFragment() {
    val networkManager by inject<NetworkManager>()
    private val userState by inject<AppState>()
    private var recyclerView: RecyclerView? = null
    var adapter: CardListAdapter? = null

    override fun registerEventBus() {
        super.registerEventBus()
        EventBus.getDefault().register(this)
    }

    override fun unregisterEventBus() {
        super.unregisterEventBus()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_list
    }

    fun loadData() {
        if (!userState.isLogin) {
            showErrorState(R.mipmap.empty, getString(R.string.need_sign_in))
            return
        }

        setLoading(true)
        // The cache is read before the network fetch starts, so stored folders can appear before
        // fresh results arrive.
        loadFromCache()
        CoroutineLauncher.launch(uiScope()) { fetchFavoriteFolders(this@FavoriteFragment) }
    }

    override fun getCacheKey(): String {
        return "collectionCacheList"
    }

    override fun onCacheLoaded(data: Any?) {
        if (data is List<*>){
            // setData receives a List with elements of unchecked type. Any exception it throws is
            // printed and dropped, so a bad cache entry does not stop loadData from fetching.
            try {
                adapter?.setData(data)
            } catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }

    override fun onReset() {
        loadData()
    }

    override fun onContentCreated(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.apply {
            layoutManager = GridLayoutManager(this@FavoriteFragment.context, 4)
        }
        adapter = CardListAdapter(1)
        recyclerView?.adapter = adapter
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(str:String){
        if ((str== "signIn" || str == "updateUserInfo" || str == "clickTab4" || str == "clickTopTab0" || str == "keyMenuPress") && !isLoading()){
            loadData()
        }
    }

}
