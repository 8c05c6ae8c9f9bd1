/*
 * Error path for category detail loads; a throwable without a message still ends loading.
 */
package com.xx.afaf.ui.fragment.detail

// 协程错误处理器
suspend fun CategoryDetailFragment.showCategoryError(throwable: Throwable?) {
    // Shows the message, which may be null, then ends the loading state.
    showError(throwable?.message)
    setLoading(false)
}
