/*
 * Loads currentPage of the selected user's videos; dynamicAdapter must be set first.
 */
package com.xx.afaf.ui.fragment.tab

internal fun DynamicFragment.fetchUserVideo() {
    networkManager.value.getUserVideo(
        dynamicAdapter!!.getSelectedUserId(),
        currentPage,
        20,
        DynamicFragmentCallback(this, 2)
    )
}
