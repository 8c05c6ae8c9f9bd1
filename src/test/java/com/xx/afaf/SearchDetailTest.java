/*
 * Tests search, search by tag, video and series detail pages and the uploader space through
 * MainActivity under Robolectric, finding fragments by tag and reading their texts. The search
 * helpers open the search fragment, type a keyword and fire the IME search action. They then read
 * the result-order TabLayout and the list of the result page that is visible. Clicks go to the
 * nearest ancestor with a click listener, and waits hold each test until rows from the site
 * appear. The site starts once with added videos; the last test builds an adapter directly and
 * needs no site.
 */
package com.xx.afaf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search, search by tag, video detail, series detail, uploader space. */
public class SearchDetailTest extends SiteTest {
  /** The stand-in's data plus 22 older videos of 舞蹈社 (2007), so that its space and a search for 的 have a second page. */
  @BeforeClass
  public static void startSite() throws Exception {
    // Adds rows 41001 to 41022, dated 2023-01-01 to 2023-01-22 and titled 社团的练习 第1周 to 第22周. All
    // are older than the base data, so in newest-first order 第1周 comes last.
    List<String> data = new ArrayList<>();
    for (int i = 1; i <= 22; i++)
      data.add(String.format("video|%d|134|2007|2023-01-%02d 20:00|120|%d|1|1|1|1|1|练习|正片|社团的练习 第%d周|练习记录。", 41000 + i, i, 100 + i, i));
    startSite(data);
  }

  static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

  static Fragment top(MainActivity a, String tag) { return a.getSupportFragmentManager().findFragmentByTag(tag); }

  /**
   * Depth-first search that skips any view that is not VISIBLE, together with all its children, so
   * only shown views match. It returns the first match in child order, or null, including for a
   * null root.
   */
  static View find(View v, Predicate<View> p) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (p.test(v)) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      View r = find(((ViewGroup) v).getChildAt(i), p);
      if (r != null) return r;
    }
    return null;
  }

  /** Clicks the view showing the text, or the nearest parent that takes clicks (a card). */
  static void click(View root, String text) {
    // Fails with the text as the message when nothing shows it. The climb stops only at a view
    // with a click listener, not merely a clickable one, unlike PlayerTest.click.
    View v = withText(root, text);
    assertNotNull(text, v);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
    idle();
  }

  /** Opens the search page from the tab bar. */
  static Fragment openSearch(MainActivity a) {
    a.findViewById(R.id.button_search).performClick();
    idle();
    // Returns null if the click did not add a fragment tagged search.
    return top(a, "search");
  }

  /** Types the keyword and presses the keyboard's search key. */
  static void search(Fragment s, String keyword) {
    EditText in = s.getView().findViewById(R.id.search_input);
    in.setText(keyword);
    // Runs the editor action as the keyboard's search key would, then idles so the request is
    // posted.
    in.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    idle();
  }

  /**
   * The labels of the result tabs, such as Video, User or Animation, which depend on the keyword.
   */
  static List<String> tabs(Fragment s) { return texts(s.getView().findViewById(R.id.search_result_order)); }

  static void tab(Fragment s, int i) {
    ((TabLayout) s.getView().findViewById(R.id.search_result_order)).getTabAt(i).view.performClick();
    idle();
  }

  /** The result page shown: its list. */
  static RecyclerView page(Fragment s) { return (RecyclerView) find(s.getView(), v -> v.getId() == R.id.recyclerView); }

  static List<String> titles(View v, List<String> known) {
    // Keeps the texts that are in known, in shown order and with duplicates, so callers can
    // compare order.
    List<String> out = new ArrayList<>(texts(v));
    out.retainAll(known);
    return out;
  }

  static String playerUrl(MainActivity a) throws Exception {
    waitFor(() -> top(a, "videoPlayer") != null);
    // Reads the URL from the fragment's arguments, that is, what the detail page passed in.
    return top(a, "videoPlayer").getArguments().getString("url");
  }

  /**
   * Base titles containing 的, in the default order. The added 社团的练习 rows also contain 的 but are
   * left out here.
   */
  static final List<String> HAS_DE = List.of("橘猫的一天：从早饭到午睡", "电饭煲蛋糕的做法", "翻唱：夏天的风", "办公室里的猫叫声",
      "早起 Vlog：练琴前的早晨", "随手拍的一段雨声");

  /** Videos, series and users found; the keywords come back as chips; order and a second page. */
  @Test
  public void searchVideosSeriesUsersRecentOrderAndPages() throws Exception {
    MainActivity a = launch();
    Fragment s = openSearch(a);
    // 猫 finds videos and users but no series, so only the Video and User tabs appear.
    search(s, "猫");
    waitFor(() -> tabs(s).equals(List.of("Video", "User")) && texts(s.getView()).contains("猫咪开箱新猫爬架"));
    tab(s, 1);
    waitFor(() -> texts(page(s)).contains("猫咪研究所"));
    // A second search in the same page replaces the tabs; 星光 gives Video and Animation.
    search(s, "星光");
    waitFor(() -> tabs(s).equals(List.of("Video", "Animation")));
    tab(s, 1);
    waitFor(() -> texts(page(s)).containsAll(List.of("星光小镇", "星光小镇 第二季")));

    // Recent keywords: the page opened again shows them; a click searches again.
    s.getView().findViewById(R.id.search_back).performClick();
    idle();
    Fragment reopened = openSearch(a);
    // Recent keywords are listed in the order they were searched, 猫 before 星光, under their
    // heading.
    waitFor(() -> texts(reopened.getView().findViewById(R.id.history_container)).equals(List.of("Recent searches", "猫", "星光")));
    // Clicking a recent keyword fills the input and runs the search again.
    click(reopened.getView().findViewById(R.id.hot_words), "猫");
    assertEquals("猫", ((EditText) reopened.getView().findViewById(R.id.search_input)).getText().toString());
    waitFor(() -> texts(reopened.getView()).contains("猫咪开箱新猫爬架") && tabs(reopened).equals(List.of("Video", "User")));

    // More pages: twenty a page, the rest come when the list is scrolled to its end.
    search(reopened, "的");
    // The first page reaches 21 items; the added rows fill it beyond the six base titles.
    waitFor(() -> titles(page(reopened), HAS_DE).equals(HAS_DE) && page(reopened).getAdapter().getItemCount() == 21);
    nextPage(page(reopened), 29);
    // 第22周 appears only after the next page has loaded.
    assertNotNull(withText(page(reopened), "社团的练习 第22周"));

    // Order: newest first, page 1 asked again, then page 2 in that order.
    reopened.getView().findViewById(R.id.search_order_layout).performClick();
    idle();
    // The orders are offered in an AlertDialog list; item 4 sets 最新发布, as the label check below
    // shows.
    ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    items.performItemClick(null, 4, 4);
    idle();
    assertEquals("最新发布", ((TextView) reopened.getView().findViewById(R.id.order_text)).getText().toString());
    List<String> newest = List.of("早起 Vlog：练琴前的早晨", "随手拍的一段雨声", "电饭煲蛋糕的做法", "橘猫的一天：从早饭到午睡", "翻唱：夏天的风", "办公室里的猫叫声");
    // Changing the order reloads page 1, so the count is back at 21 with the titles newest first.
    waitFor(() -> titles(page(reopened), HAS_DE).equals(newest) && page(reopened).getAdapter().getItemCount() == 21);
    nextPage(page(reopened), 29);
    // Newest first, the oldest added row, 第1周, falls on page 2.
    assertNotNull(withText(page(reopened), "社团的练习 第1周"));
  }

  /** A tag of a video opens the search for it. */
  @Test
  public void searchByVideoTag() throws Exception {
    MainActivity a = launch();
    View home = a.findViewById(R.id.mainFragmentContainer);
    waitFor(() -> withText(home, "手机拆机：看看里面有什么") != null);
    click(home, "手机拆机：看看里面有什么");
    // Waits for the detail page to show its tag 测评 before clicking it.
    waitFor(() -> top(a, "videoDetail") != null && withText(top(a, "videoDetail").getView(), "测评") != null);
    click(top(a, "videoDetail").getView(), "测评");
    // The tag opens search over the detail page, which is then hidden, with the tag as the
    // keyword.
    Fragment s = top(a, "search");
    assertEquals("测评", ((EditText) s.getView().findViewById(R.id.search_input)).getText().toString());
    waitFor(() -> texts(s.getView()).containsAll(List.of("手机拆机：看看里面有什么", "千元耳机横评")));
    assertTrue(s.isVisible());
    assertFalse(top(a, "videoDetail").isVisible());
  }

  /** A video's info, tags, parts and related videos; a part plays, a related one opens. */
  @Test
  public void videoDetail() throws Exception {
    MainActivity a = launch();
    View home = a.findViewById(R.id.mainFragmentContainer);
    waitFor(() -> withText(home, "塞尔达风格冒险游戏实况合集") != null);
    click(home, "塞尔达风格冒险游戏实况合集");
    Fragment d = top(a, "videoDetail");
    RecyclerView rows = d.getView().findViewById(R.id.recycleView);
    // Waits for three adapter rows; their first nine texts run from the title, stats and
    // description through the tags and Play to the parts.
    waitFor(() -> rows.getAdapter().getItemCount() == 3 && withText(rows, "第二章") != null);
    assertEquals(List.of("塞尔达风格冒险游戏实况合集",
        "Published 2024-02-18 · Views: 30.1万 · Danmaku: 8800 · Likes: 1.9万 · Bananas: 7700 · Favourites: 9100",
        "一口气通关的实况合集，共三章。", "游戏", "实况", "Play", "像素玩家", "第一章", "第二章"), texts(rows).subList(0, 9));
    // Scrolls to row 2, the related videos, so that it is bound.
    rows.scrollToPosition(2);
    idle();
    assertEquals(List.of("Minecraft 生存第一天", "Minecraft 建一座城堡"), titles(rows, List.of("Minecraft 生存第一天", "Minecraft 建一座城堡")));
    assertNotNull(withText(rows, "Others are watching"));
    click(rows, "Minecraft 建一座城堡");
    // A related video opens a new detail fragment on top, hence the comparison with d.
    waitFor(() -> top(a, "videoDetail") != d && withText(top(a, "videoDetail").getView(), "用三个小时建好一座城堡。") != null);
    // Back returns to the first detail page, whose list is scrolled up again to reach the parts.
    a.onBackPressed();
    idle();
    rows.scrollToPosition(0);
    idle();
    click(rows, "第二章");
    // The second part gives a URL ending in _2.
    assertEquals("https://www.acfun.cn/v/ac40010_2", playerUrl(a));
  }

  /** A series' info and episodes, the order toggle, other seasons and series, continue watching, follow. */
  @Test
  public void seriesDetail() throws Exception {
    MainActivity a = launch();
    Fragment s = openSearch(a);
    search(s, "星光");
    // Waits for two tabs so that Animation is at index 1.
    waitFor(() -> tabs(s).size() == 2);
    tab(s, 1);
    waitFor(() -> withText(page(s), "星光小镇") != null);
    click(page(s), "星光小镇");
    Fragment d = top(a, "seriesDetail");
    View v = d.getView();
    waitFor(() -> withText(v, "第1集") != null);
    // The texts run through the info block and its two buttons, then the strip title and its order
    // label.
    assertEquals(List.of("星光小镇", "已完结 | 更新到第5集 | 152.0万次观看 | 2.9万条弹幕 | 8.8万次收藏", "小镇上的少女们追逐星光的故事。",
        "Start watching", "Follow series", "星光小镇", "Descending"), texts(v).subList(0, 7));
    RecyclerView episodes = (RecyclerView) find(v, x -> x.getId() == R.id.recyclerView);
    assertEquals("第1集", texts(episodes).get(0));
    v.findViewById(R.id.button_order).performClick();
    idle();
    // The label names the order a click switches to: the list starts at 第1集 under "Descending",
    // and after the click it starts at 第5集 under "Ascending".
    assertEquals(List.of("第5集", "星光"), texts(episodes).subList(0, 2));
    assertEquals("Ascending", ((TextView) v.findViewById(R.id.text_order)).getText().toString());

    // Follow, signed out: the sign-in hint.
    v.findViewWithTag("followSeries").performClick();
    // When signed out, follow only shows the sign-in toast.
    assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());

    // Other series: the lane below the episodes.
    assertTrue(texts(v).contains("Other series"));
    // Another series opens a new seriesDetail; after back, d and its view v are in use again
    // below.
    click(v, "机械之心");
    waitFor(() -> top(a, "seriesDetail") != d && withText(top(a, "seriesDetail").getView(), "一台机器人学会了心跳。") != null);
    a.onBackPressed();
    idle();

    // Other seasons: the episode strip's title lists them; one is chosen and shown here.
    v.findViewById(R.id.top_title).performClick();
    idle();
    // The seasons dialog lists the second season at index 1; choosing it reloads this same page.
    ListView seasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    assertEquals("星光小镇 第二季", seasons.getAdapter().getItem(1));
    seasons.performItemClick(null, 1, 1);
    waitFor(() -> withText(v, "第二季，新的季节新的同伴。") != null && withText(v, "夏祭") != null);

    // Continue watching: the player opens the series' current episode.
    v.findViewWithTag("continueWatch").performClick();
    // Continue watching passes the URL of the series' current episode to the player.
    assertEquals("https://www.acfun.cn/bangumi/aa6002_600201_600201", playerUrl(a));
  }

  /** An uploader's space, its videos newest first, a second page when scrolled to the end. */
  @Test
  public void uploaderSpaceWithMorePages() throws Exception {
    MainActivity a = launch();
    Fragment s = openSearch(a);
    search(s, "舞蹈");
    // 舞蹈 matches the user 舞蹈社, so a User tab appears.
    waitFor(() -> tabs(s).equals(List.of("Video", "User")));
    tab(s, 1);
    waitFor(() -> withText(page(s), "舞蹈社") != null);
    click(page(s), "舞蹈社");
    View v = top(a, "userSpace").getView();
    RecyclerView list = v.findViewById(R.id.recycleView);
    waitFor(() -> list.getAdapter().getItemCount() == 21);
    assertEquals(List.of("舞蹈社", "跳舞使我快乐", "Follow"), texts(list).subList(0, 3));
    // The two base videos are compared in the order they are shown.
    assertEquals(List.of("零基础舞蹈分解教学", "舞蹈社排练花絮"), titles(list, List.of("舞蹈社排练花絮", "零基础舞蹈分解教学")));
    nextPage(list, 26);
    // The oldest added row appears only after the second page has loaded; clicking it opens its
    // detail.
    assertNotNull(withText(list, "社团的练习 第1周"));
    click(list, "社团的练习 第1周");
    waitFor(() -> top(a, "videoDetail") != null && withText(top(a, "videoDetail").getView(), "练习记录。") != null);
  }

  /** The search refuses an empty keyword (the remote's Enter key) with a hint and asks nothing. */
  @Test
  public void emptyKeywordIsRefused() throws Exception {
    MainActivity a = launch();
    Fragment s = openSearch(a);
    // An ENTER down event with empty input triggers the refusal.
    s.getView().findViewById(R.id.search_input).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    idle();
    assertEquals("Enter a keyword", ShadowToast.getTextOfLatestToast());
    // The result area stays gone and the stored keyword stays empty.
    assertEquals(View.GONE, s.getView().findViewById(R.id.content_layout).getVisibility());
    assertEquals("", ((com.xx.afaf.ui.fragment.tab.SearchFragment) s).keyword);

    // One press (down and up) with a keyword searches once: its chain of video, series and user searches counts 3.
    EditText in = s.getView().findViewById(R.id.search_input);
    in.setText("猫");
    // A full press is two events; the search must run once, not on both the down and the up.
    in.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    in.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    com.xx.afaf.ui.fragment.tab.SearchFragment f = (com.xx.afaf.ui.fragment.tab.SearchFragment) s;
    // Once the counter reaches 3, twenty rounds of 50 ms plus idle give about one second more, so
    // a duplicate search would have raised it before the exact check.
    waitFor(() -> f.requestId >= 3);
    for (int i = 0; i < 20; i++) { Thread.sleep(50); idle(); }
    assertEquals(3, f.requestId);
  }

  /** A video's related list may come before the video: the detail list then holds one row, the related section. */
  @Test
  public void relatedBeforeTheVideoIsASectionRow() {
    // Built directly with no site. Setting only extra gives a single row, of view type 2.
    app.ui.adapter.MixedContentAdapter rows = new app.ui.adapter.MixedContentAdapter(1);
    rows.extra = List.of("related");
    assertEquals(1, rows.getItemCount());
    assertEquals(2, rows.getItemViewType(0));
  }
}
