/*
 * Double-tap seek overlay for MyPlayerView. It holds the player, the player view and the listener
 * that MyPlayerView sets, together with a SecondsView counter and a CircleClipTapView ripple.
 * secondTap does nothing until all three are set and the listener chooses a direction. The pending
 * hide task is posted on this view, and every tap reschedules it.
 */
package com.xx.afaf.ui.view.youtubeTapView.youtube

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.Player
import com.xx.afaf.R
import com.xx.afaf.ui.view.exoplayer.MyPlayerView
import com.xx.afaf.ui.view.youtubeTapView.youtube.views.CircleClipTapView
import com.xx.afaf.ui.view.youtubeTapView.youtube.views.SecondsView
import doubletap.DoubleTapControls

/**
 * Double-tap seek overlay (layout yt_overlay): each further tap of a double tap seeks seekSeconds
 * back or forward, shows the running total in the SecondsView and moves the ripple to the tap.
 * The overlay hides itself once the taps stop.
 */
class YouTubeOverlay(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    DoubleTapControls {
    /**
     * All three are set from outside; while any of them is null, secondTap returns at once.
     */
    var animationListener: OverlayAnimationListener? = null
    var player: Player? = null
    var playerView: MyPlayerView? = null
    val secondsView: SecondsView
    val rippleView: CircleClipTapView
    private val seekSeconds: Int
    private val animationDuration: Long
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending hide.
     */
    private val hideAction = Runnable { HideOverlayAction(this).invoke() }

    init {
        LayoutInflater.from(context).inflate(R.layout.yt_overlay, this, true)
        secondsView = findViewById(R.id.seconds_view)!!
        rippleView = findViewById(R.id.circle_clip_tap_view)!!
        // Defaults used when an attribute is absent: 10 s per tap, 650 ms overlay delay, 750 ms
        // icon cycle.
        val a = context.obtainStyledAttributes(attrs, R.styleable.YouTubeOverlay)
        seekSeconds = a.getInt(R.styleable.YouTubeOverlay_yt_seekSeconds, 10)
        animationDuration = a.getInt(R.styleable.YouTubeOverlay_yt_animationDuration, 650).toLong()
        secondsView.setCycleDuration(a.getInt(R.styleable.YouTubeOverlay_yt_iconAnimationDuration, 750).toLong())
        secondsView.setIcon(a.getResourceId(R.styleable.YouTubeOverlay_yt_icon, secondsView.getIcon()))
        a.recycle()
        // Starting invisible makes the first secondTap take the new-series branch.
        secondsView.visibility = View.INVISIBLE
    }

    override fun secondTap(x: Float, y: Float) {
        val player = player ?: return
        val playerView = playerView ?: return
        // A null from the listener, or no listener at all, ends the tap with no seek and no
        // animation.
        val forward = animationListener?.shouldForward(player, playerView, x) ?: return
        // An invisible counter means a new series: the counter is reset to 0, the arrows are reset
        // and the first arrow animator starts.
        if (secondsView.visibility != View.VISIBLE) {
            animationListener?.onAnimationStart()
            secondsView.visibility = View.VISIBLE
            secondsView.setSeconds(0)
            secondsView.resetArrows()
            secondsView.firstAnimator?.start()
            DoubleTapRippleAction(this, x, y).invoke()
        } else {
            TapRippleAction(this, x, y).invoke()
        }
        // A change of direction restarts the count. For example, three forward taps show 10, 20
        // and 30, then a back tap shows 10.
        if (secondsView.forward != forward) {
            secondsView.setForward(forward)
            secondsView.setSeconds(0)
        }
        secondsView.setSeconds(secondsView.getSeconds() + seekSeconds)
        // The step is in milliseconds, and the target is clamped to the media bounds. At 5000 ms,
        // going back 10 s seeks to 0. At 95000 ms of 100000 ms, going forward seeks to 100000.
        val step = seekSeconds * 1000L
        player.seekTo(
            if (forward) minOf(player.currentPosition + step, player.duration)
            else maxOf(player.currentPosition - step, 0L)
        )
        // Tells the player view the series is still going.
        playerView.keepInDoubleTapMode()
        removeCallbacks(hideAction)
        // Each tap pushes the hide back to the double-tap delay plus animationDuration, which is
        // 650 ms by default, so the overlay stays up while taps keep coming.
        postDelayed(hideAction, playerView.getDoubleTapDelay() + animationDuration)
    }
}
