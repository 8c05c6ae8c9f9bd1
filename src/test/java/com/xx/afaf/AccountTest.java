/*
 * Drives the account flows through the UI with Robolectric. Helpers find fragments by tag, click
 * list rows by their text and run the main looper one task at a time, and the tests check the
 * shared AppState from Koin for the sign-in state. Most tests start with signedIn, which signs in
 * through the app's QR flow and waits until the sign-in fragment is gone and isLogin holds.
 */
package com.xx.afaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.xx.afaf.ui.fragment.detail.VideoPlayerFragment;
import com.xx.afaf.ui.fragment.tab.sub.AnimationCollectionFragment;
import com.xx.afaf.ui.fragment.tab.sub.FavoriteFragment;
import com.xx.afaf.ui.fragment.tab.sub.HistoryFragment;
import di.AppState;
import java.util.List;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account (on a TV-sized screen): QR sign-in, the account dialog and sign-out, the profile refresh, and the signed-in pages. */
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class AccountTest extends SiteTest {

  /**
   * Looks up the AppState single from Koin's global context with no qualifier or parameters, which
   * is the same instance the app reads.
   */
  static AppState state() { return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppState.class), null, null); }

  /**
   * Returns null when no fragment with that tag is in the activity's fragment manager.
   */
  static Fragment top(MainActivity a, String tag) { return a.getSupportFragmentManager().findFragmentByTag(tag); }

  /**
   * Only the avatar inside the tab bar; image_avatar views elsewhere are not matched.
   */
  static View avatar(MainActivity a) { return a.findViewById(R.id.myTabView).findViewById(R.id.image_avatar); }

  /** The app's own QR flow from the tab bar's avatar; the stand-in reports the scan while the app polls. */
  private static MainActivity signedIn() throws Exception {
    // Each call launches a new activity, so a test that calls launch first and then this works
    // with a second activity.
    MainActivity activity = launch();
    avatar(activity).performClick();
    waitFor(() -> top(activity, "signIn") == null && state().isLogin());
    return activity;
  }

  /** Clicks (where its holder listens) the row of a list under root whose texts contain the given text. */
  static boolean clickRow(View root, String text) {
    // In a RecyclerView only the direct children, the rows, are matched, and the first matching
    // row is clicked. clickable returns the row itself or its first descendant with a click
    // listener.
    if (root instanceof RecyclerView) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
      if (texts(((ViewGroup) root).getChildAt(i)).contains(text)) { clickable(((ViewGroup) root).getChildAt(i)).performClick(); return true; }
    // Otherwise the search descends depth first, so a list nested anywhere under root is found;
    // the first hit stops it.
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
      if (clickRow(((ViewGroup) root).getChildAt(i), text)) return true;
    return false;
  }

  static View clickable(View v) {
    // The search goes depth first in child order, so the outermost view with a listener wins; the
    // result is null when no view listens.
    if (v.hasOnClickListeners()) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View c = clickable(((ViewGroup) v).getChildAt(i));
      if (c != null) return c;
    }
    return null;
  }

  /**
   * Fetches a string resource from the application, so localized texts can be matched.
   */
  static String s(int id) { return org.robolectric.RuntimeEnvironment.getApplication().getString(id); }

  /** Like waitFor, but one main-looper task at a time, so that short-lived states are seen. */
  static void step(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // Gives up after 30 s of wall time, and a condition that never holds ends in an
    // AssertionError.
    for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
      if (condition.getAsBoolean()) return;
      // An idle looper has nothing queued yet, so the loop sleeps briefly to let background work
      // post something.
      if (shadowOf(android.os.Looper.getMainLooper()).isIdle()) Thread.sleep(20); else shadowOf(android.os.Looper.getMainLooper()).runOneTask();
    }
    throw new AssertionError("timed out");
  }

  @Test
  public void qrSignIn() throws Exception {
    MainActivity activity = launch();
    avatar(activity).performClick();
    // The sign-in fragment can open and close within one idle pass, so its view is caught here
    // between single tasks.
    step(() -> top(activity, "signIn") != null && top(activity, "signIn").getView() != null);
    // The tab bar hides while the sign-in page is shown.
    assertEquals(View.GONE, activity.findViewById(R.id.myTabView).getVisibility());
    // Kept so the image can still be checked after the fragment is gone.
    ImageView qr = top(activity, "signIn").getView().findViewById(R.id.imageView);
    waitFor(() -> top(activity, "signIn") == null);
    // the code went to its view (Glide decodes it later, queued behind covers that ImageLoader asks over https of the plain-http stand-in)
    assertTrue(String.valueOf(qr.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=android.graphics.Bitmap"));
    assertTrue(state().isLogin());
    assertEquals("站内观众", state().getNickname());
    waitFor(() -> state().getUserId() == 2001L); // the profile refresh that follows the sign-in brings the user id
    // The tab bar comes back once the sign-in page closes.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.myTabView).getVisibility());
  }

  @Test
  public void accountDialogAndSignOut() throws Exception {
    MainActivity activity = signedIn();
    avatar(activity).performClick();
    // While signed in, a click on the avatar opens the account dialog instead of the sign-in page.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(texts(dialog.getWindow().getDecorView()).contains("站内观众"));
    dialog.findViewById(R.id.button_sign_out).performClick();
    waitFor(() -> !dialog.isShowing());
    assertFalse(state().isLogin());
    // Sign-out stores an empty avatar, the value that AppState reads as signed out.
    assertEquals("", activity.getSharedPreferences("AFAF", Context.MODE_PRIVATE).getString("avatar", null));
    // the session is gone: the profile refresh of a new start is refused
    ShadowToast.reset();
    // Builds a second activity so that the start-up profile refresh runs again.
    Robolectric.buildActivity(MainActivity.class).setup();
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("未登录 (not signed in)", ShadowToast.getTextOfLatestToast());
    assertFalse(state().isLogin());
  }

  @Test
  public void profileRefreshOnStartAndResume() throws Exception {
    signedIn();
    waitFor(() -> state().getUserId() == 2001L); // the refresh that follows the sign-in is done
    // Clearing the nickname makes the next refresh visible, since only a refresh can set it back.
    state().setNickname("");
    ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
    waitFor(() -> state().getNickname().equals("站内观众"));
    state().setNickname("");
    // Pausing and then resuming the same activity must also refresh the profile.
    second.pause().resume();
    waitFor(() -> state().getNickname().equals("站内观众"));
  }

  @Test
  public void followedFeed() throws Exception {
    MainActivity activity = launch();
    // Signed out, the dynamic tab asks the user to sign in.
    activity.findViewById(R.id.button_dynamic).performClick();
    waitFor(() -> texts(top(activity, "tab2").getView()).contains(s(R.string.need_sign_in)));
    // After sign-in, the dynamic tab of a new activity loads the followed users and their feed.
    MainActivity signed = signedIn();
    signed.findViewById(R.id.button_dynamic).performClick();
    // Runs queued work so the tab's fragment and its view exist before the lookups below.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    View tab = top(signed, "tab2").getView();
    RecyclerView users = tab.findViewById(R.id.dynamic_top_recycler_view), grid = tab.findViewById(R.id.dynamic_grid_recycler_view);
    waitFor(() -> texts(users).contains("厨房小白") && texts(grid).contains("桌面改造日常"));
    assertTrue(texts(users).containsAll(List.of("猫咪研究所", "像素玩家", "硬件老张")));
    // Choosing one followed user replaces the grid with only that user's videos.
    assertTrue(clickRow(users, "厨房小白"));
    waitFor(() -> texts(grid).contains("周末一锅红烧肉") && !texts(grid).contains("桌面改造日常"));
    assertTrue(texts(grid).containsAll(List.of("十分钟学会番茄炒蛋", "电饭煲蛋糕的做法")));
  }

  static TabLayout meTabs(MainActivity a) { return a.findViewById(R.id.me_tab_layout); }

  @Test
  public void meTab() throws Exception {
    MainActivity activity = launch();
    activity.findViewById(R.id.button_me).performClick();
    waitFor(() -> top(activity, "tab4") != null && top(activity, "tab4").isVisible());
    TabLayout tabs = meTabs(activity);
    // The three tabs in order, matching mePage's page numbers.
    assertEquals(List.of(s(R.string.global_play_history), s(R.string.me_我的收藏), s(R.string.following_animation)), texts(tabs));
    // Signed out, the avatar on the Me page opens the sign-in page.
    activity.findViewById(R.id.me_avatar_view).performClick();
    step(() -> top(activity, "signIn") != null);
  }

  /** The Me tab's page (0 history, 1 favorites, 2 followed series), shown by a click on its tab. */
  static Fragment mePage(MainActivity a, int page) {
    a.findViewById(R.id.button_me).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    // Clicks the tab's own view, as a user would, instead of selecting the tab in code.
    meTabs(a).getTabAt(page).view.performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    Class<?> type = page == 0 ? HistoryFragment.class : page == 1 ? FavoriteFragment.class : AnimationCollectionFragment.class;
    // Looks through tab4's child fragments for the page's class instead of relying on the pager's
    // fragment tags.
    for (Fragment f : top(a, "tab4").getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
    throw new AssertionError(type + " not shown");
  }

  @Test
  public void historyResumes() throws Exception {
    MainActivity activity = signedIn();
    Fragment history = mePage(activity, 0);
    waitFor(() -> texts(history.getView()).contains("星光小镇"));
    assertTrue(texts(history.getView()).containsAll(List.of("塞尔达风格冒险游戏实况合集", "看到 10:00", "十分钟学会番茄炒蛋", "钢琴即兴 Lofi 一小时精选")));
    assertTrue(clickRow(history.getView(), "星光小镇"));
    waitFor(() -> top(activity, "seriesDetail") != null && top(activity, "seriesDetail").getView() != null
        && top(activity, "seriesDetail").getView().findViewWithTag("continueWatch") != null);
    top(activity, "seriesDetail").getView().findViewWithTag("continueWatch").performClick();
    waitFor(() -> top(activity, "videoPlayer") instanceof VideoPlayerFragment && ((VideoPlayerFragment) top(activity, "videoPlayer")).player != null);
    // 600000 ms is the 10:00 shown in the history row, so the player starts at the saved point.
    assertEquals(600_000L, ((VideoPlayerFragment) top(activity, "videoPlayer")).player.getCurrentPosition());
  }

  @Test
  public void favoriteFolders() throws Exception {
    MainActivity activity = signedIn();
    Fragment folders = mePage(activity, 1);
    // A folder row shows its name and its item count.
    waitFor(() -> texts(folders.getView()).containsAll(List.of("想学的菜", "2个内容")));
    // Opening the default folder lists its videos in favoriteDetail.
    assertTrue(clickRow(folders.getView(), "默认收藏夹"));
    waitFor(() -> top(activity, "favoriteDetail") != null && texts(top(activity, "favoriteDetail").getView()).contains("原创动画短片：纸飞机"));
    assertTrue(texts(top(activity, "favoriteDetail").getView()).containsAll(List.of("十分钟学会番茄炒蛋", "橘猫的一天：从早饭到午睡")));
  }

  @Test
  public void followedSeries() throws Exception {
    MainActivity activity = signedIn();
    Fragment series = mePage(activity, 2);
    waitFor(() -> texts(series.getView()).containsAll(List.of("机械之心", "更新到第4集", "星光小镇")));
  }

  /** Signed out, each Me page asks to sign in; history's retry opens the sign-in; then favorites reload, history on retry. */
  @Test
  public void signedOutMePages() throws Exception {
    MainActivity activity = launch();
    // The pages are visited as 2, 1, 0, so history is the selected page when its retry button is
    // looked up.
    for (int i = 2; i >= 0; i--) {
      Fragment page = mePage(activity, i);
      waitFor(() -> texts(page.getView()).contains(s(R.string.need_sign_in)));
    }
    // retry is the button found before sign-in, and it is clicked again below.
    View retry = mePage(activity, 0).getView().findViewById(R.id.retryButton);
    retry.performClick();
    step(() -> top(activity, "signIn") != null);
    waitFor(() -> top(activity, "signIn") == null);
    Fragment favorites = mePage(activity, 1);
    waitFor(() -> texts(favorites.getView()).contains("想学的菜"));
    // History loads only after retry is clicked.
    mePage(activity, 0);
    retry.performClick();
    waitFor(() -> texts(mePage(activity, 0).getView()).contains("星光小镇"));
  }
}
