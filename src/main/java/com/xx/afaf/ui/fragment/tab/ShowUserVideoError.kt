/*
 * Handles a failed user-video load: it toasts the message and resets hasLoaded so a later call can
 * load again.
 */
package com.xx.afaf.ui.fragment.tab

import app.util.ToastUtil

internal suspend fun DynamicFragment.showUserVideoError(throwable: Throwable?) {
    // No toast once detached from a context; the loading flags still reset.
    context?.let {
        ToastUtil.makeText(
            it,
            throwable?.message.toString()
        ).show()
    }
    hasLoaded = false
    setLoading(false)
}
