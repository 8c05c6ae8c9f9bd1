/*
 * Reads resultPager when run, not when built; a null pager makes it do nothing.
 */
package com.xx.afaf.ui.fragment.tab

/** Posted on the search result pager once it is laid out: shows the first result tab. */
class ActionRunnable(private val fragment: SearchFragment) : Runnable {
    override fun run() {
        fragment.resultPager?.setCurrentItem(SearchFragment.INITIAL_TAB, false)
    }
}
