package androidx.activity

import com.xx.afaf.ui.fragment.tab.SearchFragment

/** Posted on the search result pager once it is laid out: shows the first result tab. */
class ActionRunnable(private val fragment: SearchFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.resultPager?.setCurrentItem(SearchFragment.INITIAL_TAB, false)
    }
}
