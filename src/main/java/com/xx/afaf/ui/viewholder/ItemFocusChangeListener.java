/*
 * Shared focus listener for list holders: the type picks the holder class to cast to and whether
 * focus loss is reported, then the callback gets the view, the holder's binding adapter position
 * and the focus flag. Types 0 and 1 report focus gain only; 2, 3 and any other value report both
 * gain and loss.
 */
package com.xx.afaf.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.ui.vh.search.SearchItemViewHolder;
import com.xx.afaf.ui.viewholder.user.UserSpaceHeadViewHolder;

import app.listener.CallbackDispatcher;
import listener.ItemFocusCallback;

public final class ItemFocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final ItemFocusCallback onFocusListener;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Cases 0 and 1 report only focus gain. The other cases also report focus loss, with hasFocus
        // false.
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder viewHolder = (FavoriteFolderViewHolder) holder;
                    // Only gaining focus is reported
                    if (hasFocus) {
                        // The position is read when focus changes; it is -1 (NO_POSITION) when the
                        // holder is unbound or an adapter update is pending.
                        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                        onFocusListener.onFocusChange(view, bindingAdapterPosition, hasFocus);
                    }
                    return;
                }
            case 1:
                {
                    RecyclerView.ViewHolder viewHolder = (VideoCardViewHolder) holder;
                    // Only gaining focus is reported
                    if (hasFocus) {
                        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                        onFocusListener.onFocusChange(view, bindingAdapterPosition, hasFocus);
                    }
                    return;
                }
            case 2:
                {
                    RecyclerView.ViewHolder viewHolder = (FeedViewHolder) holder;
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    onFocusListener.onFocusChange(view, bindingAdapterPosition, hasFocus);
                    return;
                }
            case 3:
                {
                    SearchItemViewHolder viewHolder = (SearchItemViewHolder) holder;
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    onFocusListener.onFocusChange(view, bindingAdapterPosition, hasFocus);
                    // Selection follows focus after the callback runs, so the selectable view is
                    // selected exactly while the row has focus and cleared on loss.
                    viewHolder.selectableView.setSelected(hasFocus);
                    return;
                }
            // Every type from 4 upward lands here and casts to UserSpaceHeadViewHolder, so any
            // other holder given such a type throws ClassCastException on its first focus change.
            default:
                {
                    RecyclerView.ViewHolder viewHolder = (UserSpaceHeadViewHolder) holder;
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    onFocusListener.onFocusChange(view, bindingAdapterPosition, hasFocus);
                    return;
                }
        }
    }

    public ItemFocusChangeListener(CallbackDispatcher onFocusListener, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.onFocusListener = onFocusListener;
        this.holder = holder;
    }
}
