/*
 * Profile tab with an avatar button above a tab strip and pager of three categories built from a
 * Meta tree. Tapping the avatar opens a user info dialog when signed in, or asks the host activity
 * to show sign-in otherwise. The fragment listens on the default EventBus only between onStart and
 * onStop, and "signIn" and "updateUserInfo" messages reload the avatar. onDestroyView empties and
 * detaches the pager adapter before the base teardown, then drops every view reference.
 */
package com.xx.afaf.ui.fragment.tab

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import di.AppState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.ImageLoader
import app.recycler.BaseFragmentSupport
import app.settings.CategoryPagerAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.xx.afaf.AppController
import com.xx.afaf.R
import com.xx.afaf.constant.CategoryManager.Meta
import com.xx.afaf.ui.dialog.UserInfoDialog
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * Profile tab with the avatar and a pager of play history, favorites and followed series.
 */
internal class MeFragment : BaseFragmentSupport(), View.OnClickListener {

    private var avatarView: AppCompatImageView? = null

    private var tabLayout: TabLayout? = null

    private var viewPager: ViewPager? = null

    private var pagerAdapter: CategoryPagerAdapter? = null

    private val userInfo by inject<AppState>()

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so string events are only received while the
        // fragment is started. Messages posted while it is stopped are missed, but
        // onContentCreated reloads the avatar anyway.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onContentCreated(contentView: View) {
        avatarView = contentView.findViewById(R.id.me_avatar_view)

        avatarView?.setOnClickListener(this)

        tabLayout = contentView.findViewById(R.id.me_tab_layout)
        viewPager = contentView.findViewById(R.id.me_view_pager)

        // Pages are created through childFragmentManager, so they are nested in this fragment.
        pagerAdapter = CategoryPagerAdapter(childFragmentManager, 2).also {
            viewPager?.adapter = it
        }

        tabLayout?.setupWithViewPager(viewPager)

        // Keeps one page on each side of the current one alive. With three pages, selecting the
        // middle one keeps all of them.
        viewPager?.offscreenPageLimit = 1


        // The root Meta holds three children, added in id order 0, 1, 2: play history, favorites
        // and followed series.
        val root = Meta().also { meta ->
            meta.children.add(
                Meta().also {
                    it.id = 0
                    it.name = getString(R.string.global_play_history)
                },
            )
            meta.children.add(
                Meta().also {
                    it.id = 1
                    it.name = getString(R.string.me_我的收藏)
                },
            )
            meta.children.add(
                Meta().also {
                    it.id = 2
                    it.name = getString(R.string.following_animation)
                },
            )
        }
        pagerAdapter?.setMeta(root)
        updateAvatar()
    }

    override fun onDestroyView() {
        // The adapter is emptied and notified before it is detached from the pager and before
        // super.onDestroyView runs. The view fields are nulled only afterwards.
        pagerAdapter?.let { adapter ->
            adapter.children.clear()
            adapter.notifyDataSetChanged()
        }

        viewPager?.adapter = null

        super.onDestroyView()

        tabLayout = null

        pagerAdapter = null

        viewPager = null

        avatarView = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(s: String) {
        // Any other string is ignored. Because delivery happens on the main thread, the avatar
        // view can be touched directly.
        if ("signIn" == s || "updateUserInfo" == s) {
            updateAvatar()
        }
    }

    private fun updateAvatar() {
        // Does nothing while avatarView is null, that is before content creation or after
        // onDestroyView.
        avatarView?.also {
            // 加载头像
            if (userInfo.isLogin) {
                userInfo.avatar.also { url ->
                    if (!TextUtils.isEmpty(url)) {
                        ImageLoader.loadAvatar(url, avatarView!!)
                    }
                }
            } else {
                // When signed out, a circle-cropped placeholder is loaded using the application
                // context.
                Glide.with(AppController.getContext()).load(R.drawable.place_holder_avatar).circleCrop().into(avatarView!!)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun onClick(v: View?) {
        // Only clicks on the avatar are handled.
        if (v == avatarView) {
            if (userInfo.isLogin) {
                UserInfoDialog(v!!.context).show()
            } else {
                mainActivity?.showSignIn()
            }
        }
    }
}
