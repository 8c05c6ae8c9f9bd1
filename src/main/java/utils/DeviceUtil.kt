/*
 * Reads device facts from system settings, each with a fallback: ANDROID_ID or an empty string,
 * and the device name or Build.MODEL.
 */
package utils

import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtil {
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getDeviceName(context: Context): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
}
