/*
 * Reads and writes values in one private shared preferences file named "AFAF", taking the Context
 * from the caller each time. Writes use apply, which updates the values in memory at once and
 * saves them to disk in the background. The class also has a bitmask test and a shared flag array.
 */
package app.util;

import android.content.Context;

public abstract class PreferenceStore {
    public static final boolean[] flags = new boolean[3];

    public static final boolean hasFlag(int value, int flag) {
        // True only when every bit of flag is set in value. Value 6 with flag 2 is true, with flag
        // 5 it is false, and flag 0 is always true.
        return (value & flag) == flag;
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static float getFloat(Context context, String key) {
        // Returns 1.0f when the key is absent.
        return context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).getFloat(key, 1.0f);
    }

    public static int getInt(int defValue, Context context, String key) {
        return context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void setUserMid(Context context, long mid) {
        context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putLong("user_mid", mid).apply();
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void saveUserId(Context context, long mid) {
        setUserMid(context, mid);
    }
}
