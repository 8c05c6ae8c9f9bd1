/*
 * Handles item taps in the settings screen's single-choice list dialogs. Each dialog gets its own
 * listener whose mode picks the setting, and the tapped position becomes a stored value in one of
 * three ways: a fixed table, an enum lookup, or by parsing the text of options[position]. The
 * value is written to the "AFAF" SharedPreferences, the matching row of the SettingsFragment is
 * given the chosen label through updateSettingInfo(tab, row, text), and the dialog is dismissed.
 * options must hold the same entries, in the same order, as the list the dialog shows.
 */
package com.xx.afaf.ui.fragment.tab

import android.content.Context
import android.content.DialogInterface
import androidx.core.content.edit
import com.xx.afaf.AppController
import com.xx.afaf.MainActivity
import com.xx.afaf.changeTheme
import com.xx.afaf.model.enum_.DmScreenArea
import com.xx.afaf.model.video.quality.VideoQuality

//Dialog列表点击事件
class SettingsOptionClickListener(
    private val settingsFragment: SettingsFragment,
    private val options:Array<String>,
    private val mode:Int
) : DialogInterface.OnClickListener {

    /**
     * Secondary constructor that takes options first and delegates to the primary one, so callers
     * can pass the arguments in either order.
     */
    constructor(options: Array<String>, settingsFragment: SettingsFragment, mode: Int) : this(settingsFragment, options, mode)

    /**
     * mode selects which setting the dialog edits, and position indexes options. Each branch saves
     * to the "AFAF" preferences, then updates the setting's row in its tab.
     */
    override fun onClick(dialog: DialogInterface, position: Int) {
        // Any mode not listed below, including negative values or values above 14, falls into the
        // final else branch and writes showBottomProgressBar.
        when (mode) {
            //缓存上限
            0 -> {
                // Maps position to the stored limit. For example, position 2 stores 30, and any
                // position past 4 stores 0, the same as position 0.
                val cacheLimit = when (position) {
                    0 -> 0
                    1 -> 10
                    2 -> 30
                    3 -> 50
                    4 -> 100
                    else -> 0
                }
                // Indexing options throws ArrayIndexOutOfBoundsException if options is shorter
                // than the dialog's list, and in this branch that happens before anything is
                // saved.
                val str=options[position]
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_COMMON,1,str)
                //保存配置
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putInt("cacheLimit", cacheLimit) }
                dialog.dismiss()
            }
            //默认起始页
            1 -> {
                //保存配置
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putInt("defaultStartPage", position) }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_COMMON,3,options[position])
                dialog.dismiss()
            }
            //应用主题
            2 -> {
                // The theme only changes when the fragment's context is MainActivity. This branch
                // writes no preference itself, and the row label is updated either way.
                if (settingsFragment.context is MainActivity) {
                    val activity = settingsFragment.context as MainActivity
                    // position is passed straight to changeTheme, so the options order must follow
                    // the theme indices that call expects.
                    activity.themeSwitcher.changeTheme(position)
                }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_COMMON,4,options[position])
                dialog.dismiss()
            }
            //默认强制横屏全屏
            3 -> {
                AppController.getContext()
                    .getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit {
                        // Position 0 stores true and every other position stores false, so the
                        // enabling choice must come first in options.
                        putBoolean(
                            "fullscreenEnable",
                            when (position) {
                                0 -> true
                                else -> false
                            }
                        )
                    }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_COMMON,5,options[position])
                dialog.dismiss()
            }
            // Mode 4 runs the same steps as mode 2 and updates the same row 4 of TAB_COMMON.
            4 -> {
                if (settingsFragment.context is MainActivity) {
                    val activity = settingsFragment.context as MainActivity
                    activity.themeSwitcher.changeTheme(position)
                }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_COMMON,4,options[position])
                dialog.dismiss()
            }
            //弹幕相关
            5 -> {
                // Stored as an Int flag rather than a Boolean: position 0 gives 1, and anything
                // else gives 0.
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putInt("dmSwitch", if (position == 0) 1 else 0) }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_DM,0,options[position])
                dialog.dismiss()
            }
            6 -> {
                // The option text is parsed as a Float, so "0.8" stores 0.8f. Non-numeric text
                // throws NumberFormatException before the save or the row update.
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putFloat("dmAlpha", options[position].toFloat()) }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_DM,1,options[position])
                dialog.dismiss()
            }
            7 -> {
                // The option text must be a whole number. "20" stores 20, while "20.5" throws.
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putInt("dmTextSize", options[position].toInt()) }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_DM,2,options[position])
                dialog.dismiss()
            }
            8 -> {
                // Positions 0 to 5 map in order to the enum values, and any other position falls
                // back to Half.
                val dmScreenArea = when (position) {
                    0 -> DmScreenArea.OneEighth
                    1 -> DmScreenArea.OneSixth
                    2 -> DmScreenArea.Quarter
                    3 -> DmScreenArea.Half
                    4 -> DmScreenArea.ThreeQuarter
                    5 -> DmScreenArea.Full
                    else -> DmScreenArea.Half
                }
                // What is saved is the enum's area value, not the position.
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putInt("dmScreenArea", dmScreenArea.area) }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_DM,3,options[position])
                dialog.dismiss()
            }
            9 -> {
                // Parsed the same way as dmTextSize, so it needs integer option text.
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putInt("dmSpeed", options[position].toInt()) }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_DM,4,options[position])
                dialog.dismiss()
            }
            10 -> {
                AppController.getContext()
                    .getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit {
                        // Position 0 allows top danmaku, and any other position disallows it.
                        putBoolean(
                            "dmAllowTop",
                            when (position) {
                                0 -> true
                                else -> false
                            }
                        )
                    }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_DM,5,options[position])
                dialog.dismiss()
            }
            11 -> {
                AppController.getContext()
                    .getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit {
                        // Position 0 allows bottom danmaku, and any other position disallows it.
                        putBoolean(
                            "dmAllowBottom",
                            when (position) {
                                0 -> true
                                else -> false
                            }
                        )
                    }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_DM,6,options[position])
                dialog.dismiss()
            }
            //播放相关
            12 -> {
                // Position picks a VideoQuality, and positions past 4 fall back to Q1080P.
                val qualityName = when (position) {
                    0 -> VideoQuality.Q720P
                    1 -> VideoQuality.Q1080P
                    2 -> VideoQuality.Q1080PLUS
                    3 -> VideoQuality.Q1080P60
                    4 -> VideoQuality.Q4K
                    else -> VideoQuality.Q1080P
                }.showName
                //保存配置
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putString("defaultResolutionName", qualityName) }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_PLAYER,0,options[position])
                dialog.dismiss()
            }
            13 -> {
                AppController.getContext()
                    .getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit {
                        putBoolean(
                            "showFfRe",
                            when (position) {
                                0 -> true
                                else -> false
                            }
                        )
                    }
                // Rows are numbered by their place in the player tab, not by mode order, so this
                // mode updates row 2 while mode 14 updates row 1.
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_PLAYER,2,options[position])
                dialog.dismiss()
            }
            14 -> {
                // The option text is parsed as a Float, so "1.5" stores 1.5f as the default
                // playback speed.
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit { putFloat("defaultPlaySpeed", options[position].toFloat()) }
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_PLAYER,1,options[position])
                dialog.dismiss()
            }
            else -> {
                // Catch-all branch covering mode 15 and every unlisted mode. Position 0 turns the
                // bottom progress bar on, and any other position turns it off.
                AppController.getContext().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit {
                    putBoolean(
                        "showBottomProgressBar",
                        when (position) {
                            0 -> true
                            else -> false
                        }
                    )
                }
                // Updates row 3 of the player tab, whatever mode reached this branch.
                settingsFragment.updateSettingInfo(SettingsFragment.TAB_PLAYER,3,options[position])
                dialog.dismiss()
            }
        }
    }


}
