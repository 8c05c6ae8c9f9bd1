package com.xx.afaf.ui.fragment.detail

import com.xx.afaf.network.response.GetAnimationDetailWrapper

fun SeriesDetailFragment.applyAnimationDetail(wrapper: GetAnimationDetailWrapper?) {
    setLoading(false)
    if (wrapper != null) {
        val animationDetail = wrapper.animationDetail
        if (animationDetail != null) {
            this.animationDetail = animationDetail
            seriesAdapter?.apply {
                val episodes = wrapper.episodeDetail?.items
                this.animationDetail = animationDetail
                // A missing or empty episode list keeps the adapter's previous episodes.
                if (episodes != null && episodes.isNotEmpty()) {
                    this.episodes = episodes
                }
                // Only the first two rows are refreshed, not the whole list.
                notifyItemRangeChanged(0, 2)
            }
        }
    }
}
