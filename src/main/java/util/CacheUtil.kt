package util

import android.content.Context
import java.io.File

object CacheUtil {
    /** Deletes what cacheDir holds and the WebView folder, the two places the cache size counts. */
    @JvmStatic
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        File("/data/data/" + context.packageName + "/app_webview").deleteRecursively()
    }
}
