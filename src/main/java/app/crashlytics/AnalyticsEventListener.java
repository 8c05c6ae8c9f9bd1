/*
 * Callback contract for receiving a named event together with its Bundle.
 */
package app.crashlytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEventReceived(Bundle bundle, String name);
}
