/*
 * Base class for the UI tests. Before each test class it starts a separate Java process that
 * serves site data on a free local port, then points the app at it through the afaf.site system
 * property. launch gives a resumed MainActivity with the agreement flag set, and waitFor,
 * nextPage, withText and texts poll the paused main looper and search the shown view tree. A
 * RecyclerView shadow follows every adapter's change notices, and an @After check fails any test
 * whose notices disagree with the rows the adapter holds.
 */
package com.xx.afaf;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.Map;
import java.util.WeakHashMap;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Base of the tests against the site: the stand-in (stubs/server) runs for each test class, fresh,
 * and the app reaches it through afaf.site; launch() starts MainActivity as Android would, agreement
 * given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.recyclerview.widget", shadows = SiteTest.CheckedRecyclerView.class)
public abstract class SiteTest {
  /**
   * The site process of the running test class; stopSite ends it after the class.
   */
  static Process site;

  @BeforeClass
  public static void startSite() throws Exception { startSite(List.of()); }

  /** Starts the stand-in on the data of site-data.txt, with these lines added to it. */
  protected static void startSite(List<String> extra) throws Exception {
    // Paths are relative to the working directory, which must be the module root for the stubs
    // folder to be found.
    List<String> data = new ArrayList<>(Files.readAllLines(Paths.get("stubs/server/site-data.txt")));
    data.addAll(extra);
    Path file = Files.createTempFile("site-data", ".txt");
    Files.write(file, data);
    int port;
    // Binding port 0 lets the system pick a free port; the socket is closed at once so the site
    // process can bind that port.
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    // Runs the server source file with the same java binary as the tests, and sends its output and
    // errors to one log file in the temp directory.
    site = new ProcessBuilder(java, "stubs/server/SiteStandIn.java", String.valueOf(port), file.toString())
        .redirectErrorStream(true).redirectOutput(new File(System.getProperty("java.io.tmpdir"), "site-stand-in.log")).start();
    // Polls every 200 ms until a connection to the port succeeds; after 60 s the last connection
    // error is thrown.
    for (long end = System.currentTimeMillis() + 60_000; ; Thread.sleep(200)) {
      try (Socket ignored = new Socket("127.0.0.1", port)) { break; } catch (Exception e) { if (System.currentTimeMillis() > end) throw e; }
    }
    // Set only once the port answers, so launches that follow read an address that already accepts
    // connections.
    System.setProperty("afaf.site", "http://127.0.0.1:" + port);
  }

  @AfterClass
  public static void stopSite() { if (site != null) site.destroy(); }

  /** MainActivity created, started and resumed, the user agreement already given. */
  protected static MainActivity launch() {
    // commit, so the flag is written before the activity reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putBoolean("userAgree", true).commit();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // setup drives the activity to resumed; idling then runs the tasks it posted to the paused
    // main looper.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Runs the main looper until the condition holds (network answers come on other threads). */
  protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // The looper is idled before each check, so even a condition true from the start runs pending
    // tasks once; the limit is 30 s in 50 ms steps.
    for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
    }
    throw new AssertionError("timed out");
  }

  /** Scrolls the list to its end, waits for the next page (count rows, the footer included) and scrolls to the new end. */
  protected static void nextPage(RecyclerView list, int count) throws InterruptedException {
    // 100,000 px reaches the end of any list used here, which starts the next page's load; the
    // second scroll moves to the end of the grown list.
    list.scrollBy(0, 100_000);
    waitFor(() -> list.getAdapter().getItemCount() == count);
    list.scrollBy(0, 100_000);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The first shown TextView under v whose text is exactly text, or null. */
  protected static View withText(View v, String text) {
    // Invisible or gone views and their whole subtree are skipped; the search is depth-first in
    // child order.
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      View found = withText(((ViewGroup) v).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /** The texts of the shown TextViews, in layout order. */
  protected static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    if (v == null || v.getVisibility() != View.VISIBLE) return out;
    // Empty texts are left out, so positions in the list count only non-empty shown texts.
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    return out;
  }

  /** Every adapter a list is given, with the row count its change notices add up to. */
  static final Map<RecyclerView.Adapter<?>, int[]> rows = new WeakHashMap<>();
  /**
   * Faults are gathered during a test and reported by noticesMatchTheAdapters. rows maps each
   * adapter to a one-element array so the observer can update its count in place, and its weak
   * keys let dropped adapters go.
   */
  static final List<String> noticeFaults = new ArrayList<>();

  /** A notice past the rows announced so far, or a count that ends apart from the adapter's own, is a fault. */
  @After
  public void noticesMatchTheAdapters() {
    // Example: an adapter set with 3 rows that announces inserted(3, 2) has 5 announced; if it
    // then holds 4, the fault reads 5 rows announced, 4 held.
    rows.forEach((a, n) -> { if (n[0] != a.getItemCount()) noticeFaults.add(a.getClass().getSimpleName() + ": " + n[0] + " rows announced, " + a.getItemCount() + " held"); });
    // Copied before both collections are cleared, so the next test starts empty even when this
    // assertion fails.
    List<String> faults = new ArrayList<>(noticeFaults);
    rows.clear();
    noticeFaults.clear();
    org.junit.Assert.assertEquals(List.of(), faults);
  }

  /** RecyclerView.setAdapter, with the adapter's notices followed. */
  @Implements(RecyclerView.class)
  public static class CheckedRecyclerView extends org.robolectric.shadows.ShadowViewGroup {
    @RealObject RecyclerView real;

    @Implementation
    public void setAdapter(RecyclerView.Adapter<?> a) {
      // An adapter set on several lists is watched once, from the count it had when first set.
      if (a != null && !rows.containsKey(a)) {
        int[] n = {a.getItemCount()};
        rows.put(a, n);
        a.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
          void check(boolean ok, String notice) { if (!ok) noticeFaults.add(a.getClass().getSimpleName() + ": " + notice + " with " + n[0] + " rows"); }
          // A full change carries no range, so it only takes the adapter's count anew.
          @Override public void onChanged() { n[0] = a.getItemCount(); }
          @Override public void onItemRangeChanged(int start, int count) { check(start + count <= n[0], "changed(" + start + ", " + count + ")"); }
          @Override public void onItemRangeChanged(int start, int count, Object payload) { onItemRangeChanged(start, count); }
          // Inserting at a start equal to the count appends and is allowed, one past it is a
          // fault; removal and change need their whole range inside the count.
          @Override public void onItemRangeInserted(int start, int count) { check(start <= n[0], "inserted(" + start + ", " + count + ")"); n[0] += count; }
          @Override public void onItemRangeRemoved(int start, int count) { check(start + count <= n[0], "removed(" + start + ", " + count + ")"); n[0] -= count; }
        });
      }
      // @Direct calls the real RecyclerView.setAdapter, skipping this shadow so it is not entered
      // again.
      reflector(SetAdapter.class, real).setAdapter(a);
    }
  }

  @ForType(RecyclerView.class)
  interface SetAdapter { @Direct void setAdapter(RecyclerView.Adapter<?> a); }
}
