/*
 * Base behavior that tracks vertical drags on a CoordinatorLayout child. Drag state lives in
 * shared fields: the active pointer id, the last Y position, the touch slop and a velocity
 * tracker. Interception only claims a gesture once a drag is already active and a move goes past
 * the slop. onTouchEvent keeps the pointer and Y up to date, and on up or cancel it resets the
 * state and releases the tracker.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.listener.CategoryTreeBuilder;

public abstract class VerticalDragBehavior extends ViewOffsetBehavior {
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    public boolean isBeingDragged;
    public int lastMotionY;
    /**
     * -1 means not yet read; the value is fetched on the first intercept, when a Context is
     * available through the parent.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public VerticalDragBehavior()
    {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event)
    {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. For example, with lastMotionY 100 and slop 8, a move to Y 110
        // differs by 10, so the new Y is stored and the event is intercepted.
        if ((event.getActionMasked() == 2) && (this.isBeingDragged)) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int pointerIndex = event.findPointerIndex(pointerId);
            // The tracked pointer may already be gone from this event, and then nothing is
            // intercepted.
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) event.getY(pointerIndex);
            if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        // Only ACTION_DOWN (0) goes on to the reset below; every other action just feeds the
        // tracker, if there is one, and is not intercepted.
        if (event.getActionMasked() != 0) {
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.addMovement(event);
            }
            return false;
        }
        this.activePointerId = -1;
        event.getX();
        event.getY();
        CategoryTreeBuilder.onDragStart(child);
        throw null;
    }

    @Override
    public final boolean onTouchEvent(View child, MotionEvent event)
    {
        switch (event.getActionMasked()) {
            case 1:
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                    // Units of 1000 give the velocity in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    CategoryTreeBuilder.onDragMove(child);
                    throw null;
                }
                // without a tracker an up event resets like a cancel
            case 3:
                // Up without a tracker, and ACTION_CANCEL (3), clear the drag and pointer state.
                // The tracker is recycled and then nulled so it is never used again after
                // recycling.
                this.isBeingDragged = false;
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                int pointerIndex = event.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                this.lastMotionY = (int) event.getY(pointerIndex);
                CategoryTreeBuilder.onDragMove(child);
                throw null;
            // ACTION_POINTER_UP (6): tracking moves to another pointer. If the pointer at index 0
            // lifted, index 1 takes over, otherwise index 0 does.
            case 6:
                int newPointerIndex;
                if (event.getActionIndex() == 0) {
                    newPointerIndex = 1;
                } else {
                    newPointerIndex = 0;
                }
                this.activePointerId = event.getPointerId(newPointerIndex);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel instead of truncating, so 41.6 becomes 42.
                this.lastMotionY = (int) (event.getY(newPointerIndex) + 0.5F);
                break;
            default:
                break;
        }
        // The event reaches the tracker only after the switch, so a reset above has already
        // dropped the tracker and the event is not recorded.
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        return this.isBeingDragged;
    }

    public VerticalDragBehavior(int i)
    {
        super(0);
    }
}
