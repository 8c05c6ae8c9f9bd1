/*
 * A FrameLayout that hosts an ExoPlayer Player's video surface, subtitles, buffering spinner,
 * error text, a MyPlayerControlView controller, a YouTubeOverlay for double-tap seeking and a
 * DanmakuView. Construction reads the StyledPlayerView attributes, inflates the layout, creates
 * the requested surface view inside the content frame and swaps the controller placeholder for a
 * MyPlayerControlView. setPlayer must run on the main thread; it moves the surface and the shared
 * ComponentListener from the old player to the new one, and that listener's callbacks then drive
 * the aspect ratio, shutter, buffering, error and controller state. Touches and dpad left/right
 * keys feed DoubleTapGestureListener, which turns repeated taps into overlay seek taps.
 */
package com.xx.afaf.ui.view.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.video.VideoDecoderGLSurfaceView
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.xx.afaf.ui.view.youtubeTapView.youtube.OverlayAnimationListener
import com.xx.afaf.ui.view.youtubeTapView.youtube.YouTubeOverlay
import com.xx.afaf.ui.view.youtubeTapView.youtube.views.SecondsView
import doubletap.DoubleTapControls
import icon.IconRenderer
import kotlin.Pair
import com.google.android.exoplayer2.util.Assertions
import com.kuaishou.akdanmaku.render.SimpleRenderer
import com.kuaishou.akdanmaku.render.TypedDanmakuRenderer

class MyPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setPlayer is given a player; every update method checks it before reading player
     * state.
     */
    private var player: Player? = null
    /**
     * Null when the inflated layout has no exo_content_frame; in that case no video surface view
     * is created at all.
     */
    private var contentFrame: AspectRatioFrameLayout?
    private var shutterView: View?
    private var videoSurfaceView: View?
    private val surfaceViewIgnoresVideoAspectRatio: Boolean
    private var subtitleView: SubtitleView?
    private var bufferingView: View?
    private var errorMessageView: TextView?
    private var controller: MyPlayerControlView?
    private var tapOverlayView: YouTubeOverlay?
    private val componentListener: ComponentListener
    /**
     * When true, the shutter is not closed on a player change or when tracks become empty, so the
     * last frame stays visible.
     */
    private var keepContentOnPlayerReset: Boolean = false
    private var useArtwork: Boolean = false
    /**
     * Holds one of the SHOW_BUFFERING_* values; updateBuffering compares against it on every
     * player state change.
     */
    private var showBuffering = 0
    /**
     * While non-null, updateErrorMessage shows this text; once it is set back to null the error
     * view is hidden again.
     */
    private var customErrorMessage: CharSequence? = null
    /**
     * Last unapplied rotation pushed to a TextureView; a nonzero value means componentListener is
     * registered as that view's layout-change listener.
     */
    private var textureViewRotation = 0
    private var dmkView: DanmakuView? = null
    private var dmPlayer: DanmakuPlayer? = null
    private val simpleRenderer = SimpleRenderer()
    /**
     * Built on first access, which is the first initDmPlayer call; the !! throws if the
     * icon_video_up drawable cannot be loaded.
     */
    private val renderer: TypedDanmakuRenderer by lazy {
        val drawable: Drawable = ResourcesCompat.getDrawable(resources, com.xx.afaf.R.drawable.icon_video_up, null)!!
        // Wraps simpleRenderer together with an IconRenderer for the loaded drawable, paired with
        // the value 2.
        TypedDanmakuRenderer(simpleRenderer, Pair(2, IconRenderer(drawable)))
    }

    // Controller
    private var controllerShowTimeoutMs = 0
    /**
     * When true, a tap while the controller is fully visible hides it, and the content description
     * offers the hide action.
     */
    private var controllerHideOnTouch = false
    /**
     * Enables showing the controller with no timeout while the player is idle, ended or paused;
     * see shouldShowControllerIndefinitely.
     */
    private var controllerAutoShow = false
    /**
     * Only ever true while a controller exists; useController() asserts this before any code
     * dereferences controller.
     */
    private var useController = false
    /**
     * Receives controller visibility changes through ComponentListener.onVisibilityChange, after
     * the content description is updated.
     */
    private var controllerVisibilityListener: ControllerVisibilityListener? = null
    /**
     * Added directly to the controller, so it is notified by the controller itself rather than
     * through ComponentListener.
     */
    private var legacyControllerVisibilityListener: MyPlayerControlView.VisibilityListener? = null

    //Gesture
    private var gestureDetector: GestureDetectorCompat? = null
    /**
     * Created in init with rootView; no parent is attached yet during construction, so that is
     * this view, and its single taps call this view's performClick.
     */
    private val gestureListener: DoubleTapGestureListener
    private var isDoubleTapEnabled = false
    /**
     * Mirrors gestureListener.doubleTapDelay; getDoubleTapDelay reads the listener's copy, and
     * setDoubleTapDelay keeps the two in step.
     */
    private var doubleTapDelay: Long = 0

    /**
     * The order matters: layout inflation must come before every findViewById below, and
     * gestureListener must exist before the gesture detector is built.
     */
    init {
        gestureListener = DoubleTapGestureListener(rootView)
        componentListener = ComponentListener()
        // Defaults used when no XML attributes are given; each one can be overridden by the
        // matching StyledPlayerView attribute.
        var shutterColorSet = false
        var shutterColor = 0
        var playerLayoutId = R.layout.exo_player_view
        var useController = true
        var surfaceType = SURFACE_TYPE_SURFACE_VIEW
        var resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        var controllerShowTimeoutMs = 5000
        var controllerHideOnTouch = true
        var controllerAutoShow = false
        var showBuffering = 1
        if (attrs != null) {
            // The TypedArray is recycled in the finally block even if a getter throws.
            val a = context.theme
                .obtainStyledAttributes(
                    attrs,
                    R.styleable.StyledPlayerView, defStyleAttr, 0
                )
            try {
                // hasValue is checked separately because any int, including 0, is a valid color,
                // so the shutter color is applied only when the attribute is present.
                shutterColorSet = a.hasValue(R.styleable.StyledPlayerView_shutter_background_color)
                shutterColor = a.getColor(
                    R.styleable.StyledPlayerView_shutter_background_color,
                    shutterColor
                )
                playerLayoutId = a.getResourceId(
                    R.styleable.StyledPlayerView_player_layout_id,
                    playerLayoutId
                )
                useController = a.getBoolean(R.styleable.StyledPlayerView_use_controller, useController)
                surfaceType = a.getInt(R.styleable.StyledPlayerView_surface_type, surfaceType)
                resizeMode = a.getInt(R.styleable.StyledPlayerView_resize_mode, resizeMode)
                controllerShowTimeoutMs = a.getInt(
                    R.styleable.StyledPlayerView_show_timeout,
                    controllerShowTimeoutMs
                )
                controllerHideOnTouch = a.getBoolean(
                    R.styleable.StyledPlayerView_hide_on_touch,
                    controllerHideOnTouch
                )
                controllerAutoShow = a.getBoolean(
                    R.styleable.StyledPlayerView_auto_show,
                    controllerAutoShow
                )
                showBuffering =
                    a.getInteger(R.styleable.StyledPlayerView_show_buffering, showBuffering)
                keepContentOnPlayerReset = a.getBoolean(
                    R.styleable.StyledPlayerView_keep_content_on_player_reset,
                    keepContentOnPlayerReset
                )
            } finally {
                a.recycle()
            }
        }
        // Inflates into this view, so the exo_* and app view ids looked up below come from
        // whichever layout playerLayoutId names.
        LayoutInflater.from(context).inflate(playerLayoutId, this)
        // Lets child views such as controller buttons take focus before this view does, which dpad
        // navigation depends on.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        // Content frame.
        contentFrame = findViewById<View>(R.id.exo_content_frame) as AspectRatioFrameLayout?
        if (contentFrame != null) {
            setResizeModeRaw(contentFrame!!, resizeMode)
        }

        // Shutter view.
        shutterView = findViewById(R.id.exo_shutter)
        if (shutterView != null && shutterColorSet) {
            shutterView!!.setBackgroundColor(shutterColor)
        }

        // Create a surface view and insert it into the content frame, if there is one.
        var ignoreSurfaceView = false
        // A surface is created only when there is a frame to hold it and surface_type is not 0;
        // for example surface_type 2 yields a TextureView.
        if (contentFrame != null && surfaceType != SURFACE_TYPE_NONE) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            videoSurfaceView = when (surfaceType) {
                SURFACE_TYPE_TEXTURE_VIEW -> TextureView(context)
                SURFACE_TYPE_SPHERICAL_GL_SURFACE_VIEW -> {
                    // Created by reflection; any failure is rethrown as IllegalStateException, so
                    // a bad surface_type fails construction.
                    val view = try {
                        SphericalGLSurfaceView::class.java.getConstructor(Context::class.java)
                            .newInstance(context) as View
                    } catch (e: Exception) {
                        throw IllegalStateException(
                            "spherical_gl_surface_view requires an ExoPlayer dependency",
                            e
                        )
                    }
                    // The spherical view renders its own projection, so the content frame is told
                    // to ignore the video aspect ratio.
                    ignoreSurfaceView = true
                    view
                }
                SURFACE_TYPE_VIDEO_DECODER_GL_SURFACE_VIEW -> {
                    try {
                        VideoDecoderGLSurfaceView::class.java.getConstructor(Context::class.java)
                            .newInstance(context) as View
                    } catch (e: Exception) {
                        throw IllegalStateException(
                            "video_decoder_gl_surface_view requires an ExoPlayer dependency",
                            e
                        )
                    }
                }
                else -> SurfaceView(context)
            }
            videoSurfaceView!!.layoutParams = params
            // Setting a click listener makes an Android view clickable, so clickable is switched
            // back off to let touches fall through to this view's onTouchEvent.
            videoSurfaceView!!.setOnClickListener(componentListener)
            videoSurfaceView!!.isClickable = false
            // Index 0 puts the surface behind the frame's other children, such as the shutter.
            contentFrame!!.addView(videoSurfaceView, 0)
        } else {
            videoSurfaceView = null
        }
        surfaceViewIgnoresVideoAspectRatio = ignoreSurfaceView

        // Subtitle view.
        subtitleView = findViewById(R.id.exo_subtitles)
        if (subtitleView != null) {
            // Subtitle style and size follow the user's system captioning preferences.
            subtitleView!!.setUserDefaultStyle()
            subtitleView!!.setUserDefaultTextSize()
        }

        // Buffering view.
        bufferingView = findViewById(R.id.exo_buffering)
        bufferingView?.visibility = View.GONE
        // Stored now and read by updateBuffering whenever playback state or playWhenReady changes.
        this.showBuffering = showBuffering

        // Error message view.
        errorMessageView = findViewById(R.id.exo_error_message)
        errorMessageView?.visibility = View.GONE

        // Playback control view.
        val customController = findViewById<View>(R.id.exo_controller_placeholder)
        // The placeholder is replaced at the same child index with the same layout params, so the
        // controller takes its exact place; attrs are passed on so the controller reads the same
        // XML attributes.
        if (customController != null) {
            controller = MyPlayerControlView(context, null, 0, attrs).also {
                it.id = R.id.exo_controller
                it.layoutParams = customController.layoutParams
                it.descendantFocusability = FOCUS_AFTER_DESCENDANTS
                val parent = customController.parent as ViewGroup
                val controllerIndex = parent.indexOfChild(customController)
                parent.descendantFocusability =
                    FOCUS_AFTER_DESCENDANTS
                parent.removeView(customController)
                parent.addView(it, controllerIndex)
            }
        } else {
            controller = null
        }
        // A timeout is meaningless without a controller, so it is forced to 0.
        this.controllerShowTimeoutMs = if (controller == null) 0 else controllerShowTimeoutMs
        this.controllerHideOnTouch = controllerHideOnTouch
        this.controllerAutoShow = controllerAutoShow
        // Even if the attribute asks for a controller, it is disabled when the layout has no
        // placeholder.
        this.useController = useController && controller != null
        if (controller != null) {
            // Starts hidden; the visibility listener keeps the content description and the
            // external listener in step with later show and hide calls.
            controller!!.hideImmediately()
            controller!!.addVisibilityListener(componentListener)
        }
        // Reads the attribute value rather than the field, making this view clickable so
        // performClick can toggle the controller.
        if (useController) {
            isClickable = true
        }
        updateContentDescription()
        // Null when the layout has no dan_player_dmkView; initDmPlayer then does nothing.
        dmkView = findViewById(com.xx.afaf.R.id.dan_player_dmkView)
        gestureDetector = GestureDetectorCompat(context, gestureListener)
        // Null when the layout has no exo_overlay; double taps then have no controls to forward
        // to.
        tapOverlayView = findViewById(com.xx.afaf.R.id.exo_overlay)
        if (tapOverlayView != null) {
            tapOverlayView!!.animationListener = object : OverlayAnimationListener {
                // Decides the seek direction from the tap x. With width 1000: x below 350 gives
                // false (backward) once position exceeds 500 ms, x above 650 gives true (forward)
                // while position is before duration, and anything between gives null. For the
                // listed states, including STATE_IDLE, double-tap mode is cancelled instead.
                override fun shouldForward(player: Player, playerView: MyPlayerView, x: Float): Boolean? {
                    var isForward: Boolean? = null
                    if (player.playbackState == 7 || player.playbackState == 0 || player
                            .playbackState == Player.STATE_IDLE
                    ) {
                        playerView.cancelInDoubleTapMode()
                    } else {
                        if (player.currentPosition > 500 && x < playerView.width * 0.35) {
                            isForward = false
                        } else if (player.currentPosition < player.duration && x > playerView.width * 0.65) {
                            isForward = true
                        }
                    }
                    return isForward
                }

                // Whether the controller was in use before the animation, restored at its end.
                private var controllerWasUsed = false

                // The controller is disabled during the overlay animation so it cannot show over
                // it; the previous setting is restored in onAnimationEnd.
                override fun onAnimationStart() {
                    controllerWasUsed = useController
                    setUseController(false)
                    tapOverlayView?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    setUseController(controllerWasUsed)
                    tapOverlayView?.visibility = View.GONE
                }

            }
        }
        // Assigned even when null; the gesture listener checks controls before every use.
        gestureListener.controls = tapOverlayView
        // The gesture listener already defaults to 700 ms, so the field and the listener start
        // equal.
        isDoubleTapEnabled = true
        doubleTapDelay = 700
    }

    /**
     * The ratio is width times pixelWidthHeightRatio over height, and 0 when either side is 0, for
     * example with no player (VideoSize.UNKNOWN). 1920x1080 at ratio 1 gives about 1.78; with a 90
     * degree rotation it becomes 0.5625.
     */
    private fun updateAspectRatio() {
        val videoSize: VideoSize = if (player != null) player!!.videoSize else VideoSize.UNKNOWN
        val width = videoSize.width
        val height = videoSize.height
        val unappliedRotationDegrees = videoSize.unappliedRotationDegrees
        var videoAspectRatio: Float =
            if (height == 0 || width == 0) 0f else width * videoSize.pixelWidthHeightRatio / height
        val videoSurfaceView = this.videoSurfaceView
        if (videoSurfaceView is TextureView) {
            // A rotation of 90 or 270 degrees swaps the displayed width and height.
            if (videoAspectRatio > 0f && (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270)) {
                videoAspectRatio = 1 / videoAspectRatio
            }
            // The old registration is removed first so the listener is never added twice when the
            // rotation changes from one nonzero value to another.
            if (textureViewRotation != 0) {
                videoSurfaceView.removeOnLayoutChangeListener(componentListener)
            }
            textureViewRotation = unappliedRotationDegrees
            if (unappliedRotationDegrees != 0) {
                // Reapply the rotation whenever the texture view is laid out again.
                this.videoSurfaceView?.addOnLayoutChangeListener(componentListener)
            }
            // Applied right away because the view may not be laid out again; a rotation of 0
            // resets the transform to identity.
            applyTextureViewRotation(this.videoSurfaceView as TextureView, textureViewRotation)
        }
        onContentAspectRatioChanged(
            contentFrame,
            if (surfaceViewIgnoresVideoAspectRatio) 0f else videoAspectRatio
        )
    }

    /**
     * The error view is visible only while customErrorMessage is set; in every other case it is
     * hidden.
     */
    private fun updateErrorMessage() {
        if (errorMessageView != null) {
            if (customErrorMessage != null) {
                errorMessageView!!.text = customErrorMessage
                errorMessageView?.visibility = VISIBLE
                return
            }
            val player = player
            if (player != null) {
                val playerError = player.playerError
            }
            errorMessageView?.visibility = GONE
        }
    }

    /**
     * Decides whether the shutter covers the video. A new player closes it unless
     * keepContentOnPlayerReset; with tracks present it stays as it is only when a video track is
     * selected. No player or empty tracks close it unless keepContentOnPlayerReset is set.
     */
    private fun updateForCurrentTrackSelections(isNewPlayer: Boolean) {
        val player = player
        if (player != null && !player.currentTracks.isEmpty) {
            if (isNewPlayer && !keepContentOnPlayerReset) {
                // Hide any video from the previous player.
                closeShutter()
            }
            if (player.currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO)) {
                return
            }
            // No video track is selected.
            closeShutter()
            return
        }
        if (!keepContentOnPlayerReset) {
            closeShutter()
        }
    }

    /**
     * Cancels and drops the overlay's five seconds animators and arrow references, then releases
     * the danmaku player before unbinding it from its view. Afterwards initDmPlayer does nothing
     * and setPlayer no longer reaches the overlay, because both references are null.
     */
    fun destroy() {
        controller?.clearVideoSettingChangeListener()
        tapOverlayView?.apply {
            val view: SecondsView = secondsView
            view.firstAnimator?.cancel()
            view.secondAnimator?.cancel()
            view.thirdAnimator?.cancel()
            view.fourthAnimator?.cancel()
            view.fifthAnimator?.cancel()
            view.firstAnimator = null
            view.secondAnimator = null
            view.thirdAnimator = null
            view.fourthAnimator = null
            view.fifthAnimator = null
            view.arrowFirst = null
            view.arrowSecond = null
            view.arrowThird = null
        }

        dmPlayer?.release()
        dmkView?.setDanmakuPlayer(null)
        dmPlayer = null
        dmkView = null
        tapOverlayView = null
    }

    /**
     * False when there is no controller at all.
     */
    fun isControllerFullyVisible(): Boolean {
        return controller != null && controller!!.isFullyVisible
    }

    /**
     * A timeout of 0 keeps the controller shown until it is hidden explicitly; otherwise
     * controllerShowTimeoutMs applies.
     */
    private fun showController(showIndefinitely: Boolean) {
        if (!useController()) {
            return
        }
        controller!!.showTimeoutMs = if (showIndefinitely) 0 else controllerShowTimeoutMs
        controller!!.show()
    }

    fun hideController() {
        controller?.hide()
    }

    fun getControllerAutoShow(): Boolean {
        return controllerAutoShow
    }

    fun setControllerAutoShow(controllerAutoShow: Boolean) {
        this.controllerAutoShow = controllerAutoShow
    }

    fun setShowMultiWindowTimeBar(showMultiWindowTimeBar: Boolean) {
        // Throws IllegalStateException when the layout has no controller.
        Assertions.checkStateNotNull(controller)
        controller!!.setShowMultiWindowTimeBar(showMultiWindowTimeBar)
    }

    /**
     * Passing the instance already set is a no-op; otherwise the previous listener is removed from
     * the controller before the new one is added.
     */
    fun setControllerVisibilityListener(listener: MyPlayerControlView.VisibilityListener?) {
        Assertions.checkStateNotNull(controller)
        if (legacyControllerVisibilityListener === listener) {
            return
        }
        if (legacyControllerVisibilityListener != null) {
            controller!!.removeVisibilityListener(legacyControllerVisibilityListener!!)
        }
        legacyControllerVisibilityListener = listener
        if (listener != null) {
            controller!!.addVisibilityListener(listener)
        }

        setControllerVisibilityListener(null as ControllerVisibilityListener?)
    }

    fun setControllerVisibilityListener(listener: ControllerVisibilityListener?) {
        controllerVisibilityListener = listener
        if (listener != null) {
            setControllerVisibilityListener(null as MyPlayerControlView.VisibilityListener?)
        }
    }

    /**
     * Both the calling thread and the player's application looper must be the main looper, or an
     * exception is thrown. Setting the same player again returns at once. The old player loses the
     * listener and the surface before the new one is stored, so the update calls below read the
     * new player's state.
     */
    fun setPlayer(player: Player?) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        Assertions.checkArgument(
            player == null || player.applicationLooper ==
                    Looper.getMainLooper()
        )
        if (this.player === player) {
            return
        }
        if (this.player != null) {
            this.player!!.removeListener(componentListener)
            if (videoSurfaceView is TextureView) {
                this.player!!.clearVideoTextureView(videoSurfaceView as TextureView)
            } else if (videoSurfaceView is SurfaceView) {
                this.player!!.clearVideoSurfaceView(videoSurfaceView as SurfaceView)
            }
        }
        // Clears cues left over from the previous player; the new player's current cues are
        // applied further down.
        subtitleView?.setCues(null)
        this.player = player
        // The controller gets the player only while it is in use; setUseController hands it over
        // when that changes later.
        if (useController()) {
            controller?.setPlayer(player)
        }
        updateBuffering()
        updateErrorMessage()
        updateForCurrentTrackSelections(true)
        if (player != null) {
            // Without the surface command nothing is attached, and the aspect ratio stays as it
            // was.
            if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                if (videoSurfaceView is TextureView) {
                    player.setVideoTextureView(videoSurfaceView as TextureView)
                } else if (videoSurfaceView is SurfaceView) {
                    player.setVideoSurfaceView(videoSurfaceView as SurfaceView)
                }
                updateAspectRatio()
            }
            if (subtitleView != null && player.isCommandAvailable(Player.COMMAND_GET_TEXT)) {
                subtitleView?.setCues(player.currentCues.cues)
            }
            // Added after the initial state reads, so only later changes arrive through callbacks.
            player.addListener(componentListener)
            maybeShowController(false)
        } else {
            hideController()
        }

        tapOverlayView?.apply {
            this.player = player
        }

        if (controller != null) {
            // The overlay gets this view only when a controller exists; its double-tap callback
            // needs both the player and playerView.
            tapOverlayView?.apply {
                playerView = this@MyPlayerView
            }
        }

    }

    /**
     * This and the following controller pass-throughs are silent no-ops when the layout has no
     * controller.
     */
    fun selectQuality(index: Int) {
        controller?.selectQuality(index)
    }

    fun setQualities(qualities: List<String>, index: Int) {
        controller?.setQualities(qualities, index)
    }

    fun setLiveQualities(qualities: List<String>, index: Int) {
        controller?.setLiveQualities(qualities, index)
    }


    /**
     * Ignored when there is no content frame.
     */
    fun setResizeMode(resizeMode: Int) {
        if (contentFrame != null) {
            contentFrame!!.resizeMode = resizeMode
        }
    }

    fun setShowHideDmButtonState(state: Boolean) {
        controller?.setShowHideDmButtonState(state)
    }

    fun setShowHideOwnerInfo(state: Boolean) {
        controller?.setShowHideOwnerButton(state)
    }

    fun setDmButtonState(state: Boolean) {
        controller?.setDmButtonState(state)
    }

    fun getSubtitleView(): SubtitleView? {
        return subtitleView
    }

    /**
     * Enabling without a controller throws. Disabling hides the controller and detaches the player
     * from it; enabling hands it the current player.
     */
    fun setUseController(useController: Boolean) {
        Assertions.checkState(!useController || controller != null)
        if (this.useController == useController) {
            return
        }
        this.useController = useController
        if (useController()) {
            controller!!.setPlayer(player)
        } else if (controller != null) {
            controller!!.hide()
            controller!!.setPlayer(null)
        }
        updateContentDescription()
    }

    /**
     * Only the reference changes; setPlayer, setVisibility, onResume and onPause act on whichever
     * view is stored.
     */
    fun setVideoSurfaceView(videoSurfaceView: View?) {
        this.videoSurfaceView = videoSurfaceView
    }

    fun getVideoSurfaceView(): View? {
        return videoSurfaceView
    }

    /**
     * A SurfaceView draws into its own surface, so its visibility is set to match this view.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (videoSurfaceView is SurfaceView) {
            videoSurfaceView?.visibility = visibility
        }
    }

    fun showHideActionButton(isShow: Boolean) {
        controller?.showHideActionButton(isShow)
    }

    fun showHideLiveSettingButton(isShow: Boolean) {
        controller?.showHideLiveSettingButton(isShow)
    }

    fun setTitle(title: String?) {
        controller?.setTitle(title)
    }

    fun setSubTitle(subTitle: String?) {
        controller?.setSubTitle(subTitle)
    }

    fun showHideRepeatButton(isShow: Boolean) {
        controller?.showHideRepeatButton(isShow)
    }

    fun showHideEpisodeButton(isShow: Boolean) {
        controller?.showHideEpisodeButton(isShow)
    }

    fun showHideSubtitleButton(isShow: Boolean) {
        controller?.showHideSubtitleButton(isShow)
    }

    fun showHideRelatedButton(isShow: Boolean) {
        controller?.showHideRelatedButton(isShow)
    }

    fun showHideFfRe(isShow: Boolean) {
        controller?.showHideFfRe(isShow)
    }

    fun showSettingButton(isShow: Boolean) {
        controller?.showSettingButton(isShow)
    }

    fun setPlaySpeed(speed: Float) {
        controller?.setPlaySpeed(speed)
    }

    fun setOnVideoSettingChangeListener(onVideoSettingChangeListener: MyPlayerControlView.OnVideoSettingChangeListener) {
        controller?.setOnVideoSettingChangeListener(onVideoSettingChangeListener)
    }

    /**
     * Any earlier danmaku player is released before it is replaced. This does nothing once destroy
     * has cleared dmkView.
     */
    fun initDmPlayer() {
        val dmkView = dmkView
        if (dmkView != null) {
            dmPlayer?.release()
            // The first call here also builds the lazy renderer.
            val newPlayer = DanmakuPlayer(renderer)
            newPlayer.bindView(dmkView)
            // Schedules a redraw of the view from any thread so it picks up the newly bound
            // player.
            dmkView.postInvalidate()
            dmPlayer = newPlayer
        }
    }

    /**
     * Called when there's a change in the aspect ratio of the content being displayed.
     *
     * @param contentFrame The content frame, or `null`.
     * @param aspectRatio  The aspect ratio of the content.
     */
    fun onContentAspectRatioChanged(
        contentFrame: AspectRatioFrameLayout?, aspectRatio: Float
    ) {
        // A ratio of 0 lets the frame fill its bounds without fitting to the video.
        contentFrame?.setAspectRatio(aspectRatio)
    }

    /**
     * Passes the key event to the controller if playback controls are enabled.
     *
     * @param event A key event.
     * @return Whether the key event was handled.
     */
    fun dispatchMediaKeyEvent(event: KeyEvent): Boolean {
        // Short-circuits, so the controller is asked only when it exists and is in use.
        return controller != null && useController() && controller!!.dispatchMediaKeyEvent(event)
    }

    /**
     * Returns whether the key code is a dpad direction, dpad center or enter key.
     */
    @SuppressLint("InlinedApi")
    private fun isDpadKey(keyCode: Int): Boolean {
        // Left and right are handled by the gesture listener as seek taps; the others only bring
        // up or focus the controller.
        return (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_UP_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_DOWN_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
    }

    /**
     * Called to show the controller. A call to this method only has an effect if the controller is
     * not already visible, or if it needs to be shown indefinitely.
     */
    private fun maybeShowController(isForced: Boolean) {
        // Showing with a timeout only happens when forced; a controller already shown indefinitely
        // is shown again so its timeout can be re-evaluated against the current player state.
        if (useController()) {
            val wasShowingIndefinitely =
                controller!!.isFullyVisible && controller!!.showTimeoutMs <= 0
            val shouldShowIndefinitely = shouldShowControllerIndefinitely()
            if (isForced || wasShowingIndefinitely || shouldShowIndefinitely) {
                showController(shouldShowIndefinitely)
            }
        }
    }

    private fun shouldShowControllerIndefinitely(): Boolean {
        // With no player the controller is shown indefinitely. Example: auto-show on, non-empty
        // timeline and playWhenReady false gives true; while playing and not idle or ended it
        // gives false.
        val player = player ?: return true
        val playbackState = player.playbackState
        return controllerAutoShow
                && !player.currentTimeline.isEmpty
                && (playbackState == Player.STATE_IDLE
                || playbackState == Player.STATE_ENDED
                || !player.playWhenReady)
    }

    /**
     * A tap shows a hidden or partly visible controller, and hides a fully visible one only when
     * controllerHideOnTouch is set.
     */
    private fun toggleControllerVisibility() {
        if (useController() && player != null) {
            if (controller != null && !controller!!.isFullyVisible) {
                maybeShowController(true)
            } else if (controllerHideOnTouch) {
                controller?.hide()
            }
        }
    }

    /**
     * Shows or hides the buffering view.
     */
    private fun updateBuffering() {
        // Example: with SHOW_BUFFERING_WHEN_PLAYING, a buffering player shows the spinner only
        // while playWhenReady is true; SHOW_BUFFERING_NEVER matches neither branch, so the spinner
        // stays hidden.
        if (bufferingView != null) {
            val showBufferingSpinner = (player != null
                    && player!!.playbackState
                    == Player.STATE_BUFFERING
                    && (showBuffering == SHOW_BUFFERING_ALWAYS
                    || showBuffering == SHOW_BUFFERING_WHEN_PLAYING && player!!.playWhenReady))
            bufferingView!!.visibility = if (showBufferingSpinner) VISIBLE else GONE
        }
    }

    /**
     * Resumes the video surface view if it is a [GLSurfaceView].
     */
    fun onResume() {
        // Needed for the GL surface types so their render thread follows the host lifecycle.
        if (videoSurfaceView is GLSurfaceView) {
            (videoSurfaceView as GLSurfaceView).onResume()
        }
    }

    /**
     * Pauses the video surface view if it is a [GLSurfaceView].
     */
    fun onPause() {
        if (videoSurfaceView is GLSurfaceView) {
            (videoSurfaceView as GLSurfaceView).onPause()
        }
    }

    /**
     * Checks run in a fixed order. During ads keys go straight to the default dispatch. Without a
     * controller nothing is handled. Menu presses go to the controller, and while double tapping
     * every key goes to the gesture listener. A dpad key with the controller hidden either seeks
     * or shows the controller, and any other key is offered to the controller and the children
     * before a final dpad fallback.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val player = player
        if (player != null && player.isPlayingAd) {
            return super.dispatchKeyEvent(event)
        }
        if (controller == null) {
            return false
        }
        if (event.keyCode == KeyEvent.KEYCODE_MENU && event.action == KeyEvent.ACTION_DOWN) {
            controller?.dispatchMenuPress()
            return true
        }
        if (gestureListener.isDoubleTapping) {
            gestureListener.handleKeyDown(event)
            return true
        }
        val isDpadKey = isDpadKey(event.keyCode)
        if (isDpadKey && useController() && controller != null && !controller!!.isFullyVisible) {
            // Dpad keys either seek by double tap or bring up the hidden controller.
            if (!gestureListener.handleKeyDown(event) && !gestureListener.isDoubleTapping) {
                maybeShowController(true)
                controller?.focusButtonByKeyDown(event)
            }
            return true
        }
        if (dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event)) {
            maybeShowController(true)
            return true
        }
        if (isDpadKey && useController()) {
            maybeShowController(true)
            val controller = controller
            if (controller != null) {
                // The controller is shown first, so its handleKeyDown acts on visible buttons.
                return controller.handleKeyDown(event)
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While double tap is enabled every event goes to the detector and is consumed; clicks
        // then come from onSingleTapConfirmed calling performClick.
        if (isDoubleTapEnabled) {
            gestureDetector?.onTouchEvent(event)
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * The toggle runs before super, so registered click listeners and accessibility events still
     * fire afterwards.
     */
    override fun performClick(): Boolean {
        toggleControllerVisibility()
        return super.performClick()
    }

    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        // Trackball input only ever shows the controller; it never hides it.
        if (!useController() || player == null) {
            return false
        }
        maybeShowController(true)
        return true
    }

    /**
     * Closes the shutter view.
     */
    private fun closeShutter() {
        // Makes the shutter cover the video; onRenderedFirstFrame hides it again once a frame is
        // drawn.
        shutterView?.visibility = VISIBLE
    }


    fun getResizeMode(): Int {
        // Returns 0, which is AspectRatioFrameLayout.RESIZE_MODE_FIT, when there is no content
        // frame.
        return contentFrame?.resizeMode ?: 0
    }

    /**
     * Shows the playback controls, indefinitely if the player state requires it.
     */
    fun showController() {
        showController(shouldShowControllerIndefinitely())
    }

    /**
     * Throws if the flag is set but the controller is null, so callers may use controller!! after
     * a true result.
     */
    private fun useController(): Boolean {
        if (useController) {
            Assertions.checkStateNotNull(controller)
            return true
        }
        return false
    }

    /**
     * Example: a fully visible controller with hide-on-touch gets the hide string, a hidden one
     * gets the show string, and with no controller in use the description is cleared.
     */
    private fun updateContentDescription() {
        var message: String? = null
        if (controller == null || !useController) {
            message = null
        } else if (controller!!.isFullyVisible) {
            message = if (controllerHideOnTouch) resources.getString(
                R.string.exo_controls_hide
            ) else null
        } else {
            message = resources.getString(R.string.exo_controls_show)
        }
        contentDescription = message
    }

    /**
     * Called on player state changes without forcing, so it only shows the controller in the
     * indefinite cases.
     */
    private fun updateControllerVisibility() {
        maybeShowController(false)
    }

    fun setSubtitleView(subtitleView: SubtitleView?) {
        this.subtitleView = subtitleView
    }

    /**
     * Only stores the reference; unlike initDmPlayer it neither releases a previous player nor
     * binds a view.
     */
    fun setDmPlayer(dmPlayer: DanmakuPlayer?) {
        this.dmPlayer = dmPlayer
    }

    fun getDmPlayer(): DanmakuPlayer? {
        return dmPlayer
    }

    fun setDoubleTapEnabled(doubleTapEnabled: Boolean) {
        isDoubleTapEnabled = doubleTapEnabled
    }

    fun isDoubleTapEnabled(): Boolean {
        return isDoubleTapEnabled
    }

    /**
     * Takes effect from the next keepInDoubleTapMode call; a countdown already posted keeps its
     * old delay.
     */
    fun setDoubleTapDelay(doubleTapDelay: Long) {
        gestureListener.doubleTapDelay = doubleTapDelay
        this.doubleTapDelay = doubleTapDelay
    }

    fun getDoubleTapDelay(): Long {
        return gestureListener.doubleTapDelay
    }

    /**
     * Ends double-tap mode at once and removes any pending timeout.
     */
    fun cancelInDoubleTapMode() {
        gestureListener.cancelInDoubleTapMode()
    }

    fun keepInDoubleTapMode() {
        gestureListener.keepInDoubleTapMode()
    }

    /**
     * Throws when the layout has no error message view.
     */
    fun setCustomErrorMessage(message: CharSequence?) {
        Assertions.checkState(errorMessageView != null)
        customErrorMessage = message
        updateErrorMessage()
    }

    /**
     * One instance serves as the player listener, the TextureView layout listener, the surface
     * click listener and the controller visibility listener.
     */
    inner class ComponentListener : Player.Listener, View.OnLayoutChangeListener,
        View.OnClickListener, MyPlayerControlView.VisibilityListener {
        /**
         * A single Period reused by every getPeriod call in onTracksChanged.
         */
        private val period: Timeline.Period
        /**
         * Uid of the last period that had tracks, used to tell a track gap within the same item
         * apart from a move to another item.
         */
        private var lastPeriodUidWithTracks: Any? = null

        init {
            period = Timeline.Period()
        }

        // Player.Listener implementation
        override fun onCues(cueGroup: CueGroup) {
            // Each new cue group replaces the subtitles on screen.
            subtitleView?.setCues(cueGroup.cues)
        }

        @Deprecated("Deprecated in Java")
        override fun onCues(cues: List<Cue>) {
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            updateAspectRatio()
        }

        override fun onRenderedFirstFrame() {
            // INVISIBLE keeps the shutter's layout space while revealing the video underneath.
            shutterView?.visibility = View.INVISIBLE
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            updateBuffering()
            // Pausing or resuming can require the controller to be shown indefinitely.
            updateControllerVisibility()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            updateBuffering()
            updateErrorMessage()
            updateControllerVisibility()
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onTracksChanged(tracks: Tracks) {
            // Keep the shutter state when the tracks are lost within the same window.
            val player = player!!
            val timeline: Timeline = player.currentTimeline
            if (!timeline.isEmpty) {
                if (!player.currentTracks.isEmpty) {
                    lastPeriodUidWithTracks =
                        timeline.getPeriod(player.currentPeriodIndex, period, true).uid
                } else if (lastPeriodUidWithTracks != null) {
                    val lastPeriodIndexWithTracks = timeline.getIndexOfPeriod(
                        lastPeriodUidWithTracks!!
                    )
                    if (lastPeriodIndexWithTracks != C.INDEX_UNSET) {
                        val lastWindowIndexWithTracks =
                            timeline
                                .getPeriod( /* periodIndex= */lastPeriodIndexWithTracks,  /* period= */
                                    period,  /* setIds= */
                                    false
                                )
                                .windowIndex
                        if (player.currentMediaItemIndex == lastWindowIndexWithTracks) {
                            return
                        }
                    }
                    lastPeriodUidWithTracks = null
                }
            } else {
                lastPeriodUidWithTracks = null
            }
            updateForCurrentTrackSelections( /* isNewPlayer= */false)
        }

        // OnLayoutChangeListener implementation
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
            oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Re-applies the rotation after a layout change because the transform depends on the
            // view's size; it is only registered on a TextureView, so the cast holds.
            applyTextureViewRotation((view as TextureView), textureViewRotation)
        }

        // OnClickListener implementation
        override fun onClick(view: View) {
        }

        // MyPlayerControlView.VisibilityListener implementation
        override fun onVisibilityChange(visibility: Int) {
            // The content description is updated before the external listener is told, so it
            // already matches the new visibility.
            updateContentDescription()
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener!!.onVisibilityChanged(visibility)
            }
        }
    }

    /**
     * Callback interface for controller visibility changes, set through
     * setControllerVisibilityListener.
     */
    interface ControllerVisibilityListener {
        fun onVisibilityChanged(visibility: Int)
    }

    /**
     * Tracks a double-tap mode flag that stays set for doubleTapDelay ms after the last tap; each
     * extra tap or dpad press re-posts the timeout. While the mode is on, single taps are sent to
     * controls.secondTap, and outside it a single tap becomes a click on rootView.
     */
    class DoubleTapGestureListener(private val rootView: View) :
        GestureDetector.SimpleOnGestureListener() {

        var isDoubleTapping = false

        /**
         * Posts the timeout on the main thread, the same thread that delivers touch and key
         * events.
         */
        private val mHandler = Handler(Looper.getMainLooper())

        private val mRunnable = Runnable {
            isDoubleTapping = false
        }
        var controls: DoubleTapControls? = null
        var doubleTapDelay = 700L

        /**
         * The detector's first double tap only enters the mode; later taps arrive through
         * onSingleTapUp and onDoubleTapEvent.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            firstDoubleTap(e.x, e.y)
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true in double-tap mode makes the detector keep delivering the rest of the
            // gesture.
            if (isDoubleTapping) {
                if (controls != null) {
                    e.x
                    e.y
                }
                return true
            } else {
                return super.onDown(e)
            }
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            // Outside double-tap mode a confirmed single tap clicks rootView, which toggles the
            // controller.
            return if (isDoubleTapping) true /*use onSingleTapUp when isDoubleTapping*/ else rootView.performClick()
        }

        /**
         * During double-tap mode each quick single tap counts as another seek tap.
         */
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            if (isDoubleTapping) {
                singleTapUp(event.x, event.y)
                return true
            } else {
                return super.onSingleTapUp(event)
            }
        }

        override fun onDoubleTapEvent(event: MotionEvent): Boolean {
            // Only the lifting finger counts, so one double tap adds a single seek tap.
            if (event.actionMasked == MotionEvent.ACTION_UP && isDoubleTapping) {
                secondDoubleTap(event.x, event.y)
                return true
            } else {
                return super.onDoubleTapEvent(event)
            }
        }

        fun cancelInDoubleTapMode() {
            mHandler.removeCallbacks(mRunnable)
            isDoubleTapping = false
        }

        /**
         * Example with 700 ms: a tap at 0 keeps the mode until 700, and another tap at 500 pushes
         * the end to 1200.
         */
        fun keepInDoubleTapMode() {
            isDoubleTapping = true
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, doubleTapDelay)
        }

        /**
         * Does nothing when the mode is already on. The cast throws if controls is some other
         * DoubleTapControls type, and shouldForward may cancel the mode again for the idle-like
         * player states.
         */
        fun firstDoubleTap(x: Float, y: Float) {
            if (!isDoubleTapping) {
                isDoubleTapping = true
                keepInDoubleTapMode()
                val controls = controls
                if (controls != null) {
                    val overlay = controls as YouTubeOverlay
                    val player = overlay.player
                    if (player != null && overlay.playerView != null) {
                        overlay.animationListener?.shouldForward(player, overlay.playerView!!, x)
                    }
                }
            }
        }

        /**
         * Adds another tap to the overlay at the given point; the overlay decides what it does.
         */
        fun secondDoubleTap(x: Float, y: Float) {
            controls?.apply {
                secondTap(x, y)
            }
        }

        fun singleTapUp(x: Float, y: Float) {
            controls?.apply {
                secondTap(x, y)
            }
        }

        /**
         * Turns dpad key-down events into taps at mid-height. With width 1920, right taps at x
         * 1440 and left at x 480, which fall past the 0.65 and below the 0.35 thresholds of
         * shouldForward. Only left and right key-down events return true.
         */
        fun handleKeyDown(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    val x = rootView.width / 4f * 3
                    val y = rootView.height / 2f
                    if (isDoubleTapping) {
                        secondDoubleTap(x, y)
                    } else {
                        firstDoubleTap(x, y)
                    }
                    return true
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    val x = rootView.width / 4f
                    val y = rootView.height / 2f
                    if (isDoubleTapping) {
                        secondDoubleTap(x, y)
                    } else {
                        firstDoubleTap(x, y)
                    }
                    return true
                }
            }
            return false
        }

        companion object {
            private const val TAG = ".DTGListener"
        }
    }

    /**
     * The SHOW_BUFFERING values are the integers read from the show_buffering attribute.
     */
    companion object {

        /**
         * Never show the buffering view.
         */
        const val SHOW_BUFFERING_NEVER = 0

        /**
         * Show the buffering view when the player is in [Player.STATE_BUFFERING] and
         * play when ready is true.
         */
        const val SHOW_BUFFERING_WHEN_PLAYING = 1

        /**
         * Show the buffering view whenever the player is in [Player.STATE_BUFFERING].
         */
        const val SHOW_BUFFERING_ALWAYS = 2

        /**
         * Compared with the surface_type attribute value in init; 0 creates no surface, and 1 or
         * any other unlisted value creates a plain SurfaceView.
         */
        private const val SURFACE_TYPE_NONE = 0
        private const val SURFACE_TYPE_SURFACE_VIEW = 1
        private const val SURFACE_TYPE_TEXTURE_VIEW = 2
        private const val SURFACE_TYPE_SPHERICAL_GL_SURFACE_VIEW = 3
        private const val SURFACE_TYPE_VIDEO_DECODER_GL_SURFACE_VIEW = 4
        private fun setResizeModeRaw(aspectRatioFrame: AspectRatioFrameLayout, resizeMode: Int) {
            aspectRatioFrame.setResizeMode(resizeMode)
        }

        /**
         * Rotates about the centre, then scales the rotated bounds back to the view size. Example:
         * a 1000x500 view rotated 90 degrees maps to 500x1000, so it is scaled by 2 and 0.5 to
         * fill the view again. With a zero size or zero rotation an identity matrix is set,
         * clearing any earlier transform.
         */
        private fun applyTextureViewRotation(textureView: TextureView, textureViewRotation: Int) {
            val transformMatrix = Matrix()
            val textureViewWidth = textureView.width.toFloat()
            val textureViewHeight = textureView.height.toFloat()
            if (textureViewWidth != 0f && textureViewHeight != 0f && textureViewRotation != 0) {
                val pivotX = textureViewWidth / 2
                val pivotY = textureViewHeight / 2
                transformMatrix.postRotate(textureViewRotation.toFloat(), pivotX, pivotY)

                // After rotation, scale the rotated texture to fit the TextureView size.
                val originalTextureRect = RectF(0f, 0f, textureViewWidth, textureViewHeight)
                val rotatedTextureRect = RectF()
                transformMatrix.mapRect(rotatedTextureRect, originalTextureRect)
                transformMatrix.postScale(
                    textureViewWidth / rotatedTextureRect.width(),
                    textureViewHeight / rotatedTextureRect.height(),
                    pivotX,
                    pivotY
                )
            }
            textureView.setTransform(transformMatrix)
        }
    }
}
