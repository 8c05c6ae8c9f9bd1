/*
 * The footer holder, inflated from view_load_more. bind takes LOADING or END and shows exactly one
 * of the two views; any value other than END counts as loading. Either view may be missing from
 * the layout, and it is then skipped.
 */
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xx.afaf.R

/** The footer row of a RecyclerAdapter: a progress bar while more may come, an end text after. */
class BaseLoadMoreView(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)) {
    private val progressBar: View? = itemView.findViewById(R.id.loading_progress_bar)
    private val endText: View? = itemView.findViewById(R.id.text_load_more)

    fun bind(state: Int) {
        progressBar?.visibility = if (state == END) View.GONE else View.VISIBLE
        endText?.visibility = if (state == END) View.VISIBLE else View.GONE
    }

    companion object {
        const val LOADING = 0
        const val END = 1
    }
}
