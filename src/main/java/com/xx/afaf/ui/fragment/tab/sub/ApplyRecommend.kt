/*
 * Ends loading on RecommendFragment and hands the recommended items to its adapter.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.model.HomeRecommendItem

fun applyRecommend(fragment: RecommendFragment, list: List<HomeRecommendItem>?) {
    fragment.setLoading(false)
    // A null list keeps the previous items in the adapter.
    list?.let { fragment.adapter?.setItems(it) }
}
