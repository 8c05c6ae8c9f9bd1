/*
 * Reports an item click with the view and its adapter position.
 */
package listener

import android.view.View

interface ItemClickCallback {
    fun onItemClick(view: View?, position: Int)
}
