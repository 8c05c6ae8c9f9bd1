/*
 * Ends loading, then shows a fetched page: page 1 replaces the adapter's list, later pages append;
 * a null response changes nothing.
 */
package com.xx.afaf.ui.fragment.detail

import com.xx.afaf.model.HomeRecommendItem

suspend fun CategoryDetailFragment.applyCategoryDetail(response: List<HomeRecommendItem>?, nextPage: Int) {
    setLoading(false)
    if (response != null) {
        if (nextPage == 1) {
            categoryAdapter?.setData(response)
        } else {
            categoryAdapter?.addData(response)
        }
    }
}
