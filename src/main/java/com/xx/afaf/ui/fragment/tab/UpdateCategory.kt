/*
 * Switches SettingsFragment to the common settings list and marks the common tab button as
 * selected.
 */
package com.xx.afaf.ui.fragment.tab

fun SettingsFragment.updateCategory() {
    // Switches to the common tab; the data, click handler and button state must change together.
    selectedTab = SettingsFragment.TAB_COMMON
    adapter.setData(dataSourceCommon)
    adapter.clickCallback = commonClickListener
    buttonCategoryCommon.isSelected = true
}
