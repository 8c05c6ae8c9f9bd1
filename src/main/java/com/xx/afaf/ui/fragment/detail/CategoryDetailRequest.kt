/*
 * Requests a category page, handing the page number to the result callback.
 */
package com.xx.afaf.ui.fragment.detail

fun CategoryDetailFragment.requestCategoryDetail(nextPage: Int) {
    networkManager.value.getCategoryDetail(
        categoryId,
        nextPage,
        FragmentResultCallback(this, nextPage, 0)
    )
}
