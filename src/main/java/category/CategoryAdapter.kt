/*
 * Cells are inflated from cell_video and built by ViewHolderFactory with one shared click
 * dispatcher. Binding casts each holder to FeedViewHolder and fills it from the item at that
 * position.
 */
package category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.CallbackDispatcher
import com.xx.afaf.R
import com.xx.afaf.model.HomeRecommendItem
import com.xx.afaf.ui.viewholder.FeedViewHolder
import factory.ViewHolderFactory
import recycler.RecyclerAdapter

/** The paged grid of one category's videos; a click opens the video's detail page. */
class CategoryAdapter : RecyclerAdapter<HomeRecommendItem>() {
    /**
     * One dispatcher is made per adapter and handed to every cell it creates.
     */
    private val onItemClick = CallbackDispatcher(this, 0)

    /**
     * The parent only supplies layout params; attachToRoot false leaves adding the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderFactory.create(LayoutInflater.from(parent.context).inflate(R.layout.cell_video, parent, false), onItemClick, null)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeedViewHolder).bindRecommendItem(getItem(position))
    }
}
