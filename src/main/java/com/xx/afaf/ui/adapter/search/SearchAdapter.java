/*
 * Drives the search screen's lists in a mode fixed at construction. Mode 0 shows HotWordModel hot
 * words and any mode besides 0 and 1 shows plain String keywords. These rows are built by
 * createHolder and share one CallbackDispatcher, and each click view is tagged with its keyword.
 * Mode 1 holds one SearchCategoryItem per search type. Each is bound to a
 * SearchResultPageViewHolder that gets a fresh nested grid adapter filled with that category's
 * list. updateResults feeds mode 1: it drops every category when the keyword changes, then
 * replaces the list of a category of the same type or appends a new one.
 */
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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SearchAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Raw list whose element class depends on mode: HotWordModel in mode 0, SearchCategoryItem in
     * mode 1 and String otherwise. The casts in binding rely on this.
     */
    public final ArrayList dataSource = new ArrayList<>();
    /**
     * Holds a CallbackDispatcher in every mode except 1, where it stays null. createHolder casts
     * it back.
     */
    public Object onItemClickListener;
    /** Where the dispatcher of modes 0 and 2 sends a row click. */
    public ItemClickCallback clickCallback;
    /** The video order of the result pages (mode 1). */
    public SearchVideoOrder order;
    /**
     * Typed Object but only ever assigned Strings. updateResults compares it as a String, and mode
     * 1 binding passes it to each result page.
     */
    public Object keyword = "";

    /**
     * Mode 2 gets dispatcher code 3, mode 1 gets no dispatcher, and every other mode gets code 1.
     */
    public SearchAdapter(int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (mode != 2) {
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
     * Every row shares one click listener, so the tag set on the click view is the only per-row
     * value that listener can read from the clicked view.
     */
    public final void bindItem(SearchTitleViewHolder searchTitleViewHolder, int position) {
        ArrayList items = this.dataSource;
        switch (this.mode) {
            case 0:
                Object hotWordItem = items.get(position);
                HotWordModel hotWordModel = (HotWordModel) hotWordItem;
                String keyword = hotWordModel.getKeyword();
                searchTitleViewHolder.clickView.setTag(keyword);
                // The label is the position number, an enumeration comma and the display name: pos
                // 3 and show_name w give "3、w". The tag uses getKeyword instead, which can differ
                // from the shown name.
                String format = String.format("%d、%s", hotWordModel.getPos(), hotWordModel.getShow_name());
                searchTitleViewHolder.titleView.setText(format);
                return;
            default:
                Object textItem = items.get(position);
                String text = (String) textItem;
                searchTitleViewHolder.clickView.setTag(text);
                searchTitleViewHolder.titleView.setText(text);
                return;
        }
    }

    /**
     * Inflates the hot word row and hands every holder the one shared dispatcher.
     */
    public final SearchTitleViewHolder createHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_word_layout, parent, false);
        // The cast holds in every mode that reaches here. Only mode 1 leaves the field null, and
        // mode 1 never calls createHolder.
        CallbackDispatcher onItemClickListener = (CallbackDispatcher) this.onItemClickListener;
        return new SearchTitleViewHolder(inflate, onItemClickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.dataSource.size();
    }

    /**
     * In mode 1 each bind rebuilds the page from scratch. It sets the page's keyword, search type
     * and page number 1, creates a new layout manager and adapter, fills the adapter with the
     * category's list and then calls onListLoaded. A category whose list is null leaves the page
     * unbound.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                bindItem((SearchTitleViewHolder) holder, position);
                return;
            case 1:
                SearchResultPageViewHolder searchResultPageViewHolder = (SearchResultPageViewHolder) holder;
                ArrayList items = this.dataSource;
                SearchType type = ((SearchCategoryItem) items.get(position)).getType();
                int typeOrdinal = type.ordinal();
                RecyclerView recyclerView = searchResultPageViewHolder.recyclerView;
                View view = searchResultPageViewHolder.itemView;
                // Branches on the category type's ordinal. Case 1 sets up an animation page, 2 a
                // user page and 0 a video page, and any other ordinal binds nothing.
                switch (typeOrdinal) {
                    case 1:
                        List<SearchItemModel> animationList = ((SearchCategoryItem) items.get(position)).getList();
                        if (animationList != null) {
                            SearchType pageType = SearchType.Animation;
                            String keyword = (String) this.keyword;
                            SearchVideoOrder.Related.getValue();
                            searchResultPageViewHolder.keyword = keyword;
                            searchResultPageViewHolder.searchType = pageType;
                            searchResultPageViewHolder.pageNumber = 1;
                            view.getContext();
                            // The animation and user pages pass 6 to the layout manager, while the
                            // video page passes 4.
                            WrapContentGirdLayoutManager layoutManager = new WrapContentGirdLayoutManager(6);
                            searchResultPageViewHolder.layoutManager = layoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            // MixedItemAdapter mode 0 binds SearchItemModel items as video cards,
                            // which is how animation results are shown.
                            MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(0);
                            searchResultPageViewHolder.animationAdapter = mixedItemAdapter;
                            mixedItemAdapter.refreshing = false;
                            recyclerView.setAdapter(mixedItemAdapter);
                            RecyclerAdapter recyclerAdapter = searchResultPageViewHolder.animationAdapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.setData(animationList);
                            }
                            searchResultPageViewHolder.onListLoaded();
                        }
                        return;
                    case 2:
                        List<SearchItemModel> userList = ((SearchCategoryItem) items.get(position)).getList();
                        if (userList != null) {
                            SearchType pageType = SearchType.User;
                            String keyword = (String) this.keyword;
                            SearchVideoOrder.Related.getValue();
                            searchResultPageViewHolder.keyword = keyword;
                            searchResultPageViewHolder.searchType = pageType;
                            searchResultPageViewHolder.pageNumber = 1;
                            view.getContext();
                            WrapContentGirdLayoutManager layoutManager = new WrapContentGirdLayoutManager(6);
                            searchResultPageViewHolder.layoutManager = layoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            // MixedItemAdapter mode 1 binds SearchItemModel items as user rows
                            // with avatar, name and signature text.
                            MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(1);
                            searchResultPageViewHolder.userAdapter = mixedItemAdapter;
                            mixedItemAdapter.refreshing = false;
                            recyclerView.setAdapter(mixedItemAdapter);
                            RecyclerAdapter recyclerAdapter = searchResultPageViewHolder.userAdapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.setData(userList);
                            }
                            searchResultPageViewHolder.onListLoaded();
                        }
                        return;
                    case 0:
                        List<SearchItemModel> videoList = ((SearchCategoryItem) items.get(position)).getList();
                        if (videoList != null) {
                            SearchType pageType = SearchType.Video;
                            String keyword = (String) this.keyword;
                            SearchVideoOrder.Related.getValue();
                            searchResultPageViewHolder.keyword = keyword;
                            searchResultPageViewHolder.searchType = pageType;
                            searchResultPageViewHolder.pageNumber = 1;
                            view.getContext();
                            WrapContentGirdLayoutManager layoutManager = new WrapContentGirdLayoutManager(4);
                            searchResultPageViewHolder.layoutManager = layoutManager;
                            recyclerView.setAdapter(searchResultPageViewHolder.videoAdapter = new VideoCardAdapter(0));
                            recyclerView.setLayoutManager(layoutManager);
                            RecyclerAdapter recyclerAdapter = searchResultPageViewHolder.videoAdapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.setData(videoList);
                            }
                            searchResultPageViewHolder.onListLoaded();
                        }
                        return;
                    default:
                        return;
                }
            // Any mode other than 0 and 1 binds String rows through bindItem's default branch.
            default:
                bindItem((SearchTitleViewHolder) holder, position);
                return;
        }
    }

    /**
     * viewType is ignored, so each adapter holds one row kind. Only mode 1 inflates the result
     * page layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                return createHolder(parent);
            case 1:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_page_layout, parent, false);
                return new SearchResultPageViewHolder(inflate);
            default:
                return createHolder(parent);
        }
    }

    /**
     * Meant for mode 1, since it stores SearchCategoryItem entries that the other modes would cast
     * to HotWordModel or String when binding.
     */
    public final void updateResults(Context context, String keyword, SearchType searchType, List models) {
        ArrayList items = this.dataSource;
        // A different keyword (Objects.equals also handles null) drops all categories and reports
        // their removal before the type lookup. Old results therefore never sit beside new ones.
        // For example, three pages followed by a new keyword removes range 0 to 2, and the
        // incoming type is then appended at index 0.
        if (!Objects.equals(keyword, (String) this.keyword)) {
            this.keyword = keyword;
            int size = items.size();
            items.clear();
            // A removal is reported only for a non-empty range.
            if (size > 0) {
                notifyItemRangeRemoved(0, size);
            }
        }
        // Find the last category of the given type
        Iterator it = items.iterator();
        int index = 0;
        int matchIndex = -1;
        while (it.hasNext()) {
            // matchIndex ends as the last index whose type matches, or -1 when none does.
            int next = index + 1;
            if (((SearchCategoryItem) it.next()).getType() == searchType) {
                matchIndex = index;
            }
            index = next;
        }
        // The existing page keeps its position and gets the new list. notifyItemChanged makes
        // RecyclerView rebind it, which rebuilds the nested adapter in onBindViewHolder.
        if (matchIndex >= 0) {
            ((SearchCategoryItem) items.get(matchIndex)).setList(models);
            notifyItemChanged(matchIndex);
            return;
        }
        SearchCategoryItem searchCategoryItem = new SearchCategoryItem();
        searchCategoryItem.setType(searchType);
        String showText;
        // Switching on an enum throws NullPointerException for a null searchType. Animation and
        // User get their own resource text, and every other type gets the video text.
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
        items.add(searchCategoryItem);
        // New categories go to the end, so pages appear in the order their types first arrive for
        // the current keyword.
        notifyItemInserted(items.size() - 1);
    }
}
