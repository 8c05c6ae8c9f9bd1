/*
 * Reports an item focus change with the view, its position and the new state.
 */
package listener

import android.view.View

interface ItemFocusCallback {
    fun onFocusChange(view: View?, position: Int, hasFocus: Boolean)
}
