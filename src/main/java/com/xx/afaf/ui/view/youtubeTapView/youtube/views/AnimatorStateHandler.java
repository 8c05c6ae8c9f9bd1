/*
 * Listener for SecondsView's arrow animators. The odd kinds set starting alphas when an animator
 * starts, and the even kinds chain to the next animator when one ends. The last link starts the
 * first animator again, so the arrows loop until an animator is cancelled.
 */
package com.xx.afaf.ui.view.youtubeTapView.youtube.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Start and end steps of SecondsView's five arrow animators. Odd kinds run when their animator
 * starts and set the arrows' starting alphas; even kinds run when it ends (not when cancelled)
 * and start the next animator: 6 (first) → second, 8 → third, 0 → fourth, 2 → fifth, 4 → first.
 */
public final class AnimatorStateHandler extends AnimatorListenerAdapter {
    private final SecondsView view;
    private final int kind;
    /**
     * Records whether the current run was cancelled. Animator calls onAnimationEnd after a cancel
     * too, and this flag suppresses the chain step then.
     */
    private boolean canceled;

    public AnimatorStateHandler(SecondsView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Cleared on every start, so an animator restarted after a cancel chains normally again.
        canceled = false;
        switch (kind) {
            case 7: alphas(0F, 0F, 0F); break;
            case 9: alphas(1F, 0F, 0F); break;
            case 1: alphas(1F, 1F, 0F); break;
            case 3: alphas(0F, 1F, 1F); break;
            case 5: alphas(0F, 0F, 1F); break;
            default: break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animator does not start the next one, which stops the loop.
        if (canceled) return;
        switch (kind) {
            case 6: start(view.secondAnimator); break;
            case 8: start(view.thirdAnimator); break;
            case 0: start(view.fourthAnimator); break;
            case 2: start(view.fifthAnimator); break;
            // Kind 4 goes back to the first animator, closing the cycle.
            case 4: start(view.firstAnimator); break;
            default: break;
        }
    }

    /**
     * A null animator is skipped, which ends the chain there.
     */
    private static void start(Animator animator) {
        if (animator != null) animator.start();
    }

    private void alphas(float first, float second, float third) {
        // Each arrow is set only if it exists.
        if (view.arrowFirst != null) view.arrowFirst.setAlpha(first);
        if (view.arrowSecond != null) view.arrowSecond.setAlpha(second);
        if (view.arrowThird != null) view.arrowThird.setAlpha(third);
    }
}
