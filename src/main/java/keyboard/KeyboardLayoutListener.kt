/*
 * Runs on every global layout of the window it is registered with. It measures how much of the
 * root view lies below the visible frame and the content's top, and reports only changes of the
 * open state.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/** Tells the callback when the soft keyboard opens or closes, judged by how much of the window it covers. */
class KeyboardLayoutListener(private val activity: Activity, private val callback: (Boolean) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private var wasOpen = false

    override fun onGlobalLayout() {
        val content = activity.findViewById<View>(android.R.id.content) as ViewGroup
        val frame = Rect()
        content.rootView.getWindowVisibleDisplayFrame(frame)
        val location = IntArray(2)
        content.getLocationOnScreen(location)
        val screenHeight = content.rootView.height
        // Example: with a root height of 1920, a visible frame 1000 high and the content top at 0,
        // 920 px are covered; that is more than 288, so the keyboard counts as open.
        val isOpen = screenHeight - frame.height() - location[1] > screenHeight * 0.15
        if (isOpen == wasOpen) return
        wasOpen = isOpen
        callback(isOpen)
    }
}
