/*
 * A single static entry point that builds a FeedViewHolder from a view and two callback
 * dispatchers, always passing false as the last argument.
 */
package factory;

import android.view.View;

import app.listener.CallbackDispatcher;

import com.xx.afaf.ui.viewholder.FeedViewHolder;

public final class ViewHolderFactory {
    /** A horizontal feed card. */
    public static FeedViewHolder create(View view, CallbackDispatcher onItemClick, CallbackDispatcher onFocusChange) {
        return new FeedViewHolder(view, onItemClick, onFocusChange, false);
    }
}
