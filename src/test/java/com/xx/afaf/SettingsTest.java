/*
 * Drives the settings screen of a running MainActivity through its rows and choice dialogs, then
 * checks that each choice reaches the stored preferences, the next launch, the video player and
 * its danmaku renderer. Helpers open the page by its fragment tag, click a row by its title, pick
 * a dialog item and read back the row's second text. All of them poll the main looper through
 * waitFor. The cache tests size files in the app cache directory before a launch and check what
 * start-up does with them under the saved limit. Two shadows record Firebase and App Center
 * analytics calls into static lists that the last test reads.
 */
package com.xx.afaf;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;
import com.xx.afaf.ui.fragment.detail.VideoPlayerFragment;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Settings (common, player, danmaku, about/device), the start-up cache cleanup and the analytics calls. */
@Config(instrumentedPackages = {"com.google.firebase.analytics", "com.microsoft.appcenter.analytics"},
    shadows = {SettingsTest.RecordingFirebaseAnalytics.class, SettingsTest.RecordingAppCenterAnalytics.class})
public class SettingsTest extends SiteTest {
  // Same store name and mode that launch writes userAgree to, so values put here are seen by the
  // next launch, and values the settings rows save can be read from it.
  static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("AFAF", Context.MODE_PRIVATE);
  }

  // The title found is usually a TextView inside the row while the listener sits on an ancestor,
  // so the walk climbs parents until one has a click listener and clicks that one.
  static void click(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
  }

  /** The tab bar's settings button opens the settings page. */
  static View openSettings(MainActivity a) throws Exception {
    a.findViewById(R.id.button_setting).performClick();
    // The fragment is added by a transaction and its view is made later, so both must exist before
    // the page can be searched.
    waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("setting") != null
        && a.getSupportFragmentManager().findFragmentByTag("setting").getView() != null);
    View root = a.getSupportFragmentManager().findFragmentByTag("setting").getView();
    // The clear-cache row showing means the settings list has been filled; other rows may still
    // need their own wait, as choose does.
    waitFor(() -> withText(root, a.getString(R.string.clear_cache)) != null);
    return root;
  }

  /** Clicks the row titled title and picks item pos of the dialog it opens; returns the row's info text. */
  static String choose(View root, String title, int pos) throws Exception {
    waitFor(() -> withText(root, title) != null);
    click(withText(root, title));
    // The row's click opens an AlertDialog with a list, and the latest dialog shown is taken to be
    // that one.
    AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    // pos is passed as both position and id, which is what the list's item listener receives; the
    // dialog is expected to close itself on a pick.
    d.getListView().performItemClick(null, pos, pos);
    waitFor(() -> !d.isShowing());
    // Read only after the dialog has closed, so the row shows the label of the chosen item.
    return info(root, title);
  }

  static String info(View root, String title) {
    ViewGroup row = (ViewGroup) withText(root, title).getParent();
    // Index 1 is the row's second non-empty shown text, the first being the title; texts skips
    // empty and hidden views, so an empty info text shifts or removes this entry.
    return texts(row).get(1);
  }

  static VideoPlayerFragment playFirstVideo(MainActivity a) throws Exception {
    View root = a.findViewById(R.id.mainFragmentContainer);
    // A video title from the site data this class starts the site with; the home list must show it
    // before it can be clicked.
    String title = "橘猫的一天：从早饭到午睡";
    waitFor(() -> withText(root, title) != null);
    click(withText(root, title));
    // Three things must be done before the play button can be clicked: the detail fragment is
    // added, its view is made and the button is inflated.
    waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("videoDetail") != null
        && a.getSupportFragmentManager().findFragmentByTag("videoDetail").getView() != null
        && a.getSupportFragmentManager().findFragmentByTag("videoDetail").getView().findViewById(R.id.button_play) != null);
    a.getSupportFragmentManager().findFragmentByTag("videoDetail").getView().findViewById(R.id.button_play).performClick();
    waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("videoPlayer") != null);
    VideoPlayerFragment p = (VideoPlayerFragment) a.getSupportFragmentManager().findFragmentByTag("videoPlayer");
    // The media player and the danmaku player are both made after the fragment is added, and the
    // tests read them directly, so both must be non-null first.
    waitFor(() -> p.player != null && p.playerView.getDmPlayer() != null);
    return p;
  }

  static void back(MainActivity a) throws Exception {
    a.onBackPressed();
    // The condition holds at once, so this only idles the main looper a single time to run the
    // back navigation.
    waitFor(() -> true);
  }

  /** Clear cache, cache limit, update check, start page, fullscreen and theme; the next start uses them. */
  @Test
  public void commonSettingsApplyOnNextStart() throws Exception {
    MainActivity a = launch();
    File junk = new File(a.getCacheDir(), "junk");
    // A 2048-byte file makes the cache size non-zero, so the row cannot already read 0B before the
    // clear.
    try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) { f.setLength(2048); }
    View root = openSettings(a);
    assertNotEquals("0B", info(root, a.getString(R.string.clear_cache)));
    click(withText(root, a.getString(R.string.clear_cache)));
    // The clear runs after the click and the row is updated later, so the test polls until the
    // label reads 0B; only then is the file checked gone.
    waitFor(() -> "0B".equals(info(root, a.getString(R.string.clear_cache))));
    assertFalse(junk.exists());
    di.AppState state = org.koin.java.KoinJavaComponent.get(di.AppState.class);
    // The object cache from the Koin AppState must still write and read after its directory was
    // cleared.
    com.xx.afaf.util.DiskObjectCache objects = state.getCache();
    objects.put("after", "clear");
    assertEquals("clear", objects.get("after"));

    // Item 1 of the limit dialog is labelled 10MB and is stored as the integer 10, the limit in
    // MB.
    assertEquals("10MB", choose(root, a.getString(R.string.cache_limit), 1));
    assertEquals(10, prefs().getInt("cacheLimit", 0));

    // Counts the App Center log lines so far, so that only lines written after the update click
    // are searched.
    int checks = ShadowLog.getLogsForTag("AppCenter").size();
    click(withText(root, a.getString(R.string.check_version)));
    assertEquals("检查更新中", ShadowToast.getTextOfLatestToast());
    // A Distribute log line after the click shows the update check reached App Center; the toast
    // text is the in-progress message.
    assertTrue(ShadowLog.getLogsForTag("AppCenter").subList(checks, ShadowLog.getLogsForTag("AppCenter").size()).stream()
        .anyMatch(l -> l.msg.startsWith("Distribute")));

    // Item 1 picks the rank page as start page; the next launch must select button_rank and show
    // the tab1 fragment.
    assertEquals("排行", choose(root, a.getString(R.string.default_start_page), 1));
    assertEquals("关", choose(root, a.getString(R.string.fullscreen_app), 1));
    // Picking item 1, labelled 关 (off), leaves FLAG_FULLSCREEN set on the running window; only the
    // next launch shows no flag.
    assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    click(withText(root, a.getString(R.string.theme)));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
    assertEquals(2, prefs().getInt("theme", 1));

    // A second activity in the same process, built from the same preferences, so it shows which
    // choices take effect at start.
    MainActivity next = launch();
    assertEquals(R.style.Theme_Light_Simple, next.getThemeResId());
    assertEquals(0, next.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    assertTrue(next.findViewById(R.id.button_rank).isSelected());
    assertTrue(next.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
    View again = openSettings(next);
    // The rows fill in after the page opens, so the wait is on the fullscreen label before the
    // other three are read together.
    waitFor(() -> info(again, next.getString(R.string.fullscreen_app)).equals("关"));
    assertEquals(List.of("10MB", "排行", "Light"), List.of(info(again, next.getString(R.string.cache_limit)),
        info(again, next.getString(R.string.default_start_page)), info(again, next.getString(R.string.theme))));
  }


  /** The player defaults set in Settings are the ones the player starts with. */
  @Test
  public void playerDefaultsReachThePlayer() throws Exception {
    MainActivity a = launch();
    View root = openSettings(a);
    // Switches the settings list to the player group; the rows chosen below belong to it.
    click(root.findViewById(R.id.button_setting_play));
    assertEquals("720P", choose(root, a.getString(R.string.default_video_quality), 0));
    // Item 5 of the speed list is 1.5, which must reach the player's playback speed.
    assertEquals("1.5", choose(root, a.getString(R.string.default_play_speed), 5));
    assertEquals("开", choose(root, a.getString(R.string.show_re_ff), 0));
    assertEquals("开", choose(root, a.getString(R.string.show_bottom_progress_bar), 0));
    // Settings are left before playing so the player fragment is created with the saved values.
    back(a);
    VideoPlayerFragment p = playFirstVideo(a);
    waitFor(() -> p.player.getCurrentMediaItem() != null);
    // The chosen quality decides which stream URL the media item gets: 720P must give the path
    // ending in /720p.m3u8 from the site data.
    assertTrue(p.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/720p.m3u8"));
    assertEquals(1.5f, p.player.getPlaybackParameters().speed, 0.001f);
    // Both switches set to 开 (on) must show the rewind and fast-forward buttons and the bottom
    // progress bar.
    assertEquals(View.VISIBLE, p.getView().findViewById(R.id.button_fast_forward).getVisibility());
    assertEquals(View.VISIBLE, p.getView().findViewById(R.id.button_rewind).getVisibility());
    assertEquals(View.VISIBLE, p.progressBar.getVisibility());
  }

  /** The danmaku defaults set in Settings are the ones the danmaku renderer is given. */
  @Test
  public void danmakuDefaultsReachThePlayer() throws Exception {
    MainActivity a = launch();
    View root = openSettings(a);
    // Switches the settings list to the danmaku group.
    click(root.findViewById(R.id.button_setting_dm));
    assertEquals("关", choose(root, a.getString(R.string.dm_switch), 1));
    assertEquals("0.5", choose(root, a.getString(R.string.dm_alpha), 4));
    assertEquals("45", choose(root, a.getString(R.string.dm_text_size), 15));
    assertEquals("1/4", choose(root, a.getString(R.string.dm_screen_area), 2));
    assertEquals("7", choose(root, a.getString(R.string.dm_speed), 6));
    assertEquals("开", choose(root, a.getString(R.string.dm_allow_top), 0));
    assertEquals("关", choose(root, a.getString(R.string.dm_allow_bottom), 1));
    back(a);
    VideoPlayerFragment p = playFirstVideo(a);
    // The labels shown in Settings are not the values the renderer gets, so each is checked in its
    // config: text size 45 becomes a textSizeScale of 1.7, area 1/4 a screenPart of 0.25 and speed
    // 7 a duration of 2200 ms.
    com.kuaishou.akdanmaku.DanmakuConfig c = p.playerView.getDmPlayer().config;
    assertFalse(c.visibility);
    assertEquals(0.5f, c.alpha, 0.001f);
    assertEquals(1.7f, c.textSizeScale, 0.001f);
    assertEquals(0.25f, c.screenPart, 0.001f);
    assertEquals(2200L, c.durationMs);
    // Only bottom danmaku was turned off, so the first data filter is a TypeFilter whose set holds
    // just that type's number, 4; top stays allowed and is not in the set.
    assertEquals(java.util.Set.of(4), ((com.kuaishou.akdanmaku.ecs.component.filter.TypeFilter) c.dataFilter.get(0)).filterSet);
  }

  /** About shows the about view; device info lists CPU, device, system, resolution and network. */
  @Test
  public void aboutAndDeviceInfo() throws Exception {
    MainActivity a = launch();
    View root = openSettings(a);
    // The about button hides the settings list and shows the about container in its place.
    click(root.findViewById(R.id.button_setting_about));
    assertEquals(View.VISIBLE, root.findViewById(R.id.container_about).getVisibility());
    assertEquals(View.GONE, root.findViewById(R.id.recyclerViewSetting).getVisibility());
    assertTrue(texts(root.findViewById(R.id.container_about)).contains(a.getString(R.string.about_desc)));
    // The device button hides the about container again; its rows are filled later, so the wait is
    // on the resolution title (分辨率).
    click(root.findViewById(R.id.button_setting_device));
    waitFor(() -> withText(root, "分辨率") != null);
    assertEquals(View.GONE, root.findViewById(R.id.container_about).getVisibility());
    DisplayMetrics m = a.getResources().getDisplayMetrics();
    for (String title : List.of("CPU", "设备", "网络")) assertNotNull(withText(root, title));
    // Resolution is the display width x height in pixels, and the system row (系统) reads Android,
    // the release, then API with the SDK level.
    assertEquals(m.widthPixels + "x" + m.heightPixels, info(root, "分辨率"));
    assertEquals("Android " + android.os.Build.VERSION.RELEASE + " API" + android.os.Build.VERSION.SDK_INT, info(root, "系统"));
  }

  /** Past the saved cache limit the cache is cleared at start. */
  @Test
  public void cacheClearedAtStartPastTheLimit() throws Exception {
    // commit rather than apply, so the limit is on disk before the launch reads it.
    prefs().edit().putInt("cacheLimit", 10).commit();
    File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big");
    // 11L << 20 is 11,534,336 bytes, that is 11 MB, one MB past the 10 MB limit saved above.
    try (RandomAccessFile f = new RandomAccessFile(big, "rw")) { f.setLength(11L << 20); }
    launch();
    // The start-up check finishes after launch returns, so the test polls until the file is gone.
    waitFor(() -> !big.exists());
  }

  /** Firebase Analytics can't start here (no Play services, no google-services config): its calls are recorded. */
  @Implements(FirebaseAnalytics.class)
  public static class RecordingFirebaseAnalytics {
    /**
     * Static, so calls from every launch in this run collect here; the assertions use contains, so
     * earlier entries do not disturb them.
     */
    static final List<String> calls = new ArrayList<>();
    /**
     * Each call is kept as its name and the Bundle's text, such as clickTab1 Bundle[{name=tab1}].
     */
    @Implementation protected void logEvent(String name, Bundle params) { calls.add(name + " " + params); }
    @Implementation protected void setUserId(String id) { calls.add("userId " + id); }
    @Implementation protected void setUserProperty(String name, String value) { calls.add(name + " " + value); }
  }

  /** App Center runs without an app secret, so it keeps no event: trackEvent calls are recorded. */
  @Implements(Analytics.class)
  public static class RecordingAppCenterAnalytics {
    static final List<String> events = new ArrayList<>();
    /**
     * trackEvent is static on Analytics, so the shadow method is static too; entries read like
     * clickTab1 {name=tab1}.
     */
    @Implementation protected static void trackEvent(String name, Map<String, String> properties) { events.add(name + " " + properties); }
  }

  /** The limit is in MB and 0 means none: a cache under the limit (4096 MB too), or with no limit, stays at start. */
  @Test
  public void cacheKeptAtStartUnderTheLimitOrWithNone() throws Exception {
    File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big");
    try (RandomAccessFile f = new RandomAccessFile(big, "rw")) { f.setLength(11L << 20); }
    // Against the 11 MB file: 30 is above it, 0 means no limit, and 4096 MB is 2^32 bytes, past
    // what an int holds; each must leave the file in place.
    for (int limit : new int[] {30, 0, 4096}) {
      prefs().edit().putInt("cacheLimit", limit).commit();
      launch();
      // No event marks the end of the start-up check, so the file is checked ten times over about
      // half a second.
      for (int i = 0; i < 10; i++) { Thread.sleep(50); assertTrue(big.exists()); }
    }
  }

  /** Analytics on start, tab switch, page open and screen view; App Center started with its services. */
  @Test
  public void analyticsAndCrashReportingCalls() throws Exception {
    MainActivity a = launch();
    di.AppState state = org.koin.java.KoinJavaComponent.get(di.AppState.class);
    // Start-up sets the Firebase user id and the device_name user property from AppState's device
    // values.
    assertTrue(RecordingFirebaseAnalytics.calls.contains("userId " + state.getDeviceId()));
    assertTrue(RecordingFirebaseAnalytics.calls.contains("device_name " + state.getDeviceName()));
    a.findViewById(R.id.button_rank).performClick();
    openSettings(a);
    // clickTab0 comes from the launch selecting the first tab, clickTab1 from the rank button and
    // startFragment from opening settings.
    assertTrue(RecordingAppCenterAnalytics.events.containsAll(List.of("clickTab0 {name=tab0}", "clickTab1 {name=tab1}", "startFragment {name=setting}")));
    assertTrue(RecordingFirebaseAnalytics.calls.containsAll(List.of("clickTab1 Bundle[{name=tab1}]", "startFragment Bundle[{name=setting}]")));
    // A screen_view event naming SettingsFragment must be logged for the opened page.
    assertTrue(RecordingFirebaseAnalytics.calls.stream().anyMatch(c -> c.startsWith("screen_view") && c.contains("screen_name=SettingsFragment")));
    List<String> appCenter = new ArrayList<>();
    ShadowLog.getLogsForTag("AppCenter").forEach(l -> appCenter.add(l.msg));
    assertTrue(appCenter.contains("Analytics service started from application."));
    // App Center logs that Analytics started from the application and that Crashes was not
    // started.
    assertTrue(appCenter.stream().anyMatch(m -> m.endsWith("not starting service Crashes.")));
  }

}
