package app.util;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import com.xx.afaf.AppController;

public abstract class PreferenceStore {
    public static final boolean[] flags = new boolean[3];

    /**
     * Each axis is handled only when the container does not wrap content and the widget matches
     * parent; its edges are pinned to the container edges less margins, and its size is raised to
     * the minimum if smaller.
     */
    public static void applyMatchParent(o.g_2 container, l.d_2 system, o.f_2 widget) {
        int minWidth;
        int minHeight;
        // Both reset to -1 first, so an axis that is not handled keeps -1 while a handled one
        // becomes 2.
        widget.o_3 = -1;
        widget.p = -1;
        ConstraintWidget.DimensionBehaviour[] behaviours = widget.T;
        if (container.T[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && behaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            o.d_2 leftAnchor = widget.I;
            int left = leftAnchor.g;
            int width = container.q();
            o.d_2 rightAnchor = widget.K;
            // With container width 1080 and margins of 16 on each side, the right edge is 1064 and
            // the width 1048.
            int right = width - rightAnchor.g;
            leftAnchor.i = system.l(leftAnchor);
            rightAnchor.i = system.l(rightAnchor);
            system.d(leftAnchor.i, left);
            system.d(rightAnchor.i, right);
            widget.o_3 = 2;
            widget.Z = left;
            widget.V = right - left;
            int currentWidth = widget.V;
            minWidth = widget.c0;
            if (currentWidth < minWidth) {
                widget.V = minWidth;
            }
        }
        if (container.T[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && behaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            o.d_2 topAnchor = widget.J;
            int top = topAnchor.g;
            int height = container.l();
            o.d_2 bottomAnchor = widget.L;
            int bottom = height - bottomAnchor.g;
            topAnchor.i = system.l(topAnchor);
            bottomAnchor.i = system.l(bottomAnchor);
            system.d(topAnchor.i, top);
            system.d(bottomAnchor.i, bottom);
            // The baseline is also pinned, at top plus b0.
            if (widget.b0 > 0 || widget.h0 == 8) {
                o.d_2 baselineAnchor = widget.M;
                baselineAnchor.i = system.l(baselineAnchor);
                system.d(baselineAnchor.i, widget.b0 + top);
            }
            widget.p = 2;
            widget.a0_3 = top;
            widget.W = bottom - top;
            int currentHeight = widget.W;
            minHeight = widget.d0;
            if (currentHeight < minHeight) {
                widget.W = minHeight;
            }
        }
    }

    /**
     * All bits of flag must be set: (0b110, 0b010) is true, (0b100, 0b110) is false, and flag 0 is
     * always true.
     */
    public static final boolean hasFlag(int i, int flag) {
        return (i & flag) == flag;
    }

    /**
     * Every accessor uses the same private preferences file "AFAF".
     */
    public static boolean getBoolean2(AppController appController, String key, boolean defValue) {
        return appController.getSharedPreferences("AFAF", 0).getBoolean(key, defValue);
    }

    /**
     * A missing key reads as 1.0f.
     */
    public static float getFloat2(AppController appController, String key) {
        return appController.getSharedPreferences("AFAF", 0).getFloat(key, 1.0f);
    }

    public static int getInt2(int defValue, AppController appController, String key) {
        return appController.getSharedPreferences("AFAF", 0).getInt(key, defValue);
    }

    /**
     * apply() updates memory at once and writes to disk in the background.
     */
    public static void setUserMid(AppController appController, long mid) {
        appController.getSharedPreferences("AFAF", 0).edit().putLong("user_mid", mid).apply();
    }

    public static void putString2(AppController appController, String key, String value) {
        appController.getSharedPreferences("AFAF", 0).edit().putString(key, value).apply();
    }
}
