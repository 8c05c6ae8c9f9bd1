/*
 * Forwards a focus change on a series header button to an ItemFocusCallback, adding the holder's
 * adapter position.
 */
package com.xx.afaf.ui.vh.series;

import app.listener.CallbackDispatcher;

import android.view.View;

import listener.ItemFocusCallback;

public final class SeriesFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final ItemFocusCallback listener;
    public final SeriesHeadViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Read at event time, so it stays correct after rows move; it is NO_POSITION (-1) when the
        // holder is not bound.
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        this.listener.onFocusChange(view, bindingAdapterPosition, hasFocus);
    }

    public SeriesFocusListener(CallbackDispatcher listener, SeriesHeadViewHolder holder, int type) {
        this.type = type;
        this.listener = listener;
        this.holder = holder;
    }
}
