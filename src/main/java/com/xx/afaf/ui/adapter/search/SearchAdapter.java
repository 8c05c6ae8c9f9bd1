package com.xx.afaf.ui.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

import app.listener.CallbackDispatcher;
import listener.ItemClickCallback;

import com.xx.afaf.R;
import com.xx.afaf.model.search.HotWordModel;
import com.xx.afaf.model.search.SearchCategoryItem;
import com.xx.afaf.model.search.SearchItemModel;
import com.xx.afaf.model.search.SearchType;
import com.xx.afaf.model.search.SearchVideoOrder;
import com.xx.afaf.ui.view.WrapContentGirdLayoutManager;
import com.xx.afaf.ui.vh.search.SearchResultPageViewHolder;
import com.xx.afaf.ui.vh.search.SearchTitleViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The row kind depends on mode: 0 binds hot words, 1 binds one result page per search category,
 * and any other value binds plain strings. Mode 1 must never reach createHolder, because its
 * onItemClickListener is not a CallbackDispatcher and the cast there would throw.
 */
public final class SearchAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * The element type follows the mode: HotWordModel for 0, SearchCategoryItem for 1, String
     * otherwise. A wrong type throws ClassCastException when the row is bound.
     */
    public final ArrayList dataSource = new ArrayList<>();
    public Object onItemClickListener;
    /** Where the dispatcher of modes 0 and 2 sends a row click. */
    public ItemClickCallback clickCallback;
    /** The video order of the result pages (mode 1). */
    public SearchVideoOrder order;
    /**
     * This is read back with a String cast, so only Strings may be stored here. Because it starts
     * empty, the first non-empty keyword passed to updateResults takes the clearing path.
     */
    public Object keyword = "";

    /**
     * Mode 2 gets dispatcher code 3. Mode 0 and every value other than 1 and 2 get code 1.
     */
    public SearchAdapter(int i10) {
        this.mode = i10;
        if (i10 != 1) {
            if (i10 != 2) {
                this.onItemClickListener = new CallbackDispatcher(this, 1);
                return;
            } else {
                this.onItemClickListener = new CallbackDispatcher(this, 3);
                return;
            }
        }
        // The result page mode keeps the video order instead of a click listener
        this.order = SearchVideoOrder.Related;
    }

    /**
     * The tag holds the raw keyword, which can differ from the shown text. In mode 0, pos 3 with
     * show name "abc" shows "3、abc" while the tag holds getKeyword().
     */
    public final void bindItem(SearchTitleViewHolder searchTitleViewHolder, int i10) {
        ArrayList arrayList = this.dataSource;
        switch (this.mode) {
            case 0:
                Object obj = arrayList.get(i10);
                HotWordModel hotWordModel = (HotWordModel) obj;
                String keyword = hotWordModel.getKeyword();
                searchTitleViewHolder.clickView.setTag(keyword);
                String format = String.format("%d、%s", Arrays.copyOf(new Object[]{Integer.valueOf(hotWordModel.getPos()), hotWordModel.getShow_name()}, 2));
                searchTitleViewHolder.titleView.setText(format);
                return;
            default:
                Object obj2 = arrayList.get(i10);
                String str = (String) obj2;
                searchTitleViewHolder.clickView.setTag(str);
                searchTitleViewHolder.titleView.setText(str);
                return;
        }
    }

    /**
     * Both branches inflate the same layout and hand every holder the one shared dispatcher.
     */
    public final SearchTitleViewHolder createHolder(ViewGroup parent) {
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_word_layout, parent, false);
                CallbackDispatcher onItemClickListener = (CallbackDispatcher) this.onItemClickListener;
                return new SearchTitleViewHolder(inflate, onItemClickListener);
            default:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_word_layout, parent, false);
                CallbackDispatcher onItemClickListener2 = (CallbackDispatcher) this.onItemClickListener;
                return new SearchTitleViewHolder(inflate2, onItemClickListener2);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList arrayList = this.dataSource;
        switch (this.mode) {
            case 0:
                return arrayList.size();
            case 1:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        switch (this.mode) {
            case 0:
                bindItem((SearchTitleViewHolder) holder, i10);
                return;
            case 1:
                SearchResultPageViewHolder searchResultPageViewHolder = (SearchResultPageViewHolder) holder;
                ArrayList arrayList = this.dataSource;
                SearchType type = ((SearchCategoryItem) arrayList.get(i10)).getType();
                int i11 = type.ordinal();
                RecyclerView recyclerView = searchResultPageViewHolder.recyclerView;
                View view = searchResultPageViewHolder.itemView;
                // This branches on the ordinal, so reordering the SearchType constants changes
                // which page each category gets: 0 is video, 1 animation, 2 user. The holder's
                // searchType comes from the branch, not from the item.
                switch (i11) {
                    case 1:
                        List<SearchItemModel> list = ((SearchCategoryItem) arrayList.get(i10)).getList();
                        // A null list returns without touching the holder, so a recycled holder
                        // keeps its earlier page.
                        if (list != null) {
                            SearchType type2 = SearchType.Animation;
                            String keyword = (String) this.keyword;
                            SearchVideoOrder.Related.getValue();
                            searchResultPageViewHolder.keyword = keyword;
                            searchResultPageViewHolder.searchType = type2;
                            // Every bind resets paging to 1 and builds a new layout manager and
                            // adapter, so the position inside a page is not kept across rebinds.
                            searchResultPageViewHolder.pageNumber = 1;
                            view.getContext();
                            WrapContentGirdLayoutManager wrapContentGirdLayoutManager = new WrapContentGirdLayoutManager(6);
                            searchResultPageViewHolder.layoutManager = wrapContentGirdLayoutManager;
                            recyclerView.setLayoutManager(wrapContentGirdLayoutManager);
                            MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(0);
                            searchResultPageViewHolder.animationAdapter = mixedItemAdapter;
                            // Load-more is turned off before the adapter is attached, so the page
                            // shows only the list carried by the category.
                            mixedItemAdapter.refreshing = false;
                            recyclerView.setAdapter(mixedItemAdapter);
                            RecyclerAdapter recyclerAdapter = searchResultPageViewHolder.animationAdapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.setData(list);
                            }
                            // This runs only after the list has been set on the adapter.
                            searchResultPageViewHolder.onListLoaded();
                        }
                        return;
                    case 2:
                        List<SearchItemModel> list2 = ((SearchCategoryItem) arrayList.get(i10)).getList();
                        if (list2 != null) {
                            SearchType type3 = SearchType.User;
                            String keyword2 = (String) this.keyword;
                            SearchVideoOrder.Related.getValue();
                            searchResultPageViewHolder.keyword = keyword2;
                            searchResultPageViewHolder.searchType = type3;
                            searchResultPageViewHolder.pageNumber = 1;
                            view.getContext();
                            WrapContentGirdLayoutManager wrapContentGirdLayoutManager2 = new WrapContentGirdLayoutManager(6);
                            searchResultPageViewHolder.layoutManager = wrapContentGirdLayoutManager2;
                            recyclerView.setLayoutManager(wrapContentGirdLayoutManager2);
                            MixedItemAdapter mixedItemAdapter2 = new MixedItemAdapter(1);
                            searchResultPageViewHolder.userAdapter = mixedItemAdapter2;
                            mixedItemAdapter2.refreshing = false;
                            recyclerView.setAdapter(mixedItemAdapter2);
                            RecyclerAdapter recyclerAdapter2 = searchResultPageViewHolder.userAdapter;
                            if (recyclerAdapter2 != null) {
                                recyclerAdapter2.setData(list2);
                            }
                            searchResultPageViewHolder.onListLoaded();
                        }
                        return;
                    case 0:
                        List<SearchItemModel> list3 = ((SearchCategoryItem) arrayList.get(i10)).getList();
                        if (list3 != null) {
                            SearchType type4 = SearchType.Video;
                            String keyword3 = (String) this.keyword;
                            SearchVideoOrder.Related.getValue();
                            searchResultPageViewHolder.keyword = keyword3;
                            searchResultPageViewHolder.searchType = type4;
                            searchResultPageViewHolder.pageNumber = 1;
                            view.getContext();
                            WrapContentGirdLayoutManager wrapContentGirdLayoutManager3 = new WrapContentGirdLayoutManager(4);
                            searchResultPageViewHolder.layoutManager = wrapContentGirdLayoutManager3;
                            // This branch attaches the adapter before the layout manager and
                            // leaves loadMoreEnable at VideoCardAdapter's own setting. It passes 4
                            // to the layout manager where the other two branches pass 6.
                            recyclerView.setAdapter(searchResultPageViewHolder.videoAdapter = new VideoCardAdapter(0));
                            recyclerView.setLayoutManager(wrapContentGirdLayoutManager3);
                            RecyclerAdapter recyclerAdapter3 = searchResultPageViewHolder.videoAdapter;
                            if (recyclerAdapter3 != null) {
                                recyclerAdapter3.setData(list3);
                            }
                            searchResultPageViewHolder.onListLoaded();
                        }
                        return;
                    // Any other type ordinal leaves the page unbound.
                    default:
                        return;
                }
            default:
                bindItem((SearchTitleViewHolder) holder, i10);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i10) {
        switch (this.mode) {
            case 0:
                return createHolder(parent);
            case 1:
                // Mode 1 rows are full result pages. All other modes share createHolder.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_page_layout, parent, false);
                return new SearchResultPageViewHolder(inflate);
            default:
                return createHolder(parent);
        }
    }

    /**
     * A changed keyword first clears all categories. The models then either replace the list of an
     * existing category of the same type or become a new category at the end. Example: keyword "a"
     * with Video, then User, gives [Video, User]. Video again for "a" updates row 0. Keyword "b"
     * with User removes both rows, then inserts User at row 0.
     */
    public final void updateResults(Context context, String keyword, SearchType searchType, List models) {
        ArrayList arrayList = this.dataSource;
        if (!Objects.equals(keyword, (String) this.keyword)) {
            this.keyword = keyword;
            int size = arrayList.size();
            arrayList.clear();
            // An already empty list sends no removal notice.
            if (size > 0) {
                notifyItemRangeRemoved(0, size);
            }
        }
        // Find the last category of the given type
        Iterator it = arrayList.iterator();
        int i10 = 0;
        // -1 marks no match. Later matches overwrite earlier ones, so the last one wins if a type
        // repeats.
        int i11 = -1;
        while (it.hasNext()) {
            int next = i10 + 1;
            if (((SearchCategoryItem) it.next()).getType() == searchType) {
                i11 = i10;
            }
            i10 = next;
        }
        if (i11 >= 0) {
            ((SearchCategoryItem) arrayList.get(i11)).setList(models);
            notifyItemChanged(i11);
            return;
        }
        SearchCategoryItem searchCategoryItem = new SearchCategoryItem();
        searchCategoryItem.setType(searchType);
        String showText;
        // Animation and User have their own label strings. Every other type, Video included, uses
        // the third.
        switch (searchType) {
            case Animation:
                showText = context.getString(R.string.animation);
                break;
            case User:
                showText = context.getString(R.string.user);
                break;
            default:
                showText = context.getString(R.string.video);
                break;
        }
        searchCategoryItem.setShowText(showText);
        searchCategoryItem.setList(models);
        arrayList.add(searchCategoryItem);
        // New categories are always appended, so the inserted row is the last one.
        notifyItemInserted(arrayList.size() - 1);
    }
}
