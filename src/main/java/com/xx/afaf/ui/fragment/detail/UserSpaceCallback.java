/*
 * Handles the user-space requests for UserSpaceFragment. Type 0 is the profile request, whose
 * result also carries the first feed page. Any other type is a later feed page. Both update the
 * fragment's paging fields and its UserSpaceAdapter, keeping the one-row header offset in every
 * notify call.
 */
package com.xx.afaf.ui.fragment.detail;

import android.content.Context;

import com.xx.afaf.model.dynamic.FeedModel;
import com.xx.afaf.model.user.UserSpaceModel;
import com.xx.afaf.ui.adapter.user.UserSpaceAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtil;

import callback.ResultCallback;

public final class UserSpaceCallback implements ResultCallback<Object> {
    public final int type;
    public final UserSpaceFragment fragment;

    public UserSpaceCallback(UserSpaceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable error) { switch (type){
        case 0:
            final Context context = fragment.getContext();
            if (context != null) {
                // The toast text uses String.valueOf, so a null error or null message shows the
                // text "null". Without a context, no toast is shown.
                ToastUtil.makeText(context, String.valueOf(error != null ? error.getMessage() : null)).show();
            }
            fragment.isRequesting = false;
            // Only the profile request ends the loading state. A failed later page just clears
            // isRequesting.
            fragment.setLoading(false);
            break;
        default:
            Context context2 = fragment.getContext();

            if (context2 != null) {
                ToastUtil.makeText(context2, String.valueOf(error != null ? error.getMessage() : null)).show();
            }
            fragment.isRequesting = false;
            break;
    }
    }

    @Override
    public final void onSuccess(Object result) { switch (type){
        case 0:
            final UserSpaceModel spaceResult = (UserSpaceModel) result;
            if (spaceResult != null) {
                // The header row is redrawn with the new profile. A null result or adapter leaves
                // it unchanged.
                UserSpaceAdapter adapter = fragment.userSpaceAdapter;
                if (adapter != null) {
                    adapter.userSpace = spaceResult;
                    adapter.notifyItemChanged(0);
                }
            }
            // A null result or a null list leaves hasMore and currentPage unchanged.
            final List<FeedModel> feedList = spaceResult != null ? spaceResult.getList() : null;
            if (feedList != null) {
                if (feedList.isEmpty()) {
                    fragment.hasMore = false;
                } else {
                    fragment.hasMore = true;
                    // The first videos came with the profile, so paging goes on from page 2.
                    fragment.currentPage++;
                    // The old rows are removed and the new ones inserted, both from position 1
                    // past the header. For example, with 3 old and 10 new items, positions 1 to 3
                    // are removed and positions 1 to 10 are inserted.
                    final UserSpaceAdapter listAdapter = fragment.userSpaceAdapter;
                    if (listAdapter != null) {
                        listAdapter.headerView = null;
                        ArrayList items = listAdapter.dataSource;
                        int removedCount = items.size();
                        items.clear();
                        listAdapter.notifyItemRangeRemoved(1, removedCount);
                        items.addAll(feedList);
                        listAdapter.notifyItemRangeInserted(1, items.size());
                    }
                }
            }

                fragment.isRequesting = false;
                fragment.setLoading(false);
                break;
        default:
            List userSpaceList = (List) result;
            // isRequesting is cleared first. A null page then changes nothing else, including
            // hasMore.
            fragment.isRequesting = false;
            if (userSpaceList != null) {
                if (!userSpaceList.isEmpty()) {
                    // currentPage advances only when the page has items. An empty page stops
                    // paging through hasMore.
                    fragment.currentPage++;
                    UserSpaceAdapter userSpaceAdapter = fragment.userSpaceAdapter;

                    if (userSpaceAdapter != null) {
                        ArrayList dataList = userSpaceAdapter.dataSource;
                        int originalSize = dataList.size();
                        dataList.addAll(userSpaceList);
                        // The insert starts past the header. For example, with 10 rows already
                        // loaded and 5 new, positions 11 to 15 are inserted.
                        userSpaceAdapter.notifyItemRangeInserted(originalSize + 1, userSpaceList.size());
                    }
                } else {
                    fragment.hasMore = false;
                }
            }
            break;
    }
    }
}
