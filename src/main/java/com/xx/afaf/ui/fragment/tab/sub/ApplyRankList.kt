/*
 * Ends loading on RankSubFragment and fills its adapter from the rank list.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.model.rank.RankList

fun applyRankList(fragment: RankSubFragment, list: RankList?) {
    fragment.setLoading(false)
    // A null rank list keeps the previous entries shown.
    list?.rankList?.let { fragment.adapter?.setData(it) }
}
