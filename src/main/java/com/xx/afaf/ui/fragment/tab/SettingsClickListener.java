/*
 * Turns a click on a settings row into an action. Most rows build an AlertDialog list of choices
 * and hand the array and a setting id to a new SettingsOptionClickListener, which gets the picked
 * index. Row 0 of list 0 instead clears the cache in a coroutine on the fragment's IO scope, and
 * row 2 of list 0 calls Distribute.checkForUpdate. A click with a null view or an unmapped
 * position does nothing.
 */
package com.xx.afaf.ui.fragment.tab;

import android.content.Context;
import android.view.View;

import com.microsoft.appcenter.distribute.Distribute;
import com.xx.afaf.MainActivity;
import com.xx.afaf.R;
import com.xx.afaf.model.enum_.DmScreenArea;
import com.xx.afaf.model.enum_.StartPageEnum;
import com.xx.afaf.model.video.quality.VideoQuality;

import coroutine.CoroutineLauncher;
import androidx.appcompat.app.AlertDialog;
import listener.ItemClickCallback;
import app.util.ToastUtil;

/**
 * One click callback shared by three settings lists. type picks the list (0, 1, or any other
 * value) and position picks the row. Each row opens a choice dialog whose SettingsOptionClickListener
 * gets a numeric id for the setting, and those ids must stay distinct across all three lists.
 */
public final class SettingsClickListener implements ItemClickCallback {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int type) {
        this.type = type;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        int type = this.type;
        SettingsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                if (view == null) {
                    return;
                }
                // List 0 shows its dialog inside each branch. Lists 1 and 2 instead collect the
                // builder in shown and show it once, after the choice is made.
                if (position == 0) {
                    // Without the activity reference, clearing the cache is skipped with no
                    // message.
                    MainActivity mainActivity = fragment.mainActivity;
                    if (mainActivity != null) {
                        CoroutineLauncher.launch(fragment.getIoScope(), (scope, continuation) -> ClearCacheKt.clearCache(fragment, mainActivity, continuation));
                        return;
                    }
                    return;
                } else if (position == 1) {
                    // setItems reports the picked index to the listener, so the order of the
                    // cache_limits resource array decides what each index means for id 0.
                    String[] cacheLimits = view.getContext().getResources().getStringArray(R.array.cache_limits);
                    SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, cacheLimits, 0);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(R.string.cache_limit);
                    builder.setItems(cacheLimits, listener);
                    // show() creates the dialog and displays it at once, so each click builds a
                    // new dialog and a new listener.
                    builder.show();
                    return;
                } else if (position == 2) {
                    Context context = view.getContext();
                    // A toast is shown before the update check starts. Nothing in this method
                    // handles the outcome of the check.
                    ToastUtil.show(context, "检查更新中");
                    Distribute.checkForUpdate();
                    return;
                } else if (position == 3) {
                    // Dialog indexes follow this array, from index 0 for Home to index 5 for
                    // Collection. Reordering the array changes the index under which each start
                    // page is reported.
                    String[] startPages = {StartPageEnum.Home.getShowName(), StartPageEnum.Rank.getShowName(), StartPageEnum.Live.getShowName(), StartPageEnum.Dynamic.getShowName(), StartPageEnum.History.getShowName(), StartPageEnum.Collection.getShowName()};
                    SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, startPages, 1);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(R.string.default_start_page);
                    builder.setItems(startPages, listener);
                    builder.show();
                    return;
                } else if (position == 4) {
                    // The themes come from the normal_themes resource array, and its order decides
                    // the index reported for id 2.
                    String[] themes = view.getContext().getResources().getStringArray(R.array.normal_themes);
                    SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, themes, 2);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(R.string.theme);
                    builder.setItems(themes, listener);
                    builder.show();
                    return;
                } else if (position != 5) {
                    return;
                } else {
                    // With two entries, the listener for id 3 gets index 0 or 1. The same
                    // two-entry list is reused for ids 5, 10, 11, 13 and 15.
                    String[] options = {"开", "关"};
                    SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, options, 3);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(R.string.fullscreen_app_tip);
                    builder.setItems(options, listener);
                    builder.show();
                    return;
                }
            case 1: {
                if (view == null) {
                    return;
                }
                // This stays null for positions outside 0 to 6, and then no dialog opens.
                AlertDialog.Builder shown = null;
                switch (position) {
                    case 0: {
                        String[] options = {"开", "关"};
                        SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, options, 5);
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setTitle(R.string.dm_switch);
                        builder.setItems(options, listener);
                        shown = builder;
                        break;
                    }
                    case 1: {
                        // Ten entries, where index i is labelled (i + 1) / 10; for example, index
                        // 4 is 0.5. This list and the other literal number lists (ids 7, 9 and 14)
                        // use the constructor that takes the array before the fragment.
                        String[] options = {"0.1", "0.2", "0.3", "0.4", "0.5", "0.6", "0.7", "0.8", "0.9", "1.0"};
                        SettingsOptionClickListener listener = new SettingsOptionClickListener(options, fragment, 6);
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setTitle(R.string.dm_alpha);
                        builder.setItems(options, listener);
                        shown = builder;
                        break;
                    }
                    case 2: {
                        // Twenty-six entries from 30 to 55, so index i is labelled 30 + i; for
                        // example, index 10 is 40.
                        String[] options = {"30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "49", "50", "51", "52", "53", "54", "55"};
                        SettingsOptionClickListener listener = new SettingsOptionClickListener(options, fragment, 7);
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setTitle(R.string.dm_text_size);
                        builder.setItems(options, listener);
                        shown = builder;
                        break;
                    }
                    case 3: {
                        // Six areas in the order of this array, and the listener for id 8 receives
                        // the index into it.
                        String[] options = {DmScreenArea.OneEighth.getShowName(), DmScreenArea.OneSixth.getShowName(), DmScreenArea.Quarter.getShowName(), DmScreenArea.Half.getShowName(), DmScreenArea.ThreeQuarter.getShowName(), DmScreenArea.Full.getShowName()};
                        SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, options, 8);
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setTitle(R.string.dm_screen_area);
                        builder.setItems(options, listener);
                        shown = builder;
                        break;
                    }
                    case 4: {
                        // Nine entries, where index i is labelled i + 1.
                        String[] options = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
                        SettingsOptionClickListener listener = new SettingsOptionClickListener(options, fragment, 9);
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setTitle(R.string.dm_speed);
                        builder.setItems(options, listener);
                        shown = builder;
                        break;
                    }
                    case 5: {
                        String[] options = {"开", "关"};
                        // Ids 10 and 11 are separate settings that share the same two entries.
                        SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, options, 10);
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setTitle(R.string.dm_allow_top);
                        builder.setItems(options, listener);
                        shown = builder;
                        break;
                    }
                    case 6: {
                        String[] options = {"开", "关"};
                        SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, options, 11);
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setTitle(R.string.dm_allow_bottom);
                        builder.setItems(options, listener);
                        shown = builder;
                        break;
                    }
                }
                if (shown == null) {
                    return;
                }
                shown.show();
                return;
            }
            default: {
                if (view == null) {
                    return;
                }
                // As in list 1, shown stays null for an unmapped position. Only positions 0 to 3
                // open a dialog.
                AlertDialog.Builder shown = null;
                if (position == 0) {
                    // Five qualities from 720P to 4K in this order, reported as indexes 0 to 4 for
                    // id 12.
                    String[] qualities = {VideoQuality.Q720P.getShowName(), VideoQuality.Q1080P.getShowName(), VideoQuality.Q1080PLUS.getShowName(), VideoQuality.Q1080P60.getShowName(), VideoQuality.Q4K.getShowName()};
                    SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, qualities, 12);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(R.string.default_video_quality);
                    builder.setItems(qualities, listener);
                    shown = builder;
                } else if (position == 1) {
                    String[] speeds = {"0.25", "0.5", "0.75", "1.0", "1.25", "1.5", "2.0"};
                    // Seven speeds, with index 3 being 1.0. This row uses id 14 while the next row
                    // uses 13: the id, not the row position, ties a dialog to its setting.
                    SettingsOptionClickListener listener = new SettingsOptionClickListener(speeds, fragment, 14);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(R.string.default_play_speed);
                    builder.setItems(speeds, listener);
                    shown = builder;
                } else if (position == 2) {
                    String[] options = {"开", "关"};
                    SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, options, 13);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(R.string.show_re_ff);
                    builder.setItems(options, listener);
                    shown = builder;
                } else if (position != 3) {
                    return;
                } else {
                    String[] options = {"开", "关"};
                    SettingsOptionClickListener listener = new SettingsOptionClickListener(fragment, options, 15);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(R.string.show_bottom_progress_bar);
                    builder.setItems(options, listener);
                    shown = builder;
                }
                if (shown == null) {
                    return;
                }
                shown.show();
                return;
            }
        }
    }
}
