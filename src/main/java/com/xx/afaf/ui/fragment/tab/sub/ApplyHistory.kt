/*
 * Applies one page of watch history to HistoryFragment. It uses the fragment's adapter, pageSize
 * and refreshing flag, and page 1 means a fresh load.
 */
package com.xx.afaf.ui.fragment.tab.sub

import android.view.View
import com.xx.afaf.network.response.GetHistoryWrapper

/**
 * Loading is cleared before the response is checked, so a failed or empty page still ends the
 * spinner.
 */
suspend fun applyHistory(fragment: HistoryFragment, response: GetHistoryWrapper?, page: Int) {
    fragment.setLoading(false)
    fragment.apply {
        // A null or empty list leaves the adapter and refreshing state unchanged.
        response?.histories?.takeIf { it.isNotEmpty() }?.let {
            // The list replaces a sign-in hint shown before.
            errorLayout?.visibility = View.GONE
            contentContainer?.visibility = View.VISIBLE
            if (page == 1) {
                // Page 1 replaces the data, while later pages append.
                setRefreshing(true)
                adapter.setData(it)
                // After the data is replaced, the list is moved back to the first item.
                recyclerView?.scrollToPosition(0)
            } else {
                adapter.addData(it)
            }
            // A short page is the last one: with pageSize 20, 7 items stop refreshing.
            if (it.size < pageSize) {
                setRefreshing(false)
            }
        }
    }
}
