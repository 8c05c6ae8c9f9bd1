/*
 * Applies one page of collection results to AnimationCollectionFragment, using its adapter,
 * pageSize and refreshing flag. Page 1 is a fresh load.
 */
package com.xx.afaf.ui.fragment.tab.sub

import android.view.View
import com.xx.afaf.network.response.GetAnimationCollectionWrapper

suspend fun AnimationCollectionFragment.updateFavoriteList(
    response: GetAnimationCollectionWrapper?,
    page: Int
) {
    // Cleared first so a null or empty response still ends the loading state.
    setLoading(false)
    val list = response?.favoriteList
    if (list.isNullOrEmpty()) {
        return
    }

    // The list replaces a sign-in hint shown before.
    errorLayout?.visibility = View.GONE
    contentContainer?.visibility = View.VISIBLE
    // Page 1 replaces the data; later pages append to it.
    if (page == 1) {
        setRefreshing(true)
        adapter.setData(list)
        // After replacing the data, the list scrolls back to the first item.
        recyclerView?.scrollToPosition(0)
    } else {
        adapter.addData(list)
    }

    // A short page ends refreshing, e.g. pageSize 20 with 7 items; an empty page never gets here.
    if (list.size < pageSize) {
        setRefreshing(false)
    }
}
