/*
 * Adds one footer row after the items and routes binding by holder type. Item rows go to the
 * subclass's two-argument onBindViewHolder, and the footer goes to BaseLoadMoreView. Binding the
 * footer while refreshing is on and loadMoreState is not END runs listener, so scrolling to the
 * list's end asks for more. setData, addData and setState change the list or the footer state and
 * notify the matching range.
 */
package recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter with one footer row after the items (position items.size), the load-more row.
 * Subclasses create and bind the item rows.
 */
abstract class RecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items = ArrayList<T>()

    /** True while more pages may come; a short page turns it off and the footer shows the end. */
    @JvmField
    var refreshing = true

    /** Run when the footer row is bound, to ask for the next page. */
    @JvmField
    var listener: Runnable? = null

    var isLoadingMore = false
    var loadMoreState = BaseLoadMoreView.LOADING
    var focusedView: View? = null

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Example: three items give a count of 4, with items at positions 0 to 2 and the footer at 3.
     * An empty list still shows the footer at position 0.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == items.size) FOOTER else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER) BaseLoadMoreView(parent) else onCreateViewHolder(parent)

    /**
     * This overrides the payload variant, so item rows ignore payloads and are always rebound in
     * full.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is BaseLoadMoreView) {
            holder.bind(if (refreshing) loadMoreState else BaseLoadMoreView.END)
            // This runs on every footer bind. setState(LOADING) while refreshing rebinds the
            // footer, so it asks for more again.
            if (refreshing && loadMoreState != BaseLoadMoreView.END) listener?.run()
        } else {
            onBindViewHolder(holder, position)
        }
    }

    fun getItem(position: Int): T = items[position]

    /**
     * Returns null for the footer position or any position out of range.
     */
    fun getItemOrNull(position: Int): T? = items.getOrNull(position)

    /** Replaces the items; the footer shows loading again. */
    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        loadMoreState = BaseLoadMoreView.LOADING
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        val start = items.size
        items.addAll(list)
        // The footer moves down by list.size, and loadMoreState is left as it was.
        notifyItemRangeInserted(start, list.size)
    }

    fun setState(state: Int) {
        loadMoreState = state
        // items.size is the footer's position.
        notifyItemChanged(items.size)
    }

    /** The list is shown again: the item focused before takes the focus back. */
    fun notifyShown() {
        focusedView?.requestFocus()
    }

    /** The list is hidden: the focused item lets go of the focus, kept for notifyShown. */
    fun pause() {
        focusedView?.clearFocus()
    }

    companion object {
        const val FOOTER = -1
    }
}
