/*
 * Requests 20 feed items after lastRefreshTime; the reply returns through DynamicFragmentCallback.
 */
package com.xx.afaf.ui.fragment.tab

internal fun DynamicFragment.fetchAllFeed() {
    // Pages by the saved cursor, not by page number, using callback type 0.
    networkManager.value.getAllFeed(
        lastRefreshTime,
        20,
        DynamicFragmentCallback(this, 0)
    )
}
