/*
 * Error handling for AnimationCollectionFragment, which depends on the failed page number.
 */
package com.xx.afaf.ui.fragment.tab.sub

suspend fun AnimationCollectionFragment.showCollectionError(page: Int) {
    // Only page 1 shows the network error; later pages leave the current list alone.
    if (page == 1) {
        showNetError()
    }
    setLoading(false)
}
