/*
 * Error handling for CategorySubFragment: ends loading and shows the throwable's message.
 */
package com.xx.afaf.ui.fragment.tab.sub

/**
 * A null throwable passes a null message to showError; loading ends either way.
 */
fun CategorySubFragment.showCategorySubError(throwable: Throwable?) {
    setLoading(false)
    showError(throwable?.message)
}
