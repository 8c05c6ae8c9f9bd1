/*
 * Animator update listener with two modes chosen by type. Type 0 drives an app bar behavior from
 * an integer animation and updates the coordinator layout's accessibility actions. Every other
 * type hands the animated fraction to a ViewTransition. Type, target and both views are fixed at
 * construction, and the target is cast to match the mode.
 */
package app.behavior;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.accessibility.AccessibilityActions;
import app.listener.CategoryTreeBuilder;
import app.transition.ViewTransition;
import app.view.ViewCompatTags;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import kotlinx.coroutines.y_2;

public final class HeaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;
    public final View layout;
    public final View header;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int type = this.type;
        View header = this.header;
        View layout = this.layout;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    ViewOffsetBehavior behavior = (AppBarLayout$BaseBehavior) target;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) layout;
                    CategoryTreeBuilder.onHeaderUpdate(header);
                    // The cast needs an animator that produces Integer values, such as one made
                    // with ofInt; a float animator would fail here.
                    int animatedValue = (Integer) animator.getAnimatedValue();
                    behavior.getClass();
                    ViewOffsetHelper helper = behavior.viewOffsetHelper;
                    // The helper is created only on the behavior's first layout, so before that
                    // the current offset counts as 0.
                    int offset = (helper != null ? helper.offsetTop : 0) + 0;
                    if (offset >= Integer.MIN_VALUE && offset <= Integer.MAX_VALUE
                            && offset != y_2.k(animatedValue, Integer.MIN_VALUE, Integer.MAX_VALUE)) {
                        throw null;
                    }
                    // The forward and backward accessibility actions are each removed, and each
                    // removal is followed by its own accessibility change notification on the
                    // coordinator layout.
                    ViewCompatTags.removeAccessibilityAction(coordinatorLayout, AccessibilityActions.actionForward.getId());
                    ViewCompatTags.notifyAccessibilityChanged(coordinatorLayout, 0);
                    ViewCompatTags.removeAccessibilityAction(coordinatorLayout, AccessibilityActions.actionBackward.getId());
                    ViewCompatTags.notifyAccessibilityChanged(coordinatorLayout, 0);
                    throw null;
                }
            default:
                {
                    ViewTransition transition = (ViewTransition) target;
                    float animatedFraction = animator.getAnimatedFraction();
                    int transitionType = ViewTransition.TYPE;
                    // The fraction runs from 0 at the start of the animation to 1 at the end, and
                    // the transition is applied to the layout and header views.
                    transition.update(layout, header, animatedFraction);
                    return;
                }
        }
    }

    /**
     * The parameter order (type, layout, header, target) differs from the field order, so callers
     * must pass the views in this sequence.
     */
    public HeaderAnimatorListener(int type, View layout, View header, Object target)
    {
        this.type = type;
        this.target = target;
        this.layout = layout;
        this.header = header;
    }
}
