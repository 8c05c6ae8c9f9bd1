/*
 * Mirrors focus into a text view's selected state, with type choosing which holder class and view
 * to use.
 */
package clickhandler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.ui.vh.search.SearchTitleViewHolder
import com.xx.afaf.ui.viewholder.UserViewHolder
import com.xx.afaf.ui.viewholder.VideoCardViewHolder

/**
 * Focus on a row without a focus callback: the row's text is selected while it has focus, so a
 * long text scrolls. type 2: a UserViewHolder, 3: a VideoCardViewHolder, else a SearchTitleViewHolder.
 */
class FocusStateListener(private val holder: RecyclerView.ViewHolder, private val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The cast follows type, so a holder whose class differs from what type names throws
        // ClassCastException on its first focus change.
        when (type) {
            2 -> (holder as UserViewHolder).nameView.isSelected = hasFocus
            3 -> (holder as VideoCardViewHolder).titleView.isSelected = hasFocus
            else -> (holder as SearchTitleViewHolder).titleView.isSelected = hasFocus
        }
    }
}
