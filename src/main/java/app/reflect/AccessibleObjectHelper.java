/*
 * Picks one implementation at class load: the legacy helper when d_2.a is below 9, otherwise the
 * modern one, shared through FACTORY.
 */
package app.reflect;

import com.google.gson.internal.d_2;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleObjectHelper {

    public static final AccessibleObjectHelper FACTORY;

    public abstract void makeAccessible(AccessibleObject accessibleObject);

    static {
        FACTORY = d_2.a < 9 ? new LegacyAccessibleObjectHelper() : new ModernAccessibleObjectHelper();
    }
}
