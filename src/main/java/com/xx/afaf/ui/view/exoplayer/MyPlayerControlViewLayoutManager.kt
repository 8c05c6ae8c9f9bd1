/*
 * Keeps the visibility of MyPlayerControlView and a single delayed hide task. show makes the view
 * visible and restarts the timer, and hide cancels the timer and hides the view. The window and
 * layout hooks match the ExoPlayer interface, but only detach does any work.
 */
package com.xx.afaf.ui.view.exoplayer

import android.view.View

/**
 * Shows and hides MyPlayerControlView and hides it again showTimeoutMs after the last
 * interaction; the counterpart of ExoPlayer's StyledPlayerControlViewLayoutManager, without its
 * animations.
 */
class MyPlayerControlViewLayoutManager(private val controlView: MyPlayerControlView) {
    private var animationEnabled = true
    /**
     * One Runnable instance is kept so that removeCallbacks can find and cancel the posted task.
     */
    private val hideAction = Runnable { hide() }

    /**
     * Only View.VISIBLE counts, so INVISIBLE and GONE both count as hidden.
     */
    val isFullyVisible: Boolean
        get() = controlView.visibility == View.VISIBLE

    fun setAnimationEnabled(animationEnabled: Boolean) {
        this.animationEnabled = animationEnabled
    }

    fun isAnimationEnabled(): Boolean = animationEnabled

    fun setShowButton(button: View?, showButton: Boolean) {
        // A null button is ignored.
        button?.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    fun show() {
        // The refresh and the visibility notice run only when the view changes from hidden to
        // visible; the timer restarts on every call.
        if (!isFullyVisible) {
            controlView.visibility = View.VISIBLE
            controlView.updateAll()
            controlView.notifyOnVisibilityChange()
        }
        resetHideCallbacks()
    }

    fun hide() {
        // Cancelling first stops a pending task from running hide again later.
        removeHideCallbacks()
        if (isFullyVisible) {
            controlView.visibility = View.GONE
            controlView.notifyOnVisibilityChange()
        }
    }

    fun hideImmediately() = hide()

    fun resetHideCallbacks() {
        removeHideCallbacks()
        // A showTimeoutMs of 0 or less schedules nothing, so the controls stay until hide is
        // called. For example, 5000 hides them 5 s after the last show.
        if (controlView.showTimeoutMs > 0) {
            controlView.postDelayed(hideAction, controlView.showTimeoutMs.toLong())
        }
    }

    fun removeHideCallbacks() {
        controlView.removeCallbacks(hideAction)
    }

    fun onAttachedToWindow() {}

    /**
     * Cancels a pending hide so no task runs against a detached view.
     */
    fun onDetachedFromWindow() = removeHideCallbacks()

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    /** While scrubbing the controls stay as they are; the hide timer is handled by the caller. */
    fun hideInfoOnlyLeftTimeBar() {}

    fun showInfoAfterEndFF() {}
}
