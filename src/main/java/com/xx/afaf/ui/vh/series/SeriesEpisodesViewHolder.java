/*
 * Holds the episode row of a series page: a title, a status label, an order button and a
 * horizontal episode list backed by its own EpisodeListAdapter. A click on the order button flips
 * the adapter's showFooter flag, reverses the adapter's list in place, rebinds every row and
 * relabels the button. A click on the title or status view posts the string "changeSeries" to the
 * default EventBus. The constructor registers this holder as the click listener on the order
 * button only.
 */
package com.xx.afaf.ui.vh.series;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.EpisodeListAdapter;

import com.xx.afaf.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SeriesEpisodesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int VIEW_TYPE = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView statusView;
    public final View expandButton;
    public final AppCompatTextView expandLabel;
    public final EpisodeListAdapter episodeAdapter;

    @Override
    public final void onClick(View view) {
        View expandButton = this.expandButton;
        if (Objects.equals(view, expandButton)) {
            EpisodeListAdapter episodeListAdapter = this.episodeAdapter;
            boolean showFooter = episodeListAdapter.showFooter;
            boolean toggled = !showFooter;
            // toggled is always the opposite of showFooter, so this block runs on every click of
            // the order button.
            if (toggled != showFooter) {
                episodeListAdapter.showFooter = toggled;
                ArrayList dataSource = episodeListAdapter.dataSource;
                // The list is reversed in place, so the next press restores the first order. For
                // example, [1,2,3] becomes [3,2,1], and notifyItemRangeChanged(0, 3) then rebinds
                // all three rows.
                Collections.reverse(dataSource);
                episodeListAdapter.notifyItemRangeChanged(0, dataSource.size());
            }
            // Read after the toggle, so the label reflects the new order: positive_sequence when
            // showFooter is true, otherwise negative_sequence.
            String string = expandButton.getContext().getString(episodeListAdapter.showFooter ? R.string.positive_sequence : R.string.negative_sequence);
            this.expandLabel.setText(string);
        } else if (Objects.equals(view, this.titleView) || Objects.equals(view, this.statusView)) {
            EventBus.getDefault().post("changeSeries");
        }
    }

    public SeriesEpisodesViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.top_title);
        this.statusView = view.findViewById(R.id.button_more);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        this.expandButton = view.findViewById(R.id.button_order);
        this.expandLabel = view.findViewById(R.id.text_order);
        this.episodeAdapter = new EpisodeListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this.episodeAdapter);
        this.expandButton.setVisibility(View.VISIBLE);
        this.expandButton.setOnClickListener(this);
    }
}
