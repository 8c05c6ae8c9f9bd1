/*
 * Builds the settings screen's display text from stored preferences, the cache size and device
 * facts, then shows the common tab. Values are read and formatted into strings first, then written
 * into fixed row indexes of dataSourceCommon, dataSourcePlayer and dataSourceDm, so each index
 * must match the row order of those lists. Common row 2 is not written here. The device rows are
 * built last, and updateCategory is launched only after all rows are filled.
 */
package com.xx.afaf.ui.fragment.tab

import android.content.Context
import android.os.Build
import android.view.View
import com.xx.afaf.AppController
import com.xx.afaf.R
import com.xx.afaf.model.SettingModel
import com.xx.afaf.model.enum_.DmScreenArea
import com.xx.afaf.model.enum_.StartPageEnum
import coroutine.CoroutineLauncher
import app.util.GlFileUtil
import app.util.PreferenceStore
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * 载入设置信息
 */
suspend fun SettingsFragment.loadSettings(view: View) {
    // Preferences are read through this application context, while the theme names at
    // R.array.themes come from the view's context.
    val context = AppController.getContext()
    //缓存大小
    val cacheSize = run {
        // Cache size is the app cache folder plus the WebView data folder under the package's data
        // directory, if that folder exists. clearCache uses the same sum, so both show
        // comparable figures.
        val webviewPath="/data/data/${context.packageName}/app_webview"
        val webviewFile=File(webviewPath)
        val mainCache = GlFileUtil.getTotalSize(context.cacheDir)
        val tempCache= when (webviewFile.exists()) {
            true -> GlFileUtil.getTotalSize(webviewFile)+mainCache
            else -> mainCache
        }
        GlFileUtil.formatFileSize(tempCache)
    }
    //默认起始页
    val defaultStartPage = PreferenceStore.getInt( 0,context, "defaultStartPage")
    //缓存上限（MB）
    val cacheLimit = PreferenceStore.getInt(0, context, "cacheLimit")
    //播放器默认分辨率（文字）
    var defaultResolutionName = context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).getString("defaultResolutionName", "") ?: ""
    //客户端播放速度
    val defaultPlaySpeed = PreferenceStore.getFloat(context, "defaultPlaySpeed")
    //应用主题
    val theme = PreferenceStore.getInt( 1,context, "theme")
    //图像质量等级
    val imageQualityLevel = PreferenceStore.getInt( 1,context, "imageQualityLevel")
    //是否全屏
    val fullScreen = PreferenceStore.getBoolean(context, "fullscreenEnable", true)

    //弹幕文字大小
    val dmTextSize = PreferenceStore.getInt( 40,context, "dmTextSize").toString()
    //弹幕透明度
    val dmAlpha = "%.2f".format(
        PreferenceStore.getFloat(context, "dmAlpha")
    )
    //弹幕速度
    val dmSpeed = "%d".format(
        PreferenceStore.getInt(4,context, "dmSpeed")
    )
    //弹幕展示区域
    val dmScreenArea = PreferenceStore.getInt(3,context, "dmScreenArea")
    //弹幕开关
    val dmSwitch = when (PreferenceStore.getInt(1,context, "dmSwitch")) {
        // Only a stored 1 counts as on; 0, or any other value such as 2, shows 关. The later flags
        // are stored as booleans instead.
        1 -> "开"
        else -> "关"
    }
    //顶部弹幕开关
    val dmAllowTop = when (PreferenceStore.getBoolean(context, "dmAllowTop",false)) {
        true -> "开"
        else -> "关"
    }
    //底部弹幕开关
    val dmAllowBottom = when (PreferenceStore.getBoolean(context, "dmAllowBottom",false)) {
        true -> "开"
        else -> "关"
    }
    //快进快退按钮开关
    val showFfRe = when (PreferenceStore.getBoolean(context, "showFfRe",false)) {
        true -> "开"
        else -> "关"
    }
    //视频播放器底部进度条开关
    val showBottomProgressBar = when (PreferenceStore.getBoolean(context, "showBottomProgressBar",false)) {
        true -> "开"
        else -> "关"
    }

    //数据绑定
    dataSourceCommon[0].info = cacheSize
    // 0 is stored for "no limit"; other values are megabytes, e.g. 30 shows "30MB". This matches
    // the values written by SettingsOptionClickListener mode 0.
    dataSourceCommon[1].info= when(cacheLimit){
        0-> "无限制"
        else-> "${cacheLimit}MB"
    }
    // The stored start page is matched against each StartPageEnum order. If nothing matches, row 3
    // keeps its previous text.
    StartPageEnum.values().forEach {
        // If two entries shared an order, the later one in values() would win.
        if (it.order == defaultStartPage){
            dataSourceCommon[3].info = it.showName
        }
    }
    view.context.resources.getStringArray(R.array.themes).let {
        // A stored theme index outside R.array.themes is ignored, leaving row 4 unchanged.
        if (theme in it.indices) {
            // For example, a stored theme of 1 shows the second entry of R.array.themes.
            dataSourceCommon[4].info = it[theme]
        }
    }
    dataSourceCommon[5].info = when (fullScreen) {
        true -> "开"
        else -> "关"
    }


    // The resolution is stored as its display name and shown as is; an unset value shows an empty
    // string.
    dataSourcePlayer[0].info = defaultResolutionName
    // The player rows are written out of index order; each write is independent, so the order does
    // not matter.
    dataSourcePlayer[2].info = showFfRe
    // The raw Float text is shown, so 1.5 shows "1.5" and a stored 1 shows "1.0".
    dataSourcePlayer[1].info = defaultPlaySpeed.toString()
    dataSourcePlayer[3].info = showBottomProgressBar


    dataSourceDm[0].info = dmSwitch
    // The alpha was formatted to two decimals with the default locale, so 0.5 shows "0.50", or
    // "0,50" where a comma is the decimal mark.
    dataSourceDm[1].info = dmAlpha
    dataSourceDm[2].info = dmTextSize
    dataSourceDm[4].info = dmSpeed
    // The stored int is matched against DmScreenArea.area. An unmatched value leaves row 3
    // unchanged.
    DmScreenArea.values().forEach {
        // As with the start page, the last matching entry wins.
        if (it.area == dmScreenArea) {
            dataSourceDm[3].info = it.showName
        }
    }
    dataSourceDm[5].info = dmAllowTop
    dataSourceDm[6].info = dmAllowBottom

    //获取系统信息
    //cpu信息
    val cpuMsg: String = try {
        // Lines of /proc/cpuinfo are scanned until a key equals "hardware", ignoring case and with
        // spaces turned into underscores. The text between its first and any second colon is kept.
        // No such line gives an empty string, and any exception gives the text "null".
        val reader = BufferedReader(FileReader("/proc/cpuinfo"))
        val stringBuilder = StringBuilder()
        var line = ""
        while (true) {
            // The loop ends when readLine returns null at end of file; line holds the last
            // non-null line read.
            val next = reader.readLine()
            if (next != null) {
                line = next
            }
            if (next == null) {
                break
            }
            // Blank lines have no key and are skipped.
            if (line.isEmpty()) continue
            val keyValue = line.split(":")
            if (keyValue.size > 1) {
                // For example, "Hardware\t: Qualcomm" gives the key "Hardware" and matches, while
                // "CPU part" becomes "CPU_part" and does not.
                if (keyValue[0].trim().replace(" ", "_").equals("hardware", ignoreCase = true)
                ) {
                    stringBuilder.append(keyValue[1].trim())
                    // Reading stops at the first match, so a later Hardware line is ignored.
                    break
                }
            }
        }
        reader.close()
        stringBuilder.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        "null"
    }
    // Device rows are appended, not replaced.
    dataSourceDevice.add(SettingModel("CPU", cpuMsg))
    //机型
    val model="${Build.MANUFACTURER} ${Build.MODEL}"
    dataSourceDevice.add(SettingModel("设备",model))
    //安卓系统版本
    val androidVersion="Android ${Build.VERSION.RELEASE} API${Build.VERSION.SDK_INT}"
    dataSourceDevice.add(SettingModel("系统",androidVersion))
    //分辨率
    val resolution="${appStateLazy.value.screenWidth}x${appStateLazy.value.screenHeight}"
    // The screen size comes from appStateLazy, for example "1920x1080".
    dataSourceDevice.add(SettingModel("分辨率",resolution))
    //网络
    dataSourceDevice.add(SettingModel("网络", ""))
    // The list refresh is launched in scope only after every row above has been filled.
    CoroutineLauncher.launch(scope){
        // updateCategory selects the common tab and binds dataSourceCommon to the adapter.
        updateCategory()
    }
}
