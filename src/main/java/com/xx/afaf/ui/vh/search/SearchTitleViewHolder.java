package com.xx.afaf.ui.vh.search;

import app.listener.CallbackDispatcher;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import clickhandler.FocusStateListener;

import com.xx.afaf.R;
import com.xx.afaf.ui.viewholder.ItemClickListener;

/**
 * Binds a search title row. The field types require text_title to be an AppCompatTextView and click_view
 * a LinearLayoutCompat, or construction throws ClassCastException.
 */
public final class SearchTitleViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat clickView;

    public SearchTitleViewHolder(View view, CallbackDispatcher onItemClick) {
        super(view);
        this.titleView = this.itemView.findViewById(R.id.text_title);
        this.clickView = this.itemView.findViewById(R.id.click_view);
        // Clicks and focus changes on click_view are forwarded with this holder, so handlers can
        // resolve the row it is currently bound to.
        clickView.setOnClickListener(new ItemClickListener(onItemClick, this, 5));
        clickView.setOnFocusChangeListener(new FocusStateListener(this, 4));
    }
}
