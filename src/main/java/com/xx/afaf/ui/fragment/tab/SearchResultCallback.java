/*
 * Handles search results for a SearchFragment, chosen by type. Type 0 fills the history adapter
 * and shows the history view. Types 1, 2 and 3 form a chain: the video result (1) records the
 * keyword among recent searches, shows its results and starts the animation search, whose callback
 * (2) then starts the user search (3). As an item click callback, it takes the keyword from the
 * clicked view's tag and searches again. Every step works directly on the fragment's shared state:
 * keyword, page, requestId and its views.
 */
package com.xx.afaf.ui.fragment.tab;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xx.afaf.model.search.SearchType;
import com.xx.afaf.network.NetworkManager;
import com.xx.afaf.ui.adapter.search.SearchAdapter;

import callback.ResultCallback;
import coroutine.CoroutineLauncher;
import kotlin.Unit;
import java.util.Objects;
import listener.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultCallback implements ResultCallback<Object>, ItemClickCallback {
    public final int type;
    public final SearchFragment fragment;

    public SearchResultCallback(SearchFragment searchFragment, int type) {
        this.type = type;
        this.fragment = searchFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only a String tag starts a search. Type 0 sets page 1 and every other type sets page 2
        // before search runs. The input field is updated first, so it shows the keyword being
        // searched.
        int type = this.type;
        SearchFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                if (view == null) {
                    return;
                }
                Object tag = view.getTag();
                if (tag != null && (tag instanceof String)) {
                    fragment.page = 1;
                    fragment.keyword = (String) tag;
                    TextView textView = fragment.searchInput;
                    if (textView != null) {
                        textView.setText((String) tag);
                    }
                    fragment.search();
                    return;
                }
                return;
            }
            default: {
                if (view == null) {
                    return;
                }
                Object tag = view.getTag();
                if (tag != null && (tag instanceof String)) {
                    fragment.page = 2;
                    fragment.keyword = (String) tag;
                    TextView textView = fragment.searchInput;
                    if (textView != null) {
                        textView.setText((String) tag);
                    }
                    fragment.search();
                    return;
                }
                return;
            }
        }
    }

    public void handleResults(List list) {
        int type = this.type;
        SearchFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // A null list leaves both the views and the history adapter untouched.
                if (list == null) {
                    return;
                }
                View history = fragment.historyView;
                if (history != null) {
                    history.setVisibility(View.VISIBLE);
                }
                View container = fragment.searchContainer;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                View content = fragment.contentLayout;
                if (content != null) {
                    content.setVisibility(View.GONE);
                }
                SearchAdapter searchAdapter = fragment.historyAdapter;
                if (searchAdapter == null) {
                    return;
                }
                // Removal is notified with the old size before new items are added. Example: 3 old
                // and 5 new items give removed(0, 3) and then inserted(0, 5).
                ArrayList dataSource = searchAdapter.dataSource;
                int size = dataSource.size();
                dataSource.clear();
                searchAdapter.notifyItemRangeRemoved(0, size);
                dataSource.addAll(list);
                searchAdapter.notifyItemRangeInserted(0, dataSource.size());
                return;
            }
            case 1: {
                // Each of the three chained steps adds one to requestId before using it, so a full
                // video-animation-user chain adds 3.
                fragment.requestId++;
                // Loading ends on the first reply, before the animation and user results arrive,
                // and page is reset to 0.
                fragment.setLoading(false);
                fragment.page = 0;
                // Only the first entry equal to the keyword is removed, so searching a word again
                // moves it to the end instead of adding a duplicate. Objects.equals also matches a
                // null keyword.
                ArrayList<String> recentSearches = fragment.recentSearches;
                int size = recentSearches.size();
                for (int index = 0; index < size; index++) {
                    if (Objects.equals(recentSearches.get(index), fragment.keyword)) {
                        recentSearches.remove(index);
                        break;
                    }
                }
                int totalLength = 0;
                for (String str : recentSearches) {
                    totalLength += str.length();
                }
                // Only one entry is dropped, the oldest at index 0. The total is measured before
                // the keyword is appended, so the list can end up above 90 characters. Example:
                // entries of 50 and 45 characters total 95, so the 50-character entry goes and the
                // keyword is added after the 45-character one.
                if (totalLength > 90) {
                    recentSearches.remove(0);
                }
                recentSearches.add(fragment.keyword);
                // The save runs on the fragment's IO scope rather than on the calling thread.
                CoroutineLauncher.launch(fragment.getIoScope(), (scope, continuation) -> {
                    SaveRecentSearchKt.saveRecentSearch(fragment);
                    return Unit.INSTANCE;
                });
                // A null video list ends the chain here, with no animation or user search. An
                // empty list still replaces the adapter content, unlike in the later steps.
                if (list != null) {
                    // A detached fragment has no context, so its views are left alone, but the
                    // animation search is still sent.
                    Context context = fragment.getContext();
                    if (context != null) {
                        SearchAdapter searchAdapter = fragment.searchAdapter;
                        if (searchAdapter != null) {
                            searchAdapter.updateResults(context, fragment.keyword, SearchType.Video, list);
                        }
                        View container = fragment.searchContainer;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        View content = fragment.contentLayout;
                        if (content != null) {
                            content.setVisibility(View.VISIBLE);
                        }
                        View history = fragment.historyView;
                        if (history != null) {
                            history.setVisibility(View.GONE);
                        }
                    }
                    // Sends the literal 1, the just-incremented requestId and a type 2 callback,
                    // which continues the chain.
                    fragment.getNetworkManager().search(fragment.keyword, SearchType.Animation, 1, fragment.requestId, new SearchResultCallback(fragment, 2));
                }
                return;
            }
            case 2: {
                fragment.requestId++;
                // Unlike the video step, a null or empty list leaves the earlier results on
                // screen. The user search is sent either way, and onError relies on this by
                // passing null.
                if (list != null) {
                    Context context = fragment.getContext();
                    if (context != null && !list.isEmpty()) {
                        SearchAdapter searchAdapter = fragment.searchAdapter;
                        if (searchAdapter != null) {
                            searchAdapter.updateResults(context, fragment.keyword, SearchType.Animation, list);
                        }
                        View container = fragment.searchContainer;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        View content = fragment.contentLayout;
                        if (content != null) {
                            content.setVisibility(View.VISIBLE);
                        }
                        View history = fragment.historyView;
                        if (history != null) {
                            history.setVisibility(View.GONE);
                        }
                    }
                }
                fragment.getNetworkManager().search(fragment.keyword, SearchType.User, 1, fragment.requestId, new SearchResultCallback(fragment, 3));
                return;
            }
            default: {
                // This is the last step of the chain. It shows user results only for a non-empty
                // list and starts no further search.
                fragment.requestId++;
                if (list != null) {
                    Context context = fragment.getContext();
                    if (context != null && !list.isEmpty()) {
                        SearchAdapter searchAdapter = fragment.searchAdapter;
                        if (searchAdapter != null) {
                            searchAdapter.updateResults(context, fragment.keyword, SearchType.User, list);
                        }
                        View container = fragment.searchContainer;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        View content = fragment.contentLayout;
                        if (content != null) {
                            content.setVisibility(View.VISIBLE);
                        }
                        View history = fragment.historyView;
                        if (history != null) {
                            history.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a List, or the cast throws ClassCastException.
        handleResults((List) result);
    }

    @Override
    public void onError(Throwable error) {
        // Only a failed video search clears the loading state. A failed animation search goes on
        // to the user search as an empty result would; other failures are dropped.
        switch (this.type) {
            case 1:
                this.fragment.setLoading(false);
                return;
            case 2:
                handleResults(null);
                return;
            default:
                return;
        }
    }
}
