/*
 * Writes recentSearches to the search repository's storage.
 */
package com.xx.afaf.ui.fragment.tab

fun SearchFragment.saveRecentSearch() {
    // Same key that loadRecentSearch reads back; both must stay in step.
    searchRepository.value.storage.put("recentSearch", recentSearches)
}
