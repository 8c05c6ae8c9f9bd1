/*
 * Contract between YouTubeOverlay and its owner. The overlay asks shouldForward on each second tap
 * and calls onAnimationStart only when a new series of taps begins.
 */
package com.xx.afaf.ui.view.youtubeTapView.youtube

import com.google.android.exoplayer2.Player
import com.xx.afaf.ui.view.exoplayer.MyPlayerView

/** Set by MyPlayerView on its YouTubeOverlay: picks the seek direction and follows the overlay. */
interface OverlayAnimationListener {
    /** true seeks forward, false back, null not at all (tap in the middle or nothing to seek). */
    fun shouldForward(player: Player, playerView: MyPlayerView, x: Float): Boolean?

    fun onAnimationStart()

    /**
     * Not called from YouTubeOverlay.secondTap itself.
     */
    fun onAnimationEnd()
}
