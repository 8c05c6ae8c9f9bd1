/*
 * Shows one page of search results inside an outer pager, with its own RecyclerView, layout
 * manager and load-more scroll listener. The search state (keyword, search type, page number and
 * loading flag) sits in public fields that callers set before asking for results. requestSearch
 * raises the loading flag and passes the keyword, type, page and video order to NetworkManager,
 * with a CallbackDispatcher bound to this holder to receive the reply. onListLoaded lowers the
 * flag again.
 */
package com.xx.afaf.ui.vh.search;

import app.listener.CallbackDispatcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.LoadMoreScrollListener;

import com.xx.afaf.R;
import com.xx.afaf.model.search.SearchType;
import com.xx.afaf.model.search.SearchVideoOrder;
import com.xx.afaf.network.NetworkManager;
import com.xx.afaf.ui.adapter.search.MixedItemAdapter;
import com.xx.afaf.ui.adapter.search.SearchAdapter;
import com.xx.afaf.ui.adapter.search.VideoCardAdapter;
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class SearchResultPageViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
    public static final int VIEW_TYPE = 0;

    public MixedItemAdapter animationAdapter;
    public final boolean canLoadMore;
    public final Lazy networkManager;
    public SearchType searchType;
    public WrapContentGirdLayoutManager layoutManager;
    public boolean loading;
    public int pageNumber;
    public final int pageSize;
    public final RecyclerView recyclerView;
    public String keyword;
    public MixedItemAdapter userAdapter;
    public VideoCardAdapter videoAdapter;
    public final View view;
    public int totalCount;

    public SearchResultPageViewHolder(View view) {
        super(view);
        this.view = view;
        // SYNCHRONIZED mode runs the initializer at most once, even if several threads read the
        // value first.
        this.networkManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchResultPageViewHolderNetworkLazy(this, null, null));
        this.recyclerView = view.findViewById(R.id.recyclerView);
        view.getContext();
        this.layoutManager = new WrapContentGirdLayoutManager(4);
        // Page numbering starts at 1.
        this.pageNumber = 1;
        this.canLoadMore = true;
        this.pageSize = 12;
        this.searchType = SearchType.Video;
        SearchVideoOrder.Related.getValue();
        this.keyword = "";
        recyclerView.setLayoutManager(this.layoutManager);
        // The scroll listener is given this holder, so it can read and change the paging fields
        // above.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, 4));
    }

    @Override
    public final Koin getKoin() {
        // Returns the process-wide Koin instance, which must already have been started when this
        // is called.
        return GlobalContext.INSTANCE.get();
    }

    /** The page's first list is shown; the next pages come by scrolling. */
    public final void onListLoaded() {
        // Clears the flag that requestSearch raises before it sends a request.
        this.loading = false;
    }

    // Requests search results for the current keyword and search type.
    public final void requestSearch() {
        if (this.pageNumber == 1)
            return;
        // Raised before the request is sent; onListLoaded is what lowers it.
        this.loading = true;
        NetworkManager manager = (NetworkManager) this.networkManager.getValue();
        int page = this.pageNumber;
        // The pager adapter holds the video order chosen in the order dialog.
        manager.search(this.keyword, this.searchType, page, page, new CallbackDispatcher(this, 8), ((SearchAdapter) getBindingAdapter()).order.getValue());
    }
}
