/*
 * A series section row: a title above a horizontal card list that this holder builds and owns.
 */
package com.xx.afaf.ui.vh.series;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CardListAdapter;

import com.xx.afaf.R;

public final class SeriesSectionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final AppCompatTextView titleView;

    public final CardListAdapter adapter;

    public SeriesSectionViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.top_title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Each holder creates its own adapter, so rows never share an item list, and whoever binds
        // the row fills it through the public field.
        this.adapter = new CardListAdapter(0);
        // Horizontal and not reversed, so cards run from the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
    }
}
