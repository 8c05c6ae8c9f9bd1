/*
 * Shows a settings screen whose side buttons switch one RecyclerView between the common, player,
 * danmaku and device-info lists, or swap it for an about panel. onContentCreated builds the three
 * fixed lists, shows the common list first, wires the buttons to onClick and then starts
 * loadSettings on the IO scope. onClick swaps the adapter's data and callbacks and records the
 * shown list in selectedTab. updateSettingInfo uses selectedTab to decide whether a new info text
 * must also refresh a visible row.
 */
package com.xx.afaf.ui.fragment.tab

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import di.AppState
import coroutine.CoroutineLauncher
import app.listener.CallbackDispatcher
import app.settings.SettingAdapter
import com.xx.afaf.R
import com.xx.afaf.model.SettingModel
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import com.xx.afaf.ui.view.ItemDividerDecoration
import org.koin.android.ext.android.inject

class SettingsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Tab ids are the values that selectedTab holds and that updateSettingInfo expects; -1 stands
     * for the device list, which no id matches.
     */
    companion object {
        const val TAB_COMMON = 0
        const val TAB_DM = 2
        const val TAB_PLAYER = 1

        // Updates the info text both in the visible list (if that tab is shown) and in the tab's data source.
        fun updateSettingInfo(fragment: SettingsFragment, tab:Int, pos: Int,text:String) {
            // The visible row is refreshed only when the target tab is the one being shown and pos
            // lies in the adapter's range. For example, with the DM tab shown,
            // updateSettingInfo(this, TAB_DM, 1, "0.5") sets row 1's info and redraws that row.
            if (fragment.selectedTab == tab && pos >= 0 && pos < fragment.adapter.dataSource.size) {
                (fragment.adapter.dataSource[pos] as SettingModel).info = text
                fragment.adapter.notifyItemChanged(pos)
            }
            // The tab's own list is always updated as well, so the new text appears when that tab
            // is selected again. Any unknown tab id maps to null and changes nothing here.
            when(tab){
                TAB_DM -> fragment.dataSourceDm
                TAB_PLAYER -> fragment.dataSourcePlayer
                TAB_COMMON -> fragment.dataSourceCommon
                else -> null
            }?.get(pos)?.info = text
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    /**
     * The three tab lists and the adapter are lateinit, so this must only run after
     * onContentCreated has assigned them.
     */
    fun updateSettingInfo(tab: Int, pos: Int, text: String) = updateSettingInfo(this, tab, pos, text)

    override fun isDetailPage(): Boolean {
        return true
    }

    val appStateLazy = inject<AppState>()
    private val networkManager: NetworkManager by inject()
    lateinit var buttonCategoryCommon: LinearLayoutCompat
    private lateinit var buttonCategoryDm: LinearLayoutCompat
    private lateinit var buttonCategoryPlayer: LinearLayoutCompat
    private lateinit var buttonCategoryAbout: LinearLayoutCompat
    private lateinit var buttonCategoryDeviceInfo: LinearLayoutCompat

    private lateinit var recyclerViewSettings: RecyclerView
    private lateinit var viewAbout: LinearLayoutCompat
    lateinit var adapter: SettingAdapter
    /**
     * The device list starts empty, and nothing in this class adds to it.
     */
    val dataSourceDevice = mutableListOf<SettingModel>()
    /**
     * Read by updateSettingInfo to tell whether the adapter currently holds a given tab's rows. It
     * starts on the common tab to match the list shown first.
     */
    var selectedTab = TAB_COMMON
    lateinit var dataSourceCommon: List<SettingModel>
    lateinit var dataSourceDm: List<SettingModel>
    lateinit var dataSourcePlayer: List<SettingModel>
    /**
     * The second constructor arguments are passed as they stand; they are not the TAB_ ids (the
     * player listener gets 2 and the DM listener gets 1).
     */
    val commonClickListener = SettingsClickListener(this, 0)
    private val commonItemListener = CallbackDispatcher(this, 1)
    private val playerClickListener = SettingsClickListener(this, 2)
    private val dmClickListener = SettingsClickListener(this, 1)
    override fun onContentCreated(rootView: View) {
        message = getString(R.string.setting)
        recyclerViewSettings = rootView.findViewById<RecyclerView>(R.id.recyclerViewSetting)!!
        recyclerViewSettings.layoutManager = LinearLayoutManager(rootView.context)
        adapter = SettingAdapter()
        recyclerViewSettings.adapter = adapter
        recyclerViewSettings.addItemDecoration(ItemDividerDecoration(rootView.context))
        // The info strings here are the initial texts. Each row's position is the pos that
        // updateSettingInfo callers use for that tab.
        dataSourceCommon = listOf(
            SettingModel(getString(R.string.clear_cache), "0.0kb"),
            SettingModel(getString(R.string.cache_limit), "不限制"),
            SettingModel(getString(R.string.check_version), "1.0.3"),
            SettingModel(getString(R.string.default_start_page), "热门"),
            SettingModel(getString(R.string.theme), "黑色"),
            SettingModel(getString(R.string.fullscreen_app), "开")
        )
        dataSourcePlayer = listOf(
            SettingModel(getString(R.string.default_video_quality), "1080P"),
            SettingModel(getString(R.string.default_play_speed), "1.0"),
            SettingModel(getString(R.string.show_re_ff), "关"),
            SettingModel(getString(R.string.show_bottom_progress_bar), "关"),
        )
        dataSourceDm = listOf(
            SettingModel(getString(R.string.dm_switch), "开"),
            SettingModel(getString(R.string.dm_alpha), "0.8"),
            SettingModel(getString(R.string.dm_text_size), "中号"),
            SettingModel(getString(R.string.dm_screen_area), "1/2"),
            SettingModel(getString(R.string.dm_speed), "4"),
            SettingModel(getString(R.string.dm_allow_top), "关"),
            SettingModel(getString(R.string.dm_allow_bottom), "关"),
        )
        // The common tab is shown first, matching selectedTab's initial value and the pre-selected
        // common button below.
        adapter.setData(dataSourceCommon)
        adapter.clickCallback = commonClickListener
        adapter.longClickCallback = commonItemListener
        viewAbout = rootView.findViewById<LinearLayoutCompat>(R.id.container_about)!!
        buttonCategoryCommon = rootView.findViewById<LinearLayoutCompat>(R.id.button_setting_common)!!.apply {
            setOnClickListener(this@SettingsFragment);
            setSelected(true)
        }
        buttonCategoryPlayer = rootView.findViewById<LinearLayoutCompat>(R.id.button_setting_play)!!.apply { setOnClickListener(this@SettingsFragment) }
        buttonCategoryDm = rootView.findViewById<LinearLayoutCompat>(R.id.button_setting_dm)!!.apply { setOnClickListener(this@SettingsFragment) }
        buttonCategoryAbout = rootView.findViewById<LinearLayoutCompat>(R.id.button_setting_about)!!.apply { setOnClickListener(this@SettingsFragment) }
        buttonCategoryDeviceInfo = rootView.findViewById<LinearLayoutCompat>(R.id.button_setting_device)!!.apply { setOnClickListener(this@SettingsFragment) }
        // The catch only covers exceptions thrown while starting the launch. The lists and adapter
        // are already assigned before this, so loadSettings can find them in place.
        try {
            CoroutineLauncher.launch(getIoScope()) { loadSettings(rootView) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each branch sets the list or about panel's visibility, the adapter contents and the button
     * highlight together, so the buttons and content stay in step.
     */
    override fun onClick(v: View?) {
        if (v === buttonCategoryCommon) {
            recyclerViewSettings.setVisibility(View.VISIBLE)
            viewAbout.setVisibility(View.GONE)
            selectedTab = TAB_COMMON
            adapter.setData(dataSourceCommon)
            adapter.clickCallback = commonClickListener
            // Of the tabs, only the common tab installs a long-click callback; the player, DM and
            // device branches clear it.
            adapter.longClickCallback = commonItemListener
            buttonCategoryCommon.setSelected(true)
            buttonCategoryPlayer.setSelected(false)
            buttonCategoryDm.setSelected(false)
            buttonCategoryAbout.setSelected(false)
        } else if (v === buttonCategoryPlayer) {
            recyclerViewSettings.setVisibility(View.VISIBLE)
            viewAbout.setVisibility(View.GONE)
            selectedTab = TAB_PLAYER
            adapter.setData(dataSourcePlayer)
            adapter.clickCallback = playerClickListener
            adapter.longClickCallback = null
            buttonCategoryCommon.setSelected(false)
            buttonCategoryPlayer.setSelected(true)
            buttonCategoryDm.setSelected(false)
            buttonCategoryAbout.setSelected(false)
        } else if (v === buttonCategoryDm) {
            recyclerViewSettings.setVisibility(View.VISIBLE)
            viewAbout.setVisibility(View.GONE)
            selectedTab = TAB_DM
            adapter.setData(dataSourceDm)
            adapter.clickCallback = dmClickListener
            adapter.longClickCallback = null
            buttonCategoryCommon.setSelected(false)
            buttonCategoryPlayer.setSelected(false)
            buttonCategoryDm.setSelected(true)
            buttonCategoryAbout.setSelected(false)
        } else if (v === buttonCategoryAbout) {
            // selectedTab is left unchanged here, so updateSettingInfo still treats the hidden
            // list's rows as visible and refreshes them in the adapter.
            recyclerViewSettings.setVisibility(View.GONE)
            viewAbout.setVisibility(View.VISIBLE)
            buttonCategoryCommon.setSelected(false)
            buttonCategoryPlayer.setSelected(false)
            buttonCategoryDm.setSelected(false)
            buttonCategoryAbout.setSelected(true)
        } else if (v === buttonCategoryDeviceInfo) {
            // Device info is no list tab, so setting updates leave its rows alone.
            selectedTab = -1
            recyclerViewSettings.setVisibility(View.VISIBLE)
            viewAbout.setVisibility(View.GONE)
            // Clearing both callbacks makes the device rows inert to clicks and long clicks.
            adapter.setData(dataSourceDevice)
            adapter.clickCallback = null
            adapter.longClickCallback = null
            buttonCategoryCommon.setSelected(false)
            buttonCategoryPlayer.setSelected(false)
            buttonCategoryDm.setSelected(false)
            buttonCategoryAbout.setSelected(false)
        } else {
            // Views other than the five buttons return before the device button's highlight is
            // touched.
            return
        }
        // The branches above never clear the device button's highlight themselves, so this line
        // handles it for every tab: it is on only when the device button itself was clicked.
        buttonCategoryDeviceInfo.setSelected(v === buttonCategoryDeviceInfo)
    }

}
