/*
 * Focus listener that asks the input method manager to show the soft keyboard when the view gains
 * focus. Losing focus does nothing.
 */
package com.xx.afaf.ui.fragment.tab

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class SearchFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //has focus, then popup IME
        if (hasFocus) {
            inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
