/*
 * Empties the app's caches, resets the shared disk cache record and removes its files, then
 * measures what remains and shows that size.
 */
package com.xx.afaf.ui.fragment.tab

import com.xx.afaf.MainActivity
import coroutine.CoroutineLauncher
import util.CacheUtil
import app.util.GlFileUtil
import java.io.File

/**
 * 清除缓存
 */
suspend fun SettingsFragment.clearCache(activity: MainActivity) {
    //清除缓存
    CacheUtil.clearCache(activity)
    //清空磁盘缓存记录并删除缓存文件
    var cache = appStateLazy.value.cache.store
    cache.lastUsageDates.clear()
    cache.totalSize.set(0)
    // listFiles gives null when the folder is missing or unreadable, and the ?. then skips
    // deletion.
    cache.directory.listFiles()?.forEach {
        // Only top-level entries are deleted. File.delete removes files and empty folders only.
        it.delete()
    }
    // The size is recomputed after clearing, with the same formula as the loader.
    val webviewPath="/data/data/${activity.packageName}/app_webview"
    val webviewFile=File(webviewPath)
    val mainCache = GlFileUtil.getTotalSize(activity.cacheDir)
    val tempCache= when (webviewFile.exists()) {
        true -> GlFileUtil.getTotalSize(webviewFile)+mainCache
        else -> mainCache
    }
    val cacheSize= GlFileUtil.formatFileSize(tempCache)
    // The shown size is updated in scope after clearing.
    CoroutineLauncher.launch(scope){
        updateCacheSize(cacheSize)
    }
}
