/*
 * Drives MainActivity under Robolectric against a local site and checks which tab fragments are
 * visible and which titles their pages list. The site data file is also read to build KNOWN. The
 * helpers chain together: tab finds a top-level fragment by its "tab" plus index tag, page picks
 * the shown child page, and titles filters a view's texts through KNOWN so that headers and
 * buttons drop out. Tests idle the main looper after each click or key so posted work runs before
 * they assert, and waitFor holds them until pages loaded from the site have filled. The site is
 * started once for the class with twenty added videos; the out-of-reach test stops it and restarts
 * it in a finally block.
 */
package com.xx.afaf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The five tabs, home recommendations and channels, section headers, ranks, live rooms. */
public class MainTabsTest extends SiteTest {
  /**
   * Index i matches the "tab" plus i tag that tab() looks up, so TAB_BUTTONS[i] and tab(a, i) name
   * the same tab. The order is also the top-to-bottom order that switchingTheFiveTabs walks with
   * DPAD_DOWN.
   */
  static final int[] TAB_BUTTONS = {R.id.button_home, R.id.button_rank, R.id.button_dynamic, R.id.button_live, R.id.button_me};

  /** The page the tab fragment's pager shows. */
  static Fragment page(Fragment tab) {
    // Several pager pages can be attached at once, so the shown page is the one with the
    // user-visible hint and a created view. This returns null until such a page exists, and
    // callers wait on that.
    for (Fragment f : tab.getChildFragmentManager().getFragments()) if (f.getUserVisibleHint() && f.getView() != null) return f;
    return null;
  }

  /**
   * Returns null for a tab that has never been opened, which is why switchingTheFiveTabs checks
   * for null before isVisible.
   */
  static Fragment tab(MainActivity a, int i) { return a.getSupportFragmentManager().findFragmentByTag("tab" + i); }

  /** The video and live-room titles of the stand-in's data. */
  static final Set<String> KNOWN = new HashSet<>();
  static {
    try {
      // The file is read relative to the working directory when the class loads. An IOException
      // fails class initialisation, so every test fails instead of running with an empty KNOWN.
      for (String line : Files.readAllLines(Paths.get("stubs/server/site-data.txt"))) {
        // split takes a regex, so the pipe is escaped. For a video row the title is the
        // second-last field: a row built in startSite ends in "猫咪日记 第1天|一天一段。", so f[length - 2]
        // is the title. For a live row the title is the fourth field.
        String[] f = line.split("\\|");
        if (f[0].equals("video")) KNOWN.add(f[f.length - 2]);
        if (f[0].equals("live")) KNOWN.add(f[3]);
      }
    } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
  }

  /** The titles a view shows, in order. */
  static List<String> titles(View v) {
    List<String> out = new ArrayList<>();
    // Keeps the order and duplicates of texts(v), and drops any text that is not a known title.
    // Rows added only through startSite(data) are not in the data file, so they never count here.
    for (String t : texts(v)) if (KNOWN.contains(t)) out.add(t);
    return out;
  }

  /** Waits for the pager of the tab to show a page with titles, and returns them. */
  static List<String> pageTitles(Fragment tab) throws Exception {
    // Both parts are checked again on every poll, because the shown page can change and an
    // attached page can still be empty while its data is pending.
    waitFor(() -> page(tab) != null && !titles(page(tab).getView()).isEmpty());
    return titles(page(tab).getView());
  }

  /**
   * Clicks the tab's own view so that TabLayout's selection turns the pager, then idles so the
   * page change has run before the caller reads page(tab).
   */
  static void clickPagerTab(Fragment tab, int index) {
    ((TabLayout) tab.getView().findViewById(R.id.tabLayout)).getTabAt(index).view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A remote key: dispatched to the focused view; arrows not taken move the focus as the window would. */
  static void key(MainActivity a, int code) {
    // Whether the activity consumed ACTION_DOWN decides the focus fallback below. The up event
    // only completes the press, and its result is ignored.
    boolean taken = a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    View focused = a.getWindow().getDecorView().findFocus();
    // Only the four arrows map to a focus direction. Any other key, such as DPAD_CENTER or BACK,
    // gives 0 and skips the fallback.
    int direction = code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
        : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : 0;
    // Moves focus as the window would for an arrow nobody consumed: the next focusable view in
    // that direction takes focus. Nothing happens at an edge where focusSearch finds no view.
    if (!taken && direction != 0 && focused != null && focused.focusSearch(direction) != null) focused.focusSearch(direction).requestFocus(direction);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The remote moves down the tab bar and OK opens each tab; only that tab is shown and lit, OK again keeps it. */
  @Test
  public void switchingTheFiveTabs() {
    MainActivity a = launch();
    // Puts focus on the first tab button, so the DPAD_DOWN walk starts from index 0.
    a.findViewById(R.id.button_home).requestFocusFromTouch();
    for (int i = 0; i < 5; i++) {
      // From button i, one press down is expected to land on button i+1, which the next assert
      // checks.
      if (i > 0) key(a, KeyEvent.KEYCODE_DPAD_DOWN);
      assertTrue("focus on tab " + i, a.findViewById(TAB_BUTTONS[i]).isFocused());
      key(a, KeyEvent.KEYCODE_DPAD_CENTER);
      for (int j = 0; j < 5; j++) {
        // After each OK, tab i must be the only visible tab. A tab that was never opened is null
        // and counts as hidden.
        assertEquals("tab " + j + " after " + i, i == j, tab(a, j) != null && tab(a, j).isVisible());
        assertEquals(i == j, a.findViewById(TAB_BUTTONS[j]).isSelected());
      }
    }
    // A second OK on the tab that is already open must neither hide it nor unlight its button.
    key(a, KeyEvent.KEYCODE_DPAD_CENTER);
    assertTrue(tab(a, 4).isVisible() && a.findViewById(R.id.button_me).isSelected());
  }

  /** Recreated (as after a configuration change), the activity lights the tab last opened. */
  @Test
  public void recreatedActivityLightsTheTabLastOpened() {
    launch();
    // A separate controller is built so the test can call recreate on it. setup runs the activity
    // through create and resume.
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    c.get().findViewById(R.id.button_dynamic).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // recreate replaces the activity with a new instance restored from the saved state, so c.get()
    // afterwards returns the instance whose buttons are checked.
    c.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(c.get().findViewById(R.id.button_dynamic).isSelected());
    assertFalse(c.get().findViewById(R.id.button_home).isSelected());
  }

  /** The home tab opens on 推荐, the site's home areas in order, the most watched first. */
  @Test
  public void homeRecommendations() throws Exception {
    MainActivity a = launch();
    // subList(0, 3) throws if fewer than three known titles are shown. The wait in pageTitles only
    // rules out an empty list, not a short one.
    assertEquals(List.of("手机拆机：看看里面有什么", "塞尔达风格冒险游戏实况合集", "十分钟学会番茄炒蛋"), pageTitles(tab(a, 0)).subList(0, 3));
    // The first text of the page is the first area's header, which pins the order of the areas.
    assertEquals("热门推荐", texts(page(tab(a, 0)).getView()).get(0));
  }

  /** The 娱乐 tab of the home pager shows the channel's page, one area per sub-channel. */
  @Test
  public void homeChannelPage() throws Exception {
    MainActivity a = launch();
    // Waits for the default page first, so the pager and its TabLayout exist before tab 2 is
    // clicked.
    pageTitles(tab(a, 0));
    clickPagerTab(tab(a, 0), 2);
    // pageTitles waits again because the newly selected page loads its own data. Exactly one known
    // title is expected here.
    assertEquals(List.of("办公室里的猫叫声"), pageTitles(tab(a, 0)));
    // The first two texts are the first sub-channel's header and its More button.
    assertEquals(List.of("搞笑", "More"), texts(page(tab(a, 0)).getView()).subList(0, 2));
  }

  /** The stand-in's data plus 20 older videos of 日常, so that its list has a second page. */
  @BeforeClass
  public static void startSite() throws Exception {
    List<String> data = new ArrayList<>();
    // Adds rows 42001 to 42020, dated 2023-02-01 to 2023-02-20 and titled 猫咪日记 第1天 to 第20天. All of
    // them are older than the base data, so in a newest-first list 第1天 comes last and appears only
    // after nextPage.
    for (int i = 1; i <= 20; i++)
      data.add(String.format("video|%d|204|2002|2023-02-%02d 09:00|60|%d|1|1|1|1|1|猫|正片|猫咪日记 第%d天|一天一段。", 42000 + i, i, 10 + i, i));
    // The inherited startSite(data) does the work. This no-argument version hides it by name, and
    // the out-of-reach test calls it to restart the site with the same added rows.
    startSite(data);
  }

  /**
   * "More" of a home area whose channel has a tab turns the pager to it, that of 热门推荐 opens the whole
   * site's list; a sub-channel's title opens its list, newest first, and scrolling to its end loads the next page.
   */
  @Test
  public void sectionHeaderOpensChannelTabOrList() throws Exception {
    MainActivity a = launch();
    pageTitles(tab(a, 0));
    // The same grid reference is used again after Back closes the whole-site list, so the home
    // page view must survive that list being shown over it.
    RecyclerView home = page(tab(a, 0)).getView().findViewById(R.id.category_grid);
    // headerPosition scrolls the area into place and idles first, because
    // findViewHolderForAdapterPosition returns null for a row with no bound holder.
    home.findViewHolderForAdapterPosition(headerPosition(home, "热门推荐")).itemView.findViewById(R.id.btn_category_more).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The whole-site list is a fragment on the activity's own manager, tagged categoryDetail, not
    // a page inside the tab.
    RecyclerView hot = a.getSupportFragmentManager().findFragmentByTag("categoryDetail").getView().findViewById(R.id.rv);
    // Waits for more than one known title, so the two-element subList below stays in range.
    waitFor(() -> titles(hot).size() > 1);
    assertEquals(List.of("手机拆机：看看里面有什么", "塞尔达风格冒险游戏实况合集"), titles(hot).subList(0, 2));
    // Back removes the list, so the home grid is on top again for the next header.
    key(a, KeyEvent.KEYCODE_BACK);
    home.findViewHolderForAdapterPosition(headerPosition(home, "生活")).itemView.findViewById(R.id.btn_category_more).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // More on a channel that has its own pager tab turns the home pager to index 3 and opens no
    // list.
    assertEquals(3, ((ViewPager) tab(a, 0).getView().findViewById(R.id.viewPager)).getCurrentItem());
    pageTitles(tab(a, 0));
    assertEquals("日常", texts(page(tab(a, 0)).getView()).get(0));
    RecyclerView channel = page(tab(a, 0)).getView().findViewById(R.id.recyclerView);
    // Clicking a sub-channel header's title, not its More button, opens that sub-channel's list.
    channel.findViewHolderForAdapterPosition(headerPosition(channel, "日常")).itemView.findViewById(R.id.top_title).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Fragment detail = a.getSupportFragmentManager().findFragmentByTag("categoryDetail");
    assertTrue(detail.isVisible());
    // The list covers the tab bar: myTabView is hidden while the list shows and is shown again
    // after Back.
    assertFalse(a.findViewById(R.id.myTabView).isShown());
    assertEquals("日常", ((android.widget.TextView) detail.getView().findViewById(R.id.detail2_title)).getText().toString());
    RecyclerView list = detail.getView().findViewById(R.id.rv);
    // Waits for the first page to reach 21 items. Only five of them are in KNOWN, because the
    // added rows are missing from the data file.
    waitFor(() -> list.getAdapter().getItemCount() == 21);
    assertEquals(List.of("桌面改造日常", "早起 Vlog：练琴前的早晨", "猫咪开箱新猫爬架", "两只猫第一次见面", "橘猫的一天：从早饭到午睡"), titles(list));
    // nextPage scrolls the list to its end so that the next page loads. Afterwards the oldest
    // added row must be in the list.
    nextPage(list, 26);
    assertNotNull(withText(list, "猫咪日记 第1天"));
    key(a, KeyEvent.KEYCODE_BACK);
    // Back removes the list fragment entirely rather than hiding it, and the pager stays on index
    // 3.
    assertNull(a.getSupportFragmentManager().findFragmentByTag("categoryDetail"));
    assertTrue(a.findViewById(R.id.myTabView).isShown());
    assertEquals(3, ((ViewPager) tab(a, 0).getView().findViewById(R.id.viewPager)).getCurrentItem());
  }

  static int headerPosition(RecyclerView rv, String title) {
    // Searches the adapter's data rather than the shown text, since rows off screen have no views.
    // Every item is cast to HomeRecommendItem, so an item of another type throws
    // ClassCastException.
    List<?> items = (List<?>) ((app.ui.adapter.MixedContentAdapter) rv.getAdapter()).items;
    for (int i = 0; i < items.size(); i++) if (title.equals(((com.xx.afaf.model.HomeRecommendItem) items.get(i)).getTitleStr())) {
      // Scrolls to the row and idles so its holder is bound before the caller fetches it. A title
      // that is not found fails the test with the area's name.
      rv.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      return i;
    }
    throw new AssertionError("no area " + title);
  }

  /** The rank tab opens on the whole site's rank, most watched first; the 生活 tab ranks that channel. */
  @Test
  public void rankingsByChannel() throws Exception {
    MainActivity a = launch();
    a.findViewById(R.id.button_rank).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Reads the page shown by the rank tab's own pager. Four titles are compared, so at least four
    // must be loaded.
    assertEquals(List.of("手机拆机：看看里面有什么", "塞尔达风格冒险游戏实况合集", "十分钟学会番茄炒蛋", "宅舞翻跳：春日"), pageTitles(tab(a, 1)).subList(0, 4));
    // Selects pager tab 4, then waits for a title of the 生活 list before comparing the first four.
    clickPagerTab(tab(a, 1), 4);
    waitFor(() -> titles(page(tab(a, 1)).getView()).contains("两只猫第一次见面"));
    assertEquals(List.of("十分钟学会番茄炒蛋", "橘猫的一天：从早饭到午睡", "两只猫第一次见面", "电饭煲蛋糕的做法"), pageTitles(tab(a, 1)).subList(0, 4));
  }

  /** The live tab lists every room, most watched first; the 娱乐 tab only that category's rooms. */
  @Test
  public void liveRoomsByCategory() throws Exception {
    MainActivity a = launch();
    a.findViewById(R.id.button_live).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Compares the whole list rather than a prefix, so an extra or a missing room fails the test.
    assertEquals(List.of("冒险游戏直播：最终章", "虚拟形象舞蹈练习", "深夜弹琴聊天", "开箱直播：新到的显示器", "手游抽卡时间"), pageTitles(tab(a, 3)));
    clickPagerTab(tab(a, 3), 3);
    // Waiting for exactly two known titles tells the filtered page apart from the five-room list
    // shown before it.
    waitFor(() -> titles(page(tab(a, 3)).getView()).size() == 2);
    assertEquals(List.of("深夜弹琴聊天", "开箱直播：新到的显示器"), pageTitles(tab(a, 3)));
  }

  /** With the site out of reach, each list page of the home, rank and live tabs shows the error and its retry button. */
  @Test
  public void siteOutOfReachShowsTheErrorWithRetry() throws Exception {
    // The greedy pattern removes everything up to the last colon, so a value such as "host:1234"
    // gives "1234". The error text must contain this port.
    String port = System.getProperty("afaf.site").replaceAll(".*:", "");
    // The site is stopped and its end is awaited before the launch, so no request can still be
    // answered.
    stopSite();
    site.waitFor();
    try {
      MainActivity a = launch();
      // Only the home, rank and live tabs are checked; indexes 2 and 4 are skipped.
      for (int i : new int[] {0, 1, 3}) {
        a.findViewById(TAB_BUTTONS[i]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = tab(a, i);
        // page(tab) stays null until a page view exists, so it is checked before the error layout
        // is read.
        waitFor(() -> page(tab) != null && page(tab).getView().findViewById(R.id.error_layout).isShown());
        View error = page(tab).getView();
        // The first text doubles as the failure message, so a mismatch prints the actual error
        // text.
        assertTrue(texts(error).get(0), texts(error).get(0).contains(port));
        assertTrue(error.findViewById(R.id.retryButton).isShown());
        assertTrue(titles(error).isEmpty());
      }
    } finally {
      // Restarting in finally means later tests in this class find the site running even when an
      // assert here fails.
      startSite();
    }
  }
}
