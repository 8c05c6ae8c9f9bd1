/*
 * Holds both references weakly, so keeping the holder does not keep the activity or the listener
 * alive; either get() may return null once collected.
 */
package keyboard

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/** Keeps the activity and its keyboard listener weakly, so the listener can be taken off later. */
class WeakListenerHolder(activity: Activity, listener: ViewTreeObserver.OnGlobalLayoutListener) {
    val activityRef = WeakReference(activity)
    val listenerRef = WeakReference(listener)
}
