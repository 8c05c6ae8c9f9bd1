/*
 * Only afterTextChanged does any work; the two other callbacks are required by TextWatcher and
 * left empty.
 */
package com.xx.afaf.ui.fragment.tab

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/** Shows the search box's clear button only while the box holds text. */
class InputTextWatcher(private val fragment: SearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text gives GONE, so the button takes up no space.
        fragment.clearButton?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
