/*
 * Turns off loading, then shows the error message, or null when throwable is null.
 */
package com.xx.afaf.ui.fragment.tab.sub

fun showLiveSubError(fragment: LiveSubFragment, throwable: Throwable?) {
    fragment.setLoading(false)
    fragment.showError(throwable?.message)
}
