/*
 * Each owner keeps its own busy flag, and it is checked before loading so one page is requested at
 * a time. Casting owner by kind means a kind that does not match the owner's class throws on the
 * first qualifying scroll.
 */
package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.ui.fragment.tab.DynamicFragment
import com.xx.afaf.ui.vh.search.SearchResultPageViewHolder

/**
 * Asks the owner for its next page when the list is scrolled near its end and no page is loading.
 * kind 1: a BaseListFragment, 3: the DynamicFragment feed, anything else: a search result page.
 */
class LoadMoreScrollListener(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any other layout manager, or none, means no paging.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // The next page is asked for once the last three items come into view.
        if (dy <= 0 || layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 3) return
        when (kind) {
            1 -> (owner as BaseListFragment<*>).let {
                // isRequesting is set before the page number rises, so a scroll arriving during
                // the load is ignored.
                if (it.isRefreshing && !it.isRequesting) {
                    it.isRequesting = true
                    it.page++
                    it.loadPage(it.page)
                }
            }
            3 -> (owner as DynamicFragment).let { if (!it.isLoading()) it.loadData() }
            else -> (owner as SearchResultPageViewHolder).let {
                if (it.canLoadMore && !it.loading) {
                    it.pageNumber++
                    it.requestSearch()
                }
            }
        }
    }
}
