/*
 * Draws custom playback controls over an ExoPlayer Player: a play/pause button, seek buttons, a
 * DefaultTimeBar with position and duration text, a row of app-specific buttons, and a settings
 * PopupWindow whose single RecyclerView is switched between a main list and sub-lists for speed,
 * quality, live quality, screen ratio and audio tracks. setPlayer registers the inner
 * ComponentListener on the player. Player events then flow into the update methods, which refresh
 * the button, the time bar and the settings sub texts, and updateProgress reposts itself while
 * playback needs it. Clicks, scrubs and media keys go back out either as Player calls or as
 * OnVideoSettingChangeListener callbacks for the host. Showing, hiding and the auto-hide timer are
 * delegated to MyPlayerControlViewLayoutManager, which is why most user actions reset or remove
 * its hide callbacks. setPlayer checks that everything runs on the main thread.
 */
package com.xx.afaf.ui.view.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.util.Util
import com.google.common.collect.ImmutableList
import com.xx.afaf.R
import com.google.android.exoplayer2.ui.R as ExoR

import java.util.ArrayList
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

import com.google.android.exoplayer2.util.Assertions

/**
 * styleAttrs defaults to attrs and is the set read for the StyledPlayerControlView attributes;
 * passing null skips attribute reading and keeps every default, including the built-in layout.
 */
@SuppressLint("InflateParams")
class MyPlayerControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, styleAttrs: AttributeSet? = attrs
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Whether to show the multi-window time bar. If false, only the current window's time bar is
     * shown.
     */
    private var showMultiWindowTimeBar = false

    /** A listener for changes to the time bar. */
    interface ProgressUpdateListener {
        /**
         * Called when progress needs to be updated.
         *
         * @param position The current position of the current media item in milliseconds.
         * @param bufferedPosition The current buffered position of the current media item in
         * milliseconds.
         */
        fun onProgressUpdate(position: Long, bufferedPosition: Long)
    }

    /**
     * Receives every position computed by updateProgress, including while the view is hidden or
     * detached, because it is called before the visibility check.
     */
    private var progressUpdateListener: ProgressUpdateListener? = null

    /** A listener for receiving notifications of visibility changes.  */
    interface VisibilityListener {

        /**
         * Receives View.VISIBLE, INVISIBLE or GONE, read at the moment notifyOnVisibilityChange
         * runs.
         */
        fun onVisibilityChange(visibility: Int)

    }


    companion object {
        /**
         * Runs once when the class is first loaded, so the module name is registered with
         * ExoPlayerLibraryInfo before any instance exists.
         */
        init {
            ExoPlayerLibraryInfo.registerModule("goog.exo.ui")
        }

        /** The default repeat toggle modes.  */
        const val DEFAULT_REPEAT_TOGGLE_MODES = 0

        /** The default maximum duration for which the controller may be visible.  */
        const val DEFAULT_SHOW_TIMEOUT_MS = 5000

        /** The default time bar minimum update interval in milliseconds.  */
        const val DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS = 200

        /** The maximum number of windows that can be shown in a multi-window time bar.  */
        const val MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR = 100

        /**
         * Upper bound for the progress refresh delay, and also the 1000 ms unit that
         * updateProgress aligns refreshes to so the position text ticks over on whole seconds.
         */
        private const val MAX_UPDATE_INTERVAL_MS = 1000

        /**
         * Paired by index with the exo_controls_playback_speeds labels in PlaybackSpeedAdapter, so
         * the two arrays must match in order and length; the labels array decides the row count.
         */
        private val PLAYBACK_SPEEDS = floatArrayOf(
            0.25f,
            0.5f,
            0.75f,
            1.0f,
            1.25f,
            1.5f,
            2.0f
        )

        /**
         * Reads the repeat_toggle_modes attribute and falls back to currentModes when the
         * attribute is absent.
         */
        private fun getRepeatToggleModes(a: TypedArray, currentModes: Int): Int {
            return a.getInt(
                ExoR.styleable.StyledPlayerControlView_repeat_toggle_modes,
                currentModes
            )
        }

        @SuppressLint("InlinedApi")
        private fun isHandledMediaKey(keyCode: Int): Boolean {
            // True for the eight media key codes that dispatchMediaKeyEvent acts on; any other key
            // makes that method return false, so the event continues through normal dispatch.
            return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS
        }
        /**
         * Row indices in the main settings list; 0 to 2 follow the order of the label and icon
         * arrays passed to SettingsAdapter in init, and onSettingViewClicked switches on them.
         */
        private const val SETTINGS_PLAYBACK_SPEED_POSITION = 0
        private const val SETTINGS_VIDEO_QUALITY_SELECTION_POSITION = 1
        private const val SETTINGS_SCREEN_RATIO_POSITION = 2
        private const val SETTINGS_AUDIO_TRACK_SELECTION_POSITION = 3
        private const val SETTINGS_VIDEO_CODEC_SELECTION_POSITION = 4
        private const val SETTINGS_SUBTITLE_SELECTION_POSITION = 5

        /** Returns whether a multi-window time bar can be shown.  */
        private fun canShowMultiWindowTimeBar(timeline: Timeline, window: Timeline.Window): Boolean {
            // More than 100 windows falls back to the single-window bar, and the check comes
            // before the loop so a huge playlist is not scanned.
            if (timeline.windowCount > MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR) {
                return false
            }
            val windowCount = timeline.windowCount
            for (i in 0 until windowCount) {
                // A window of unknown duration rules out the combined bar, because updateTimeline
                // and seekToTimeBarPosition add window durations together; an empty timeline skips
                // the loop and returns true.
                if (timeline.getWindow(i, window).durationUs == C.TIME_UNSET) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * A single inner object receives player events, time bar scrubs, view clicks and the popup's
     * dismiss, so init and setPlayer register the same instance everywhere.
     */
    private val componentListener: ComponentListener
    /**
     * Copy-on-write, so a listener can remove itself during notifyOnVisibilityChange without
     * breaking the loop.
     */
    private val visibilityListeners: CopyOnWriteArrayList<VisibilityListener>

    /**
     * Scratch Period and Window objects that Timeline getters fill in place; their contents hold
     * only until the next getter call.
     */
    private val period: Timeline.Period
    private val window: Timeline.Window
    /**
     * A shared buffer and Formatter behind every Util.getStringForTime call. They are reused
     * instead of allocated per update, so they must only be used on the main thread.
     */
    private val formatBuilder: StringBuilder
    private val formatter: Formatter
    /**
     * Reschedules itself: updateProgress posts this runnable again while playback needs
     * refreshing, and onDetachedFromWindow removes it.
     */
    private val updateProgressAction = Runnable { updateProgress() }

    /**
     * The position and duration views and the time bar are optional; every use goes through a null
     * check or ?., so a layout may omit them.
     */
    private val durationView: TextView?
    private val positionView: TextView?
    private var timeBar: DefaultTimeBar?     //进度条/游标


    private val playPauseButton: AppCompatImageView?
    private val settingsButton: View                //设置按钮
    /**
     * Alpha values for updateButton, made from integer percentage resources divided by 100; a
     * resource of 40, for example, would give 0.4f.
     */
    private val buttonAlphaEnabled: Float
    private val buttonAlphaDisabled: Float


    /**
     * Created in init only after the styled attributes are read, so the showTimeoutMs setter,
     * which can run first, checks isInitialized before using it.
     */
    private lateinit var controlViewLayoutManager: MyPlayerControlViewLayoutManager

    private val settingsAdapter: SettingsAdapter
    /**
     * Margin in pixels, rounded from a dimension resource. It is the popup's x offset when shown
     * and enters both offsets when onLayoutChange repositions it.
     */
    private val settingsWindowMargin: Int
    /**
     * The only RecyclerView inside the popup; displaySettingsWindow swaps its adapter to move
     * between the main list and each sub-list.
     */
    private val settingsView: RecyclerView
    private val settingsWindow: PopupWindow
    /**
     * Guards onDismiss. It is false only while displaySettingsWindow dismisses the popup to reshow
     * it, so switching lists does not restart the hide timer.
     */
    private var needToHideBars = false

    /**
     * Builds readable track names from formats for gatherSupportedTrackInfosOfType.
     */
    private val trackNameProvider: TrackNameProvider

    private val audioTrackSelectionAdapter: AudioTrackSelectionAdapter
    private val playbackSpeedAdapter: PlaybackSpeedAdapter

    /**
     * Required views, filled by setTitle and setSubTitle.
     */
    private val textTitle: TextView
    private val textSubTitle: TextView
    /**
     * Optional buffering indicator, shown or hidden from the player's isLoading in onEvents.
     */
    private val loadingProgressBar: ProgressBar?
    var showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS
        set(value) {
            field = value
            // Restarts the hide timer with the new timeout only when the controls are fully shown.
            // During construction the layout manager does not exist yet, hence the isInitialized
            // check.
            if (::controlViewLayoutManager.isInitialized &&  this.isFullyVisible) {
                controlViewLayoutManager.resetHideCallbacks()
            }
        }
    var repeatToggleModes = DEFAULT_REPEAT_TOGGLE_MODES


    /**
     * Sub-list adapters for the popup. The two quality adapters get their rows from the host
     * through setQualities and setLiveQualities, while ScreenRatioAdapter loads its rows from
     * resources.
     */
    private val qualityAdapter: QualitySelectionAdapter
    private val liveQualityAdapter: LiveQualitySelectionAdapter
    private val screenRatioAdapter: ScreenRatioAdapter
    private val chooseEpisodeButton: View  //选集按钮
    private val ownerInfoButton: View //进入空间按钮
    private val moreButton: View //更多按钮
    private val relatedButton: View //相关视频按钮
    private val closeButton: View //返回关闭上一层页面
    private val subtitleButton: View //视频选择字幕按钮
    private val dmSwitchButton: AppCompatImageView //弹幕开关按钮
    private val fastForwardButton: View //快进按钮
    private val rewindButton: View //倒带按钮
    private val repeatButton: AppCompatImageView // 文件单个重复播放or列表循环播
    private val liveSettingButton: View
    /**
     * Local copy of the mode toggled by repeatButton. It starts at REPEAT_MODE_OFF and is written
     * to the player on each toggle rather than read back from it.
     */
    private var repeatMode: Int = Player.REPEAT_MODE_OFF//文件单个重复or列表循环播
    /**
     * While this is false the update methods skip UI work, and onAttachedToWindow calls updateAll
     * to catch up.
     */
    private var attachedToWindow = false

    /** The player currently being controlled by this view, or null if no player is set.  */
    private var player: Player? = null

    /**
     * Lower bound for the progress refresh delay. setTimeBarMinUpdateInterval clamps it to 16 to
     * 1000 ms, so 5 becomes 16 and 5000 becomes 1000.
     */
    private var timeBarMinUpdateIntervalMs = DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS

    /**
     * Whether the playback controls can change between multi-window mode and showing the progress of
     * only the current window.
     */
    private var multiWindowTimeBar:Boolean = false
    /**
     * Host callback for settings choices, button indices and the next and previous keys; every
     * call site checks for null, so leaving it unset only drops those events.
     */
    private var onVideoSettingChangeListener: OnVideoSettingChangeListener?=null
    /**
     * Milliseconds of timeline before the current window when the combined bar is on, and 0
     * otherwise; updateProgress adds it so positions are measured along the whole bar.
     */
    private var currentWindowOffset: Long = 0
    /**
     * True between onScrubStart and onScrubStop, so updateProgress does not overwrite the position
     * text the drag is driving.
     */
    private var scrubbing = false


    /**
     * The order matters: attributes are read, then the layout is inflated, then views are looked
     * up. Every findViewById followed by !! needs that id in the inflated layout, so a custom
     * controller_layout_id missing one throws during construction.
     */
    init {
        var layoutId = R.layout.my_player_control_view
        var animationEnabled = true
        if (styleAttrs != null) {
            val a = context.theme.obtainStyledAttributes(
                styleAttrs, ExoR.styleable.StyledPlayerControlView, defStyleAttr, 0
            )
            try {
                layoutId = a.getResourceId(ExoR.styleable.StyledPlayerControlView_controller_layout_id, layoutId)
                showTimeoutMs =
                    a.getInt(ExoR.styleable.StyledPlayerControlView_show_timeout, showTimeoutMs)
                repeatToggleModes =
                    getRepeatToggleModes(a, repeatToggleModes)
                timeBarMinUpdateIntervalMs =
                    a.getInt(
                        ExoR.styleable.StyledPlayerControlView_time_bar_min_update_interval,
                        timeBarMinUpdateIntervalMs
                    )
                // Passes the raw attribute value, just assigned directly, through the 16 to 1000
                // ms clamp.
                setTimeBarMinUpdateInterval(timeBarMinUpdateIntervalMs)
                animationEnabled =
                    a.getBoolean(ExoR.styleable.StyledPlayerControlView_animation_enabled, true)
            } finally {
                // The TypedArray is recycled in finally, so this also happens when reading throws.
                a.recycle()
            }
        }

        // Inflate the player layout and set it as the child.
        LayoutInflater.from(context).inflate(layoutId, this)
        // Lets a child take focus first, so D-pad focus lands on the buttons rather than on this
        // container.
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

        componentListener = ComponentListener()
        visibilityListeners = CopyOnWriteArrayList()
        period = Timeline.Period()
        window = Timeline.Window()
        formatBuilder = StringBuilder()
        // Time strings are built with the device's default locale.
        formatter = Formatter(formatBuilder, Locale.getDefault())

        durationView = findViewById(R.id.exo_duration)
        positionView = findViewById(R.id.exo_position)

        settingsButton = findViewById(ExoR.id.exo_settings)!!

        settingsButton.setOnClickListener(componentListener)

        timeBar = findViewById(R.id.exo_progress)
        if (timeBar != null) {
            timeBar!!.addListener(componentListener)
            // DefaultTimeBar divides the duration into 60 key steps, so each D-pad left or right
            // press on the focused bar moves one sixtieth of the duration, for example one minute
            // of a one-hour video.
            timeBar!!.setKeyCountIncrement(60)
        }

        playPauseButton = findViewById(R.id.exo_play_pause)

        playPauseButton?.setOnClickListener(componentListener)

        val res = resources
        buttonAlphaEnabled =
            res.getInteger(R.integer.exo_media_button_opacity_percentage_enabled)
                .toFloat() / 100
        buttonAlphaDisabled =
            res.getInteger(R.integer.exo_media_button_opacity_percentage_disabled)
                .toFloat() / 100
        // Created after the views are found and given this view; show, hide and the hide timer all
        // go through it.
        controlViewLayoutManager = MyPlayerControlViewLayoutManager(this)
        controlViewLayoutManager.setAnimationEnabled(animationEnabled)
        //设置
        settingsAdapter = SettingsAdapter(
            arrayOf(
                resources.getString(R.string.speed),
                resources.getString(R.string.quality),
                resources.getString(R.string.screen_ratio)
            ), arrayOf(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_speed, null),
                ResourcesCompat.getDrawable(resources, R.drawable.ic_hd, null),
                ResourcesCompat.getDrawable(resources, R.drawable.ic_crop_free, null)
            )
        )
        // The settings list built just above has three rows (speed, quality, screen ratio), in the
        // order that SETTINGS_* 0 to 2 expect.
        settingsWindowMargin = resources.getDimension(R.dimen.my_settings_offset).roundToInt()
        settingsView =
            LayoutInflater.from(context).inflate(R.layout.my_settings_layout, null) as RecyclerView
        settingsView.adapter = settingsAdapter
        settingsView.layoutManager = LinearLayoutManager(context)
        // A focusable popup sized to wrap content; updateSettingsWindowSize sets the real size
        // before each show.
        settingsWindow = PopupWindow(settingsView, RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT, true)
        // Below API 23 a transparent background drawable is set, which older PopupWindow versions
        // need in order to dismiss on an outside touch.
        if (Util.SDK_INT < 23) {
            settingsWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Dismissal goes to ComponentListener.onDismiss, which restarts the hide timer when
        // needToHideBars allows it.
        settingsWindow.setOnDismissListener(componentListener)
        needToHideBars = true
        trackNameProvider = DefaultTrackNameProvider(resources)
        // Audio tracks selection adapter.
        audioTrackSelectionAdapter = AudioTrackSelectionAdapter()

        playbackSpeedAdapter =
            PlaybackSpeedAdapter(
                resources.getStringArray(ExoR.array.exo_controls_playback_speeds),
                PLAYBACK_SPEEDS
            )


        controlViewLayoutManager.setShowButton(findViewById<ViewGroup>(R.id.ll_settings_group), true)

        // Layout changes of this view go to onLayoutChange, which resizes and moves the popup
        // while it is showing.
        addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChange(
                v,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }



        textTitle = findViewById(R.id.text_title)!!

        // The title is clickable and reports button index -1 through onClick.
        textTitle.setOnClickListener(componentListener)

        textSubTitle = findViewById(R.id.text_sub_title)!!

        loadingProgressBar = findViewById(R.id.exo_buffering)

        qualityAdapter =
            QualitySelectionAdapter()

        // Must come after settingsAdapter is created, because ScreenRatioAdapter's init writes the
        // first ratio label into it.
        screenRatioAdapter =
            ScreenRatioAdapter()

        liveQualityAdapter =
            LiveQualitySelectionAdapter()


        chooseEpisodeButton = findViewById(R.id.button_choose_episode)!!
        chooseEpisodeButton.setOnClickListener(componentListener)

        ownerInfoButton = findViewById(R.id.button_up_info)!!
        ownerInfoButton.setOnClickListener(componentListener)

        moreButton = findViewById(R.id.button_more)!!
        moreButton.setOnClickListener(componentListener)

        relatedButton = findViewById(R.id.button_related)!!
        relatedButton.setOnClickListener(componentListener)

        closeButton = findViewById(R.id.button_close)!!
        closeButton.setOnClickListener(componentListener)

        subtitleButton = findViewById(R.id.button_subtitle)!!
        subtitleButton.setOnClickListener(componentListener)

        dmSwitchButton = findViewById(R.id.button_dm_switch)!!
        dmSwitchButton.setOnClickListener(componentListener)

        // Puts initial focus on play/pause, so a D-pad user starts on the main control.
        playPauseButton?.requestFocus()

        fastForwardButton = findViewById(R.id.button_fast_forward)!!
        fastForwardButton.setOnClickListener(componentListener)

        rewindButton = findViewById(R.id.button_rewind)!!
        rewindButton.setOnClickListener(componentListener)

        repeatButton = findViewById(R.id.button_repeat)!!
        repeatButton.setOnClickListener(componentListener)

        liveSettingButton = findViewById(R.id.button_live_settings)!!
        liveSettingButton.setOnClickListener(componentListener)


    }

    /**
     * Sets the player to be controlled by this view. Must be called from the main thread and the
     * player must use the main looper.
     */
    fun setPlayer(player: Player?) {
        // The checks require the main thread and a player whose application looper is the main
        // looper, because listener callbacks and the posted progress runnable run there.
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        Assertions.checkArgument(player == null || player.applicationLooper == Looper.getMainLooper())
        // Setting the same player again returns early, so the listener is not added twice.
        if (this.player === player) return
        if (this.player != null) {
            // Detaches from the old player first, so its events stop updating this view.
            this.player!!.removeListener(componentListener)
        }
        this.player = player
        if (player != null) {
            player.addListener(componentListener)
        }
        // Refreshes the UI from the new player. With null, the play icon is shown and the time bar
        // is disabled, while the speed and timeline keep their last values.
        updateAll()
    }

    fun setProgressUpdateListener(progressUpdateListener: ProgressUpdateListener?) {
        this.progressUpdateListener = progressUpdateListener
    }

    /**
     * Sets whether the time bar should show all windows, as opposed to just the current one.
     *
     * @param showMultiWindowTimeBar Whether to show all windows.
     */
    fun setShowMultiWindowTimeBar(showMultiWindowTimeBar: Boolean) {
        // Only a request; updateTimeline decides whether the combined bar can actually be used.
        this.showMultiWindowTimeBar = showMultiWindowTimeBar
        updateTimeline()
    }

    /**
     * Shows the playback controls.
     */
    fun show() {
        controlViewLayoutManager.show()
    }

    /** Hides the controller.  */
    fun hide() {
        controlViewLayoutManager.hide()
    }

    /**
     * Hides the controller immediately.
     */
    fun hideImmediately() {
        controlViewLayoutManager.hideImmediately()
    }

    /**
     * Returns whether the playback controls are currently visible.
     */
    val isVisible: Boolean
        get() = visibility == View.VISIBLE

    fun addVisibilityListener(listener: VisibilityListener) {
        visibilityListeners.add(listener)
    }



    fun removeVisibilityListener(listener: VisibilityListener) {
        visibilityListeners.remove(listener)
    }

    /** Notifies all visibility listeners of the current visibility.  */
    fun notifyOnVisibilityChange() {
        // Sends the visibility read at call time to each listener in registration order.
        for (listener in visibilityListeners) {
            listener.onVisibilityChange(visibility)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The hide timer restarts only if the controls are already fully shown, and then updateAll
        // refreshes what the update methods skipped while detached.
        controlViewLayoutManager.onAttachedToWindow()
        attachedToWindow = true
        if (isFullyVisible) {
            controlViewLayoutManager.resetHideCallbacks()
        }
        updateAll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controlViewLayoutManager.onDetachedFromWindow()
        attachedToWindow = false
        // Stops the self-posting progress runnable and the hide timer, so nothing keeps running
        // for a detached view.
        removeCallbacks(updateProgressAction)
        controlViewLayoutManager.removeHideCallbacks()
    }

    //将布局变化转发给控制视图布局管理器。
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        controlViewLayoutManager.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Called to process media key events. Any [KeyEvent] can be passed but only media key
     * events will be handled.
     *
     * @param event A key event.
     * @return Whether the key event was handled.
     */
    fun dispatchMediaKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val player = player
        // With no player, or a key outside isHandledMediaKey, the method returns false so
        // dispatchKeyEvent passes the event to normal view handling.
        if (player == null || !isHandledMediaKey(keyCode)) {
            return false
        }
        // Only key-down acts, but the key-up of a handled key still returns true below, so the
        // pair is consumed together.
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Fast forward and rewind act on every down event, including auto-repeats, so holding
            // the key keeps seeking; fast forward is skipped once playback has ended.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                if (player.playbackState != Player.STATE_ENDED) {
                    player.seekForward()
                }
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                player.seekBack()
            } else if (event.repeatCount == 0) {
                when (keyCode) {
                    KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                        dispatchPlayPause(player)
                    }
                    // Next and previous are not sent to the player; they go to the host listener
                    // and are dropped when none is set.
                    KeyEvent.KEYCODE_MEDIA_NEXT -> onVideoSettingChangeListener?.onNext()

                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> onVideoSettingChangeListener?.onPrevious()

                    KeyEvent.KEYCODE_MEDIA_PLAY -> {
                        dispatchPlay(player)
                    }
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                        dispatchPause(player)
                    }
                }
            }
        }
        return true
    }

    /**
     * 根据方向键、确认键或快进/倒带键移动焦点或进行跳转。
     * @param event
     */
    fun focusButtonByKeyDown(event: KeyEvent) {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Left and right only move focus to the time bar, which then handles later presses as
            // seek steps.
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                timeBar?.requestFocus()
            } else if (playPauseButton != null && (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                playPauseButton.requestFocus()
                playPauseButton.performClick()
            } else if (event.keyCode == KeyEvent.KEYCODE_MEDIA_REWIND){
                if (player!=null){
                    player!!.seekBack()
                }
            } else if (event.keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD){
                // Fast forward is ignored once playback has ended, as in dispatchMediaKeyEvent.
                if (!(player!=null && player!!.playbackState == Player.STATE_ENDED)) {
                    if (player!=null){
                        player!!.seekForward()
                    }
                }
            }
        }

    }

    fun requestPlayPauseFocus() {
        playPauseButton?.requestFocus()
    }

    /**
     * Called to handle [KeyEvent]s for key codes that can trigger actions in the UI. Any
     *
     * [KeyEvent] can be passed but only relevant key events will be handled.
     *
     * @param event A key event.
     * @return Whether the key event was handled.
     */
    fun handleKeyDown(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        // Pressing down on one of the playback buttons opens the related list by clicking
        // relatedButton, but only while the live settings button is not visible; otherwise false
        // lets focus move normally.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // && binds tighter than ||, so the null check covers only playPauseButton, and any of
            // the other four buttons being focused also qualifies.
            if (playPauseButton!=null && playPauseButton.isFocused || fastForwardButton.isFocused || rewindButton.isFocused || settingsButton.isFocused || dmSwitchButton.isFocused)
                if (liveSettingButton.visibility != VISIBLE) {
                    relatedButton.performClick()
                    return true
                }

        }
        return false
    }

    /**
     * Dispatches a menu key press to the listener.
     */
    fun dispatchMenuPress() {
        // Only forwards to the host as onMenuDown; showMenu is what opens the settings popup.
        onVideoSettingChangeListener?.onMenuDown()
    }


    override fun dispatchKeyEvent(e: KeyEvent): Boolean {
        // Media keys are tried first and consume the event; everything else falls through to
        // FrameLayout's dispatch.
        return dispatchMediaKeyEvent(e) || super.dispatchKeyEvent(e)
    }

    /** Returns whether the controller is currently fully visible.  */
    val isFullyVisible: Boolean
        get() = controlViewLayoutManager.isFullyVisible

    /** Returns whether animations of the controller are enabled.  */
    var isAnimationEnabled: Boolean
        get() = controlViewLayoutManager.isAnimationEnabled()
        set(animationEnabled) {
            controlViewLayoutManager.setAnimationEnabled(animationEnabled)
        }


    /**
     * These show/hide setters use GONE rather than INVISIBLE, so a hidden button gives up its
     * layout space and cannot take focus.
     */
    fun showHideEpisodeButton(isShow: Boolean) {
        if (isShow) {
            chooseEpisodeButton.visibility = VISIBLE
        } else {
            chooseEpisodeButton.visibility = GONE
        }
    }

    fun setShowHideOwnerButton(isShow: Boolean) {
        if (isShow) {
            ownerInfoButton.visibility = VISIBLE
        } else {
            ownerInfoButton.visibility = GONE
        }
    }

    fun showHideActionButton(isShow: Boolean) {
        if (isShow) {
            moreButton.visibility = VISIBLE
        } else {
            moreButton.visibility = GONE
        }
    }

    fun showHideRelatedButton(isShow: Boolean) {
        if (isShow) {
            relatedButton.visibility = VISIBLE
        } else {
            relatedButton.visibility = GONE
        }
    }

    fun showHideSubtitleButton(isShow: Boolean) {
        if (isShow) {
            subtitleButton.visibility = VISIBLE
        } else {
            subtitleButton.visibility = GONE
        }
    }

    fun showHideRepeatButton(isShow: Boolean) {
        if (isShow) {
            repeatButton.visibility = VISIBLE
        } else {
            repeatButton.visibility = GONE
        }
    }

    /**
     * Only swaps the icon; clicking the button is reported as index 5 and does not change the icon
     * itself.
     */
    fun setDmButtonState(opened: Boolean) {
        dmSwitchButton.setImageResource(
            if (opened) R.drawable.ic_dm_open else R.drawable.ic_dm_close
        )
    }

    fun setShowHideDmButtonState(isShow: Boolean) {
        if (isShow) {
            dmSwitchButton.visibility = VISIBLE
        } else {
            dmSwitchButton.visibility = GONE
        }
    }

    /**
     * Fast forward and rewind are set together from the one flag.
     */
    fun showHideFfRe(isShowAll: Boolean) {
        if (isShowAll) {
            fastForwardButton.visibility = VISIBLE
        } else {
            fastForwardButton.visibility = GONE
        }
        rewindButton.visibility = if (isShowAll) VISIBLE else GONE
    }

    fun showHideLiveSettingButton(isShow: Boolean) {
        if (isShow) {
            liveSettingButton.visibility = VISIBLE
        } else {
            liveSettingButton.visibility = GONE
        }
    }

    fun showSettingButton(isShow: Boolean) {
        settingsButton.visibility = if (isShow) VISIBLE else GONE
    }

    /** Focuses the settings button and opens the settings window.  */
    fun showMenu() {
        // Focuses the settings button and removes the hide timer so the controls stay up while the
        // popup is open; onDismiss restarts the timer.
        settingsButton.requestFocus()
        controlViewLayoutManager.removeHideCallbacks()
        displaySettingsWindow(settingsAdapter)
    }

    fun setOnVideoSettingChangeListener(onVideoSettingChangeListener: OnVideoSettingChangeListener?) {
        this.onVideoSettingChangeListener = onVideoSettingChangeListener
    }

    fun setQualities(qualities: List<String>, selectedIndex: Int) {
        // Replaces the rows and the checked index; the quality list also rewrites the settings
        // row's sub text, the live list does not.
        qualityAdapter.setData(qualities, selectedIndex)
    }

    fun setLiveQualities(liveQualities: List<String>, selectedIndex: Int) {
        liveQualityAdapter.setData(liveQualities, selectedIndex)
    }


    fun selectQuality(index: Int) {
        qualityAdapter.select(index)
    }

    fun selectLiveQuality(index: Int) {
        liveQualityAdapter.select(index)
    }

    fun setPlaySpeed(speed: Float) {
        // Moves the check mark to the nearest listed speed, then applies the exact speed to the
        // player; the settings sub text follows through the PLAYBACK_PARAMETERS_CHANGED event.
        playbackSpeedAdapter.updateSelectedIndex(speed)
        setPlaybackSpeed(speed)
    }

    fun updateAll() {
        // Full refresh used on player change and on attach; onEvents calls the same pieces
        // selectively.
        updatePlayPauseButton()
        updateNavigation()
        updatePlaybackSpeedList()
        updateTimeline()
    }

    private fun updatePlayPauseButton() {
        // Skipped while hidden or detached; setPlayer and onAttachedToWindow call updateAll to
        // catch up.
        if (!isVisible || !attachedToWindow) {
            return
        }
        playPauseButton?.let {
            if (shouldShowPauseButton()) {
                it.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_pause, null))
                it.contentDescription = resources.getString(R.string.pause)
            } else {
                it.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_play_pause, null))
                it.contentDescription = resources.getString(R.string.play)
            }
        }

    }

    private fun updateNavigation() {
        if (!isVisible || !attachedToWindow) {
            return
        }
        // Seeking on the bar is allowed only while the player reports
        // COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM; no player disables it.
        val enableSeeking =
            player != null && player!!.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
        timeBar?.isEnabled = enableSeeking
    }

    private fun shouldShowPauseButton(): Boolean {
        // The pause icon shows only when the player is neither ended nor idle and playWhenReady is
        // set, so a buffering player that will resume also shows pause.
        return (player != null
                && player!!.playbackState != Player.STATE_ENDED
                && player!!.playbackState != Player.STATE_IDLE
                && player!!.playWhenReady)
    }

    private fun displaySettingsWindow(adapter: RecyclerView.Adapter<*>) {
        // Swaps the list and sizes the popup first, because its height is needed for the offset
        // below.
        settingsView.adapter = adapter
        updateSettingsWindowSize()
        // Dismisses and reshows the popup so it takes the new size and position; needToHideBars is
        // false during the dismiss so onDismiss does not restart the hide timer between lists.
        needToHideBars = false
        settingsWindow.dismiss()
        needToHideBars = true
        // showAsDropDown places the popup below this view's bottom edge; a negative offset equal
        // to its height raises it to end at that edge, so a 300 px list is lifted by 300 px.
        val yoff = -settingsWindow.height
        settingsWindow.showAsDropDown(this, settingsWindowMargin, yoff)
    }

    private fun updateSettingsWindowSize() {
        // Measured with UNSPECIFIED so the list reports its natural size, then each side is capped
        // at this view's size; a 500 px tall list in a 400 px tall view gets 400.
        settingsView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val maxWidth = width
        val maxHeight = height
        val width = settingsView.measuredWidth
        val height = settingsView.measuredHeight
        settingsWindow.width = if (maxWidth > width) width else maxWidth
        settingsWindow.height = if (maxHeight > height) height else maxHeight
    }

    /**
     * Sets the minimum interval between playback position updates.
     *
     * @param minUpdateIntervalMs The minimum interval between playback position updates, in
     * milliseconds.
     */
    fun setTimeBarMinUpdateInterval(minUpdateIntervalMs: Int) {
        // Do not accept values below 16ms (60fps) and larger than the maximum update interval.
        timeBarMinUpdateIntervalMs =
            Util.constrainValue(minUpdateIntervalMs, 16, MAX_UPDATE_INTERVAL_MS)
    }

    /**
     * Seeks to a specified time in a timeline.
     *
     * @param player The player whose timeline should be seeked.
     * @param windowIndex The index of the window in which to seek.
     * @param positionMs The target seek position in the specified window.
     */
    private fun seekTo(player: Player, windowIndex: Int, positionMs: Long) {
        player.seekTo(windowIndex, positionMs)
    }

    private fun seekToTimeBarPosition(player: Player, positionMs: Long) {
        // Turns a bar position into a window index and an offset inside it. With the combined bar
        // it walks the windows, subtracting durations: for windows of 60 000 and 90 000 ms, 100
        // 000 gives window 1 at 40 000, and 200 000 runs past the end and lands on window 1 at 90
        // 000. Otherwise the position is relative to the current item.
        var windowIndex: Int
        var remainingMs = positionMs
        val timeline = player.currentTimeline
        if (multiWindowTimeBar && !timeline.isEmpty) {
            val windowCount = timeline.windowCount
            windowIndex = 0
            while (true) {
                val windowDurationMs = Util.usToMs(timeline.getWindow(windowIndex, window).durationUs)
                if (remainingMs < windowDurationMs) {
                    break
                } else if (windowIndex == windowCount - 1) {
                    // Seeking past the end of the last window should seek to the end of the timeline.
                    remainingMs = windowDurationMs
                    break
                }
                remainingMs -= windowDurationMs
                windowIndex++
            }
        } else {
            windowIndex = player.currentMediaItemIndex
        }
        seekTo(player, windowIndex, remainingMs)
        // Refreshes the bar and text right away instead of waiting for the next posted update.
        updateProgress()
    }

    /**
     * One object for every callback source: player events, time bar scrubs, clicks on all buttons
     * and the popup's dismiss, all delivered on the main thread.
     */
    inner class ComponentListener : Player.Listener, TimeBar.OnScrubListener, View.OnClickListener,
        PopupWindow.OnDismissListener {
        /**
         * Dispatched when the state of the player has changed.
         *
         * @param player  The [Player] whose state has changed. Use the getters in the [ ] to determine the actual state.
         * @param events  The [Events] that happened in this iteration, indicating which
         * [listener methods][Listener] are invoked, as well as any further information about the
         * state change.
         */
        override fun onEvents(player: Player, events: Player.Events) {

            // onEvents batches several changes into one call, so each block tests its own set of
            // events and several updates can run in the same call.
            if (events.containsAny(
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED
                )
            ) {
                updatePlayPauseButton()
            }
            if (events.containsAny(
                    Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED
                )
            ) {
                // Progress is refreshed on play state changes, so the posted update loop starts or
                // stops with playback.
                updateProgress()
            }
            if (events.containsAny(
                    Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                    Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_TIMELINE_CHANGED,
                    Player.EVENT_SEEK_BACK_INCREMENT_CHANGED, Player.EVENT_SEEK_FORWARD_INCREMENT_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED
                )
            ) {
                updateNavigation()
            }
            if (events.containsAny(
                    Player.EVENT_POSITION_DISCONTINUITY,
                    Player.EVENT_TIMELINE_CHANGED
                )
            ) {
                // A position discontinuity can move to another window, which changes
                // currentWindowOffset, so the timeline is recomputed.
                updateTimeline()
            }
            if (events.contains(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED)) {
                updatePlaybackSpeedList()
            }

            if (events.containsAny(Player.EVENT_IS_LOADING_CHANGED) && loadingProgressBar != null) {

                loadingProgressBar.visibility =
                    if (player.isLoading) VISIBLE else GONE
            }
        }

        /**
         * Empty overrides; these events are ignored.
         */
        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
        override fun onMetadata(metadata: Metadata) {}

        /**
         * Closing the popup in any way except displaySettingsWindow's own reshow restarts the hide
         * timer that was removed when the popup opened.
         */
        override fun onDismiss() {
            if (needToHideBars) {
                controlViewLayoutManager.resetHideCallbacks()
            }
        }

        override fun onClick(view: View) {
            // Every click is ignored while no player is set, including the close and title
            // buttons.
            val player = player ?: return
            // Any click counts as activity and restarts the hide timer before the specific action
            // runs.
            controlViewLayoutManager.resetHideCallbacks()
            if (fastForwardButton == view) {
                if (player.playbackState != Player.STATE_ENDED) {
                    player.seekForward()
                }
            } else if (rewindButton == view) {
                player.seekBack()
            } else if (playPauseButton == view) {
                dispatchPlayPause(player)
            } else if (settingsButton == view) {
                controlViewLayoutManager.removeHideCallbacks()
                displaySettingsWindow(settingsAdapter)
            } else if (chooseEpisodeButton === view) {
                onVideoSettingChangeListener?.onButtonClick(0)
            } else if (ownerInfoButton === view) {
                onVideoSettingChangeListener?.onButtonClick(1)
            } else if (moreButton === view) {
                if (onVideoSettingChangeListener == null) return
                onVideoSettingChangeListener!!.onButtonClick(2)
            } else if (relatedButton === view) {
                if (onVideoSettingChangeListener == null) return
                onVideoSettingChangeListener!!.onButtonClick(3)
            } else if (closeButton === view) {
                onVideoSettingChangeListener?.onButtonClick(4)
            } else if (dmSwitchButton === view) {
                if (onVideoSettingChangeListener == null) return
                onVideoSettingChangeListener!!.onButtonClick(5)
            } else if (repeatButton === view) {
                // Toggles between REPEAT_MODE_OFF and REPEAT_MODE_ONE. The icon for REPEAT_MODE_ONE
                // is ic_repeat and for REPEAT_MODE_OFF ic_single_loop.
                if (repeatMode == Player.REPEAT_MODE_OFF) {
                    repeatMode = Player.REPEAT_MODE_ONE
                } else {
                    repeatMode = Player.REPEAT_MODE_OFF
                }
                player.repeatMode = repeatMode
                repeatButton.setImageResource(
                    if (repeatMode == Player.REPEAT_MODE_ONE) {
                        R.drawable.ic_repeat
                    } else {
                        R.drawable.ic_single_loop
                    }
                )
            } else if (liveSettingButton === view) {
                // Opens the popup directly on the live quality list, skipping the main settings
                // list.
                controlViewLayoutManager.removeHideCallbacks()
                displaySettingsWindow(liveQualityAdapter)
            } else if (textTitle === view){
                onVideoSettingChangeListener?.onButtonClick(-1)
            }
        }

        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            // Marks scrubbing so updateProgress leaves the position text alone, shows the scrub
            // position instead, and removes the hide timer for the drag.
            scrubbing = true
            positionView?.text = Util.getStringForTime(
                    formatBuilder, formatter, position
                )

            controlViewLayoutManager.removeHideCallbacks()
            controlViewLayoutManager.hideInfoOnlyLeftTimeBar()
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            positionView?.text = Util.getStringForTime(
                formatBuilder, formatter, position
            )
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            // Clears scrubbing and seeks unless the scrub was canceled, then restarts the hide
            // timer.
            scrubbing = false
            val player = player
            if (!canceled && player != null) {
                seekToTimeBarPosition(player, position)
            }
            controlViewLayoutManager.resetHideCallbacks()
            controlViewLayoutManager.showInfoAfterEndFF()
        }

    }

    /**
     * Plays when the player is idle, ended or has playWhenReady cleared; otherwise pauses, so a
     * buffering player with playWhenReady set is paused.
     */
    private fun dispatchPlayPause(player: Player) {
        val state = player.playbackState
        if (state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.playWhenReady) {
            dispatchPlay(player)
        } else {
            dispatchPause(player)
        }
    }

    private fun dispatchPlay(player: Player) {
        val state = player.playbackState
        // An idle player needs prepare before it can play; an ended one seeks to the current
        // item's default position (C.TIME_UNSET) so play starts it again.
        if (state == Player.STATE_IDLE) {
            player.prepare()
        } else if (state == Player.STATE_ENDED) {
            seekTo(
                player,
                player.currentMediaItemIndex,
                C.TIME_UNSET
            )
        }
        player.playWhenReady = true
    }

    private fun dispatchPause(player: Player) {
        player.playWhenReady = false
    }

    /**
     * Called from SettingViewHolder clicks. Rows 0 to 2 replace the popup's list with their
     * sub-list, and any other position, including RecyclerView.NO_POSITION, just closes the popup.
     */
    private fun onSettingViewClicked(position: Int) {
        when (position) {
            SETTINGS_PLAYBACK_SPEED_POSITION -> {
                displaySettingsWindow(playbackSpeedAdapter)
            }
            SETTINGS_VIDEO_QUALITY_SELECTION_POSITION -> displaySettingsWindow(qualityAdapter)
            SETTINGS_SCREEN_RATIO_POSITION -> displaySettingsWindow(screenRatioAdapter)
            else -> settingsWindow.dismiss()
        }
    }

    /**
     * The main settings list: each row shows a label, an optional sub text holding the current
     * value and an optional icon; sub texts start null and are filled through
     * setSubTextAtPosition.
     */
    inner class SettingsAdapter(
        private val mainTexts: Array<String>,
        private val icons: Array<Drawable?>
    ) : RecyclerView.Adapter<SettingViewHolder>() {
        /**
         * Same length as mainTexts; a null entry hides the sub text view on bind.
         */
        private val subTexts: Array<String?> = arrayOfNulls(mainTexts.size)

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemCount(): Int {
            return mainTexts.size
        }

        override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
            holder.mainTextView.text = mainTexts[position]
            // Set SubText
            if (subTexts[position] == null) {
                holder.subTextView.visibility = GONE
            } else {
                holder.subTextView.text = subTexts[position]
            }

            // Set Icon Visibility
            val iconView = holder.iconView
            if (icons[position] == null) {
                iconView.visibility = GONE
            } else {
                holder.iconView.setImageDrawable(icons[position])
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SettingViewHolder {
            val v = LayoutInflater.from(context).inflate(
                R.layout.my_settings_item, parent, false
            )
            return SettingViewHolder(v)
        }

        /**
         * Stores the text only; the row shows it the next time it is bound, which happens when the
         * popup shows this adapter again.
         */
        fun setSubTextAtPosition(position: Int, subText: String?) {
            subTexts[position] = subText
        }
    }

    inner class SettingViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        val mainTextView: TextView
        val subTextView: TextView
        val iconView: ImageView

        init {
            // Below API 26 the row is made focusable explicitly so D-pad navigation can reach it;
            // newer versions make clickable views focusable by default.
            if (Util.SDK_INT < 26) {
                rootView.isFocusable = true

            }
            mainTextView = rootView.findViewById(ExoR.id.exo_main_text)!!
            subTextView = rootView.findViewById(ExoR.id.exo_sub_text)!!
            iconView = rootView.findViewById(ExoR.id.exo_icon)!!
            // adapterPosition is read at click time, so the click reports the row's current
            // position.
            rootView.setOnClickListener { onSettingViewClicked(adapterPosition) }
        }
    }

    // Base adapter for track selection lists; position 0 is the "auto" item.
    abstract inner class TrackSelectionAdapter :
        RecyclerView.Adapter<SubSettingViewHolder>() {
        /**
         * Tracks shown after the auto row: tracks[i] is displayed at position i + 1.
         */
        var tracks: List<TrackInformation> = ArrayList()
        abstract fun init(tracks: List<TrackInformation>)

        abstract fun onTrackSelection(subtext: String?)
        fun clear() {
            tracks = emptyList<TrackInformation>()
        }

        override fun getItemCount(): Int {
            // An empty list removes the auto row too, so three tracks give four rows and none
            // gives zero.
            return if (tracks.isEmpty()) 0 else tracks.size + 1
        }

        override fun onBindViewHolder(holder: SubSettingViewHolder, position: Int) {
            // Rows stay unbound while no player is set, since their checked state is read from the
            // player.
            val player = player ?: return
            if (position == 0) {
                onBindViewHolderAtZeroPosition(holder)
            } else {
                val track = tracks[position - 1]
                val trackGroup = track.trackGroup.mediaTrackGroup
                val selectionOverride =
                    player.trackSelectionParameters.overrides[trackGroup]
                // A track is checked only if its group has an override and the group reports the
                // track selected, so with no override every track row is unchecked.
                val isTrackSelected = selectionOverride != null && track.isSelected

                holder.textView.text = track.trackName
                holder.checkView.visibility = if (isTrackSelected) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener {
                    val parameters = player.trackSelectionParameters
                    // Replaces any override of this track type with one pinning this single track
                    // and re-enables the type in case it was disabled, then updates the sub text
                    // and closes the popup.
                    val override =
                        parameters.buildUpon()
                            .setOverrideForType(TrackSelectionOverride(trackGroup, ImmutableList.of(track.trackIndex)))
                            .setTrackTypeDisabled(track.trackGroup.mediaTrackGroup.type, false)
                            .build()
                    player.trackSelectionParameters = override
                    onTrackSelection(track.trackName)
                    settingsWindow.dismiss()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubSettingViewHolder {
            val v = LayoutInflater.from(context).inflate(
                R.layout.my_settings_item_sub, parent, false
            )
            return SubSettingViewHolder(v)
        }

        abstract fun onBindViewHolderAtZeroPosition(holder: SubSettingViewHolder)
    }

    inner class AudioTrackSelectionAdapter :
        TrackSelectionAdapter() {
        /**
         * Auto row click: drops all audio overrides so the track selector chooses again,
         * re-enables audio, sets the sub text to auto and closes the popup.
         */
        fun runOnZeroPositionClick(controlView: MyPlayerControlView, v: View?) {
            if (player == null) {
                return
            }
            // Clear audio overrides and re-enable the audio track type.
            val player = player!!
            val params = player.trackSelectionParameters.buildUpon()
                .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                .build()
            player.trackSelectionParameters = params
            this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                SETTINGS_AUDIO_TRACK_SELECTION_POSITION,
                resources.getString(R.string.exo_track_selection_auto)
            )
            settingsWindow.dismiss()
        }

        /**
         * Needs a player to be set. Chooses the sub text: none for an empty list, the first
         * selected track's name when an override exists, and auto otherwise.
         */
        override fun init(tracks: List<TrackInformation>) {
            this.tracks = tracks
            val player = player!!
            val selectionParameters = player.trackSelectionParameters
            if (tracks.isEmpty()) {
                this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                    SETTINGS_AUDIO_TRACK_SELECTION_POSITION,
                    resources.getString(R.string.exo_track_selection_none)
                )
                return
            }
            if (hasSelectionOverride(selectionParameters)) {
                // If an override exists but no listed track reports itself selected, the sub text
                // is left unchanged.
                for (i in tracks.indices) {
                    val track = tracks[i]
                    if (track.isSelected) {
                        this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                            SETTINGS_AUDIO_TRACK_SELECTION_POSITION,
                            track.trackName
                        )
                        break
                    }
                }
            } else {
                this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                    SETTINGS_AUDIO_TRACK_SELECTION_POSITION,
                    resources.getString(R.string.exo_track_selection_auto)
                )
            }
        }

        override fun onTrackSelection(subtext: String?) {
            this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                SETTINGS_AUDIO_TRACK_SELECTION_POSITION, subtext
            )
        }

        override fun onBindViewHolderAtZeroPosition(holder: SubSettingViewHolder) {
            holder.textView.setText(R.string.exo_track_selection_auto)
            val selectionParameters = player!!.trackSelectionParameters
            val isAutoSelectionOn = hasSelectionOverride(selectionParameters)
            // The auto row is checked when none of the listed groups has an override.
            holder.checkView.visibility = if (isAutoSelectionOn) View.INVISIBLE else View.VISIBLE
            holder.itemView.setOnClickListener(ZeroPositionClickListener())
        }

        /**
         * True if any listed track's group has an override, whichever track the override picks.
         */
        private fun hasSelectionOverride(selectionParameters: TrackSelectionParameters): Boolean {
            for (i in tracks.indices) {
                if (selectionParameters.overrides.containsKey(tracks[i].trackGroup.mediaTrackGroup)) {
                    return true
                }
            }
            return false
        }

        private inner class ZeroPositionClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                runOnZeroPositionClick(this@MyPlayerControlView, v)
            }

        }

    }

    inner class PlaybackSpeedAdapter(
        private val playbackSpeedTexts: Array<String>,
        private val playbackSpeeds: FloatArray
    ) : RecyclerView.Adapter<SubSettingViewHolder>() {
        /**
         * Index into both arrays; updateSelectedIndex sets it to the nearest speed.
         */
        private var selectedIndex = 0
        val selectedText: String
            get() = playbackSpeedTexts[selectedIndex]

        override fun getItemCount(): Int {
            return playbackSpeedTexts.size
        }

        override fun onBindViewHolder(holder: SubSettingViewHolder, position: Int) {
            if (position < playbackSpeedTexts.size) {
                holder.textView.text = playbackSpeedTexts[position]
            }
            if (position == selectedIndex) {
                holder.itemView.isSelected = true
                holder.checkView.visibility = View.VISIBLE
                // Focus goes to the checked row on bind, so D-pad navigation starts from the
                // current speed.
                holder.itemView.requestFocus()
            } else {
                holder.itemView.isSelected = false
                holder.checkView.visibility = View.INVISIBLE
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                // Picking the current speed only closes the popup; a new speed is applied to the
                // player and reported to the host, and the sub text follows through onEvents.
                if (position != selectedIndex) {
                    setPlaybackSpeed(playbackSpeeds[position])
                    onVideoSettingChangeListener?.onPlaySpeedChange(playbackSpeeds[position])

                }
                settingsWindow.dismiss()
            })
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubSettingViewHolder {
            val v = LayoutInflater.from(context).inflate(
                R.layout.my_settings_item_sub, parent, false
            )
            return SubSettingViewHolder(v)
        }

        /**
         * Nearest match by absolute difference, where strict < keeps the first of equal matches.
         * For 1.1 the closest is 1.0 with a difference of 0.1, index 3; 3.0 maps to 2.0, the last
         * index.
         */
        fun updateSelectedIndex(speed: Float) {
            var currentIndex = 0
            var currentMinDiff = Float.MAX_VALUE
            for (i in playbackSpeeds.indices) {
                val diff = abs(speed - playbackSpeeds[i])
                if (diff < currentMinDiff) {
                    currentIndex = i
                    currentMinDiff = diff
                }
            }
            selectedIndex = currentIndex
        }

    }


    /**
     * Video quality list filled by the host through setData; the checked index lives here and is
     * copied into the settings row's sub text.
     */
    inner class QualitySelectionAdapter :
        RecyclerView.Adapter<SubSettingViewHolder>() {
        private val qualities = ArrayList<String>()
        private var checkPosition = 0
        val selectText: String
            get() = if (qualities.isNotEmpty() && checkPosition < qualities.size && checkPosition >= 0) {
                qualities[checkPosition]
            } else ""


        override fun getItemCount(): Int {
            return qualities.size
        }

        override fun onBindViewHolder(holder: SubSettingViewHolder, position: Int) {
            // The position is captured at bind time for the click lambda; notifyDataSetChanged
            // rebinds every row, so the captured values are refreshed after each change.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            holder.textView.text = qualities[bindingAdapterPosition]
            holder.checkView.visibility = if (bindingAdapterPosition == checkPosition) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                // Unlike the speed list, choosing a quality leaves the popup open; the host gets
                // the index through onResolutionChange.
                checkPosition = bindingAdapterPosition
                this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                    SETTINGS_VIDEO_QUALITY_SELECTION_POSITION, this@MyPlayerControlView.qualityAdapter.selectText
                )
                notifyDataSetChanged()
                onVideoSettingChangeListener?.onResolutionChange(bindingAdapterPosition)
            })
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubSettingViewHolder {
            val v = LayoutInflater.from(context).inflate(
                R.layout.my_settings_item_sub, parent, false
            )
            return SubSettingViewHolder(v)
        }

        /**
         * Selection from the host: it moves the check and the sub text without calling
         * onResolutionChange, so no callback goes back to the host.
         */
        fun select(index: Int) {
            checkPosition = index
            this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                SETTINGS_VIDEO_QUALITY_SELECTION_POSITION, this@MyPlayerControlView.qualityAdapter.selectText
            )
            notifyDataSetChanged()
        }

        fun setData(qualities: List<String>, selectPosition: Int) {
            checkPosition = selectPosition
            this.qualities.clear()
            this.qualities.addAll(qualities)
            this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                SETTINGS_VIDEO_QUALITY_SELECTION_POSITION, this@MyPlayerControlView.qualityAdapter.selectText
            )
            notifyDataSetChanged()
        }


    }

    /**
     * Same pattern as QualitySelectionAdapter, opened from liveSettingButton, except that it
     * writes no settings sub text.
     */
    inner class LiveQualitySelectionAdapter :
        RecyclerView.Adapter<SubSettingViewHolder>() {
        private val qualities = ArrayList<String>()
        private var checkPosition = 0

        override fun getItemCount(): Int {
            return qualities.size
        }

        override fun onBindViewHolder(holder: SubSettingViewHolder, position: Int) {
            holder.textView.text = qualities[holder.bindingAdapterPosition]
            holder.checkView.visibility = if (holder.bindingAdapterPosition == checkPosition) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                // Reported through onLiveQualityChange; the popup stays open.
                checkPosition = holder.bindingAdapterPosition
                notifyDataSetChanged()
                onVideoSettingChangeListener?.onLiveQualityChange(checkPosition)
            })
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubSettingViewHolder {
            val v = LayoutInflater.from(context).inflate(
                R.layout.my_settings_item_sub, parent, false
            )
            return SubSettingViewHolder(v)
        }

        fun select(index: Int) {
            checkPosition = index
            notifyDataSetChanged()
        }

        fun setData(qualities: List<String>, selectPosition: Int) {
            checkPosition = selectPosition
            this.qualities.clear()
            this.qualities.addAll(qualities)
            notifyDataSetChanged()
        }

    }

    /**
     * Screen ratio list loaded from the screen_ratios string array; on creation the first entry is
     * checked and written to the settings row.
     */
    inner class ScreenRatioAdapter : RecyclerView.Adapter<SubSettingViewHolder>() {
        private val strings: Array<String>
        private var checkPosition = 0
        override fun getItemCount(): Int {
            return strings.size
        }

        /**
         * Click path: moves the check, updates the settings row text and sends the index to the
         * host through onAspectRatioChange.
         */
        fun runOnRatioClick(position: Int, controlView: MyPlayerControlView) {
            checkPosition = position
            notifyDataSetChanged()
            this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                SETTINGS_SCREEN_RATIO_POSITION, strings[checkPosition]
            )
            onVideoSettingChangeListener?.onAspectRatioChange(checkPosition)
        }


        override fun onBindViewHolder(holder: SubSettingViewHolder, position: Int) {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            holder.textView.text = strings[bindingAdapterPosition]
            holder.checkView.visibility = if (bindingAdapterPosition == checkPosition) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            holder.itemView.setOnClickListener(RatioClickListener(bindingAdapterPosition))

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SubSettingViewHolder {
            val v = LayoutInflater.from(context).inflate(
                R.layout.my_settings_item_sub, parent, false
            )
            return SubSettingViewHolder(v)
        }

        /**
         * Marks the ratio at [index] as selected and shows it as the settings sub text.
         * @param index:highlight item index of adapter
         */
        fun select(index: Int) {
            // Selection from the host; it updates the check and the sub text but does not call
            // onAspectRatioChange.
            checkPosition = index
            this@MyPlayerControlView.settingsAdapter.setSubTextAtPosition(
                SETTINGS_SCREEN_RATIO_POSITION, strings[index]
            )
            notifyDataSetChanged()
        }

        private inner class RatioClickListener(val position: Int) : View.OnClickListener {
            override fun onClick(v: View) {
                runOnRatioClick(position, this@MyPlayerControlView)
            }



        }

        init {
            strings = resources.getStringArray(R.array.screen_ratios)
            checkPosition = 0
            // strings[0] requires the array to have at least one entry, and settingsAdapter must
            // already exist.
            settingsAdapter.setSubTextAtPosition(SETTINGS_SCREEN_RATIO_POSITION, strings[0])
        }
    }

    private fun setPlaybackSpeed(speed: Float) {
        // Changes only the speed and keeps the other playback parameters; does nothing without a
        // player.
        val player = player ?: return
        player.playbackParameters = player.playbackParameters.withSpeed(speed)

    }

    private fun updatePlaybackSpeedList() {
        val player = player ?: return
        // Syncs the speed list's check and the settings row text with the player's actual speed.
        playbackSpeedAdapter.updateSelectedIndex(player.playbackParameters.speed)
        settingsAdapter.setSubTextAtPosition(
            SETTINGS_PLAYBACK_SPEED_POSITION, playbackSpeedAdapter.selectedText
        )
    }

    private fun updateTimeline() {
        val player = player ?: return
        // The combined bar is used only if it was requested, the timeline has at most 100 windows
        // and every window has a known duration.
        multiWindowTimeBar = showMultiWindowTimeBar && canShowMultiWindowTimeBar(
            player.currentTimeline, window
        )
        // Example: with the combined bar, windows of 60 000 and 90 000 ms and current index 1, the
        // loop sets currentWindowOffset to 60 000 and the total to 150 000 ms; without the
        // combined bar only the current window is summed and the offset stays 0.
        currentWindowOffset = 0
        var durationUs: Long = 0
        val timeline = player.currentTimeline
        if (!timeline.isEmpty) {
            val currentWindowIndex = player.currentMediaItemIndex
            val firstWindowIndex = if (multiWindowTimeBar) 0 else currentWindowIndex
            val lastWindowIndex = if (multiWindowTimeBar) timeline.windowCount - 1 else currentWindowIndex
            var i = firstWindowIndex
            while (i <= lastWindowIndex) {
                if (i == currentWindowIndex) {
                    // The offset is taken before the current window is added, so it is the sum of
                    // the windows before it.
                    currentWindowOffset = Util.usToMs(durationUs)
                }
                timeline.getWindow(i, window)
                // A window of unknown duration ends the sum; canShowMultiWindowTimeBar keeps this
                // out of combined mode, as the check states, and in single mode the shown duration
                // stays 0.
                if (window.durationUs == C.TIME_UNSET) {
                    Assertions.checkState(!multiWindowTimeBar)
                    break
                }
                for (j in window.firstPeriodIndex..window.lastPeriodIndex) {
                    timeline.getPeriod(j, period, false)
                    for (adGroupIndex in period.removedAdGroupCount until period.adGroupCount) {
                        val adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex)
                        if (adGroupTimeUs == C.TIME_END_OF_SOURCE) {
                            val periodDurationUs = period.durationUs
                        }
                    }
                }
                durationUs += window.durationUs
                i++
            }
        }
        val durationMs = Util.usToMs(durationUs)
        if (durationView != null) {
            durationView.text =
                Util.getStringForTime(formatBuilder, formatter, durationMs)
        }
        // The duration is set before updateProgress, so the position and buffer are placed against
        // the new length.
        timeBar?.setDuration(durationMs)

        // Update the buffered position.
        updateProgress()
    }

    private fun updateProgress() {
        val player = player
        var position: Long = 0
        var bufferedPosition: Long = 0
        if (player != null) {
            // Content position excludes ad playback, and the offset shifts it onto the combined
            // bar.
            position = currentWindowOffset + player.contentPosition
            bufferedPosition = currentWindowOffset + player.contentBufferedPosition
        }
        val progressUpdateListener = progressUpdateListener
        // The listener is called before the visibility check, so it keeps getting positions while
        // the controls are hidden.
        progressUpdateListener?.onProgressUpdate(position, bufferedPosition)
        // Returning here also skips the scheduling below, so nothing is posted until another call
        // reaches this point.
        if (!isVisible || !attachedToWindow) {
            return
        }
        if (!scrubbing) {
            positionView?.text = Util.getStringForTime(
                    formatBuilder, formatter, position
                )
        }

        timeBar?.setPosition(position)
        timeBar?.setBufferedPosition(bufferedPosition)


        // Remove scheduled updates.
        removeCallbacks(updateProgressAction)
        // Schedule an update if necessary.
        val playbackState = player?.playbackState ?: Player.STATE_IDLE
        // While playing, the delay is the shorter of the bar's preferred delay and the time to the
        // next whole second of position, turned into real time by the speed and clamped to the
        // minimum interval and 1000 ms. Position 12 300, preferred 500, speed 2.0: min(500, 700)
        // is 500, and 500 / 2 gives 250 ms.
        if (player != null && player.isPlaying) {
            // Note: Progress updates need to be more frequent in the case that animation is enabled
            // and the time-bar position updates smoothly, as it's timeBar class responsibility to update
            // at defined discrete intervals.
            val deltaToNextPositionUpdate = timeBar?.preferredUpdateDelay ?: MAX_UPDATE_INTERVAL_MS.toLong()
            // Limit delay to the start of the next full second to ensure position display is smooth.
            val deltaToNextSecond =
                MAX_UPDATE_INTERVAL_MS - position % MAX_UPDATE_INTERVAL_MS
            val mediaTimeUntilNextFullSecond = min(deltaToNextPositionUpdate, deltaToNextSecond)
            val playbackSpeed = player.playbackParameters.speed
            // A zero or negative speed uses the 1000 ms ceiling instead of dividing.
            val mediaTimeDelayMs = if (playbackSpeed > 0) {
                (mediaTimeUntilNextFullSecond / playbackSpeed).toLong()
            } else {
                MAX_UPDATE_INTERVAL_MS.toLong()
            }
            val delayMs = Util.constrainValue(
                mediaTimeDelayMs, timeBarMinUpdateIntervalMs.toLong(),
                MAX_UPDATE_INTERVAL_MS.toLong()
            )
            postDelayed(updateProgressAction, delayMs)
        } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            // A player that is ready or buffering but not playing is still polled once a second so
            // the buffered position keeps moving; idle and ended stop polling.
            postDelayed(updateProgressAction, MAX_UPDATE_INTERVAL_MS.toLong())
        }
    }

    private fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Nothing to do unless the size changed and the popup is showing; && binds before ||.
        val widthChanged = right - left != oldRight - oldLeft
        val heightChanged = bottom - top != oldBottom - oldTop
        if (!widthChanged && !heightChanged || !settingsWindow.isShowing) {
            return
        }
        updateSettingsWindowSize()
        // Moves the open popup to the right edge: a 1920 px view with a 400 px popup and a 32 px
        // margin gives x = 1488, and y raises the popup by its height plus the margin.
        val xoff: Int = width - settingsWindow.width - settingsWindowMargin
        val yoff = -settingsWindow.height - settingsWindowMargin
        // A width and height of -1 keep the popup's current size, which updateSettingsWindowSize
        // has just set.
        settingsWindow.update(v, xoff, yoff, -1, -1)

    }

    /**
     * Disables and dims a view using the alpha values from init; a null view is ignored.
     */
    private fun updateButton(enabled: Boolean, view: View?) {
        if (view == null) {
            return
        }
        view.isEnabled = enabled
        view.alpha = if (enabled) buttonAlphaEnabled else buttonAlphaDisabled
    }

    /**
     * Collects the supported tracks of one type, skipping forced ones, and names each through
     * trackNameProvider; the order follows group order, then track order.
     */
    private fun gatherSupportedTrackInfosOfType(
        tracks: Tracks,
        trackType: Int
    ): ImmutableList<TrackInformation> {
        val trackInfos: ImmutableList.Builder<TrackInformation> = ImmutableList.Builder()
        val trackGroups = tracks.groups
        for (trackGroupIndex in trackGroups.indices) {
            val trackGroupInfo = trackGroups[trackGroupIndex]
            if (trackGroupInfo.mediaTrackGroup.type == trackType) {
                for (trackIndex in 0 until trackGroupInfo.length) {
                    if (trackGroupInfo.isTrackSupported(trackIndex)) {
                        val format = trackGroupInfo.getTrackFormat(trackIndex)
                        if ((format.selectionFlags and C.SELECTION_FLAG_FORCED) == 0) {
                            val trackName = trackNameProvider.getTrackName(format)
                            trackInfos.add(
                                TrackInformation(
                                    tracks,
                                    trackGroupIndex,
                                    trackIndex,
                                    trackName
                                )
                            )
                        }
                    }
                }
            }
        }
        return trackInfos.build()
    }

    /**
     * One track of a Tracks snapshot; isSelected reads the selection from that snapshot each time,
     * so it does not reflect later track changes.
     */
    class TrackInformation(
        tracks: Tracks,
        trackGroupIndex: Int,
        trackIndex: Int,
        trackName: String
    ) {
        val trackGroup: Tracks.Group = tracks.groups[trackGroupIndex]
        val trackIndex: Int
        val trackName: String
        val isSelected: Boolean
            get() = trackGroup.isTrackSelected(trackIndex)

        init {
            this.trackIndex = trackIndex
            this.trackName = trackName
        }
    }

    fun setTitle(title:String?){
        textTitle.text = title
    }

    fun setSubTitle(subTitle:String?){
        textSubTitle.text = subTitle
    }

    fun clearVideoSettingChangeListener() {
        // Drops the host listener so its callbacks stop; the player listener is not affected.
        onVideoSettingChangeListener = null
    }

    /**
     * Listener for setting changes and button clicks in the playback controls.
     *
     */
    interface OnVideoSettingChangeListener {

        /**
         * Index into the list given to setLiveQualities.
         */
        fun onLiveQualityChange(selectIndex: Int)

        /**
         * Index into the list given to setQualities.
         */
        fun onResolutionChange(selectIndex: Int)

        fun onAudioChange(selectIndex: Int)

        fun onVideoCodecChange(selectIndex: Int)

        /**
         * Index into the screen_ratios string array.
         */
        fun onAspectRatioChange(selectIndex: Int)

        /**
         * One of the PLAYBACK_SPEEDS values, chosen from the speed list.
         */
        fun onPlaySpeedChange(selectPlaySpeed: Float)

        /**
         * Receives the indices used in ComponentListener.onClick, from -1 for the title to 5 for
         * dmSwitchButton.
         */
        fun onButtonClick(buttonIndex:Int)

        fun onSubtitleChange(subtitleIndex: Int)


        /**
         * Called for the media next and previous keys.
         */
        fun onNext()
        fun onPrevious()

        fun onMenuDown()
    }

}
