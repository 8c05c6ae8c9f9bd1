/*
 * Shows one favorite folder's items as a paged detail list for a signed-in user. onCreate reads
 * the folder id and title from the arguments, and onContentCreated shows the title as the message.
 * loadPage asks NetworkManager for pageSize items of that folder, and FragmentResultCallback
 * carries the page index back to this fragment. String events on the default EventBus reload the
 * list from the first page.
 */
package com.xx.afaf.ui.fragment.tab.sub

import android.os.Bundle
import android.view.View
import app.recycler.BaseListFragment
import com.xx.afaf.R
import com.xx.afaf.model.favorite.FavoriteModel
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.adapter.search.VideoCardAdapter
import com.xx.afaf.ui.fragment.detail.FragmentResultCallback
import di.AppState
import recycler.RecyclerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class FavoriteFolderDetailFragment : BaseListFragment<FavoriteModel>() {

    private val networkManager by inject<NetworkManager>()
    private val userState by inject<AppState>()
    private lateinit var videoAdapter: VideoCardAdapter
    private var folderId: String = ""
    private var folderTitle: String = ""

    val pageSize: Int = 20

    override fun registerEventBus() {
        super.registerEventBus()
        // Registering after the base class lets onMessageEvent receive posts. unregisterEventBus
        // must undo this, or the default EventBus keeps holding this fragment.
        EventBus.getDefault().register(this)
    }

    override fun unregisterEventBus() {
        super.unregisterEventBus()
        EventBus.getDefault().unregister(this)
    }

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

        hasLoaded = true
        networkManager.getFavoriteDetail(folderId,index, pageSize, FragmentResultCallback(this, index, 2))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Kotlin's toString on a null String gives the text "null". A missing key therefore
            // leaves folderId as "null", not null or empty.
            folderId = it.getString("id").toString()
            folderTitle = it.getString("title").toString()
        }
    }
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // The adapter lets go of the focus every time the fragment is hidden. videoAdapter must already exist
        // from createAdapter.
        if (!isVisible){
            videoAdapter.pause()
        }
    }

    override fun isDetailPage(): Boolean = true

    override fun onContentCreated(view: View) {
        super.onContentCreated(view)
        message = folderTitle
    }

    override fun createAdapter(): RecyclerAdapter<*> {
        videoAdapter = VideoCardAdapter(1)
        return videoAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(str:String){
        // The isLoading check drops events that arrive while a load is running, so a burst of
        // sign-in or tab events cannot start overlapping first-page loads.
        if ((str== "signIn" || str== "updateUserInfo" || str == "clickTab4") && !isLoading()){
            loadFirstPage()
        }
    }

    companion object{
        const val INITIAL_INDEX = 0
    }

}
