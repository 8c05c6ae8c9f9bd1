/*
 * Hosts the main screen: a side tab bar over five tab fragments that are shown and hidden in one
 * container, with further pages stacked above them on the back stack. onCreate picks the theme,
 * reuses or creates the tab fragments by tag, selects the start tab, starts AppCenter, applies the
 * fullscreen setting, asks for user agreement and starts cache cleanup. selectTab swaps tabs
 * without a back-stack entry, while startFragment hides every visible fragment, pushes the page
 * and hides the bar. onBackPressed lets a visible video player take the key first, then pops the
 * stack or, at the root, needs two presses to exit.
 */
package com.xx.afaf

import app.listener.CallbackDispatcher
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.recycler.BaseFragmentSupport
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.distribute.Distribute
import com.microsoft.appcenter.distribute.UpdateTrack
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
import di.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import u6e6u6d6u6eb.u6e6u6d6u6eb.u6e6u6d6u6e8.u6e6u6d6u6e6
import app.util.AnalyticsTracker
import utils.DeviceUtil
import app.util.ToastUtil
import java.lang.ref.WeakReference
import java.util.Calendar
import android.util.Log

/** Settings switches the theme through MainActivity.themeSwitcher under this name. */
fun CallbackDispatcher.changeTheme(theme: Int) = setTheme(theme)

class MainActivity : FragmentActivity() {

    // AppState and NetworkManager are fetched from Koin on first use and then reused; config and
    // networkManager only forward to these lazy values.
    private val configLazy by lazy { getKoin().get<AppState>() }
    private val networkManagerLazy by lazy { getKoin().get<NetworkManager>() }
    val config get() = configLazy
    private val networkManager get() = networkManagerLazy

    // Tab fragments in tab-index order 0..4, filled once in onCreate; selectTab and startFragment
    // index into it, and onDestroy empties it.
    private val tabFragments = arrayListOf<Fragment>()
    // Index of the tab now shown; selectTab reads it to find the fragment to hide before
    // overwriting it.
    private var lastTabIndex = 0
    lateinit var leftTabView: TabBarView
    lateinit var divide: View

    override fun onCreate(savedInstanceState: Bundle?) {
        u6e6u6d6u6e6.init(this)

        // Kind 0 follows the clock: hours 6 to 17 give Theme_Light_Simple and any other hour gives
        // Theme_Dark, so 18:30 is dark; unknown kinds also get Theme_Dark. The theme is set before
        // super.onCreate and setContentView so the inflated layout uses it.
        setTheme(

            when (themeSwitcher.kind) {
                0 -> {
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


        // A missing key reads as true, so a fresh install starts edge to edge; the system bars
        // themselves are hidden later inside the try block.
        val defaultFullscreenEnable = sharedPreferences.getBoolean("fullscreenEnable", true)
        if (defaultFullscreenEnable) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        leftTabView = findViewById<TabBarView>(R.id.myTabView)!!
        leftTabView.onTabClick = MainTabActions(this)

        divide = findViewById<View>(R.id.divide)!!

        // 初始化Fragment
        val tab0 = supportFragmentManager.findFragmentByTag("tab0")
        // After a restore the fragment manager still holds the tabs under tags tab0..tab4, which
        // selectTab gave them, so those instances are reused instead of added twice; a missing tag
        // or a tag holding another type yields a new instance.
        tabFragments.add(tab0 as? HomeTabFragment ?: HomeTabFragment())
        val tab1 = supportFragmentManager.findFragmentByTag("tab1")
        tabFragments.add(tab1 as? AllCategoryTabFragment ?: AllCategoryTabFragment())
        val tab2 = supportFragmentManager.findFragmentByTag("tab2")
        tabFragments.add(tab2 as? DynamicFragment ?: DynamicFragment())
        val tab3 = supportFragmentManager.findFragmentByTag("tab3")
        tabFragments.add(tab3 as? EntertainmentTabFragment ?: EntertainmentTabFragment())
        val tab4 = supportFragmentManager.findFragmentByTag("tab4")
        tabFragments.add(tab4 as? MeFragment ?: MeFragment())


        // getInt throws if the key holds another type, and an order past the table throws too; both
        // fall back to DEFAULT_TAB.
        val defaultStartPage = try {
            // Settings stores a StartPageEnum order (0..5); START_PAGE_TABS turns it into a tab index.
            START_PAGE_TABS[sharedPreferences.getInt("defaultStartPage", DEFAULT_TAB)]
        } catch (e: Exception) {
            // For example, a stored order of 6 is past the six-entry table, so it lands here and
            // opens tab 0.
            e.printStackTrace(); DEFAULT_TAB
        }
        // Highlights the bar entry and shows the fragment, so a stored order of 2 opens tab index
        // 3.
        leftTabView.selectTab(defaultStartPage)
        selectTab(defaultStartPage)

        // 根据已恢复的 Tab Fragment 同步选中的 Tab
        if (supportFragmentManager.fragments.isNotEmpty()) {
            // Scans from the newest fragment down to the first BaseFragmentSupport and maps its
            // type to a tab index. Only the bar highlight and lastTabIndex change here, with no
            // transaction; a type outside the five leaves both as set above.
            var lastFragment: BaseFragmentSupport? = null
            for (i in supportFragmentManager.fragments.lastIndex downTo 0) {
                if (supportFragmentManager.fragments[i] is BaseFragmentSupport) {
                    lastFragment = supportFragmentManager.fragments[i] as BaseFragmentSupport
                    break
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
            // When the newest fragment is not a BaseFragmentSupport, the bar starts hidden,
            // matching the hide that startFragment performs.
            if (supportFragmentManager.fragments.lastOrNull() !is BaseFragmentSupport) {
                setTabBarVisible(false)
            }
        }

        // Runs ahead of the setup calls below. Once Distribute is started, the track is left
        // unchanged and only the warning is logged.
        Distribute.setUpdateTrack(UpdateTrack.PUBLIC)
        // MainTabActions also acts as the Distribute listener; this is a separate instance from
        // the one handling tab clicks.
        Distribute.setListener(MainTabActions(this))
        AppCenter.setLogLevel(Log.VERBOSE)
        AppCenter.start(application, Analytics::class.java, Crashes::class.java, Distribute::class.java)
        // With automatic checks off, the update check comes from the explicit checkForUpdate call,
        // once per onCreate.
        Distribute.disableAutomaticCheckForUpdate()
        Distribute.checkForUpdate()

        // Device id and name go to the shared AppState and to analytics. An exception here also
        // skips the fullscreen setup below; it is printed and otherwise ignored.
        try {

            config.deviceId = DeviceUtil.getDeviceId(this)
            config.deviceName = DeviceUtil.getDeviceName(this)
            AnalyticsTracker.setDeviceInfo(config.deviceId, config.deviceName)

            if (defaultFullscreenEnable) {
                val decorView = window.decorView
                val controller = WindowInsetsControllerCompat(window, decorView)
                controller.hide(WindowInsetsCompat.Type.systemBars())
                // Hidden bars reappear briefly on a swipe and then hide again.
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The dialog cannot be cancelled: declining finishes the activity, and agreeing stores
        // userAgree so later launches skip it. show does not block, so the rest of onCreate runs
        // before the user answers.
        val agree = sharedPreferences.getBoolean("userAgree", false)
        if (!agree) {
            // 用户协议
            AlertDialog.Builder(this).apply {
                setTitle(R.string.user_agree_title)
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
            }.show()
        }

        // 根据 SharedPreferences 中的 cacheLimit 清除缓存
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on the IO dispatcher, so the directory-size walk stays off the main thread.
            clearCacheIfNeeded()
        }

        // Also called from onResume and on a signIn event, so a normal start sends two requests,
        // one from onCreate and one from onResume.
        refreshUserInfo()
    }

    private fun refreshUserInfo() {
        networkManager.getUserInfo(CallbackDispatcher(this, 0))
    }


    // Time of the last back press at the root; a second press within 2000 ms of it finishes the
    // activity.
    var backPressTime = 0L

    /**
     * 在不重新加载新的Fragment的情况下切换Tab中的选项卡
     * @param index 要显示的Tab选项卡的索引
     */
    fun selectTab(index: Int) {

        val transaction = supportFragmentManager.beginTransaction()
        // The animations apply only to operations added after this call, so they are set before
        // hide and show.
        transaction.setCustomAnimations(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
            R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim
        )
        // The index must be 0..4, or the list lookup throws; the cast throws if a tab is not a
        // BaseFragment.
        val upComing = tabFragments[index] as BaseFragment
        // Read before lastTabIndex changes. When index equals lastTabIndex, the same fragment is
        // passed to hide and then to show.
        val current = tabFragments[lastTabIndex] as BaseFragment

        lastTabIndex = index

        transaction.hide(current)

        // On the first visit the fragment is added under tag tab$index, which onCreate uses to
        // find it after a restore. If another fragment already holds that tag, nothing is added
        // and only show is applied.
        if (!upComing.isAdded) {
            val tag = "tab$index"
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment == null)
                transaction.add(
                    R.id.mainFragmentContainer,
                    upComing,
                    tag
                )
        }

        transaction.show(upComing)
        // commit is asynchronous, so the switch happens when the main thread runs the pending
        // transaction; it throws IllegalStateException if called after state has been saved.
        transaction.commit()

        // Index 2, for example, logs the event clickTab2 with tab2, and the start-tab selection in
        // onCreate is logged as well.
        AnalyticsTracker.logEvent("clickTab$index", "tab$index")
    }

    /**
     * 启动新的 Fragment，带过渡动画
     * @param fragment 要启动的 Fragment
     * @param tag Fragment 的标签
     */
    fun startFragment(fragment: Fragment, tag: String) {

        val transaction = supportFragmentManager.beginTransaction()

        // The current tab is hidden first, and the loop below hides every other visible fragment,
        // so only the new page is shown once the transaction runs.
        val lastFragment = tabFragments[lastTabIndex]

        if (lastFragment.isVisible) {
            transaction.hide(lastFragment)
        }


        val current =
            supportFragmentManager.fragments.lastOrNull() as? BaseFragment
        // Focus leaves the page being covered; onBackPressed requests focus again on the top
        // fragment.
        current?.view?.clearFocus()

        val iterator = supportFragmentManager.fragments.iterator()
        while (iterator.hasNext()) {
            val existing = iterator.next()
            if (existing.isVisible) {
                transaction.hide(existing)
            }
        }

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.add(
            R.id.mainFragmentContainer,
            fragment,
            tag
        )
        // Each page is one back-stack entry named by its tag. Popping it reverses this whole
        // transaction, removing the page and showing again the fragments hidden here.
        transaction.addToBackStack(tag)
        transaction.show(fragment)
        transaction.commit()

        // Shown again in onBackPressed once the back stack holds at most one entry.
        setTabBarVisible(false)
        // Logged with the page's tag, for example signIn for showSignIn.
        AnalyticsTracker.logEvent("startFragment", tag)
    }


    override fun onBackPressed() {


        //视频播放页先处理返回键
        val videoPlayerFragment = supportFragmentManager.findFragmentByTag("videoPlayer")
        if (videoPlayerFragment is VideoPlayerFragment && videoPlayerFragment.isVisible) {
            // Set by whichever check below applies first; if none applies, the press falls through
            // to the handling used for every other page.
            var handled = false
            // Only while closeRequested is false; otherwise the press goes straight to the handling
            // below.
            if (!videoPlayerFragment.closeRequested) {
                val playerView = videoPlayerFragment.playerView

                val currentTime = System.currentTimeMillis()

                // Within 3000 ms of the view model's createdAt and after a seek, for example 1500
                // ms in with a positive lastSeekTime, the press rewinds to the start and clears
                // lastSeekTime, so the next press moves on to the later checks.
                if (currentTime - videoPlayerFragment.viewModel.createdAt < 3000 && videoPlayerFragment.viewModel.lastSeekTime > 0) {
                    videoPlayerFragment.viewModel.lastSeekTime = 0
                    videoPlayerFragment.player?.seekTo(0L)
                    handled = true
                } else if (playerView?.isControllerFullyVisible() == true) {
                    playerView.hideController()
                    handled = true
                }
                else if (System.currentTimeMillis() - videoPlayerFragment.lastBackPressTime > 2000) {
                    videoPlayerFragment.context?.let {
                        ToastUtil.makeText(
                            it,
                            videoPlayerFragment.getString(R.string.video_play_exit)
                        )
                            .show()
                    }
                    videoPlayerFragment.lastBackPressTime = System.currentTimeMillis()
                    handled = true
                }
            }

            if (handled) return
        }


        val current =
            supportFragmentManager.fragments.lastOrNull() as? BaseFragment
        // Requested before super.onBackPressed pops the stack, so it targets the fragment that is
        // on top when the key is pressed.
        current?.view?.requestFocus()
        //回退栈数量不超过 1 时显示标签栏
        if (supportFragmentManager.backStackEntryCount <= 1) {
            // With one entry left, this press pops it back to the tabs, so the bar is shown before
            // the pop; with two entries the bar stays hidden.
            setTabBarVisible(true)
        }

        if(supportFragmentManager.backStackEntryCount>0){
            super.onBackPressed()
        } else {
            // At the root, presses 1500 ms apart finish the activity, while presses 2500 ms apart
            // only show the toast again and reset backPressTime.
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
        Analytics.pause()
    }

    override fun onResume() {
        super.onResume()
        Analytics.resume()
        // Runs on each return to the foreground, so user info is refreshed after coming back from
        // another app as well.
        refreshUserInfo()
    }

    override fun onDestroy() {
        // Drops this activity's references only; the fragment manager keeps the fragments and
        // restores them under their tags.
        tabFragments.clear()
        super.onDestroy()
    }

    // Called on the main thread when a String event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Only the literal strings signOut and signIn are handled, and any other String event is
        // ignored.
        if (event == "signOut") {
            leftTabView.updateAvatar()
        } else if (event == "signIn") {
            refreshUserInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped do not reach onMessageEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun showSignIn() {
        startFragment(SignInFragment(), "signIn")
    }

    // showFragment and addFragment both forward to startFragment, so each call adds a new
    // back-stack entry.
    fun showFragment(fragment: Fragment, tag: String) = startFragment(fragment, tag)

    fun addFragment(fragment: Fragment, tag: String) = startFragment(fragment, tag)

    // The close button of a detail page acts as the back key.
    fun destroyFragment() = onBackPressed()

    // 带滑动动画地显示或隐藏标签栏和分隔线
    private fun setTabBarVisible(visible: Boolean) {
        val animation: Animation
        if (visible) {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_to_left)
            // An early return leaves the bar alone when it is already in the requested state, so
            // repeated calls start no animation. Showing needs GONE and hiding needs VISIBLE, so
            // an INVISIBLE bar is left as it is either way.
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
        // Only the tab bar animates; the divider switches at once.
        leftTabView.startAnimation(animation)
    }


    /**
     * Initialized with the activity, before onCreate reads themeSwitcher.kind to pick the theme.
     */
    val themeSwitcher = CallbackDispatcher(this)
    @JvmField
    val weakActivity = WeakReference(this)

    companion object {
        // Serves both as the getInt default, an order, and as the fallback tab index; these agree
        // because START_PAGE_TABS[0] is 0.
        const val DEFAULT_TAB = 0
        // Tab index for each StartPageEnum order: Home, Rank, Live, Dynamic, History and
        // Collection (the last two live in the Me tab).
        private val START_PAGE_TABS = intArrayOf(0, 1, 3, 2, 4, 4)
    }
}
