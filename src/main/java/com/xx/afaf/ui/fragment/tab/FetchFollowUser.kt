/*
 * Fetches page 1 only, with a count of 100; the other two numbers are fixed values.
 */
package com.xx.afaf.ui.fragment.tab

internal fun DynamicFragment.fetchFollowUser() {
    // Callback type 1 keeps this reply apart from feed (0) and video (2) replies.
    networkManager.value.getFollowUser(
        1,
        100,
        -1,
        7,
        DynamicFragmentCallback(this, 1)
    )
}
