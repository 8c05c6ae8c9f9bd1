/*
 * Holder for a title-and-subtitle row whose click_view sends clicks to ItemClickListener case 3
 * and long presses to ItemLongClickListener, each with the row's binding adapter position.
 */
package com.xx.afaf.ui.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;

import app.listener.CallbackDispatcher;

/**
 * TitleViewHolder.
 */
public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public TitleViewHolder(View view, CallbackDispatcher onItemClick, CallbackDispatcher onItemLongClickListener) {
        super(view);
        // 在itemView中查找ID为 `R.id.text_title` 的TextView
        // text_title must be an AppCompatTextView, or construction throws ClassCastException.
        this.titleView = view.findViewById(R.id.text_title);
        // 在itemView中查找ID为 `R.id.text_sub` 的TextView
        this.subtitleView = view.findViewById(R.id.text_sub);

        // 查找ID为 `R.id.click_view` 的View
        View clickView = view.findViewById(R.id.click_view);

        clickView.setOnClickListener(new ItemClickListener(onItemClick, this, 3));
        // Both listeners sit on the same view; whether a click also follows a long press depends
        // on the long-press callback returning false.
        clickView.setOnLongClickListener(new ItemLongClickListener(onItemLongClickListener, this));
    }
}
