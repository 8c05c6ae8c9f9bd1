/*
 * Frees cache space in two steps. Every file below cacheDir is deleted, deepest first. Then the
 * app_webview folder under the app's data path is removed with all its contents. Failed deletions
 * are ignored.
 */
package util

import android.content.Context
import java.io.File

object CacheUtil {
    /**
     * Deletes the files cacheDir holds and the WebView folder, the two places the cache size counts.
     * cacheDir's folders stay, so the disk object cache (cacheDir/objects) still has its folder.
     */
    @JvmStatic
    fun clearCache(context: Context) {
        context.cacheDir.walkBottomUp().filter { it.isFile }.forEach { it.delete() }
        File("/data/data/" + context.packageName + "/app_webview").deleteRecursively()
    }
}
