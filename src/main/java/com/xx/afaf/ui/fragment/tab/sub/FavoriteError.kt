/*
 * Error handling for FavoriteFragment.
 */
package com.xx.afaf.ui.fragment.tab.sub

/**
 * Takes no input, so loading always ends and the network error always shows.
 */
fun FavoriteFragment.showFavoriteError() {
    setLoading(false)
    showNetError()
}
