/*
 * Sends a Bundle to the f_2 object and makes the calling thread wait until the listener side
 * reports an event named "_ae" or the timeout passes. logEvent holds lock for the whole exchange,
 * so only one call is pending at a time. Under the lock it publishes a one-count latch in the
 * shared latch field, calls analytics.l, waits, and clears the field. onEventReceived reads that
 * field without the lock and counts it down.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.sync.f_2;

public final class CrashlyticsAnalyticsBridge implements AnalyticsEventListener, AnalyticsLogger {
    public final f_2 analytics;
    public final Object lock = new Object();
    /**
     * Non-null only while a logEvent call is between creating its latch and clearing it.
     */
    public CountDownLatch latch;
    public final TimeUnit timeUnit;

    public CrashlyticsAnalyticsBridge(f_2 analytics, TimeUnit timeUnit) {
        this.analytics = analytics;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void logEvent(Bundle bundle) {
        final int logLevel;

        synchronized (lock) {
            Objects.toString(bundle);
            logLevel = Log.VERBOSE;
            Log.isLoggable("FirebaseCrashlytics", logLevel);

            // Created before analytics.l so an event delivered during that call still finds a
            // latch to release.
            latch = new CountDownLatch(1);

            analytics.l(bundle);

            Log.isLoggable("FirebaseCrashlytics", logLevel);

            // Waits up to 500 units for the matching event to come back through the listener
            try {
                if (latch.await(500, timeUnit)) {
                    Log.isLoggable("FirebaseCrashlytics", logLevel);
                }
            } catch (InterruptedException e) {
                Log.e(
                        "FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.",
                        null);
            }

            // Cleared so events that arrive after a timeout or interrupt find no latch and are
            // ignored.
            latch = null;
        }
    }

    @Override
    public final void onEventReceived(Bundle bundle, String name) {
        // Copied to a local so that logEvent clearing the field cannot null it between the check
        // and countDown.
        CountDownLatch countDownLatch = latch;
        if (countDownLatch == null) {
            return;
        }

        if ("_ae".equals(name)) {
            countDownLatch.countDown();
        }
    }
}
