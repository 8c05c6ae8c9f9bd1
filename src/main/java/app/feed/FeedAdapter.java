/*
 * Binds FeedModel items into FeedViewHolder cells inflated from the cell_video layout. Each holder
 * gets the two dispatchers and the compact flag that was fixed when the adapter was constructed.
 */
package app.feed;

import recycler.RecyclerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;
import com.xx.afaf.model.dynamic.FeedModel;
import com.xx.afaf.ui.viewholder.FeedViewHolder;

import app.listener.CallbackDispatcher;

public final class FeedAdapter extends RecyclerAdapter {
    public boolean compact;
    public final CallbackDispatcher onItemClick = new CallbackDispatcher(this, 10);
    public final CallbackDispatcher onFocusChange = new CallbackDispatcher(this, 4);

    public FeedAdapter() {
    }

    /**
     * The int argument is ignored, so any value selects the compact cells.
     */
    public FeedAdapter(int variant) {
        this();
        this.compact = true;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The view is inflated without attaching it, because the RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_video, parent, false);
        return new FeedViewHolder(view, this.onItemClick, this.onFocusChange, this.compact);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedViewHolder) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            // Holders of other types and null items are left unbound, and getItem is read a second
            // time for the cast.
            if (getItem(position) != null) {
                Object item = getItem(position);
                feedViewHolder.bindFeed((FeedModel) item);
            }
        }
    }
}
