package com.xx.afaf.ui.fragment.tab;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs a search on every editor action, whatever actionId is, but for the Enter key, which
 * SearchKeyListener takes.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false also lets the TextView do its default handling.
        if (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            this.fragment.search();
        }
        return false;
    }
}
