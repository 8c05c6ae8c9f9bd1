/*
 * Turns off loading before anything else, so a null response still ends it. Only non-null items
 * reach the adapter.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.model.HomeRecommendItem

fun CategorySubFragment.updateRecommendList(response: List<HomeRecommendItem>?) {
    setLoading(false)
    response?.let {
        adapter?.setItems(it)
    }
}
