/*
 * Stops loading and shows the error's message, or null when no throwable is given.
 */
package com.xx.afaf.ui.fragment.detail

fun SeriesDetailFragment.showSeriesError(thr: Throwable?) {
    setLoading(false)
    showError(thr?.message)
}
