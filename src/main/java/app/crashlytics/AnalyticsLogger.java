/*
 * Contract for handing a Bundle of event data to a logger.
 */
package app.crashlytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(Bundle bundle);
}
