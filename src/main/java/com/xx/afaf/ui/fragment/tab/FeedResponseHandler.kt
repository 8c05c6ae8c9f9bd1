/*
 * Applies a feed response to the DynamicFragment grid: the first page replaces the data and
 * scrolls to the top, later pages append. Paging state is then updated.
 */
package com.xx.afaf.ui.fragment.tab

import com.xx.afaf.network.response.GetAllFeedWrapper

internal suspend fun DynamicFragment.feedResponseHandler(response: GetAllFeedWrapper?) {
    response?.feedList?.let {
        if (currentPage == 1) {
            gridAdapter?.setData(it)
            gridLayoutManager?.scrollToPosition(0)
            isLoading = true
        } else {
            gridAdapter?.addData(it)
        }
        currentPage++
    }
    // The cursor is stored even when feedList is null.
    response?.let { lastRefreshTime = it.pcursor }
    setLoading(false)
    hasLoaded = false
}
