/*
 * Holds one titled row of feed cards that scrolls sideways. The constructor finds the title and
 * list views once and gives the list a horizontal LinearLayoutManager and its own adapter. A
 * binder then fills itemsAdapter and sets titleText; rootView is the whole row's view.
 */
package com.xx.afaf.ui.viewholder.videoDetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.afaf.R;

import app.feed.FeedAdapter;

/**
 * The related videos row of the video detail page.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE = 0;
    public final View rootView;
    public final AppCompatTextView titleText;
    /**
     * Created with the holder, so each row keeps one adapter for as long as the holder lives.
     */
    public final FeedAdapter itemsAdapter = new FeedAdapter();

    public SectionViewHolder(View view) {
        super(view);
        rootView = view;
        titleText = view.findViewById(R.id.top_title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        // A fixed list: the footer row shows the end, and no next page is asked for.
        itemsAdapter.refreshing = false;
        recyclerView.setAdapter(itemsAdapter);
    }
}
