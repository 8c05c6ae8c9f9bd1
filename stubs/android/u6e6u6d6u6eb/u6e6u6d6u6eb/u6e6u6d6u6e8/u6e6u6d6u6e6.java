/*
 * A plain stand-in for outside code that no registry serves: MainActivity.onCreate calls
 * u6e6u6d6u6e6.init(activity) first, and the code does not show what the class does. This stand-in
 * only lets the code run; it decodes nothing and does nothing.
 */
package u6e6u6d6u6eb.u6e6u6d6u6eb.u6e6u6d6u6e8;

import android.content.Context;

public final class u6e6u6d6u6e6 {
    private u6e6u6d6u6e6() {
    }

    public static void init(Context context) {
    }
}
