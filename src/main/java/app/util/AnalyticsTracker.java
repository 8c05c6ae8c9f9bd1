package app.util;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.f1_2;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;
import com.xx.afaf.AppController;
import com.xx.afaf.AppControllerHolder;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.t_2;

import kotlinx.coroutines.y_2;

public abstract class AnalyticsTracker {
    /**
     * Shared empty arrays, so callers need not allocate new ones.
     */
    public static final char [] emptyCharArray = new char [0];
    public static final Object [] emptyObjectArray = new Object [0];
    public static final String[] emptyStringArray = new String [0];
    public static final Type [] emptyTypeArray = new Type [0];

    /**
     * Sends the event with a single "name" parameter to Firebase Analytics and App Center; the App
     * Center call runs while holding the Analytics instance lock.
     */
    public static void logEvent(String eventName, String name) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppController.holder.getAppController());
        l2.e_2 params = new l2.e_2(22);
        params.N("name", name);
        Bundle bundle = (Bundle) params.b;
        e1_2 measurement = firebaseAnalytics.a;
        measurement.b(new y0_2(measurement, null, eventName, bundle, false));
        Pair[] pairs = {new Pair<>("name", name)};
        HashMap map = new HashMap<>(y_2.F(1));
        t_2.n0(map, pairs);
        Analytics analytics = Analytics.getInstance();
        ArrayList properties = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            y8.e_2 property = new y8.e_2();
            property.a = (String) entry.getKey();
            property.b = (String) entry.getValue();
            properties.add(property);
        }

        synchronized (analytics) {
            String target = c9.c_2.q().u();
            analytics.n(new f1_2(analytics, target, eventName, properties));
        }
    }

    /**
     * Returns an array one element longer with the same component type; e.g. length 3 gives length
     * 4 with index 3 left null or zero.
     */
    public static Object appendToArray(Class type, Object array) {
        int len = Array.getLength(array);
        Object result = Array.newInstance(array.getClass().getComponentType(), len + 1);
        System.arraycopy(array, 0, result, 0, len);
        return result;
    }

    public static void reportDeviceInfo(int width, int height){
        // Width 1920 and height 1080 give "1920x1080".
        String resolution = "" + width + "x" + height;
        AppControllerHolder holder = AppController.holder;
        FirebaseAnalytics.getInstance(holder.getAppController())
                .setUserProperty("resolution", resolution);
        FirebaseAnalytics.getInstance(holder.getAppController())
                .setUserProperty("manufacturer", Build.MANUFACTURER);
        FirebaseAnalytics.getInstance(holder.getAppController())
                .setUserProperty("brand", Build.BRAND);
        FirebaseAnalytics.getInstance(holder.getAppController())
                .setUserProperty("model", Build.MODEL);
    }
}
