/*
 * A function object that, when invoked, moves the overlay's ripple to the stored tap coordinates.
 */
package com.xx.afaf.ui.view.youtubeTapView.youtube

class TapRippleAction(
    private val overlay: YouTubeOverlay,
    private val posX: Float,
    private val posY: Float
) : () -> Any? {
    override operator fun invoke(): Any? {
        overlay.rippleView.updatePosition(posX, posY)
        return Unit
    }
}
