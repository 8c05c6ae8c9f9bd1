package com.xx.afaf.ui.fragment.tab

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ApiService
import coroutine.CoroutineLauncher
import recycler.BaseLoadMoreView
import app.feed.FeedAdapter
import app.feed.FollowingUserAdapter
import app.listener.CallbackDispatcher
import app.recycler.BaseFragmentSupport
import com.xx.afaf.R
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Tab with a vertical list of followed users on top and a three-column feed grid below. Selection
 * index 0 in the user list means the combined feed; any other index means that user's videos.
 */
internal class DynamicFragment : BaseFragmentSupport() {

    private val networkManager by inject<NetworkManager>()

    private val userInfo: ApiService = get()

    private var topRecyclerView: RecyclerView? = null

    private var gridRecyclerView: RecyclerView? = null

    private var dynamicAdapter: FollowingUserAdapter? = null

    private var gridAdapter: FeedAdapter? = null

    private var gridLayoutManager: WrapContentGirdLayoutManager? = null

    private val pageSize = 12

    private var lastRefreshTime = 0L

    private var isLoading = false

    private var lastPosition = 0

    private var hasLoaded = false

    private var currentPage = 1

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

        dynamicAdapter?.listener = CallbackDispatcher(this, 21)

        gridRecyclerView?.h(
            androidx.recyclerview.widget.l_2(this, 3),
        )

        // Signed-out users get the error state, and no request is made.
        if (!userInfo.signedIn) {
            showErrorState(R.drawable.ic_error_view_no_data, getString(R.string.need_sign_in))
            return
        }
        if (q()) {
            errorLayout?.visibility = View.GONE
            contentContainer?.visibility = View.VISIBLE
        }
        // Reset paging so the first request asks for page 1 with no earlier refresh time.
        lastRefreshTime = 0L
        currentPage = 1
        setLoading(true)
        CoroutineLauncher.launch(
            getScope(),
        ) { fetchFollowUser() }
    }

    private fun fetchFollowUser() {
        // A null body returns here without filling the user list or the grid.
        val originResponse = networkManager.fetchFollowingUser(0, currentPage, pageSize).body ?: return
        networkManager.parseFetchFollowingUser(originResponse).also { result ->
            val usersDto = result.data!!.entries.toList()
            dynamicAdapter!!.setList(usersDto)
            // Selecting index 0 makes loadData fetch the combined feed instead of one user's
            // videos.
            dynamicAdapter!!.setSelectedIndex(0)
            loadData()
        }
    }

    private fun loadData() {
        // 如果选中第一个（全部动态）
        if (dynamicAdapter?.selectedIndex == 0) {
            hasLoaded = true
            // The loading indicator is shown only for the first page. Later pages are load-more
            // requests.
            if (currentPage == 1) {
                setLoading(true)
                lastRefreshTime = 0L
            }
            CoroutineLauncher.launch(getScope()) { fetchAllFeed() }
        } else {
            hasLoaded = true
            if (currentPage == 1) {
                setLoading(true)
            }
            val adapter = dynamicAdapter
            // With no selected user id, no request is sent.
            if (adapter != null && !TextUtils.isEmpty(adapter.getSelectedUserId())) {
                CoroutineLauncher.launch(
                    getScope(),
                ) { fetchUserVideo() }
            }
        }
    }

    private fun fetchUserVideo() {
        // A null id returns without touching the grid. A non-numeric id makes toLong throw.
        val guestId = dynamicAdapter!!.getSelectedUserId()?.toLong() ?: return
        networkManager.fetchVideoTypeDetailUservideo(
            userId = guestId,
            page = currentPage,
            pageSize = pageSize,
            lastPosition = lastPosition,
            lastRefreshTime = 0,
        ).body?.let {
            networkManager.parseFetchVideoTypeDetail(it)
        }?.data?.also { result ->
            if (result.isEmpty()) {
                if (currentPage == 1) {
                    gridAdapter!!.setData(result)
                    gridAdapter!!.setState(BaseLoadMoreView.END)
                } else {
                    gridAdapter!!.loadMoreState = BaseLoadMoreView.END
                }
            } else {
                if (currentPage == 1) {
                    gridAdapter!!.setData(result)
                    // Fewer than pageSize items means there is no next page, so the end state is
                    // set now. For example, 7 of 12.
                    if (result.size < pageSize) {
                        gridAdapter!!.setState(BaseLoadMoreView.END)
                    }
                } else {
                    gridAdapter!!.addData(result)
                    if (result.size < pageSize) {
                        gridAdapter!!.setState(BaseLoadMoreView.END)
                    }
                }
                // Advances only after a non-empty result, so the next call asks for the following
                // page.
                currentPage++
            }
            setLoading(false)
        }
    }

    private fun fetchAllFeed() {
        networkManager.fetchAllFeed(currentPage, pageSize, lastPosition, lastRefreshTime).body?.let {
            networkManager.parseFetchAllFeed(it)
        }?.data?.also { result ->
            if (result.isEmpty()) {
                if (currentPage == 1) {
                    gridAdapter!!.setData(result)
                    gridAdapter!!.setState(BaseLoadMoreView.END)
                } else {
                    gridAdapter!!.loadMoreState = BaseLoadMoreView.END
                }
            } else {
                if (currentPage == 1) {
                    gridAdapter!!.setData(result)
                    if (result.size < pageSize) {
                        gridAdapter!!.setState(BaseLoadMoreView.END)
                    }
                } else {
                    gridAdapter!!.addData(result)
                    if (result.size < pageSize) {
                        gridAdapter!!.setState(BaseLoadMoreView.END)
                    }
                }
            }
            setLoading(false)
        }
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            // Playback in the grid is paused when the tab becomes hidden.
            gridAdapter?.pause()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic
    }
}
