/*
 * Requests the ranking for the category whose id is meta.id, through the fragment's network
 * manager.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.constant.CategoryManager
import app.listener.CallbackDispatcher

fun fetchRank(fragment: RankSubFragment, meta: CategoryManager.Meta) {
    fragment.networkManager.getRank(meta.id, CallbackDispatcher(fragment, 6))
}
