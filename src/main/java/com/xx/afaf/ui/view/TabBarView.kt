/*
 * Provides a tab bar that inflates its layout and keeps five tab icons in a list whose order gives
 * each tab's index. The selected tab is tinted with one theme colour and the others with another.
 * A tab click updates the selection, then notifies onTabClick. Search and settings clicks open
 * fragments, and an avatar click opens a user-info dialog or sign-in depending on AppState's login
 * flag. updateAvatar runs once in init and is public so the image can be refreshed later.
 */
package com.xx.afaf.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.xx.afaf.AppController
import com.xx.afaf.MainActivity
import com.xx.afaf.R
import com.xx.afaf.ui.dialog.UserInfoDialog
import com.xx.afaf.ui.fragment.tab.SearchFragment
import com.xx.afaf.ui.fragment.tab.SettingsFragment
import app.util.ImageLoader
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import di.AppState

class TabBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener, KoinComponent {
	var onTabClick: TabActionListener? = null
	val tabs: ArrayList<View> = ArrayList()
	val selectedTypedValue: TypedValue = TypedValue()
	val unselectedTypedValue: TypedValue = TypedValue()
	/**
	 * Resolved on first access to value. That first access happens in init through updateAvatar,
	 * so AppState must be bound in the global Koin context before this view is inflated.
	 */
	private val appState: Lazy<AppState> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		val state: AppState = getKoin().get(AppState::class, null, null)
		return@lazy state
	}
	lateinit var buttonSearch: AppCompatImageView
	lateinit var buttonSetting: AppCompatImageView
	lateinit var imageAvatar: AppCompatImageView
	init {
		View.inflate(context, R.layout.view_tab_bar, this)
		val buttonHome = findViewById<AppCompatImageView>(R.id.button_home)!!
		val buttonRank = findViewById<AppCompatImageView>(R.id.button_rank)!!
		val buttonDynamic = findViewById<AppCompatImageView>(R.id.button_dynamic)!!
		val buttonLive = findViewById<AppCompatImageView>(R.id.button_live)!!
		val buttonMe = findViewById<AppCompatImageView>(R.id.button_me)!!
		// The order of these adds defines the indices that onClick, selectTab and onTabSelected
		// share: home 0, rank 1, dynamic 2, live 3, me 4.
		tabs.add(buttonHome)
		tabs.add(buttonRank)
		tabs.add(buttonDynamic)
		tabs.add(buttonLive)
		tabs.add(buttonMe)
		buttonHome.setOnClickListener(this)
		buttonRank.setOnClickListener(this)
		buttonDynamic.setOnClickListener(this)
		buttonLive.setOnClickListener(this)
		buttonMe.setOnClickListener(this)
		val theme = context.theme
		// With resolveRefs set to true, data ends up holding the final value of the attribute.
		// setTabSelected then uses it as a colour filter.
		theme.resolveAttribute(
			R.attr.tabBarSelected,
			selectedTypedValue,
			true,
		)
		theme.resolveAttribute(
			R.attr.tabBarNormal,
			unselectedTypedValue,
			true,
		)
		// Home starts as the only selected tab, tinted with the colours resolved above.
		setTabSelected(buttonHome, true)
		setTabSelected(buttonRank, false)
		setTabSelected(buttonDynamic, false)
		setTabSelected(buttonLive, false)
		setTabSelected(buttonMe, false)
		buttonSearch = findViewById<AppCompatImageView>(R.id.button_search)!!
		buttonSearch.setOnClickListener(this)
		buttonSetting = findViewById<AppCompatImageView>(R.id.button_setting)!!
		buttonSetting.setOnClickListener(this)
		imageAvatar = findViewById<AppCompatImageView>(R.id.image_avatar)!!
		imageAvatar.setOnClickListener(this)
		// This call must come after imageAvatar is assigned, because updateAvatar writes into that
		// view.
		updateAvatar()
	}

	fun updateAvatar() {
		if (appState.value.isLogin) {
			val avatar = appState.value.avatar
			// A logged-in user with an empty avatar string leaves the view showing whatever image
			// it already had.
			if (!TextUtils.isEmpty(avatar)) {
				ImageLoader.loadAvatar(avatar, imageAvatar)
			}
		} else {
			// The logged-out placeholder is loaded through the context from AppController rather
			// than this view's context, and is circle-cropped to match.
			val request = Glide.with(AppController.getContext())
				.load(R.mipmap.default_avatar)
			request.transform(CircleCrop()).into(imageAvatar)
		}
	}

	override fun onClick(v: View?) {
		// The tab is selected before the listener runs. A click from a view not matched by any
		// branch does nothing.
		if (v == tabs.get(0)) {
			selectTab(0)
			if (onTabClick != null) {
				onTabClick?.onTabSelected(0)
			}
		} else if (v == tabs.get(1)) {
			selectTab(1)
			if (onTabClick != null) {
				onTabClick?.onTabSelected(1)
			}
		} else if (v == tabs.get(2)) {
			selectTab(2)
			if (onTabClick != null) {
				onTabClick?.onTabSelected(2)
			}
		} else if (v == tabs.get(3)) {
			selectTab(3)
			if (onTabClick != null) {
				onTabClick?.onTabSelected(3)
			}
		} else if (v == tabs.get(4)) {
			selectTab(4)
			if (onTabClick != null) {
				onTabClick?.onTabSelected(4)
			}
		} else if (v == buttonSearch) {
			// Navigation happens only when the view's context is MainActivity. With any other
			// context the click is ignored.
			if (getContext() is MainActivity) {
				val activity = getContext() as MainActivity
				activity.startFragment(SearchFragment(), "search")
			}
		} else if (v == buttonSetting) {
			if (getContext() is MainActivity) {
				val activity = getContext() as MainActivity
				activity.startFragment(SettingsFragment(), "setting")
			}
		} else if (v == imageAvatar) {
			// Login state is read at click time, so this branch follows AppState even if the
			// avatar image has not been refreshed.
			if (appState.value.isLogin) {
				val dialog = UserInfoDialog(getContext())
				dialog.show()
			} else {
				if (getContext() is MainActivity) {
					val activity = getContext() as MainActivity
					activity.showSignIn()
				}
			}
		}
	}

	/**
	 * An index outside 0 to 4, such as 7 or -1, deselects every tab instead of throwing.
	 */
	fun selectTab(index: Int) {
		val n: Int = tabs.size
		for (i in 0 until n) {
			val tab: View = tabs.get(i)
			setTabSelected(tab, index == i)
		}
	}

	fun setTabSelected(tab: View?, selected: Boolean) {
		// A tab that is not an image view is skipped, so it keeps its previous tint and selected
		// state.
		if (tab !is AppCompatImageView) {
			return
		}
		tab.setColorFilter(if (selected) selectedTypedValue.data else unselectedTypedValue.data)
		tab.setSelected(selected)
	}

	/**
	 * All KoinComponent lookups made by this view, including appState, use the global Koin
	 * context.
	 */
	override fun getKoin(): Koin {
		return GlobalContext.get()
	}
}
