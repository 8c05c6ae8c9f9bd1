/*
 * Rebuilds the followed-user list from a reply, with a default entry at its head, then restarts
 * paging and reloads.
 */
package com.xx.afaf.ui.fragment.tab

import com.xx.afaf.model.user.FollowingUserModel
import com.xx.afaf.network.response.GetFollowUserWrapper

internal suspend fun DynamicFragment.fillFriendList(response: GetFollowUserWrapper?) {
    // A null reply or friendList leaves the list and paging as they are.
    response?.friendList?.let { friendList ->
        dynamicAdapter?.run {
            // dataSource is changed in place, so the adapter keeps the same list object.
            val items = this.dataSource
            val oldSize = items.size
            items.clear()
            // The removal is announced with the old size before anything is re-added.
            this.notifyItemRangeRemoved(0, oldSize)

            // default entry first, then the followed users
            items.add(FollowingUserModel().apply { this.defaultItem = 1 })
            items.addAll(friendList)
            // The inserted count includes the default entry: 3 friends give 4 rows.
            this.notifyItemRangeInserted(0, items.size)
        }
        // A new friend list restarts paging at page 1 and cursor 0, then reloads.
        currentPage = 1
        lastRefreshTime = 0
        loadData()
    }
    // Runs even when the reply or its friendList is null.
    setLoading(false)
}
