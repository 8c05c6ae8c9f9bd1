/*
 * Plays videos and live rooms through MainActivity under Robolectric and checks what the player
 * fragment was handed: the URI of the media item, the ExoPlayer speed and position, and the
 * danmaku items and config. Each test navigates by clicking shown text, then waits for the
 * videoPlayer fragment to be visible and for its player to hold a media item. Menus are driven
 * through the most recent popup window, and remote keys go straight to the activity. Saved
 * settings are written to the AFAF shared preferences before the launch so that the player starts
 * with them.
 */
package com.xx.afaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.data.DanmakuItem;
import com.kuaishou.akdanmaku.ecs.DanmakuEngine;
import com.kuaishou.akdanmaku.ecs.component.filter.TypeFilter;
import com.xx.afaf.ui.fragment.detail.VideoPlayerFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The player reached from the start (home card, video detail, its parts,
 * a series' episodes, a live room) against the site stand-in. Media decoding and danmaku drawing
 * have no device here: the result is the media URL and the danmaku the player is handed.
 */
public class PlayerTest extends SiteTest {
  /**
   * Expected media URLs are built from this base. If the property were unset, they would start
   * with "null" and the compares would fail.
   */
  static String site() { return System.getProperty("afaf.site"); }

  /** Clicks the shown text's clickable row, as a tap on it would. */
  static void click(View root, String text) throws InterruptedException {
    // Waits for the text first, because rows load from the site. The lookup is repeated after the
    // wait so the view is the current one.
    waitFor(() -> withText(root, text) != null);
    // Climbs from the text view to the first ancestor that has a listener or is clickable. If no
    // ancestor qualifies, the climb fails on the cast or on a null parent.
    View v = withText(root, text);
    while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void key(MainActivity a, int code) {
    // Unlike MainTabsTest.key, this only sends the down and up events, with no focus fallback and
    // no idle; callers idle when posted work must run.
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
  }

  static View fragmentView(MainActivity a, String tag) {
    androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
    // A fragment that exists but is hidden counts as absent, so waits on this pass only once the
    // fragment is shown.
    return f == null || !f.isVisible() ? null : f.getView();
  }

  static VideoPlayerFragment player(MainActivity a) throws InterruptedException {
    // The player field is read directly and may be null until the fragment creates it, hence the
    // second wait for a current media item.
    waitFor(() -> fragmentView(a, "videoPlayer") != null);
    VideoPlayerFragment p = (VideoPlayerFragment) a.getSupportFragmentManager().findFragmentByTag("videoPlayer");
    waitFor(() -> p.player != null && p.player.getCurrentMediaItem() != null);
    return p;
  }

  /**
   * Nothing plays here, so the URI the player was handed is what the tests compare.
   */
  static String media(VideoPlayerFragment p) { return p.player.getCurrentMediaItem().localConfiguration.uri.toString(); }

  /**
   * The application's most recent popup. Each menu step opens a popup, so this is the one just
   * shown.
   */
  static View popup() { return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(); }

  /** A video from the home and its detail page plays: quality, speed and ratio menus; danmaku handed over with the saved settings. */
  @Test
  public void videoFromHomeAndItsDetailPlaysWithMenusAndDanmakuFromTheSavedSettings() throws Exception {
    // commit writes the settings before the launch. The asserts below show how each value reaches
    // the player and the danmaku config.
    RuntimeEnvironment.getApplication().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit()
        .putString("defaultResolutionName", "720P").putFloat("defaultPlaySpeed", 1.5F).putInt("dmSpeed", 9)
        .putInt("dmTextSize", 50).putInt("dmScreenArea", 1).putFloat("dmAlpha", 0.5F).putBoolean("dmAllowTop", true).commit();
    MainActivity a = launch();
    // Opens the video's detail page from its home card; play is pressed there.
    click(a.findViewById(R.id.mainFragmentContainer), "橘猫的一天：从早饭到午睡");
    waitFor(() -> fragmentView(a, "videoDetail") != null && fragmentView(a, "videoDetail").findViewById(R.id.button_play) != null);
    fragmentView(a, "videoDetail").findViewById(R.id.button_play).performClick();
    VideoPlayerFragment p = player(a);
    // The saved 720P default selects the 720p stream.
    assertEquals(site() + "/media/4000101/720p.m3u8", media(p));
    assertEquals(1.5F, p.player.getPlaybackParameters().speed, 0F);
    assertEquals("橘猫的一天：从早饭到午睡", ((TextView) p.getView().findViewById(R.id.text_title)).getText().toString());

    // Both the danmaku player and its items can be absent at first, so the wait checks for both.
    waitFor(() -> p.playerView.getDmPlayer() != null && !p.playerView.getDmPlayer().engine.dataSystem.items.isEmpty());
    DanmakuEngine engine = p.playerView.getDmPlayer().engine;
    List<String> danmaku = new ArrayList<>();
    // Each item becomes its position and its text, in the engine's item order.
    for (DanmakuItem item : engine.dataSystem.items) danmaku.add(item.data.position + " " + item.data.content);
    assertEquals(List.of("1200 好胖的橘猫", "5600 早饭吃得真多", "30500 睡着了哈哈", "120000 这就是我的理想生活"), danmaku);
    DanmakuConfig config = engine.config;
    // The saved values dmSpeed 9, dmTextSize 50, dmScreenArea 1, dmAlpha 0.5 and dmAllowTop true
    // arrive as duration 1200, text scale 2.3, screen part 0.25, alpha 0.5 and visible. Only the
    // alpha passes through unchanged.
    assertEquals(List.of(1200L, 2.3F, 0.25F, 0.5F, true), List.of(config.durationMs, config.textSizeScale, config.screenPart, config.alpha, config.visibility));
    assertEquals(Set.of(4), ((TypeFilter) config.dataFilter.get(0)).filterSet); // top allowed, bottom filtered out

    key(a, KeyEvent.KEYCODE_DPAD_UP); // the controls show
    shadowOf(Looper.getMainLooper()).idle();
    // The settings button belongs to ExoPlayer's own controller layout, so its id comes from the
    // ExoPlayer ui R class.
    p.getView().findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Each top-level row is followed by its current value: the saved 1.5x speed and the 720P
    // quality.
    assertEquals(List.of("Speed", "1.5x", "Quality", "720P", "Screen ratio", "Fit"), texts(popup()));
    click(popup(), "Quality");
    assertEquals(List.of("1080P", "720P", "360P"), texts(popup()));
    // Choosing 360P swaps the media item to the 360p stream URL.
    click(popup(), "360P");
    assertEquals(site() + "/media/4000101/360p.m3u8", media(p));
    // Each change starts again from the settings button.
    p.getView().findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings).performClick();
    click(popup(), "Speed");
    click(popup(), "2x");
    assertEquals(2F, p.player.getPlaybackParameters().speed, 0F);
    p.getView().findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings).performClick();
    click(popup(), "Screen ratio");
    click(popup(), "Zoom");
    assertEquals(4, p.playerView.getResizeMode()); // AspectRatioFrameLayout.RESIZE_MODE_ZOOM

    // The danmaku switch turns off visibility in the engine's config.
    p.getView().findViewById(R.id.button_dm_switch).performClick();
    assertFalse(p.playerView.getDmPlayer().engine.config.visibility);
  }

  /** A series episode opened from its series page resumes where the history stopped; back at once starts over. */
  @Test
  public void episodeResumesFromHistoryAndAnEarlyBackStartsOver() throws Exception {
    MainActivity a = launch();
    // The series page is reached through search: the keyword 星光, then the Animation results tab,
    // then the series card.
    a.findViewById(R.id.button_search).performClick();
    waitFor(() -> a.findViewById(R.id.search_input) != null);
    EditText input = a.findViewById(R.id.search_input);
    input.setText("星光");
    input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    View content = a.findViewById(R.id.mainFragmentContainer);
    click(content, "Animation");
    click(content, "星光小镇");
    // Waits for 第2集 so the episode list can be found by climbing from that label.
    waitFor(() -> fragmentView(a, "seriesDetail") != null && withText(fragmentView(a, "seriesDetail"), "第2集") != null);
    // Climbs to the episode RecyclerView and scrolls to position 2, so the third episode is bound
    // before it is clicked.
    View episodes = withText(fragmentView(a, "seriesDetail"), "第2集");
    while (!(episodes instanceof RecyclerView)) episodes = (View) episodes.getParent();
    ((RecyclerView) episodes).scrollToPosition(2);
    click(fragmentView(a, "seriesDetail"), "第3集");
    VideoPlayerFragment p = player(a);
    assertEquals(site() + "/media/6001003/1080p.m3u8", media(p));
    // The player seeks to the history position of 600000 ms and shows the resume toast.
    assertEquals(600_000L, p.player.getCurrentPosition());
    assertEquals(a.getString(R.string.tip_play_from_history), ShadowToast.getTextOfLatestToast());
    assertEquals("星光小镇 第3集", ((TextView) p.getView().findViewById(R.id.text_title)).getText().toString());

    // Back right after the resume seeks to 0 instead of leaving, and the player stays shown.
    a.onBackPressed();
    assertEquals(0L, p.player.getCurrentPosition());
    assertNotNull(fragmentView(a, "videoPlayer"));
  }

  /** Seek keys with the double-tap overlay, play/pause, back and exit; reached from a video's parts. */
  @Test
  public void playerKeysSeekPauseAndBackOut() throws Exception {
    MainActivity a = launch();
    // The second part of a multi-part video is picked from its detail page.
    click(a.findViewById(R.id.mainFragmentContainer), "塞尔达风格冒险游戏实况合集");
    waitFor(() -> withText(fragmentView(a, "videoDetail"), "第二章") != null);
    click(fragmentView(a, "videoDetail"), "第二章");
    VideoPlayerFragment p = player(a);
    assertEquals(site() + "/media/4001002/1080p.m3u8", media(p));
    // The seek keys need a known duration, so the test waits for it first.
    waitFor(() -> p.player.getDuration() > 0);

    // Two down events without an up work as one double press: together they seek 10 seconds and
    // show the overlay with its count.
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    assertEquals(View.VISIBLE, p.getView().findViewById(R.id.exo_overlay).getVisibility());
    assertEquals("10 seconds", ((TextView) p.getView().findViewById(R.id.tv_seconds)).getText().toString());
    assertEquals(10_000L, p.player.getCurrentPosition());
    // Two idle seconds let the overlay hide again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(View.GONE, p.getView().findViewById(R.id.exo_overlay).getVisibility());
    // Two full presses of left bring the position back to 0.
    key(a, KeyEvent.KEYCODE_DPAD_LEFT);
    key(a, KeyEvent.KEYCODE_DPAD_LEFT);
    assertEquals(0L, p.player.getCurrentPosition());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    key(a, KeyEvent.KEYCODE_DPAD_CENTER); // shows the controls and presses pause
    assertFalse(p.player.getPlayWhenReady());
    assertTrue(p.playerView.isControllerFullyVisible());
    // The media play/pause key resumes playback.
    key(a, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    assertTrue(p.player.getPlayWhenReady());

    // The first back only hides the controls.
    a.onBackPressed();
    assertFalse(p.playerView.isControllerFullyVisible());
    // The second back shows the exit toast and keeps the player.
    a.onBackPressed();
    assertEquals(a.getString(R.string.video_play_exit), ShadowToast.getTextOfLatestToast());
    assertNotNull(fragmentView(a, "videoPlayer"));
    // The third back closes the player, and the video detail shows again.
    a.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(fragmentView(a, "videoPlayer"));
    assertNotNull(fragmentView(a, "videoDetail"));
  }

  /** A live room from the live tab plays its first quality; the live menu switches it. */
  @Test
  public void liveRoomPlaysAndItsQualityIsChosen() throws Exception {
    MainActivity a = launch();
    // No idle follows here; click waits for the room title instead.
    a.findViewById(R.id.button_live).performClick();
    click(a.findViewById(R.id.mainFragmentContainer), "深夜弹琴聊天");
    VideoPlayerFragment p = player(a);
    // Before any choice is made the high stream is used; it is listed first in the live menu
    // below.
    assertEquals(site() + "/media/live2004/high.m3u8", media(p));
    View v = p.getView();
    // The subtitle ends with a space and is compared exactly.
    assertEquals(List.of("深夜弹琴聊天", "八音盒 "), List.of(((TextView) v.findViewById(R.id.text_title)).getText().toString(),
        ((TextView) v.findViewById(R.id.text_sub_title)).getText().toString()));
    // Live rooms hide ExoPlayer's settings button; quality is chosen through button_live_settings
    // instead.
    assertEquals(View.GONE, v.findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings).getVisibility());
    key(a, KeyEvent.KEYCODE_DPAD_UP);
    shadowOf(Looper.getMainLooper()).idle();
    v.findViewById(R.id.button_live_settings).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("高清", "超清"), texts(popup()));
    click(popup(), "超清");
    assertEquals(site() + "/media/live2004/super.m3u8", media(p));
  }
}
