/*
 * Holds a view's laid-out position and moves the view so its top sits offsetTop below layoutTop
 * and its left returns to layoutLeft.
 */
package app.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int offsetTop;
    public int layoutTop;
    public final View view;

    public ViewOffsetHelper(View view)
    {
        this.view = view;
    }

    public final void applyOffsets()
    {
        int offsetTop = this.offsetTop;
        View view = this.view;
        // For example, layoutTop 50, current top 60 and offsetTop 20 give a shift of 20 − 10 = 10,
        // which puts the top at 70.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view, -(view.getLeft() - this.layoutLeft));
    }
}
