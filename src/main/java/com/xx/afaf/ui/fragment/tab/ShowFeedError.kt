/*
 * Reports a feed failure of a DynamicFragment by toasting the error message and ending its loading
 * state.
 */
package com.xx.afaf.ui.fragment.tab

import app.util.ToastUtil

internal suspend fun showFeedError(fragment: DynamicFragment, throwable: Throwable?) {
    // With no context the toast is skipped. A null throwable or message shows "null".
    fragment.context?.let { ToastUtil.makeText(it, throwable?.message.toString()).show() }
    // Loading is cleared even when no toast is shown.
    fragment.setLoading(false)
}
