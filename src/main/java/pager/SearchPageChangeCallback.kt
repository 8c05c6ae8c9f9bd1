/*
 * Shows the fragment's order controls on page 0 and hides them on every other page; when
 * orderLayout is null, nothing changes.
 */
package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.xx.afaf.ui.fragment.tab.SearchFragment

/** The order button applies to video results only, the pager's first page. */
class SearchPageChangeCallback(private val fragment: SearchFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.orderLayout?.visibility = if (position == 0) View.VISIBLE else View.GONE
    }
}
