/*
 * Requests the live room list for the category whose id is meta.id, through the fragment's network
 * manager.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.constant.CategoryManager
import app.listener.CallbackDispatcher

fun fetchLiveRoomList(fragment: LiveSubFragment, meta: CategoryManager.Meta) {
    fragment.networkManager.getLiveRoomList(meta.id, CallbackDispatcher(fragment, 5))
}
