/*
 * Updates only the cache-size row, through updateSettingInfo.
 */
package com.xx.afaf.ui.fragment.tab

/**
 * Writes the formatted size into the common section, row 0.
 */
suspend fun SettingsFragment.updateCacheSize( cacheSize: String) {
    updateSettingInfo(SettingsFragment.TAB_COMMON,0,cacheSize)
}
