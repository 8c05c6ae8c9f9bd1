/*
 * Routes callbacks and small helper jobs through one class whose behaviour depends on an int kind
 * and an untyped target object. The listener methods switch on kind and cast target to the
 * adapter, fragment, dialog or activity that branch expects. Network results are handed to
 * fragments by launching the apply or show-error helper on the fragment's uiScope. Other methods
 * reuse the same two fields as working state: a growable long list sized by kind, a scratch buffer
 * with a running peek count, a lazily loaded codec array, a bitmap format and quality, or a layout
 * manager with an orientation flag. The constructor used must match the methods called later,
 * because every cast is checked only when a method runs.
 */
package app.listener

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AnimationDetailAdapter
import app.ui.adapter.CardListAdapter
import app.ui.adapter.EpisodeListAdapter
import category.CategoryAdapter
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.proto.Protobuf
import com.xx.afaf.AppController
import com.xx.afaf.MainActivity
import com.xx.afaf.R
import com.xx.afaf.model.HistoryModel
import com.xx.afaf.model.HomeRecommendItem
import com.xx.afaf.model.action.LikeTokenModel
import com.xx.afaf.model.animation.BangumisModel
import com.xx.afaf.model.animation.collection.StowAnimationModel
import com.xx.afaf.model.animation.episode.EpisodeModel
import com.xx.afaf.model.dynamic.FeedModel
import com.xx.afaf.model.favorite.FavoriteFolderModel
import com.xx.afaf.model.favorite.FavoriteModel
import com.xx.afaf.model.live.LiveModel
import com.xx.afaf.model.rank.Rank
import com.xx.afaf.model.rank.RankList
import com.xx.afaf.model.search.SearchItemModel
import com.xx.afaf.model.search.SearchType
import com.xx.afaf.model.user.BasicUserInfoModel
import com.xx.afaf.model.video.AcContent
import com.xx.afaf.network.response.BaseResponse
import com.xx.afaf.network.response.GetAnimationDetailWrapper
import com.xx.afaf.network.response.GetFavoriteFolderWrapper
import com.xx.afaf.network.response.GetLiveRoomListWrapper
import com.xx.afaf.ui.adapter.search.MixedItemAdapter
import com.xx.afaf.ui.adapter.search.SearchAdapter
import com.xx.afaf.ui.adapter.search.VideoCardAdapter
import com.xx.afaf.ui.adapter.user.UserSpaceAdapter
import com.xx.afaf.ui.dialog.UserInfoDialog
import com.xx.afaf.ui.fragment.detail.showSeriesError
import com.xx.afaf.ui.fragment.detail.SeriesDetailFragment
import com.xx.afaf.ui.fragment.detail.applyAnimationDetail
import com.xx.afaf.ui.fragment.detail.UserSpaceFragment
import com.xx.afaf.ui.fragment.detail.VideoDetailFragment
import com.xx.afaf.ui.fragment.tab.DynamicFragment
import com.xx.afaf.ui.fragment.tab.SettingsFragment
import com.xx.afaf.ui.fragment.tab.SettingsOptionClickListener
import com.xx.afaf.ui.fragment.tab.sub.updateRecommendList
import com.xx.afaf.ui.fragment.tab.sub.showCategorySubError
import com.xx.afaf.ui.fragment.tab.sub.CategorySubFragment
import com.xx.afaf.ui.fragment.tab.sub.showFavoriteError
import com.xx.afaf.ui.fragment.tab.sub.FavoriteFolderDetailFragment
import com.xx.afaf.ui.fragment.tab.sub.applyFavoriteFolders
import com.xx.afaf.ui.fragment.tab.sub.FavoriteFragment
import com.xx.afaf.ui.fragment.tab.sub.applyLiveRoomList
import com.xx.afaf.ui.fragment.tab.sub.showLiveSubError
import com.xx.afaf.ui.fragment.tab.sub.LiveSubFragment
import com.xx.afaf.ui.fragment.tab.sub.applyRankList
import com.xx.afaf.ui.fragment.tab.sub.showRankSubError
import com.xx.afaf.ui.fragment.tab.sub.RankSubFragment
import com.xx.afaf.ui.fragment.tab.sub.applyRecommend
import com.xx.afaf.ui.fragment.tab.sub.showRecommendError
import com.xx.afaf.ui.fragment.tab.sub.RecommendFragment
import com.xx.afaf.ui.vh.search.SearchResultPageViewHolder
import com.xx.afaf.ui.viewholder.videoDetail.VideoDetailHeadViewHolder
import com.xx.afaf.util.FragmentNavigator
import app.util.PreferenceStore
import app.util.ToastUtil
import app.ui.adapter.MixedContentAdapter
import coroutine.CoroutineLauncher
import app.feed.FeedAdapter
import app.feed.FollowingUserAdapter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Arrays
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray
import listener.ItemFocusCallback
import org.greenrobot.eventbus.EventBus
import di.AppState
import listener.ItemClickCallback
import listener.ItemLongClickCallback
import callback.ResultCallback
import app.settings.SettingAdapter

/**
 * Nothing checks kind and target when an instance is built. A mismatched pair fails with
 * ClassCastException at the first method that casts target, not at construction.
 */
class CallbackDispatcher :
    ResultCallback<Any?>, ItemFocusCallback, ItemClickCallback, ItemLongClickCallback {
    /**
     * Besides selecting the branch in the listener methods, kind holds the list size for addLong,
     * the running peek count for readEbmlVarint and the quality for transcode. It also holds the
     * theme for setTheme, the state for applyBottomSheetState, the MediaCodecList kind for the
     * codec methods, and the orientation in the layout helpers, where 0 means horizontal.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The object each kind branch casts to. It also serves as storage: a LongArray, a
     * ParsableByteArray, a compress format, a protobuf encoding or the loaded codec array.
     */
    @JvmField
    var target: Any? = null

    /**
     * Starts an empty long list with room for 32 values. Size kind stays 0 until addLong is
     * called, and the argument is not used.
     */
    constructor(ignored: Int) {
        target = LongArray(32)
    }

    /**
     * variant chooses the storage and the second argument is ignored. Variant 2 gives an 8-byte
     * scratch buffer, which readEbmlVarint fills with at most 1 + 7 bytes. Variant 6 gives the
     * same empty long list as the one-argument constructor, and 9 stores the default protobuf int
     * encoding.
     */
    constructor(variant: Int, ignored: Int) {
        when (variant) {
            2 -> target = ParsableByteArray(8)
            6 -> target = LongArray(32)
            9 -> target = Protobuf.IntEncoding.DEFAULT
            else -> {
                // kind 100 becomes the compression quality in transcode(), so this default means JPEG at
                // the top of Bitmap.compress's 0 to 100 range.
                target = Bitmap.CompressFormat.JPEG
                kind = 100
            }
        }
    }

    /**
     * A call with two Int arguments resolves to the (variant, ignored) constructor instead,
     * because (Int, Int) is more specific than (Int, Any?). An Int target therefore has to be
     * stored through the (target, kind) form.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Loads the saved theme, defaulting to 1, so setTheme can tell when a new choice matches the
     * one already in use.
     */
    constructor(activity: MainActivity) {
        target = activity
        val context = AppController.instance
        kind = context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).getInt("theme", 1)
    }

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * kind is 0 only when both flags are false, and 1 otherwise. target stays null, which is the
     * starting state getCodecInfoAt and getCodecCount require.
     */
    constructor(first: Boolean, second: Boolean) {
        kind = if (!first && !second) 0 else 1
    }

    // Reads an EBML variable-length integer, advancing the peek length kept in kind.
    @Throws(IOException::class)
    fun readEbmlVarint(input: ExtractorInput): Long {
        // target must be the ParsableByteArray from variant 2. Each peekFully call moves the
        // input's peek position forward without consuming data, and passing false makes end of
        // input throw instead of returning false.
        val scratch = target as ParsableByteArray
        input.peekFully(scratch.data, 0, 1, false)
        val firstByte = scratch.data[0].toInt() and 0xff
        // A zero byte has no marker bit, so the length cannot be found. The method returns
        // Long.MIN_VALUE as a sentinel and leaves kind unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        // Counts leading zero bits to find how many bytes follow. For a first byte of 0x41 the
        // mask moves from 0x80 to 0x40 and stops, giving length 1.
        var mask = 128
        var length = 0
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            length++
        }
        // Clears the marker bit and keeps the rest as the high part of the value. With 0x41 the
        // value starts at 0x01.
        var value = firstByte and mask.inv()
        // The extra bytes land in data[1] through data[length]. The loop increments i before
        // reading, so it starts at data[1].
        input.peekFully(scratch.data, 1, length, false)
        var i = 0
        while (i < length) {
            i++
            value = (scratch.data[i].toInt() and 0xff) + (value shl 8)
        }
        // Adds the bytes peeked in this call to the running total. With 0x41 followed by 0x02 the
        // result is 0x102 = 258 and kind grows by 2.
        kind = length + 1 + kind
        return value.toLong()
    }

    companion object {
        @JvmStatic
        fun withDefaultEncoding(): CallbackDispatcher = CallbackDispatcher(9, 0)
    }

    /**
     * target must be a BottomSheetBehavior and kind one of its state constants. The method returns
     * true whatever view it receives.
     */
    fun applyBottomSheetState(view: View): Boolean {
        (target as BottomSheetBehavior<*>).setState(kind)
        return true
    }

    /**
     * The comparison means choosing the current theme neither rewrites the preference nor restarts
     * the activity. kind is updated first so later calls compare against the new value.
     */
    fun setTheme(theme: Int) {
        if (theme != kind) {
            kind = theme
            val context = AppController.instance
            // The value is saved with apply() before recreate(), so the rebuilt activity finds the
            // new theme in the in-memory preferences.
            context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putInt("theme", theme).apply()
            (target as MainActivity).recreate()
        }
    }

    /**
     * Compresses with target as the format and kind as the quality, for example JPEG at 100 from
     * the default constructor. The input resource is recycled afterwards, so the caller must not
     * use it again. The returned bytes come from the stream's own copy.
     */
    fun transcode(resource: Resource<*>, options: Options): Resource<ByteArray> {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(target as Bitmap.CompressFormat, kind, stream)
        resource.recycle()
        return BytesResource(stream.toByteArray())
    }

    /**
     * kind chooses how the result is applied. A null response in branch 0 is ignored without any
     * message.
     */
    override fun onSuccess(result: Any?) {
        val owner = target
        when (kind) {
            0 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    val activity = owner as MainActivity
                    // A result code of 0 means success, and any other code shows the response's
                    // error message as a toast.
                    if (response.result == 0) {
                        val info = response.info as BasicUserInfoModel?
                        if (info != null) {
                            // Each field is saved only when it is non-empty or non-zero, so a
                            // partial response does not erase values already stored.
                            if (!TextUtils.isEmpty(info.userName)) {
                                activity.config.nickname = info.userName
                                val userName = info.userName
                                activity.getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putString("nickname", userName)
                                    .apply()
                            }
                            if (!TextUtils.isEmpty(info.headUrl)) {
                                // A non-empty avatar is what marks the user as logged in. The left
                                // tab refreshes only after config holds the new avatar.
                                activity.config.isLogin = true
                                activity.config.avatar = info.headUrl
                                val headUrl = info.headUrl
                                activity.getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putString("avatar", headUrl)
                                    .apply()
                                activity.leftTabView.updateAvatar()
                            }
                            if (info.userId != 0L) {
                                activity.config.userId = info.userId
                                val userId = info.userId
                                activity.getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putLong("user_mid", userId).apply()
                            }
                        }
                    } else {
                        ToastUtil.show(activity, response.error_msg)
                    }
                }
            }
            // Sign-out: the result's content is not used. Stored identity, preferences and cookies
            // are all cleared before any event is posted.
            1 -> {
                result as String?
                val dialog = owner as UserInfoDialog
                val user = dialog.userInfoLazy.value as AppState
                user.avatar = ""
                user.nickname = ""
                val controller = AppController.instance
                PreferenceStore.setUserMid(controller, 0L)
                PreferenceStore.putString(controller, "nickname", "")
                PreferenceStore.putString(controller, "avatar", "")
                controller.getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putInt("user_level", 0).apply()
                PreferenceStore.putString(controller, "user_vip", "")
                // The session lives in the cookie jar: clearing it (memory and its own store) signs out.
                (org.koin.core.context.GlobalContext.get().get<okhttp3.OkHttpClient>().cookieJar as com.franmontiel.persistentcookiejar.PersistentCookieJar).clear()
                user.isLogin = false
                // The events are posted only after every piece of state is cleared, so their
                // subscribers already see the signed-out values.
                EventBus.getDefault().post("signOut")
                EventBus.getDefault().post("updateUserInfo")
                dialog.dismiss()
            }
            // Kinds 2, 4, 5 and 6 run the fragment's apply helper inside its uiScope. A null
            // wrapper is passed on unchanged.
            2 -> {
                val wrapper = result as GetAnimationDetailWrapper?
                val fragment = owner as SeriesDetailFragment
                CoroutineLauncher.launch(fragment.uiScope) { fragment.applyAnimationDetail(wrapper) }
            }
            // Kinds 3, 7 and 8 share onDataLoaded, which switches on the same kind.
            3 -> onDataLoaded(result as List<*>?)
            4 -> {
                val wrapper = result as GetFavoriteFolderWrapper?
                val fragment = owner as FavoriteFragment
                CoroutineLauncher.launch(fragment.uiScope) { applyFavoriteFolders(fragment, wrapper) }
            }
            5 -> {
                val wrapper = result as GetLiveRoomListWrapper?
                val fragment = owner as LiveSubFragment
                CoroutineLauncher.launch(fragment.uiScope) { applyLiveRoomList(fragment, wrapper) }
            }
            6 -> {
                val rankList = result as RankList?
                val fragment = owner as RankSubFragment
                CoroutineLauncher.launch(fragment.uiScope) { applyRankList(fragment, rankList) }
            }
            7 -> onDataLoaded(result as List<*>?)
            8 -> onDataLoaded(result as List<*>?)
            else -> {
                result as LikeTokenModel?
                owner as VideoDetailHeadViewHolder
            }
        }
    }

    /**
     * position is the adapter row that was clicked. Branches that use getItemOrNull skip the click
     * when no item comes back.
     */
    override fun onItemClick(view: View?, position: Int) {
        val owner = target
        when (kind) {
            0 -> {
                val item = (owner as CategoryAdapter).getItemOrNull(position)
                if (item != null) {
                    val content: AcContent? = item.item
                    if (content != null) {
                        val url = content.url
                        if (url != null) {
                            // The item's own URL is opened as video detail, and items without a
                            // URL do nothing.
                            FragmentNavigator.openVideoDetail(view?.context, url)
                        }
                    }
                }
            }
            1 -> {
                val adapter = owner as SearchAdapter
                // The click goes to the adapter's own click callback. A null callback makes
                // the click a no-op.
                val callback = adapter.clickCallback
                callback?.onItemClick(view, position)
            }
            2 -> {
                val model = (owner as MixedItemAdapter).getItemOrNull(position) as SearchItemModel?
                if (model != null) {
                    // The model id is appended to a fixed series prefix to build the detail
                    // address.
                    FragmentNavigator.openSeriesDetail(view?.context, "https://www.acfun.cn/bangumi/aa" + model.id)
                }
            }
            3 -> {
                val adapter = owner as SearchAdapter
                val callback = adapter.clickCallback
                callback?.onItemClick(view, position)
            }
            4 -> {
                val model = (owner as MixedItemAdapter).getItemOrNull(position) as SearchItemModel?
                if (model != null) {
                    FragmentNavigator.openUserSpace(view?.context, model.id)
                }
            }
            5 -> {
                val model = (owner as VideoCardAdapter).getItemOrNull(position) as SearchItemModel?
                if (model != null) {
                    FragmentNavigator.openVideoDetail(view?.context, "https://www.acfun.cn/v/ac" + model.id)
                }
            }
            6 -> {
                // Runs only when the view's context is a MainActivity. dataSource is indexed
                // directly, so position must be a valid index.
                if (view != null && view.context is MainActivity) {
                    val context: Context = view.context
                    val adapter = owner as EpisodeListAdapter
                    val bangumiId = (adapter.dataSource[position] as EpisodeModel).bangumiId
                    val episodes = adapter.dataSource
                    FragmentNavigator.openVideoPlayer(
                        context,
                        "https://www.acfun.cn/bangumi/aa" + bangumiId + "_" +
                            (episodes[position] as EpisodeModel).itemId + "_" +
                            (episodes[position] as EpisodeModel).itemId
                    )
                }
            }
            7 -> {
                owner as AnimationDetailAdapter
            }
            8 -> {
                val bangumisModel = (owner as CardListAdapter).dataSource[position] as BangumisModel
                FragmentNavigator.openSeriesDetail(view?.context, "https://www.acfun.cn/bangumi/aa" + bangumisModel.id)
            }
            9 -> {
                (owner as SettingAdapter).clickCallback?.onItemClick(view, position)
            }
            10 -> {
                val feedModel = (owner as FeedAdapter).getItemOrNull(position) as FeedModel?
                if (feedModel != null) {
                    FragmentNavigator.openVideoDetail(view?.context, "https://www.acfun.cn/v/ac" + feedModel.resourceId)
                }
            }
            11 -> {
                val adapter = owner as FollowingUserAdapter
                // The old index is saved before it is overwritten, and both rows are then
                // refreshed so the old row loses its highlight and the new one gains it. Clicking
                // the selected row refreshes that row twice.
                val previous = adapter.selectedIndex
                adapter.selectedIndex = position
                adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(adapter.selectedIndex)
                adapter.listener?.onItemClick(view, position)
            }
            12 -> {
                val context = view?.context
                val model = (owner as MixedItemAdapter).getItemOrNull(position) as StowAnimationModel?
                val bangumiId = model?.bangumiId
                FragmentNavigator.openSeriesDetail(context, "https://www.acfun.cn/bangumi/aa" + bangumiId)
            }
            13 -> {
                val context = view?.context
                // The folder's id and name are passed as the "id" and "title" arguments. The
                // fragment is started under the tag "favoriteDetail" only when the context is a
                // MainActivity.
                val model = (owner as CardListAdapter).dataSource[position] as FavoriteFolderModel
                if (context is MainActivity) {
                    val folderId = model.folderId
                    val name = model.name
                    val fragment = FavoriteFolderDetailFragment()
                    val bundle = Bundle()
                    bundle.putString("id", folderId)
                    bundle.putString("title", name)
                    fragment.arguments = bundle
                    context.startFragment(fragment, "favoriteDetail")
                }
            }
            14 -> {
                val favoriteModel = (owner as VideoCardAdapter).getItemOrNull(position) as FavoriteModel?
                if (favoriteModel != null) {
                    FragmentNavigator.openVideoDetail(view?.context, "https://www.acfun.cn/v/ac" + favoriteModel.contentId)
                }
            }
            15 -> {
                val historyModel = (owner as MixedItemAdapter).getItemOrNull(position) as HistoryModel?
                if (historyModel != null) {
                    // An empty episode name marks a plain video, which opens video detail.
                    // Otherwise resourceId is treated as a series id and opens series detail.
                    if (TextUtils.isEmpty(historyModel.bangumiItemEpisodeName)) {
                        FragmentNavigator.openVideoDetail(view?.context, "https://www.acfun.cn/v/ac" + historyModel.resourceId)
                    } else {
                        FragmentNavigator.openSeriesDetail(
                            view?.context,
                            "https://www.acfun.cn/bangumi/aa" + historyModel.resourceId
                        )
                    }
                }
            }
            16 -> {
                // Indexes the adapter's items list directly, and each element is cast to
                // HomeRecommendItem.
                val items = (owner as MixedContentAdapter).items as ArrayList<*>
                val content: AcContent? = (items[position] as HomeRecommendItem).item
                if (content != null) {
                    val url = content.url
                    if (url != null) {
                        FragmentNavigator.openVideoDetail(view?.context, url)
                    }
                }
            }
            17 -> {
                val liveModel = (owner as MixedItemAdapter).getItemOrNull(position) as LiveModel?
                if (liveModel != null) {
                    FragmentNavigator.openVideoPlayer(view?.context, "https://live.acfun.cn/live/" + liveModel.href)
                }
            }
            18 -> {
                val rank = (owner as MixedItemAdapter).getItemOrNull(position) as Rank?
                if (rank != null) {
                    FragmentNavigator.openVideoDetail(view?.context, "https://www.acfun.cn/v/ac" + rank.contentId)
                }
            }
            19 -> {
                // the first row is a header, so feed items start at position 1
                val index = position - 1
                if (index >= 0) {
                    val adapter = owner as UserSpaceAdapter
                    // The upper bound is checked as well, so a click past the last feed row is
                    // ignored. For example, position 1 opens dataSource[0].
                    if (index < adapter.dataSource.size) {
                        FragmentNavigator.openVideoDetail(
                            view?.context,
                            "https://www.acfun.cn/v/ac" + (adapter.dataSource[index] as FeedModel).resourceId
                        )
                    }
                }
            }
            20 -> {
                val adapter = owner as MixedContentAdapter
                // clickListener holds the video URL (extra the cover). Positions are 0-based but the
                // suffix is 1-based, e.g. position 0 appends "_1".
                FragmentNavigator.openVideoPlayer(view?.context, (adapter.clickListener as String?) + "_" + (position + 1))
            }
            else -> {
                // Paging is reset to page 1 and refresh time 0 before loadData, so the reload
                // starts from the first page.
                val fragment = owner as DynamicFragment
                fragment.currentPage = 1
                fragment.lastRefreshTime = 0L
                fragment.loadData()
            }
        }
    }

    override fun onItemLongClick(view: View?, position: Int): Boolean {
        val owner = target
        when (kind) {
            // Passes the event to the adapter's long-click callback, which must itself be a
            // CallbackDispatcher. With no callback it returns false and the event is not consumed.
            0 -> {
                val callback = (owner as SettingAdapter).longClickCallback
                return if (callback != null) (callback as CallbackDispatcher).onItemLongClick(view, position) else false
            }
            else -> {
                // Only row 4 opens the theme chooser. Its items come from R.array.themes, and the
                // choice is handled by SettingsOptionClickListener with the same index 4.
                if (view != null && position == 4) {
                    val themes = view.context.resources.getStringArray(R.array.themes)
                    val builder = AlertDialog.Builder(view.context)
                    builder.setTitle(R.string.theme)
                    val fragment = owner as SettingsFragment
                    builder.setItems(themes, SettingsOptionClickListener(fragment, themes, 4))
                    builder.show()
                    return true
                }
                return false
            }
        }
    }

    /**
     * Most kinds only record the focused view on the adapter. Kinds 3 and 11 also pass the event
     * to a nested CallbackDispatcher.
     */
    override fun onFocusChange(view: View?, position: Int, hasFocus: Boolean) {
        val owner = target
        when (kind) {
            0 -> (owner as MixedItemAdapter).focusedView = view
            1 -> (owner as MixedItemAdapter).focusedView = view
            2 -> (owner as VideoCardAdapter).focusedView = view
            3 -> {
                val callback = (owner as AnimationDetailAdapter).focusCallback
                if (callback != null) {
                    (callback as CallbackDispatcher).onFocusChange(view, position, hasFocus)
                }
            }
            4 -> (owner as FeedAdapter).focusedView = view
            5 -> (owner as MixedItemAdapter).focusedView = view
            6 -> (owner as VideoCardAdapter).focusedView = view
            7 -> (owner as MixedItemAdapter).focusedView = view
            8 -> (owner as MixedContentAdapter).focusedView = view
            9 -> (owner as MixedItemAdapter).focusedView = view
            10 -> (owner as MixedItemAdapter).focusedView = view
            11 -> {
                val adapter = owner as UserSpaceAdapter
                adapter.focusedView = view
                val callback = adapter.focusCallback
                if (callback != null) {
                    (callback as CallbackDispatcher).onFocusChange(view, position, hasFocus)
                }
            }
            // Scrolls back to the top when one of the tagged header controls gains focus. Kind 13
            // checks only the tag, so it reacts to focus loss as well.
            12 -> if (hasFocus && (view?.tag == "continueWatch" || view?.tag == "followSeries")) {
                (owner as SeriesDetailFragment).recyclerView?.scrollToPosition(0)
            }
            13 -> if (view?.tag == "follow") {
                (owner as UserSpaceFragment).recyclerView?.scrollToPosition(0)
            }
            else -> if (hasFocus && (view?.tag == "playVideo" || view?.tag == "like" || view?.tag == "coin" ||
                    view?.tag == "favorite" || view?.tag == "uploader")
            ) {
                (owner as VideoDetailFragment).recyclerView?.scrollToPosition(0)
            }
        }
    }

    /**
     * Kinds 3 and 7 send the list to their fragment's uiScope, and any other kind treats target as
     * a search result page. The list elements are cast without being checked.
     */
    fun onDataLoaded(list: List<*>?) {
        val owner = target
        when (kind) {
            3 -> {
                val fragment = owner as CategorySubFragment
                CoroutineLauncher.launch(fragment.uiScope) { fragment.updateRecommendList(list as List<HomeRecommendItem>?) }
            }
            7 -> {
                val fragment = owner as RecommendFragment
                CoroutineLauncher.launch(fragment.uiScope) { applyRecommend(fragment, list as List<HomeRecommendItem>?) }
            }
            else -> {
                val holder = owner as SearchResultPageViewHolder
                // loading is cleared even for a null list. isLoadingMore is reset only when a list
                // actually arrives.
                holder.loading = false
                if (list != null) {
                    when (holder.searchType) {
                        SearchType.Video -> holder.videoAdapter?.isLoadingMore = false
                        SearchType.Animation -> holder.animationAdapter?.isLoadingMore = false
                        SearchType.User -> holder.userAdapter?.isLoadingMore = false
                    }
                    // Page 1 replaces the adapter's data and later pages append to it. If the
                    // adapter for the current search type is missing, the method returns without
                    // changing anything.
                    if (holder.pageNumber == 1) {
                        val adapter = when (holder.searchType) {
                            SearchType.Video -> holder.videoAdapter
                            SearchType.Animation -> holder.animationAdapter
                            SearchType.User -> holder.userAdapter
                        } ?: return
                        adapter.setData(list)
                    } else {
                        val adapter = when (holder.searchType) {
                            SearchType.Video -> holder.videoAdapter
                            SearchType.Animation -> holder.animationAdapter
                            SearchType.User -> holder.userAdapter
                        } ?: return
                        adapter.addData(list)
                    }
                }
            }
        }
    }

    /**
     * index must be below getCodecCount(). Any other value throws ArrayIndexOutOfBoundsException
     * from the array access.
     */
    fun getCodecInfoAt(index: Int): MediaCodecInfo {
        // The codec list is loaded on first use from either getCodecInfoAt() or getCodecCount(). target must start as null,
        // and kind is passed as the MediaCodecList kind.
        if (target as Array<MediaCodecInfo>? == null) {
            target = MediaCodecList(kind).codecInfos
        }
        return (target as Array<MediaCodecInfo>)[index]
    }

    /**
     * Loads the codec list the same way as getCodecInfoAt, so whichever is called first fills
     * target for both.
     */
    fun getCodecCount(): Int {
        if (target as Array<MediaCodecInfo>? == null) {
            target = MediaCodecList(kind).codecInfos
        }
        return (target as Array<MediaCodecInfo>).size
    }

    /**
     * Uses the same kinds as onSuccess. Kind 0 ignores the error, and kinds 2 to 7 show it through
     * the fragment's uiScope.
     */
    override fun onError(e: Throwable?) {
        val owner = target
        when (kind) {
            0 -> {
            }
            1 -> {
                val dialog = owner as UserInfoDialog
                // The toast is shown only when the dialog's context is a MainActivity that is not
                // finishing.
                if (dialog.context is MainActivity) {
                    val activity = dialog.context as MainActivity
                    if (!activity.isFinishing) {
                        val context = dialog.context
                        ToastUtil.makeText(context, e.toString()).show()
                    }
                }
            }
            2 -> {
                val fragment = owner as SeriesDetailFragment
                CoroutineLauncher.launch(fragment.uiScope) { fragment.showSeriesError(e) }
            }
            3 -> {
                val fragment = owner as CategorySubFragment
                CoroutineLauncher.launch(fragment.uiScope) { fragment.showCategorySubError(e) }
            }
            4 -> {
                val fragment = owner as FavoriteFragment
                CoroutineLauncher.launch(fragment.uiScope) { fragment.showFavoriteError() }
            }
            5 -> {
                val fragment = owner as LiveSubFragment
                CoroutineLauncher.launch(fragment.uiScope) { showLiveSubError(fragment, e) }
            }
            6 -> {
                val fragment = owner as RankSubFragment
                CoroutineLauncher.launch(fragment.uiScope) { showRankSubError(fragment, e) }
            }
            7 -> {
                val fragment = owner as RecommendFragment
                CoroutineLauncher.launch(fragment.uiScope) { showRecommendError(fragment, e) }
            }
            // For the search page the loading flag is only cleared, which lets the next page be
            // requested.
            8 -> (owner as SearchResultPageViewHolder).loading = false
            else -> {
                owner as VideoDetailHeadViewHolder
            }
        }
    }

    /**
     * Returns true regardless of any input or state.
     */
    fun secureDecodersExplicit(): Boolean {
        return true
    }

    /**
     * kind is the list size and target its backing array. When the array is full its capacity
     * doubles, so adding a 33rd value grows it from 32 to 64. The starting capacity must be
     * non-zero, because doubling 0 stays 0.
     */
    fun addLong(value: Long) {
        val count = kind
        val values = target as LongArray
        if (count == values.size) {
            target = Arrays.copyOf(values, count * 2)
        }
        (target as LongArray)[kind++] = value
    }

    /**
     * The bound is the size kind, not the array's capacity. After three adds, position 3 throws
     * even though the array has 32 slots.
     */
    fun getLongAt(position: Int): Long {
        if (position < 0 || position >= kind) {
            throw IndexOutOfBoundsException("Invalid index $position, size is $kind")
        }
        return (target as LongArray)[position]
    }

    /**
     * Kind 0 measures horizontally from the right edge and any other kind measures vertically from
     * the bottom. For example, right 100 plus decoration 4 plus margin 8 gives 112.
     */
    fun getEndWithMargin(view: View): Int {
        val end: Int
        val margin: Int
        when (kind) {
            0 -> {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                end = (target as RecyclerView.LayoutManager).getRightDecorationWidth(view) + view.right
                margin = layoutParams.rightMargin
            }
            else -> {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                end = (target as RecyclerView.LayoutManager).getBottomDecorationHeight(view) + view.bottom
                margin = layoutParams.bottomMargin
            }
        }
        return end + margin
    }

    /**
     * Mirrors getEndWithMargin on the leading side. For example, left 20 minus decoration 4 minus
     * margin 8 gives 8.
     */
    fun getStartWithMargin(view: View): Int {
        val start: Int
        val margin: Int
        when (kind) {
            0 -> {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                start = view.left - (target as RecyclerView.LayoutManager).getLeftDecorationWidth(view)
                margin = layoutParams.leftMargin
            }
            else -> {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                start = view.top - (target as RecyclerView.LayoutManager).getTopDecorationHeight(view)
                margin = layoutParams.topMargin
            }
        }
        return start - margin
    }

    /**
     * The end of the content area is the size minus the trailing padding. For example, width 1080
     * with right padding 24 gives 1056.
     */
    fun getInnerEnd(): Int {
        val owner = target
        when (kind) {
            0 -> {
                val layoutManager = owner as RecyclerView.LayoutManager
                return layoutManager.width - layoutManager.paddingRight
            }
            else -> {
                val layoutManager = owner as RecyclerView.LayoutManager
                return layoutManager.height - layoutManager.paddingBottom
            }
        }
    }

    /**
     * The answer comes only from the given capabilities.
     */
    fun isFeatureSupported(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean = capabilities.isFeatureSupported(feature)

    /**
     * Like isFeatureSupported, this asks only the given capabilities.
     */
    fun isFeatureRequired(
        feature: String,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean = capabilities.isFeatureRequired(feature)
}
