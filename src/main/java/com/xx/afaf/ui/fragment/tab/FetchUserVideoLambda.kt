package com.xx.afaf.ui.fragment.tab

private inline fun DynamicFragment.fetchUserVideo() {
    networkManager.value.getUserVideo(
        dynamicAdapter!!.getSelectedUserId(),
        currentPage,
        20,
        DynamicFragmentCallback(this, 2)
    )
}
