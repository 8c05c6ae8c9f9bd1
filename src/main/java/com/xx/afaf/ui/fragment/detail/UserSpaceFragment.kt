package com.xx.afaf.ui.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R
import com.xx.afaf.model.UserSpaceResponse
import com.xx.afaf.model.UserVideo
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import com.xx.afaf.ui.adapter.user.UserSpaceContentAdapter
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.inject

class UserSpaceFragment : BaseFragment() {

    private val networkManager by inject<NetworkManager>()
    private var userId = ""


    private var recyclerView: RecyclerView? = null
    private var userSpaceAdapter: UserSpaceContentAdapter? = null
    private var layoutManager: WrapContentGirdLayoutManager? = null

    private val spanCount = 12
    private var isLoading = false
    private var currentPage = 1
    private var isRefreshing = false
    private val pageSize = 20 // 每页加载20条数据

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // When shown again, focus goes to the adapter's header view, if there is one.
            userSpaceAdapter?.headerView?.requestFocus()
        }
    }

    override fun onContentCreated(view: View) {

        view.findViewById<AppCompatImageView>(R.id.fab)?.setOnClickListener {
            goBack()
        }

        recyclerView = view.findViewById(R.id.recycleView)

        layoutManager = WrapContentGirdLayoutManager(4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Every position gets spanCount / 3 = 12 / 3 = 4 spans, whatever the position.
                    return spanCount / 3
                }
            }
        }

        // 配置RecyclerView
        recyclerView?.layoutManager = layoutManager

        userSpaceAdapter = UserSpaceContentAdapter().also { adapter ->
            recyclerView?.adapter = adapter
        }
        // 设置滚动监听器，实现上拉加载
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for the
                // grid layout manager set above.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                if (layoutManager != null && checkLoadMore(layoutManager)) {
                    loadData()
                }
            }
        })

        // Posted, so the first load runs after this method returns.
        recyclerView?.post {
            loadData()
        }

        userSpaceAdapter?.headerState = { page, position ->
        }


    }


    /**
     * 加载数据
     */
    fun loadData() {
        // Blocks checkLoadMore until a request finishes; only the later-page callbacks clear it.
        isRefreshing = true

        if (currentPage == 1) {
            // 如果是第一页，显示Loading
            setLoading(true)
            // Page 1 fetches the user's profile into the adapter header and leaves currentPage
            // unchanged.
            networkManager.getUserSpace(userId,
                object : NetworkManager.Callback<UserSpaceResponse?> {
                    override fun onSuccess(result: UserSpaceResponse?) {
                        result?.data?.run {
                            userSpaceAdapter?.header = this
                        }
                    }

                    override fun onError(code: Int, exception: Exception?, message: String?) {
                    }
                })
        } else {
            // 否则加载更多
            networkManager.getUserVideo(userId, currentPage, pageSize,
                object : NetworkManager.Callback<List<UserVideo>> {
                    override fun onSuccess(result: List<UserVideo>?) {
                        isRefreshing = false
                        // A null or empty page ends paging, because isLoading false makes
                        // checkLoadMore return false.
                        if (result.isNullOrEmpty()) {
                            // 没有更多数据了
                            isLoading = false
                            return
                        }
                        // Advanced only after a non-empty page; an error leaves the page number
                        // unchanged.
                        currentPage++ // 页码+1
                        userSpaceAdapter?.addMoreData(result)

                        // 一般加载条数小于pageSize就表示没有更多了
                        if (result.size < pageSize) {
                            // A short page, e.g. 12 items with pageSize 20, is taken as the last
                            // one.
                            isLoading = false
                        }

                    }

                    override fun onError(code: Int, exception: Exception?, message: String?) {
                        isRefreshing = false

                    }
                })
        }
    }

    /**
     * 检查是否需要加载更多
     */
    private fun checkLoadMore(layoutManager: LinearLayoutManager): Boolean {
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // 当剩余3条数据时开始加载更多
        return !isRefreshing && isLoading && lastVisiblePosition >= totalItemCount - 3
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("userId")?.let { value -> userId = value }
        }
    }

    override fun getLayoutId() = R.layout.base_fragment
}
