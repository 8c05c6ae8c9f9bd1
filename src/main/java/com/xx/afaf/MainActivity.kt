package com.xx.afaf

import app.listener.i_2
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.v_2
import androidx.fragment.app.y_2
import app.recycler.BaseFragmentSupport
import c.j_2
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.distribute.Distribute
import com.xx.afaf.network.NetworkManager
import com.xx.afaf.ui.BaseFragment
import com.xx.afaf.ui.fragment.detail.VideoPlayerFragment
import com.xx.afaf.ui.fragment.tab.DynamicFragment
import com.xx.afaf.ui.fragment.tab.MeFragment
import com.xx.afaf.ui.fragment.tab.HomeTabFragment
import com.xx.afaf.ui.fragment.tab.EntertainmentTabFragment
import com.xx.afaf.ui.fragment.tab.AllCategoryTabFragment
import com.xx.afaf.ui.fragment.user.SignInFragment
import com.xx.afaf.ui.view.TabBarView
import d0.l1_2
import d0.m1_2
import di.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import sb.k_2
import u6e6u6d6u6eb.u6e6u6d6u6eb.u6e6u6d6u6e8.u6e6u6d6u6e6
import app.util.AnalyticsTracker
import utils.DeviceUtil
import app.util.ToastUtil
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Hosts five tab fragments in tabFragments. Index 0..4 matches tag "tabN", the tab bar order and
 * selectTab. startFragment adds other pages on top.
 */
class MainActivity : y_2() {

    /**
     * Resolved from Koin on first use, after AppController.onCreate has started it.
     */
    private val configLazy by lazy { getKoin().get<ApiService>() }
    private val networkManagerLazy by lazy { getKoin().get<NetworkManager>() }
    private val config get() = configLazy
    private val networkManager get() = networkManagerLazy

    private val tabFragments = arrayListOf<v_2>()
    private var lastTabIndex = 0
    lateinit var leftTabView: TabBarView
    lateinit var divide: View

    override fun onCreate(savedInstanceState: Bundle?) {
        u6e6u6d6u6e6.init(this)

        // setTheme has to come before super.onCreate and setContentView, or the inflated views
        // keep the manifest theme.
        setTheme(

            when (lifecycleCallback.a) {
                0 -> {
                    // Mode 0 follows the clock: light from 06:00 to 17:59, dark otherwise. Unknown
                    // modes fall back to dark.
                    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    if (hour in 6..17) R.style.Theme_Light_Simple else R.style.Theme_Dark
                }

                1 -> R.style.Theme_Dark
                2 -> R.style.Theme_Light_Simple
                3 -> R.style.Theme_Light_MD3
                4 -> R.style.Theme_Dark_MD3
                5 -> R.style.Theme_Pink
                6 -> R.style.Theme_Blue
                else -> R.style.Theme_Dark
            }
        )

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        val sharedPreferences = getSharedPreferences("AFAF", Context.MODE_PRIVATE)


        // Fullscreen is on unless the user has turned it off.
        val defaultFullscreenEnable = sharedPreferences.getBoolean("fullscreenEnable", true)
        if (defaultFullscreenEnable) {
            if (Build.VERSION.SDK_INT >= 30) {
                m1_2.a(window, false)
            } else {
                l1_2.a(window, false)
            }
        }
        leftTabView = findViewById(R.id.myTabView)
        leftTabView.onTabClick = MainTabActions(this)

        divide = findViewById(R.id.divide)

        // 初始化Fragment
        val tab0 = t().E("tab0")
        // A fragment found under the tag with the right type is reused, otherwise a new one is
        // made. The list position must equal the tag number.
        tabFragments.add(tab0 as? HomeTabFragment ?: HomeTabFragment())
        val tab1 = t().E("tab1")
        tabFragments.add(tab1 as? AllCategoryTabFragment ?: AllCategoryTabFragment())
        val tab2 = t().E("tab2")
        tabFragments.add(tab2 as? DynamicFragment ?: DynamicFragment())
        val tab3 = t().E("tab3")
        tabFragments.add(tab3 as? EntertainmentTabFragment ?: EntertainmentTabFragment())
        val tab4 = t().E("tab4")
        tabFragments.add(tab4 as? MeFragment ?: MeFragment())


        // getInt throws if the key holds another type, so that case falls back to DEFAULT_TAB.
        val defaultStartPage = try {
            sharedPreferences.getInt("defaultStartPage", DEFAULT_TAB)
        } catch (e: Exception) {
            e.printStackTrace(); DEFAULT_TAB
        }
        // Both the tab bar and the fragments switch to the start page. The block below may then
        // move only the highlight and lastTabIndex.
        leftTabView.selectTab(defaultStartPage)
        selectTab(defaultStartPage)

        // 根据已恢复的 Tab Fragment 同步选中的 Tab
        if (t().H().isNotEmpty()) {
            var lastFragment: BaseFragmentSupport? = null
            for (i in t().H().lastIndex downTo 0) {
                if (t().H()[i] is BaseFragmentSupport) {
                    lastFragment = t().H()[i] as BaseFragmentSupport
                }
            }
            if (lastFragment != null) {
                when (lastFragment) {
                    is HomeTabFragment -> {
                        leftTabView.selectTab(0)
                        lastTabIndex = 0
                    }

                    is AllCategoryTabFragment -> {
                        leftTabView.selectTab(1)
                        lastTabIndex = 1
                    }

                    is DynamicFragment -> {
                        leftTabView.selectTab(2)
                        lastTabIndex = 2
                    }

                    is EntertainmentTabFragment -> {
                        leftTabView.selectTab(3)
                        lastTabIndex = 3
                    }

                    is MeFragment -> {
                        leftTabView.selectTab(4)
                        lastTabIndex = 4
                    }
                }
            }
            // If the last entry is not a BaseFragmentSupport, the tab bar starts hidden, as after
            // startFragment.
            if (t().H().lastOrNull() !is BaseFragmentSupport) {
                setTabBarVisible(false)
            }
        }

        val distribute=Distribute.getInstance()
        // Runs ahead of the setup calls below. Once distribute.d is set, the track is left
        // unchanged and only the warning is logged.
        synchronized(distribute) {
            if (distribute.d != null) {
                com.bumptech.glide.c_2.f(
                    "AppCenterDistribute",
                    "Update track cannot be set after Distribute is started."
                )
            } else {
                distribute.M = 1
            }
        }
        Distribute.J(MainTabActions(this))
        z7.d_2.f()
        z7.d_2.g(application, Analytics::class.java, Crashes::class.java, Distribute::class.java)
        Distribute.I()
        Distribute.w()

        // Failures here are only logged, so onCreate still reaches the agreement dialog.
        try {

            config.deviceId = DeviceUtil.getDeviceId(this)
            config.deviceName = DeviceUtil.getDeviceName(this)
            AnalyticsTracker.setDeviceInfo(config.deviceId, config.deviceName)

            if (defaultFullscreenEnable) {
                val decorView = window.decorView
                val controller = m7.c_2(window)
                (controller.b as a6.e_2).m()
                (controller.b as a6.e_2).t()
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val agree = sharedPreferences.getBoolean("userAgree", false)
        // The dialog cannot be cancelled. Declining finishes the activity, and agreeing stores
        // userAgree so it is not shown again.
        if (!agree) {
            // 用户协议
            j_2(this).apply {
                b(R.string.user_agree_title)
                setMessage(R.string.user_agree_msg)
                setCancelable(false)
                setNegativeButton(
                    R.string.user_agree_decline,
                    DialogInterface.OnClickListener { dialog, which ->
                        finish()
                    })
                setPositiveButton(R.string.dialog_agree,
                    DialogInterface.OnClickListener { dialog, which ->
                        sharedPreferences.edit().putBoolean("userAgree", true).apply()
                    })
            }.c()
        }

        // 根据 SharedPreferences 中的 cacheLimit 清除缓存
        (lazy(com.kuaishou.akdanmaku.layout.retainer.k_2.d).value as CoroutineScope).launch {
            clearCacheIfNeeded()
        }

        refreshUserInfo()
    }

    /**
     * Also called on every onResume and on a "signIn" event.
     */
    private fun refreshUserInfo() {
        networkManager.getUserInfo(i_2(this, 0))
    }


    /**
     * Time of the last exit toast. A second press within 2000 ms of it finishes the activity.
     */
    var backPressTime = 0L

    /**
     * 在不重新加载新的Fragment的情况下切换Tab中的选项卡
     * @param index 要显示的Tab选项卡的索引
     */
    private fun selectTab(index: Int) {

        val transition = androidx.fragment.app.a_2(t())
        transition.b =
            2130772010
        transition.c =
            2130772011
        transition.d =
            2130772012
        transition.e =
            2130772013
        // index must be 0..4, otherwise this throws IndexOutOfBoundsException.
        val upComing = tabFragments[index] as BaseFragment
        // Read before lastTabIndex changes. When index equals lastTabIndex, the same fragment is
        // passed to h and then to l.
        val current = tabFragments[lastTabIndex] as BaseFragment

        lastTabIndex = index

        transition.h(current)

        if (!upComing.q()) {
            // Same tag as looked up in onCreate, so a fragment found there is not added again.
            val tag = "tab$index"
            val fragment = t().E(tag)
            if (fragment == null)
                transition.f(
                    R.id.mainFragmentContainer,
                    upComing,
                    tag,
                    1
                )
        }

        transition.l(upComing)
        transition.e(false)

        AnalyticsTracker.logEvent("clickTab$index", "tab$index")
    }

    /**
     * 启动新的 Fragment，带过渡动画
     * @param fragment 要启动的 Fragment
     * @param tag Fragment 的标签
     */
    private fun startFragment(fragment: v_2, tag: String) {

        val transition = androidx.fragment.app.a_2(t())

        val lastFragment = tabFragments[lastTabIndex]

        if (lastFragment.t()) {
            transition.h(lastFragment)
        }


        val current =
            t().H().lastOrNull() as? BaseFragment
        // Focus is cleared here and requested again in onBackPressed once this fragment is on top.
        current?.rootView?.clearFocus()

        val it = t().H().iterator()
        while (it.hasNext()) {
            val it = it.next() as v_2
            if (it.t()) {
                transition.h(it)
            }
        }

        transition.f = 4099
        transition.f(
            R.id.mainFragmentContainer,
            fragment,
            tag,
            1
        )
        transition.c(tag)
        transition.l(fragment)
        transition.e(false)

        // Shown again in onBackPressed once t().d holds at most one entry.
        setTabBarVisible(false)
        AnalyticsTracker.logEvent("startFragment", tag)
    }


    override fun onBackPressed() {


        //视频播放页先处理返回键
        val videoPlayerFragment = t().E("videoPlayer")
        if (videoPlayerFragment is VideoPlayerFragment && videoPlayerFragment.t()) {
            var handled = false
            // Only while wasPlaying is false; otherwise the press goes straight to the handling
            // below.
            if (!videoPlayerFragment.wasPlaying) {
                val playerView = videoPlayerFragment.playerView

                val currentTime = System.currentTimeMillis()

                // Checked first: within 3000 ms of the view model's creation, a pending
                // lastSeekTime is cleared and the press is consumed.
                if (currentTime - videoPlayerFragment.viewModel.createdAt < 3000 && videoPlayerFragment.viewModel.lastSeekTime > 0) {
                    videoPlayerFragment.viewModel.lastSeekTime = 0
                    videoPlayerFragment.player?.b(0L)
                    handled = true
                } else if (playerView?.isControllerFullyVisible == true) {
                    playerView.hideController()
                    handled = true
                }
                else if (System.currentTimeMillis() - videoPlayerFragment.savedPosition > 2000) {
                    videoPlayerFragment.k()?.let {
                        ToastUtil.makeText(
                            it,
                            videoPlayerFragment.n(R.string.video_play_exit)
                        )
                            .show()
                    }
                    videoPlayerFragment.savedPosition = System.currentTimeMillis()
                    handled = true
                }
            }

            if (handled) return
        }


        val current =
            t().H().lastOrNull() as? BaseFragment
        current?.rootView?.requestFocus()
        //回退栈数量不超过 1 时显示标签栏
        if ((t().d?.size?:0) <= 1) {
            setTabBarVisible(true)
        }

        if((t().d?.size?:0)>0){
            super.onBackPressed()
        } else {
            // For example, presses at 0 ms and 1500 ms finish the activity, while presses at 0 ms
            // and 2500 ms only show the toast twice.
            if (System.currentTimeMillis() - backPressTime > 2000) {
                if (!isFinishing) {
                    ToastUtil.makeText(this, getString(R.string.app_exit))
                        .show()
                }
                backPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
        }
    }



    override fun onPause() {
        super.onPause()
        val instance = Analytics.getInstance()
        synchronized(instance) {
            instance.n(a8.a_2(instance, 2))
        }
    }

    override fun onResume() {
        super.onResume()
        val instance = Analytics.getInstance()
        synchronized(instance) {
            instance.n(a8.a_2(instance, 0))
        }
        refreshUserInfo()
    }

    override fun onDestroy() {
        tabFragments.clear()
        super.onDestroy()
    }

    // Called on the main thread when a String event is posted
    @k_2(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "signOut") {
            leftTabView.updateAvatar()
        } else if (event == "signIn") {
            refreshUserInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun showSignIn() {
        startFragment(SignInFragment(), "signIn")
    }

    // 带滑动动画地显示或隐藏标签栏和分隔线
    private fun setTabBarVisible(visible: Boolean) {
        val animation: Animation
        if (visible) {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_to_left)
            // Returns unless the bar is GONE, so repeated calls do not replay the animation. An
            // INVISIBLE bar is left as it is by both branches.
            if (leftTabView.visibility != View.GONE) {
                return
            }
            leftTabView.visibility = View.VISIBLE
            divide.visibility = View.VISIBLE
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left)
            if (leftTabView.visibility != View.VISIBLE) {
                return
            }
            leftTabView.visibility = View.GONE
            divide.visibility = View.GONE
        }
        leftTabView.startAnimation(animation)
    }


    /**
     * Initialized with the activity, before onCreate reads lifecycleCallback.a to pick the theme.
     */
    private val lifecycleCallback = i_2(this)
    private val weakActivity = WeakReference(this)

    companion object {
        // Index of the HomeTabFragment slot in tabFragments.
        const val DEFAULT_TAB = 0
    }
}
