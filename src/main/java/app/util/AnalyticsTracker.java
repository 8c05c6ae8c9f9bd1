/*
 * Static helpers that report usage data. Events go to both Firebase Analytics and App Center with
 * the same single "name" parameter, while device details and identity are stored as Firebase user
 * properties. Each call looks up the Firebase instance through the context returned by
 * AppController. The class also holds shared empty-array constants and a helper that grows an
 * array by one slot.
 */
package app.util;

import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.analytics.Analytics;
import com.xx.afaf.AppController;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.HashMap;

public abstract class AnalyticsTracker {
    public static final char [] emptyCharArray = new char [0];
    public static final Object [] emptyObjectArray = new Object [0];
    public static final String[] emptyStringArray = new String [0];
    public static final Type [] emptyTypeArray = new Type [0];

    /**
     * Sends the event with a single "name" parameter to Firebase Analytics and App Center.
     */
    public static void logEvent(String eventName, String name) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppController.getContext());
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        firebaseAnalytics.logEvent(eventName, bundle);
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        Analytics.trackEvent(eventName, map);
    }

    /**
     * Builds a new array of the same component type, one element longer, and copies every element
     * into it; the added last slot keeps the type's default value, null or zero.
     */
    public static Object appendToArray(Class type, Object array) {
        int len = Array.getLength(array);
        Object result = Array.newInstance(array.getClass().getComponentType(), len + 1);
        System.arraycopy(array, 0, result, 0, len);
        return result;
    }

    public static void reportDeviceInfo(int width, int height){
        // The leading empty string makes + join text instead of adding the ints, so 1080 and 1920
        // give "1080x1920".
        String resolution = "" + width + "x" + height;
        FirebaseAnalytics.getInstance(AppController.getContext())
                .setUserProperty("resolution", resolution);
        FirebaseAnalytics.getInstance(AppController.getContext())
                .setUserProperty("manufacturer", Build.MANUFACTURER);
        FirebaseAnalytics.getInstance(AppController.getContext())
                .setUserProperty("brand", Build.BRAND);
        FirebaseAnalytics.getInstance(AppController.getContext())
                .setUserProperty("model", Build.MODEL);
    }

    /** Device id and name go to Firebase Analytics as the user id and a user property. */
    public static void setDeviceInfo(String deviceId, String deviceName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppController.getContext());
        firebaseAnalytics.setUserId(deviceId);
        firebaseAnalytics.setUserProperty("device_name", deviceName);
    }
}
