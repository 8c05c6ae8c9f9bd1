/*
 * Shared click listener for list holders: the type given at construction picks which holder class
 * the stored holder is cast to, and the click is passed to the callback with that holder's binding
 * adapter position. A type that does not match its holder throws ClassCastException on the first
 * click, not at construction.
 */
package com.xx.afaf.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.ui.vh.search.SearchTitleViewHolder;
import com.xx.afaf.ui.vh.series.SeriesItemViewHolder;

import app.listener.CallbackDispatcher;
import listener.ItemClickCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final ItemClickCallback onItemClick;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        // 0 FavoriteFolder, 1 User, 2 VideoCard, 3 Title, 4 Feed, 5 SearchTitle, and any other
        // value (6) a series episode.
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder viewHolder = (FavoriteFolderViewHolder) holder;
                    // The position is read at click time, so it follows inserts and removals; it
                    // is RecyclerView.NO_POSITION (-1) when the holder is unbound or an adapter
                    // update is pending, and callbacks must handle that.
                    onItemClick.onItemClick(view, viewHolder.getBindingAdapterPosition());
                    return;
                }
            case 1:
                {
                    RecyclerView.ViewHolder viewHolder = (UserViewHolder) holder;
                    onItemClick.onItemClick(view, viewHolder.getBindingAdapterPosition());
                    return;
                }
            case 2:
                {
                    RecyclerView.ViewHolder viewHolder = (VideoCardViewHolder) holder;
                    onItemClick.onItemClick(view, viewHolder.getBindingAdapterPosition());
                    return;
                }
            case 3:
                {
                    RecyclerView.ViewHolder viewHolder = (TitleViewHolder) holder;
                    onItemClick.onItemClick(view, viewHolder.getBindingAdapterPosition());
                    return;
                }
            case 4:
                {
                    RecyclerView.ViewHolder viewHolder = (FeedViewHolder) holder;
                    onItemClick.onItemClick(view, viewHolder.getBindingAdapterPosition());
                    return;
                }
            case 5:
                {
                    RecyclerView.ViewHolder viewHolder = (SearchTitleViewHolder) holder;
                    onItemClick.onItemClick(view, viewHolder.getBindingAdapterPosition());
                    return;
                }
            // Every type outside 0 to 5 lands here, so only a SeriesItemViewHolder may be paired
            // with such a value.
            default:
                {
                    RecyclerView.ViewHolder viewHolder = (SeriesItemViewHolder) holder;
                    onItemClick.onItemClick(view, viewHolder.getBindingAdapterPosition());
                    return;
                }
        }
    }

    /**
     * The type must be one of the values handled in onClick for the holder passed in; nothing
     * checks the pairing here.
     */
    public ItemClickListener(CallbackDispatcher onItemClick, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.onItemClick = onItemClick;
        this.holder = holder;
    }
}
