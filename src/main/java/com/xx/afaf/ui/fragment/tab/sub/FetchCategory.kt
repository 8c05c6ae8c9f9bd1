/*
 * Requests the category whose id is in the meta, with results routed back through a dispatcher
 * bound to this fragment.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.constant.CategoryManager
import app.listener.CallbackDispatcher

fun CategorySubFragment.fetchCategory(t: CategoryManager.Meta) {
    networkManager
        .getCategory(t.id, CallbackDispatcher(this, 3))
}
