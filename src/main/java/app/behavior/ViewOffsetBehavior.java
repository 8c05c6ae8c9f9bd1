/*
 * CoordinatorLayout behavior that keeps a child's offset across layouts. On each layout pass it
 * lets the parent place the child, records the new position in a ViewOffsetHelper, and applies the
 * stored offset again. An offset requested before the helper exists is held in pendingOffset and
 * applied once on the next layout.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public ViewOffsetHelper viewOffsetHelper;
    /**
     * Applied and reset to 0 on the next onLayoutChild; a pending value of 0 means nothing is
     * queued.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior()
    {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection)
    {
        // The child must be placed first, because the helper takes its layout position from the
        // child's current top and left.
        this.layoutChild(parent, child, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.viewOffsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        this.viewOffsetHelper.applyOffsets();
        int pending = this.pendingOffset;
        if (pending != 0) {
            ViewOffsetHelper pendingHelper = this.viewOffsetHelper;
            // The offsets are applied again only when the pending value differs from the helper's
            // current offset.
            if (pendingHelper.offsetTop != pending) {
                pendingHelper.offsetTop = pending;
                pendingHelper.applyOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public ViewOffsetBehavior(int i)
    {
        super();
    }

    /**
     * Subclasses can override this to place the child differently before the offsets are applied.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection)
    {
        parent.onLayoutChild(child, layoutDirection);
    }
}
