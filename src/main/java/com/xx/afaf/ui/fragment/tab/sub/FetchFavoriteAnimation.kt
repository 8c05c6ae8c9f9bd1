/*
 * Requests one page of favorite animations, sized by the fragment's pageSize, with a callback that
 * carries that page number.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.ui.fragment.detail.FragmentResultCallback

fun AnimationCollectionFragment.fetchFavoriteAnimation(page: Int) {
    networkManager
        .getFavoriteAnimation(page, pageSize, FragmentResultCallback(this, page, 1))
}
