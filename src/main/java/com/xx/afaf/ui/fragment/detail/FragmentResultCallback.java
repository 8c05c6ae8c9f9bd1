/*
 * Delivers the result of one paged list request to the fragment that made it, picked by kind. Kind
 * 0 goes to CategoryDetailFragment, 1 to AnimationCollectionFragment and 2 to
 * FavoriteFolderDetailFragment; any other value goes to HistoryFragment. page is the page number
 * of that request. Kinds 0, 1 and the default clear isRequesting and hand the work to a coroutine
 * in the fragment's launchScope. Kind 2 updates loading, error and list views directly on the
 * calling thread.
 */
package com.xx.afaf.ui.fragment.detail;

import android.view.View;

import app.recycler.BaseListFragment;

import com.xx.afaf.model.favorite.FavoriteModel;
import com.xx.afaf.network.response.GetAnimationCollectionWrapper;
import com.xx.afaf.network.response.GetFavoriteDetailWrapper;
import com.xx.afaf.network.response.GetHistoryWrapper;
import com.xx.afaf.ui.fragment.tab.sub.AnimationCollectionFragment;
import com.xx.afaf.ui.fragment.tab.sub.FavoriteFolderDetailFragment;
import com.xx.afaf.ui.fragment.tab.sub.UpdateFavoriteListKt;
import com.xx.afaf.ui.fragment.tab.sub.HistoryFragment;
import com.xx.afaf.ui.fragment.tab.sub.HistoryErrorKt;
import com.xx.afaf.ui.fragment.tab.sub.ApplyHistoryKt;
import com.xx.afaf.ui.fragment.tab.sub.CollectionErrorKt;

import recycler.RecyclerAdapter;

import coroutine.CoroutineLauncher;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import callback.ResultCallback;

public final class FragmentResultCallback implements ResultCallback {
    public final BaseListFragment target;
    public final int page;
    public final int kind;

    /**
     * kind fixes the class target is cast to, so a mismatched pair throws ClassCastException on
     * the first callback.
     */
    public FragmentResultCallback(BaseListFragment target, int page, int kind) {
        this.kind = kind;
        this.target = target;
        this.page = page;
    }

    @Override
    public final void onError(final Throwable error) {
        // Every branch clears isRequesting here, so the next request can start.
        switch (kind){
            case 1:
                final AnimationCollectionFragment animationCollectionFragment = (AnimationCollectionFragment) target;
                // The collection error handler receives the page number, not the Throwable.
                CoroutineLauncher.launch(animationCollectionFragment.launchScope, (scope, c) -> CollectionErrorKt.showCollectionError(animationCollectionFragment, page, c));
                animationCollectionFragment.isRequesting = false;
                return;
            case 2:
                // Only a failure with page 1 shows the network error. Other values just end the
                // loading state.
                if (page == 1) {
                    ((FavoriteFolderDetailFragment) target).showNetError();
                }
                // Loading is ended for every page value, not only page 1.
                FavoriteFolderDetailFragment favoriteFolderDetailFragment = (FavoriteFolderDetailFragment) target;
                favoriteFolderDetailFragment.setLoading(false);
                favoriteFolderDetailFragment.isRequesting = false;
                return;
            default:
                final HistoryFragment historyFragment = (HistoryFragment) target;
                CoroutineLauncher.launch(historyFragment.launchScope, (scope, c) -> HistoryErrorKt.showHistoryError(historyFragment, page, c));
                historyFragment.isRequesting = false;
                return;
            case 0:
                final CategoryDetailFragment categoryDetailFragment = (CategoryDetailFragment) target;
                // Only the category branch passes the Throwable itself to its error display.
                CoroutineLauncher.launch(categoryDetailFragment.launchScope, (scope, c) -> CategoryDetailErrorKt.showCategoryError(categoryDetailFragment, error, c));
                categoryDetailFragment.isRequesting = false;
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind){
            case 1:
                final AnimationCollectionFragment animationCollectionFragment = (AnimationCollectionFragment) target;
                GetAnimationCollectionWrapper wrapper = (GetAnimationCollectionWrapper) result;
                // isRequesting is cleared before the list update is launched.
                animationCollectionFragment.isRequesting = false;
                CoroutineLauncher.launch(animationCollectionFragment.launchScope, (scope, c) -> UpdateFavoriteListKt.updateFavoriteList(animationCollectionFragment, wrapper, page, c));
                return;
            case 2:
                final FavoriteFolderDetailFragment favoriteFolderDetailFragment = (FavoriteFolderDetailFragment) target;
                GetFavoriteDetailWrapper detailWrapper = (GetFavoriteDetailWrapper) result;
                // Loading and isRequesting are cleared before the result is inspected. A null
                // wrapper, or a null or empty list, changes nothing else, and refreshing is left
                // as it was.
                favoriteFolderDetailFragment.setLoading(false);
                favoriteFolderDetailFragment.isRequesting = false;
                if (detailWrapper != null) {
                    List<FavoriteModel> favoriteList = detailWrapper.getFavoriteList();
                    if (!(favoriteList == null || favoriteList.isEmpty())) {
                        // The error layout is hidden and the content shown only when
                        // isContentAvailable reports true. Otherwise both keep their visibility.
                        if (favoriteFolderDetailFragment.isContentAvailable()) {
                            final View errorView = favoriteFolderDetailFragment.errorLayout;
                            if (errorView != null) {
                                errorView.setVisibility(View.GONE);
                            }
                            final View contentView = favoriteFolderDetailFragment.contentContainer;
                            if (contentView != null) {
                                contentView.setVisibility(View.VISIBLE);
                            }
                        }
                        // With page 1 the list is replaced and focused; any other value appends
                        // the page.
                        if (this.page == 1) {
                            // setData replaces all items, and the recycler then takes focus so
                            // navigation starts in the fresh list.
                            favoriteFolderDetailFragment.setRefreshing(true);
                            RecyclerAdapter adapter = favoriteFolderDetailFragment.adapter;
                            if (adapter != null) {
                                adapter.setData(favoriteList);
                                final View recyclerView = favoriteFolderDetailFragment.recyclerView;
                                if (recyclerView != null) {
                                    recyclerView.requestFocus();
                                }
                            } else {
                                // With no adapter this throws an
                                // UninitializedPropertyAccessException naming "adapter". The
                                // following throw null is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            RecyclerAdapter adapter = favoriteFolderDetailFragment.adapter;
                            if (adapter != null) {
                                adapter.addData(favoriteList);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                        // A page shorter than pageSize turns refreshing off. For example, pageSize
                        // 20 with 12 items returned. This also applies to the page 1 list that
                        // just set it on.
                        if (favoriteList.size() < favoriteFolderDetailFragment.getPageSize()) {
                            // A page of exactly pageSize items leaves refreshing as set above.
                            favoriteFolderDetailFragment.setRefreshing(false);
                        }
                    }
                }
                return;
            default:
                final HistoryFragment historyFragment = (HistoryFragment) target;
                GetHistoryWrapper historyWrapper = (GetHistoryWrapper) result;
                historyFragment.isRequesting = false;
                CoroutineLauncher.launch(historyFragment.launchScope, (scope, c) -> ApplyHistoryKt.applyHistory(historyFragment, historyWrapper, page, c));
                return;
            case 0:
                final CategoryDetailFragment categoryDetailFragment = (CategoryDetailFragment) target;
                // The category result arrives as a raw List and is passed on with the page number.
                List newList = (List) result;
                categoryDetailFragment.isRequesting = false;
                CoroutineLauncher.launch(categoryDetailFragment.launchScope, (scope, c) -> CategoryDetailUpdateKt.applyCategoryDetail(categoryDetailFragment, newList, page, c));
                return;
        }
    }
}
