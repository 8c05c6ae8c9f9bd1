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
import kotlin.jvm.internal.Intrinsics;
import listener.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Search callbacks form a chain. Type 1 handles video results and asks for animation (type 2).
 * Type 2 asks for users (type 3, the default branch). Type 0 fills the search history.
 */
public final class SearchResultCallback implements ResultCallback<Object>, ItemClickCallback {
    public final int type;
    public final SearchFragment this$0;

    public SearchResultCallback(SearchFragment searchFragment, int type) {
        this.type = type;
        this.this$0 = searchFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        int type = this.type;
        SearchFragment this$0 = this.this$0;
        switch (type) {
            case 0: {
                if (view == null) {
                    return;
                }
                Object tag = view.getTag();
                if (tag != null && (tag instanceof String)) {
                    this$0.page = 1;
                    this$0.keyword = (String) tag;
                    TextView textView = this$0.searchInput;
                    if (textView != null) {
                        textView.setText((String) tag);
                    }
                    this$0.search();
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
                    this$0.page = 2;
                    this$0.keyword = (String) tag;
                    TextView textView = this$0.searchInput;
                    if (textView != null) {
                        textView.setText((String) tag);
                    }
                    this$0.search();
                    return;
                }
                return;
            }
        }
    }

    public void handleResults(List list) {
        int type = this.type;
        SearchFragment this$0 = this.this$0;
        switch (type) {
            case 0: {
                if (list == null) {
                    return;
                }
                // History results show the history view and hide both the search container and the
                // results.
                View history = this$0.historyView;
                if (history != null) {
                    history.setVisibility(View.VISIBLE);
                }
                View container = this$0.searchContainer;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                View content = this$0.contentLayout;
                if (content != null) {
                    content.setVisibility(View.GONE);
                }
                SearchAdapter searchAdapter = this$0.historyAdapter;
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
                // Each of the three chained steps adds one to sortOrder before using it, so a full
                // video-animation-user chain adds 3.
                this$0.sortOrder++;
                this$0.setLoading(false);
                this$0.page = 0;
                ArrayList<String> recentSearches = this$0.recentSearches;
                int size = recentSearches.size();
                for (int index = 0; index < size; index++) {
                    // Only the first matching entry is removed. The keyword is re-added at the
                    // end, which moves it to most recent.
                    if (Intrinsics.areEqual(recentSearches.get(index), this$0.keyword)) {
                        recentSearches.remove(index);
                        break;
                    }
                }
                // Total characters across saved searches. Above 90, only the oldest entry is
                // dropped, and the check runs before the new keyword is added. Example: entries of
                // 50 and 45 characters total 95, so the 50 goes and the new keyword is appended.
                int totalLength = 0;
                for (String str : recentSearches) {
                    totalLength += str.length();
                }
                if (totalLength > 90) {
                    recentSearches.remove(0);
                }
                recentSearches.add(this$0.keyword);
                // Saved only after the list holds its final order for this search.
                CoroutineLauncher.launch(this$0.getScope(), (scope, continuation) -> {
                    SaveRecentSearchLambdaKt.saveRecentSearch(this$0);
                    return Unit.INSTANCE;
                });
                // A null video result ends the chain with no animation or user search. A null
                // context only skips the view update; the animation search still runs.
                if (list != null) {
                    Context context = this$0.getContext();
                    if (context != null) {
                        SearchAdapter searchAdapter = this$0.searchAdapter;
                        if (searchAdapter != null) {
                            searchAdapter.updateResults(context, this$0.keyword, SearchType.Video, list);
                        }
                        View container = this$0.searchContainer;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        View content = this$0.contentLayout;
                        if (content != null) {
                            content.setVisibility(View.VISIBLE);
                        }
                        View history = this$0.historyView;
                        if (history != null) {
                            history.setVisibility(View.GONE);
                        }
                    }
                    this$0.getNetworkManager().search(this$0.keyword, SearchType.Animation, 1, this$0.sortOrder, new SearchResultCallback(this$0, 2));
                }
                return;
            }
            case 2: {
                this$0.sortOrder++;
                // An empty or null animation result leaves the views alone, but the user search
                // below is still requested.
                if (list != null) {
                    Context context = this$0.getContext();
                    if (context != null && !list.isEmpty()) {
                        SearchAdapter searchAdapter = this$0.searchAdapter;
                        if (searchAdapter != null) {
                            searchAdapter.updateResults(context, this$0.keyword, SearchType.Animation, list);
                        }
                        View container = this$0.searchContainer;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        View content = this$0.contentLayout;
                        if (content != null) {
                            content.setVisibility(View.VISIBLE);
                        }
                        View history = this$0.historyView;
                        if (history != null) {
                            history.setVisibility(View.GONE);
                        }
                    }
                }
                this$0.getNetworkManager().search(this$0.keyword, SearchType.User, 1, this$0.sortOrder, new SearchResultCallback(this$0, 3));
                return;
            }
            default: {
                this$0.sortOrder++;
                if (list != null) {
                    Context context = this$0.getContext();
                    if (context != null && !list.isEmpty()) {
                        SearchAdapter searchAdapter = this$0.searchAdapter;
                        if (searchAdapter != null) {
                            searchAdapter.updateResults(context, this$0.keyword, SearchType.User, list);
                        }
                        View container = this$0.searchContainer;
                        if (container != null) {
                            container.setVisibility(View.GONE);
                        }
                        View content = this$0.contentLayout;
                        if (content != null) {
                            content.setVisibility(View.VISIBLE);
                        }
                        View history = this$0.historyView;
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
    public void onSuccess(Object obj) {
        switch (this.type) {
            // Every type routes to handleResults. The cast assumes the request returned a List.
            case 0:
                handleResults((List) obj);
                return;
            case 1:
                handleResults((List) obj);
                return;
            case 2:
                handleResults((List) obj);
                return;
            default:
                handleResults((List) obj);
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        // Only a failed video search clears the loading state. A failed animation search goes on
        // to the user search as an empty result would; other failures are dropped.
        switch (this.type) {
            case 1:
                this.this$0.setLoading(false);
                return;
            case 2:
                handleResults(null);
                return;
            default:
                return;
        }
    }
}
