/*
 * Applies a favourite-folder response to FavoriteFragment: it ends loading, swaps the error layout
 * for the content, fills the adapter and caches the list.
 */
package com.xx.afaf.ui.fragment.tab.sub

import android.view.View
import com.xx.afaf.network.response.GetFavoriteFolderWrapper
import java.io.Serializable

/**
 * Loading is cleared even when the response or its list is null.
 */
fun applyFavoriteFolders(fragment: FavoriteFragment, response: GetFavoriteFolderWrapper?) {
    fragment.setLoading(false)
    response?.dataList?.let {
        // The folders replace a sign-in hint shown before.
        fragment.errorLayout?.visibility = View.GONE
        fragment.contentContainer?.visibility = View.VISIBLE
        // The adapter gets the list before the same list is saved to the cache.
        fragment.adapter?.setData(it)
        // The cast throws ClassCastException if the list type is not Serializable; the cache is
        // written only for a non-null list.
        fragment.saveToCache(it as Serializable)
    }
}
