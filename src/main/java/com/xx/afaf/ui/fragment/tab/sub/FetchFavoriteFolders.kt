/*
 * Requests favorite folders through the fragment's network manager, with a dispatcher built from
 * the fragment.
 */
package com.xx.afaf.ui.fragment.tab.sub

import app.listener.CallbackDispatcher

fun fetchFavoriteFolders(fragment: FavoriteFragment) {
    fragment.networkManager.getFavoriteFolder(CallbackDispatcher(fragment, 4))
}
