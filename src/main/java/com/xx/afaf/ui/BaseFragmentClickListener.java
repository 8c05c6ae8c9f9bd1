/*
 * Routes a view click to one of two back actions picked by the mode fixed at construction. Mode 0
 * calls the fragment's own onBack. Any other mode asks the fragment's host activity to handle
 * back, and does nothing when that activity is null.
 */
package com.xx.afaf.ui;

import android.view.View;

import com.xx.afaf.MainActivity;

public final class BaseFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseFragment fragment;

    public BaseFragmentClickListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                this.fragment.onBack();
                return;
            default:
                MainActivity mainActivity = this.fragment.mainActivity;
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
