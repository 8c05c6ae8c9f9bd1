/*
 * Shows a list of followed users above a grid of feed items, and pages feed data into the grid for
 * whichever entry of the user list is selected. onContentCreated wires both lists, and if the user
 * is signed in it resets paging and launches a background fetch of followed users. loadData then
 * chooses between the all-feed fetch and the selected user's videos by the user list's selected
 * index. currentPage, hasLoaded and lastRefreshTime are shared between these entry points.
 */
package com.xx.afaf.ui.fragment.tab

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import di.AppState
import coroutine.CoroutineLauncher
import app.feed.FeedAdapter
import app.feed.FollowingUserAdapter
import app.listener.CallbackDispatcher
import app.recycler.BaseFragmentSupport
import app.recycler.LoadMoreScrollListener
import com.xx.afaf.R
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

internal class DynamicFragment : BaseFragmentSupport() {

    val networkManager = inject<NetworkManager>()

    private val userInfo: AppState = get()

    private var topRecyclerView: RecyclerView? = null

    private var gridRecyclerView: RecyclerView? = null

    var dynamicAdapter: FollowingUserAdapter? = null

    var gridAdapter: FeedAdapter? = null

    var gridLayoutManager: WrapContentGirdLayoutManager? = null

    private val pageSize = 12

    /**
     * Set back to 0 on content creation and whenever the all-feed branch of loadData starts from
     * page 1.
     */
    var lastRefreshTime = 0L

    @JvmField var isLoading = false

    private var lastPosition = 0

    @JvmField var hasLoaded = false

    /**
     * A value of 1 marks a first-page load: only then does loadData show the loading state.
     */
    var currentPage = 1

    override fun onContentCreated(contentView: View) {
        topRecyclerView = contentView.findViewById(R.id.dynamic_top_recycler_view)
        gridRecyclerView = contentView.findViewById(R.id.dynamic_grid_recycler_view)

        dynamicAdapter = FollowingUserAdapter().also {
            topRecyclerView?.adapter = it
            topRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        gridAdapter = FeedAdapter().also {
            gridRecyclerView?.adapter = it
            gridLayoutManager = WrapContentGirdLayoutManager(context, 3)
            gridRecyclerView?.layoutManager = gridLayoutManager
        }

        // The user list reports its events through a dispatcher bound to this fragment.
        dynamicAdapter?.listener = CallbackDispatcher(this, 21)

        gridRecyclerView?.addOnScrollListener(
            LoadMoreScrollListener(this, 3),
        )

        // When signed out, the error view is shown and nothing is fetched, so both lists stay
        // empty.
        if (!userInfo.isLogin) {
            showErrorState(R.drawable.ic_error_view_no_data, getString(R.string.need_sign_in))
            return
        }
        // Toggles the base class's error and content views only while the fragment is attached.
        if (isAdded) {
            errorLayout?.visibility = View.GONE
            contentContainer?.visibility = View.VISIBLE
        }
        // Paging restarts from page 1 before the first fetch.
        lastRefreshTime = 0L
        currentPage = 1
        setLoading(true)
        CoroutineLauncher.launch(
            getWorkScope(),
        ) { fetchFollowUser() }
    }

    fun loadData() {
        // 如果选中第一个（全部动态）
        if (dynamicAdapter?.selectedIndex == 0) {
            // hasLoaded is set in both branches, whether or not a fetch is launched.
            hasLoaded = true
            if (currentPage == 1) {
                setLoading(true)
                // Only this branch clears lastRefreshTime; the per-user branch keeps it.
                lastRefreshTime = 0L
            }
            CoroutineLauncher.launch(getWorkScope()) { fetchAllFeed() }
        } else {
            hasLoaded = true
            if (currentPage == 1) {
                setLoading(true)
            }
            val adapter = dynamicAdapter
            // With no selected user id, no fetch is launched, even though the loading state may
            // already have been turned on above.
            if (adapter != null && !TextUtils.isEmpty(adapter.getSelectedUserId())) {
                CoroutineLauncher.launch(
                    getWorkScope(),
                ) { fetchUserVideo() }
            }
        }
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        // Only hiding the tab pauses the grid adapter; becoming visible again does nothing here.
        if (!isVisibleToUser) {
            gridAdapter?.pause()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic
    }
}
