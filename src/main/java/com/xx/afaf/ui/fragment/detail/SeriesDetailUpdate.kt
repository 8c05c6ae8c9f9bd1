/*
 * Ends loading and, when an animation detail arrived, stores it on the fragment and the series
 * adapter before telling the adapter which rows changed.
 */
package com.xx.afaf.ui.fragment.detail

import com.xx.afaf.network.response.GetAnimationDetailWrapper

fun SeriesDetailFragment.applyAnimationDetail(wrapper: GetAnimationDetailWrapper?) {
    setLoading(false)
    if (wrapper != null) {
        val animationDetail = wrapper.animationDetail
        if (animationDetail != null) {
            this.animationDetail = animationDetail
            seriesAdapter?.apply {
                // Counted before the adapter is updated, so zero marks a first load.
                val rowsBefore = itemCount
                val episodes = wrapper.episodeDetail?.items
                this.animationDetail = animationDetail
                // Missing or empty episodes keep the adapter's earlier list.
                if (episodes != null && episodes.isNotEmpty()) {
                    this.episodes = episodes
                }
                // The first detail inserts its rows; a later one refreshes only the first two.
                if (rowsBefore == 0) notifyItemRangeInserted(0, itemCount) else notifyItemRangeChanged(0, 2)
            }
        }
    }
}
