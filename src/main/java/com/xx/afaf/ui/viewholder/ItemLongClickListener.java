/*
 * Reports long presses on a TitleViewHolder row, reading its binding adapter position at press
 * time.
 */
package com.xx.afaf.ui.viewholder;

import android.view.View;

import app.listener.CallbackDispatcher;
import listener.ItemLongClickCallback;

/**
 * 把长按事件连同条目位置转发给回调.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemLongClickCallback onLongClickListener;
    public final TitleViewHolder holder;
    public  ItemLongClickListener(CallbackDispatcher onLongClickListener,TitleViewHolder holder){
        this.onLongClickListener = onLongClickListener;
        this.holder = holder;
    }
    @Override
    public final boolean onLongClick(View v) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // The callback's boolean is returned unchanged, and Android treats true as the long press
        // being consumed.
        return onLongClickListener.onItemLongClick(v, bindingAdapterPosition);
    }
}
