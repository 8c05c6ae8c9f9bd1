/*
 * Applies one loaded feed page: page 1 replaces the grid's data, later pages are appended, and
 * each applied page moves currentPage on by one.
 */
package com.xx.afaf.ui.fragment.tab

import com.xx.afaf.model.dynamic.FeedModel

internal suspend fun DynamicFragment.applyFeedList(feedList: List<FeedModel>?) {
    // Flags reset before the null check, so a null list still ends loading.
    hasLoaded = false
    setLoading(false)
    feedList?.let {
        if (currentPage == 1) {
            gridAdapter?.setData(it)
        } else {
            gridAdapter?.addData(it)
        }
        currentPage++
    }
}
