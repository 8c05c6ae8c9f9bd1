/*
 * Routes tab clicks and update-check results from the main screen. A selected tab is first
 * broadcast on the default EventBus and then applied to the activity. When the distribution SDK
 * reports no release, a toast says there is no update.
 */
package com.xx.afaf;

import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.xx.afaf.ui.view.TabActionListener;

import android.app.Activity;

import com.microsoft.appcenter.distribute.DistributeListener;
import com.microsoft.appcenter.distribute.ReleaseDetails;

public final class MainTabActions implements TabActionListener, DistributeListener {
    public final MainActivity activity;

    public MainTabActions(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.xx.afaf.ui.view.TabActionListener
    public void onTabSelected(int tab) {
        // For tab 2 the posted event is the string "clickTab2", and subscribers receive it before
        // selectTab runs.
        EventBus.getDefault().post("clickTab" + tab);
        this.activity.selectTab(tab);
    }

    @Override // com.xx.afaf.ui.view.TabActionListener
    public void showNoUpdateMessage() {
        MainActivity mainActivity = this.activity;
        // The toast uses the activity held by the weak reference, so nothing is shown once that
        // activity has been collected.
        MainActivity activity = mainActivity.weakActivity.get();
        if (activity != null) {
            ToastUtil.show(activity, mainActivity.getString(R.string.no_update));
        }
    }

    // The SDK shows its own dialog for a new release.
    @Override
    public boolean onReleaseAvailable(Activity activity, ReleaseDetails releaseDetails) {
        return false;
    }

    @Override
    public void onNoReleaseAvailable(Activity activity) {
        showNoUpdateMessage();
    }
}
