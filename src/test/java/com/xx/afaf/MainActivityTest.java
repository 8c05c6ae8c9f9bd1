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
import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric creates AppController and MainActivity as Android would, against the site stand-in
 * (stubs/server, started here unless -Dafaf.site names a running one). mainScreen prints what the
 * main screen shows: the tab bar and the start tab's content.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  static Process site;

  @BeforeClass
  public static void startSite() throws Exception {
    String given = System.getProperty("afaf.site"); // a running site (the README's), not one an earlier test class stopped
    if (given != null) try (Socket ignored = new Socket(URI.create(given).getHost(), URI.create(given).getPort())) { return; } catch (Exception e) { }
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    site = new ProcessBuilder(java, "stubs/server/SiteStandIn.java", String.valueOf(port))
        .redirectErrorStream(true).redirectOutput(new File(System.getProperty("java.io.tmpdir"), "site-stand-in.log")).start();
    for (long end = System.currentTimeMillis() + 60_000; ; Thread.sleep(200)) {
      try (Socket ignored = new Socket("127.0.0.1", port)) { break; } catch (Exception e) { if (System.currentTimeMillis() > end) throw e; }
    }
    System.setProperty("afaf.site", "http://127.0.0.1:" + port);
  }

  @AfterClass
  public static void stopSite() { if (site != null) site.destroy(); }

  @Test
  public void firstRunAgreementDeclineFinishes() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.user_agree_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void mainScreen() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putBoolean("userAgree", true).commit();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog == null || !dialog.isShowing());
    List<String> titles = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get("stubs/server/site-data.txt"))) {
      String[] f = line.split("\\|");
      if (f[0].equals("video")) titles.add(f[f.length - 2]);
    }
    ViewGroup content = activity.findViewById(R.id.mainFragmentContainer);
    waitFor(() -> texts(content).stream().anyMatch(titles::contains));

    ViewGroup tabBar = activity.findViewById(R.id.myTabView);
    StringBuilder out = new StringBuilder("== tab bar\n");
    for (int id : new int[] {R.id.image_avatar, R.id.button_search, R.id.button_home, R.id.button_rank,
        R.id.button_dynamic, R.id.button_live, R.id.button_me, R.id.button_setting}) {
      View b = tabBar.findViewById(id);
      out.append(b.isSelected() ? "[*] " : "[ ] ").append(b.getContentDescription()).append('\n');
    }
    out.append("== start tab\n");
    lines(content, out);
    System.out.print(out);
    assertTrue(tabBar.findViewById(R.id.button_home).isSelected());
    assertFalse(tabBar.findViewById(R.id.button_me).isSelected());
    assertTrue(texts(content).contains("推荐"));
  }

  /** Runs the main looper until the condition holds (network answers come on other threads). */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
    }
    throw new AssertionError("timed out");
  }

  /** One line per tab strip, list row or card (its texts joined), else per text. */
  static void lines(View v, StringBuilder out) {
    boolean row = v.getParent() instanceof RecyclerView && !(v instanceof ViewGroup && hasList((ViewGroup) v));
    if (v instanceof TabLayout || row) {
      if (!texts(v).isEmpty()) out.append(String.join(v instanceof TabLayout ? " | " : " · ", texts(v))).append('\n');
    } else if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lines(((ViewGroup) v).getChildAt(i), out);
    } else if (!texts(v).isEmpty()) out.append(texts(v).get(0)).append('\n');
  }

  static boolean hasList(ViewGroup g) {
    for (int i = 0; i < g.getChildCount(); i++) {
      View c = g.getChildAt(i);
      if (c instanceof RecyclerView || (c instanceof ViewGroup && hasList((ViewGroup) c))) return true;
    }
    return false;
  }

  /** The texts of the shown TextViews, in layout order. */
  static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    if (v.getVisibility() != View.VISIBLE) return out;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    return out;
  }
}
