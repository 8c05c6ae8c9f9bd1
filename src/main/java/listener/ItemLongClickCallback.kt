/*
 * Reports a long click on an item and returns a Boolean, as Android's long-click listeners do.
 */
package listener

import android.view.View

interface ItemLongClickCallback {
    fun onItemLongClick(view: View?, position: Int): Boolean
}
