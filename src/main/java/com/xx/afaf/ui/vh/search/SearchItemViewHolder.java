/*
 * Binds one search result row: an image, a title and a subtitle found by id in the row layout.
 * Clicks and focus changes on click_view are routed through a TypedClickListener built with this
 * holder and 9, and an ItemFocusChangeListener built with the focus dispatcher, this holder and 3.
 */
package com.xx.afaf.ui.vh.search;

import app.listener.CallbackDispatcher;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemClickCallback;

import clickhandler.TypedClickListener;

import com.xx.afaf.R;
import com.xx.afaf.ui.viewholder.ItemFocusChangeListener;

public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final AppCompatImageView imageView;

    public final ItemClickCallback callback;

    public final View selectableView;

    public SearchItemViewHolder(View view, CallbackDispatcher clickDispatcher, CallbackDispatcher focusDispatcher) {
        super(view);
        // The click dispatcher is stored as the ItemClickCallback, so CallbackDispatcher must
        // implement that interface for this assignment to compile.
        this.callback = clickDispatcher;
        this.imageView = view.findViewById(R.id.imageView);
        this.titleView = view.findViewById(R.id.textView);
        this.subtitleView = view.findViewById(R.id.text_sub);
        // click_view carries the listeners; its selected state follows focus.
        View clickView = view.findViewById(R.id.click_view);
        // Same view object as click_view, exposed so callers holding the holder can reach it.
        this.selectableView = clickView;
        clickView.setOnClickListener(new TypedClickListener(this, 9));
        clickView.setOnFocusChangeListener(new ItemFocusChangeListener(focusDispatcher, this, 3));
    }
}
