/*
 * Clears the loading state and displays the throwable's message, or null.
 */
package com.xx.afaf.ui.fragment.detail

fun VideoDetailFragment.showVideoError(thr: Throwable?) {
    setLoading(false)
    showError(thr?.message)
}
