package com.xx.afaf.ui.fragment.user;

import android.view.View;

/**
 * Used as a click handler that consumes every click and starts nothing.
 */
public final class SignInClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Clicks are consumed without further action.
    }
}
