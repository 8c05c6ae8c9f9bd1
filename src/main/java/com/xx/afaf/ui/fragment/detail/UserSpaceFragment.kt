/*
 * Shows a user's space: a header row followed by that user's videos in a 12-span grid, fetched
 * page by page. onCreate takes userId from the arguments. onContentCreated builds the grid, the
 * UserSpaceAdapter and a scroll listener, then posts the first loadData. loadData asks
 * NetworkManager for the profile on page 1 and for more videos after that, handing results to
 * UserSpaceCallback. checkLoadMore allows further loads only when no request is running, more data
 * exists and the list is scrolled near its end.
 */
package com.xx.afaf.ui.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R
import app.listener.CallbackDispatcher
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import com.xx.afaf.ui.adapter.user.UserSpaceAdapter
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.inject

class UserSpaceFragment : BaseFragment() {

    /**
     * Resolved lazily from Koin on first use, which comes with the first loadData.
     */
    private val networkManager by inject<NetworkManager>()
    private var userId = ""


    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var userSpaceAdapter: UserSpaceAdapter? = null
    private var layoutManager: WrapContentGirdLayoutManager? = null

    private val spanCount = 12
    /**
     * hasMore starts false, so scrolling triggers no further load until something sets it to true.
     */
    @JvmField var hasMore = false
    @JvmField var currentPage = 1
    @JvmField var isRequesting = false
    private val pageSize = 20 // 每页加载20条数据

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // When the fragment is shown again, focus returns to the adapter's header, if one
            // exists.
            userSpaceAdapter?.headerView?.requestFocus()
        }
    }

    override fun onContentCreated(view: View) {

        view.findViewById<AppCompatImageView>(R.id.fab)?.setOnClickListener {
            goBack()
        }

        recyclerView = view.findViewById(R.id.recycleView)

        layoutManager = WrapContentGirdLayoutManager(spanCount).apply {
            // With 12 spans, position 0 spans all 12, and every other item spans 12 / 3 = 4, which
            // gives three videos to a row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The header takes the whole row; the videos go three to a row.
                    return if (position == 0) spanCount else spanCount / 3
                }
            }
        }

        // 配置RecyclerView
        recyclerView?.layoutManager = layoutManager

        userSpaceAdapter = UserSpaceAdapter().also { adapter ->
            recyclerView?.adapter = adapter
        }
        // 设置滚动监听器，实现上拉加载
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // GridLayoutManager extends LinearLayoutManager, so this cast also succeeds for
                // the grid set above.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                if (layoutManager != null && checkLoadMore(layoutManager)) {
                    loadData()
                }
            }
        })

        // Posting runs the first load from the view's message queue, after the setup in this
        // method has finished.
        recyclerView?.post {
            loadData()
        }

        // Focus on the follow button scrolls the page back to its top.
        userSpaceAdapter?.focusCallback = CallbackDispatcher(this, 13)


    }


    /**
     * 加载数据
     */
    fun loadData() {
        // Blocks checkLoadMore until a request finishes; UserSpaceCallback clears it.
        isRequesting = true

        if (currentPage == 1) {
            // 如果是第一页，显示Loading
            setLoading(true)
            // Page 1 fetches the user's profile for the adapter header together with the first videos.
            networkManager.getUserSpace(userId, UserSpaceCallback(this, 0))
        } else {
            // 否则加载更多
            networkManager.getUserVideo(userId, currentPage, pageSize, UserSpaceCallback(this, 1))
        }
    }

    /**
     * 检查是否需要加载更多
     */
    private fun checkLoadMore(layoutManager: LinearLayoutManager): Boolean {
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // 当剩余3条数据时开始加载更多
        return !isRequesting && hasMore && lastVisiblePosition >= totalItemCount - 3
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // userId stays empty when the arguments carry no "userId".
            it.getString("userId")?.let { value -> userId = value }
        }
    }

    override fun getLayoutId() = R.layout.base_fragment
}
