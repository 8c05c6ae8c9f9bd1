/*
 * Base for paged grid lists. onContentCreated finds the RecyclerView and attaches the adapter from
 * createAdapter. It also attaches a grid layout manager whose span sizes come from SpanSizeLookup
 * type 0, plus a load-more scroll listener, and then requests page 1 through loadPage. Subclasses
 * implement loadPage and createAdapter and may override getSpanCount. onDestroyView empties the
 * adapter and drops the view references, and onReset reloads from the first page.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;
import com.xx.afaf.R;
import com.xx.afaf.ui.BaseFragment;
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager;

import java.util.ArrayList;

public abstract class BaseListFragment<MODEL> extends BaseFragment {

    public WrapContentGirdLayoutManager layoutManager;

    public RecyclerView recyclerView;

    /**
     * Set back to 1 by loadFirstPage before loadPage(1) runs.
     */
    public int page = 1;

    public RecyclerAdapter adapter;

    public boolean isRefreshing = true;
    public boolean isRequesting;
    public int pageIndex;

    public boolean hasLoaded;

    public final int pageSize;

    public BaseListFragment() {
        pageSize = 12;
    }

    public abstract void loadPage(int page);

    public abstract RecyclerAdapter createAdapter();

    /**
     * SpanSizeLookup type 0 gives the trailing row a fixed span of 4, so that row fills the grid
     * only while this returns 4.
     */
    public int getSpanCount() {
        return 4;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        RecyclerAdapter adapter = this.adapter;
        if (!hidden && adapter != null) {
            adapter.notifyShown();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void onContentCreated(View view) {
        //Adapter
        recyclerView = view.findViewById(R.id.rv);
        adapter = createAdapter();
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        //Layoutmanager
        final int spanCount = getSpanCount();
        layoutManager = new WrapContentGirdLayoutManager(spanCount);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 0));
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, 1));
        }
        loadFirstPage();
    }

    /**
     * Keeps the adapter's refreshing flag and isRefreshing in step; the adapter is skipped while
     * none exists, but isRefreshing is still updated.
     */
    public final void setRefreshing(boolean refreshing) {
        if (this.adapter != null) {
            this.adapter.refreshing = refreshing;
        }
        this.isRefreshing = refreshing;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // The listener is detached and the items cleared before the adapter reference is
            // dropped. notifyItemRangeRemoved uses the size read before clear, so it reports every
            // removed row.
            adapter.listener = null;
            ArrayList items = adapter.items;
            int size = items.size();
            items.clear();
            adapter.notifyItemRangeRemoved(0, size);
        }
        adapter = null;
        layoutManager = null;
        recyclerView = null;
    }

    @Override
    public void onReset() {
        loadFirstPage();
    }

    public final void loadFirstPage() {
        page = 1;
        loadPage(1);
    }
}
