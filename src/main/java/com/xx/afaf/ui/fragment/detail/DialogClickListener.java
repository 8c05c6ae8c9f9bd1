/*
 * Handles a tap in one of two list dialogs, where which is the tapped row's index into items. For
 * a search sort dialog, it maps the index to a SearchVideoOrder, updates the fragment's adapter
 * and label, and runs the search again. For a related-series dialog, it points the series fragment
 * at the chosen entry and starts a new detail request in a coroutine. Both paths dismiss the
 * dialog last.
 */
package com.xx.afaf.ui.fragment.detail;

import android.content.DialogInterface;
import android.widget.TextView;

import com.xx.afaf.model.animation.RelatedBangumis;
import com.xx.afaf.model.search.SearchVideoOrder;
import com.xx.afaf.ui.BaseFragment;
import com.xx.afaf.ui.adapter.search.SearchAdapter;
import com.xx.afaf.ui.fragment.tab.SearchFragment;

import java.util.List;

import coroutine.CoroutineLauncher;

import kotlin.Unit;

/**
 * kind 0 picks a related series from the episode list in items. Any other kind picks a search sort
 * order, with items holding the label array.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;
    public final Object items;
    public final int kind;

    public DialogClickListener(BaseFragment fragment, Object items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, final int which) {
        // The default branch is written first, but kind 0 still goes only to case 0.
        switch (kind){
            default:
                final SearchFragment searchFragment = (SearchFragment) fragment;
                String[] labels = (String[]) items;
                // Index 0 is Related, 1 View, 2 MostComment, 3 MostCollection and 4 Newest. Any
                // other index sets no order but still updates the label and searches.
                if (which != 0) {
                    if (which != 1) {
                        if (which != 2) {
                            if (which != 3) {
                                if (which == 4) {
                                    // The new order is written to the adapter, and row 0 is
                                    // rebound. A null adapter skips this silently and the search
                                    // still runs.
                                    SearchAdapter pagerAdapter = searchFragment.searchAdapter;
                                    if (pagerAdapter != null) {
                                        pagerAdapter.order = SearchVideoOrder.Newest;
                                        pagerAdapter.notifyItemChanged(0);
                                    }
                                }
                            } else {
                                SearchAdapter pagerAdapter = searchFragment.searchAdapter;
                                if (pagerAdapter != null) {
                                    pagerAdapter.order = SearchVideoOrder.MostCollection;
                                    pagerAdapter.notifyItemChanged(0);
                                }
                            }
                        } else {
                            SearchAdapter pagerAdapter = searchFragment.searchAdapter;
                            if (pagerAdapter != null) {
                                pagerAdapter.order = SearchVideoOrder.MostComment;
                                pagerAdapter.notifyItemChanged(0);
                            }
                        }
                    } else {
                        SearchAdapter pagerAdapter = searchFragment.searchAdapter;
                        if (pagerAdapter != null) {
                            pagerAdapter.order = SearchVideoOrder.View;
                            pagerAdapter.notifyItemChanged(0);
                        }
                    }
                } else {
                    SearchAdapter pagerAdapter = searchFragment.searchAdapter;
                    if (pagerAdapter != null) {
                        pagerAdapter.order = SearchVideoOrder.Related;
                        pagerAdapter.notifyItemChanged(0);
                    }
                }
                // The label comes from the same index, so labels must be in the same order as the
                // mapping above. An index at or past labels.length throws.
                TextView orderText = searchFragment.orderText;
                if (orderText != null) {
                    String str = labels[which];
                    orderText.setText(str);
                }
                // The results are asked for again, page 1 in the new order.
                searchFragment.search();
                // The dialog is dismissed only after the search call returns.
                dialogInterface.dismiss();
                return;
            case 0:
                final SeriesDetailFragment seriesDetailFragment = (SeriesDetailFragment) fragment;
                List episodes = (List) items;
                // The tapped entry's id is appended to the URL prefix. The url is replaced before
                // the request below, which runs on the fragment.
                seriesDetailFragment.url = "https://www.acfun.cn/bangumi/aa" + ((RelatedBangumis) episodes.get(which)).getId();
                // The loading state is turned on before the request is launched.
                seriesDetailFragment.setLoading(true);
                // Runs requestAnimationDetail in the fragment's scope. The block ignores its
                // continuation and returns Unit.
                CoroutineLauncher.launch(seriesDetailFragment.getScopeOwner(), (scope, continuation) -> {
                    SeriesDetailRequestKt.requestAnimationDetail(seriesDetailFragment);
                    return Unit.INSTANCE;
                });
                dialogInterface.dismiss();
                return;
        }
    }
}
