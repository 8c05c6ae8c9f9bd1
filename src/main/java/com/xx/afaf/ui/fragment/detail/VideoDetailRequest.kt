/*
 * Requests the video detail and its recommendations, each through a separate callback.
 */
package com.xx.afaf.ui.fragment.detail

fun VideoDetailFragment.requestVideoDetail() {
    networkManager.value.getVideoDetail(url, VideoDetailCallback(this, 0))
    networkManager.value.getVideoDetailRecommend(url, VideoDetailCallback(this, 1))
}
