/*
 * Handles a button of the user-agreement dialog, with one listener built per action code: code 0
 * finishes the activity, and any other code saves the agreement in private preferences.
 */
package com.xx.afaf;

import android.content.Context;
import android.content.DialogInterface;

public final class UserAgreeDialogListener implements DialogInterface.OnClickListener {
    // 0 closes the app, any other value records the agreement and dismisses the dialog
    public final int action;
    public final MainActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                // This path writes no preference, so the agreement flag stays unset.
                mainActivity.finish();
                return;
            default:
                // apply saves asynchronously, and any non-zero code such as 1 or -1 counts as
                // agreeing.
                mainActivity.getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putBoolean("userAgree", true).apply();
                dialogInterface.dismiss();
                return;
        }
    }

    public UserAgreeDialogListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
}
