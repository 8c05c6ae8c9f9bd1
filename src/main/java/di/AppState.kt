/*
 * Koin creates this once from the application context. Its fields are read at construction and
 * afterwards change only through the setters; this class never writes the preferences back.
 */
package di

import android.content.Context
import com.xx.afaf.util.DiskObjectCache
import java.io.File

/**
 * The app's state (a Koin single): the signed-in user, this device and the disk object cache. The
 * user starts from what the "AFAF" preferences saved at the last sign-in.
 */
class AppState(context: Context) {
    private val prefs = context.getSharedPreferences("AFAF", Context.MODE_PRIVATE)
    var nickname: String = prefs.getString("nickname", "") ?: ""
    var avatar: String = prefs.getString("avatar", "") ?: ""
    /**
     * 0 until a user id has been saved.
     */
    var userId: Long = prefs.getLong("user_mid", 0L)
    /** Signed in is marked by a saved avatar, as the sign-in stores one. */
    var isLogin: Boolean = avatar.isNotEmpty()
    /**
     * Empty until something assigns them; nothing in this class fills them.
     */
    var deviceId: String = ""
    var deviceName: String = ""
    /**
     * Read once, so a later rotation or resize does not show up here.
     */
    val screenWidth: Int = context.resources.displayMetrics.widthPixels
    val screenHeight: Int = context.resources.displayMetrics.heightPixels
    /**
     * The folder lives under cacheDir, which CacheUtil.clearCache empties of files while keeping
     * its folders.
     */
    val cache = DiskObjectCache(File(context.cacheDir, "objects"))
}
