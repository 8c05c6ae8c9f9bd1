/*
 * Error handling for HistoryFragment, which depends on the failed page.
 */
package com.xx.afaf.ui.fragment.tab.sub

suspend fun showHistoryError(fragment: HistoryFragment, page: Int) {
    // Only a failed first page shows the network error; later pages keep the items already shown.
    if (page == 1) {
        fragment.showNetError()
    }
    fragment.setLoading(false)
}
