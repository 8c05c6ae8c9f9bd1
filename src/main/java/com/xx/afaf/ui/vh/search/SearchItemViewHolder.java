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

/**
 * One search result row with image, title and subtitle.
 */
public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final AppCompatImageView imageView;

    public final ItemClickCallback callback;

    public final View selectableView;

    /**
     * The first dispatcher becomes the click callback. The second receives only focus changes.
     */
    public SearchItemViewHolder(View view, CallbackDispatcher callbackDispatcher, CallbackDispatcher callbackDispatcher2) {
        super(view);
        // Assigning a CallbackDispatcher to an ItemClickCallback field requires that it implements
        // that interface.
        this.callback = callbackDispatcher;
        View view2 = view.findViewById(R.id.imageView);
        this.imageView = (AppCompatImageView) view2;
        View view3 = view.findViewById(R.id.textView);
        this.titleView = (AppCompatTextView) view3;
        View view4 = view.findViewById(R.id.text_sub);
        this.subtitleView = (AppCompatTextView) view4;
        // click_view carries the listeners; its selected state follows focus.
        View view5 = view.findViewById(R.id.click_view);
        this.selectableView = view5;
        view5.setOnClickListener(new TypedClickListener(this, 9));
        view5.setOnFocusChangeListener(new ItemFocusChangeListener(callbackDispatcher2, this, 3));
    }
}
