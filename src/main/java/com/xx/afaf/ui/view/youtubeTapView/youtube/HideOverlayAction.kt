/*
 * When invoked, it reports the animation end to the overlay's listener, then hides the seconds
 * view and resets its count and arrows.
 */
package com.xx.afaf.ui.view.youtubeTapView.youtube

import android.view.View

class HideOverlayAction(
    private val overlay: YouTubeOverlay
) : () -> Any? {
    override operator fun invoke(): Any? {
        overlay.animationListener?.onAnimationEnd()
        overlay.secondsView.visibility = View.INVISIBLE
        overlay.secondsView.setSeconds(0)
        overlay.secondsView.resetArrows()
        return Unit
    }
}
