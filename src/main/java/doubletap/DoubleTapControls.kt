/*
 * Receives one call per second tap, with the tap's coordinates.
 */
package doubletap

/** The view MyPlayerView's double-tap gesture listener drives (YouTubeOverlay). */
interface DoubleTapControls {
    fun secondTap(x: Float, y: Float)
}
