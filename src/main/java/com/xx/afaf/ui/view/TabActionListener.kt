/*
 * Callback interface between a tab bar and the code that owns it.
 */
package com.xx.afaf.ui.view

/** What the tab bar's owner does when a tab is clicked. */
interface TabActionListener {
    fun onTabSelected(tab: Int)

    fun showNoUpdateMessage()
}
