/*
 * Ends loading; a non-null video replaces the adapter's items and redraws every row.
 */
package com.xx.afaf.ui.fragment.detail

import com.xx.afaf.model.video.VideoContent

fun VideoDetailFragment.applyVideoDetail(video: VideoContent?) {
    setLoading(false)
    if (video != null) {
        adapter?.apply {
            items = video
            notifyDataSetChanged()
        }
    }
}
