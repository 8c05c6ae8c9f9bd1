/*
 * Requests one history page of the fragment's pageSize, and also passes the page number to the
 * result callback.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.ui.fragment.detail.FragmentResultCallback

fun fetchHistoryPage(fragment: HistoryFragment, page: Int) {
    fragment.networkManager.getHistory(page, fragment.pageSize, FragmentResultCallback(fragment, page, 3))
}
