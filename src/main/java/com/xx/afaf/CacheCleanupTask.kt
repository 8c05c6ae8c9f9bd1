/*
 * Clears the app cache when the cache directory plus the WebView data directory outgrow the
 * megabyte limit stored as cacheLimit in the AFAF preferences; any exception is printed and
 * swallowed.
 */
package com.xx.afaf

import android.content.Context
import util.CacheUtil
import app.util.GlFileUtil
import java.io.File

//清除缓存任务
suspend fun clearCacheIfNeeded() {
    try {
        val app = AppController.instance

        val cacheLimit =
            app.getSharedPreferences("AFAF", Context.MODE_PRIVATE).getInt("cacheLimit", 0)

        //cacheLimit为0 时无限制，直接退出方法
        if (cacheLimit == 0)
            return

        val webViewCacheFile = File("/data/data/" + app.packageName + "/app_webview")
        var volume: Long = GlFileUtil.getTotalSize(app.cacheDir)

        if (webViewCacheFile.exists()) {
            volume += GlFileUtil.getTotalSize(webViewCacheFile)
        }

        // The limit is in megabytes, so cacheLimit 100 means 104,857,600 bytes; the 1024L factor
        // makes the product a Long, so large limits cannot overflow Int.
        val needClear = cacheLimit * 1024L * 1024 < volume

        if (needClear) {
            CacheUtil.clearCache(AppController.instance)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
