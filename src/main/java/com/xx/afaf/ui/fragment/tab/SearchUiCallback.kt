/*
 * Bridges SearchFragment to two callers: TabLayoutMediator, which asks for each tab's title by
 * position, and a keyboard listener, which passes whether the keyboard is open. Both read the
 * fragment's searchAdapter when they are called.
 */
package com.xx.afaf.ui.fragment.tab

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.xx.afaf.model.search.SearchCategoryItem

/** Names the result tabs, and swaps the keyword area and the results as the keyboard opens and closes. */
class SearchUiCallback(private val fragment: SearchFragment) : TabLayoutMediator.TabConfigurationStrategy, (Boolean) -> Unit {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A missing adapter, missing data or a null item leaves the tab text null.
        tab.text = (fragment.searchAdapter?.dataSource?.get(position) as SearchCategoryItem?)?.showText
    }

    override fun invoke(keyboardOpen: Boolean) {
        // Results show only with the keyboard closed and at least one item. With zero items, or a
        // null adapter, the keyword area stays visible.
        val showResults = !keyboardOpen && (fragment.searchAdapter?.itemCount ?: 0) > 0
        fragment.searchContainer?.visibility = if (showResults) View.GONE else View.VISIBLE
        fragment.contentLayout?.visibility = if (showResults) View.VISIBLE else View.GONE
    }
}
