/*
 * Forwards measurement events to an EventChannel in one of two modes, fixed by the kind given at
 * construction. Kind 0 treats the target as an EventSubscription and reports only names in its
 * event set, renamed through the event name tables. Any other kind treats the target as an
 * EventLogger and forwards the name, timestamp and params. The target object must match the kind,
 * because onEvent casts it without checking.
 */
package app.analytics;

import android.os.Bundle;

import app.bridge.EventChannel;
import app.events.EventNameTables;
import app.events.EventNames;
import app.measurement.EventListener;
import app.measurement.EventLogger;
import app.registry.EventSubscription;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventListener implements EventListener {
    /**
     * Selects the branch in onEvent; 0 means subscription mode, every other value means logger
     * mode.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name)
    {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    EventSubscription subscription = (EventSubscription) target;
                    if (((Set) subscription.events).contains(name)) {
                        Bundle bundle = new Bundle();
                        HashSet blockedEvents = EventFilters.blockedEvents;
                        // If the tables hold no mapping, mapName's null result makes the original
                        // name go out unchanged.
                        String mappedName = EventNames.mapName(name, EventNameTables.sourceNames, EventNameTables.targetNames);
                        bundle.putString("events", mappedName != null ? mappedName : name);
                        ((EventChannel) subscription.channel).send(2, bundle);
                    }
                    return;
                }
            default:
                // Events with a null origin, or with a name in the blocked set, are dropped
                // without sending anything.
                if (origin != null && !EventFilters.blockedEvents.contains(name)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putLong("timestampInMillis", timestamp);
                    bundle.putBundle("params", params);
                    ((EventChannel) ((EventLogger) target).channel).send(3, bundle);
                }
                return;
        }
    }

    public AnalyticsEventListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }
}
