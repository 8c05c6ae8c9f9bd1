/*
 * Two start-up checks. Without the stored agreement flag a dialog appears, and declining it
 * finishes the activity. With the flag set, the main screen loads and is printed as text. lines
 * and hasList turn the view tree into that printout, one line per row, card or tab strip.
 */
package com.xx.afaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric creates AppController and MainActivity as Android would, against the site stand-in
 * (stubs/server, started by SiteTest for this class). mainScreen prints what the
 * main screen shows: the tab bar and the start tab's content.
 */
public class MainActivityTest extends SiteTest {
  @Test
  public void firstRunAgreementDeclineFinishes() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs queued main-thread work so the dialog is showing before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.user_agree_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // The negative button declines the agreement.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void mainScreen() throws Exception {
    // commit, not apply, so the flag is written before the activity reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putBoolean("userAgree", true).commit();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog == null || !dialog.isShowing());
    List<String> titles = new ArrayList<>();
    // Fields are split on '|', and each line starting with video gives its second-to-last field as
    // a title.
    for (String line : Files.readAllLines(Paths.get("stubs/server/site-data.txt"))) {
      String[] f = line.split("\\|");
      if (f[0].equals("video")) titles.add(f[f.length - 2]);
    }
    ViewGroup content = activity.findViewById(R.id.mainFragmentContainer);
    // Any one title is enough to show that the start tab's list has loaded.
    waitFor(() -> texts(content).stream().anyMatch(titles::contains));

    ViewGroup tabBar = activity.findViewById(R.id.myTabView);
    StringBuilder out = new StringBuilder("== tab bar\n");
    for (int id : new int[] {R.id.image_avatar, R.id.button_search, R.id.button_home, R.id.button_rank,
        R.id.button_dynamic, R.id.button_live, R.id.button_me, R.id.button_setting}) {
      View b = tabBar.findViewById(id);
      // [*] marks the selected tab button, labelled by its content description.
      out.append(b.isSelected() ? "[*] " : "[ ] ").append(b.getContentDescription()).append('\n');
    }
    out.append("== start tab\n");
    lines(content, out);
    System.out.print(out);
    // Home is the start tab.
    assertTrue(tabBar.findViewById(R.id.button_home).isSelected());
    assertFalse(tabBar.findViewById(R.id.button_me).isSelected());
    assertTrue(texts(content).contains("推荐"));
  }

  /** One line per tab strip, list row or card (its texts joined), else per text. */
  static void lines(View v, StringBuilder out) {
    // A direct child of a RecyclerView counts as a row unless it holds a list itself; such a child
    // is walked into instead.
    boolean row = v.getParent() instanceof RecyclerView && !(v instanceof ViewGroup && hasList((ViewGroup) v));
    if (v instanceof TabLayout || row) {
      // Tab titles are joined with " | " and row texts with " · "; a row with no text prints
      // nothing.
      if (!texts(v).isEmpty()) out.append(String.join(v instanceof TabLayout ? " | " : " · ", texts(v))).append('\n');
    } else if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
      // Visible groups are walked child by child. Leaves, and groups that are not visible, fall to
      // the last branch and add only their first text, if any.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lines(((ViewGroup) v).getChildAt(i), out);
    } else if (!texts(v).isEmpty()) out.append(texts(v).get(0)).append('\n');
  }

  static boolean hasList(ViewGroup g) {
    for (int i = 0; i < g.getChildCount(); i++) {
      View c = g.getChildAt(i);
      // Searches at every depth, so a list anywhere inside the group counts.
      if (c instanceof RecyclerView || (c instanceof ViewGroup && hasList((ViewGroup) c))) return true;
    }
    return false;
  }
}
