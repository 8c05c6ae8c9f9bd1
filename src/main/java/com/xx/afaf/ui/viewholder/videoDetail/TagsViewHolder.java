/*
 * Holds one sideways-scrolling row whose content all sits in a MixedContentAdapter built with the
 * argument 2. The constructor attaches that adapter to the row's RecyclerView with a horizontal
 * LinearLayoutManager, and binders fill adapter directly.
 */
package com.xx.afaf.ui.viewholder.videoDetail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;

import app.ui.adapter.MixedContentAdapter;

/**
 * The row of a video's parts on the detail page; a click on a part plays it.
 */
public final class TagsViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE = 0;
    public final MixedContentAdapter adapter = new MixedContentAdapter(2);

    public TagsViewHolder(View view) {
        super(view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
