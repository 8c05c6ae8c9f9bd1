package com.xx.afaf.ui.fragment.tab;

import android.view.KeyEvent;
import android.view.View;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchFragment fragment;

    public SearchKeyListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    /**
     * Enter, once pressed down, starts from page 0 before searching. Returning false still passes
     * the key on to the view.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.fragment.page = 0;
            this.fragment.search();
            return false;
        }
        return false;
    }
}
