/*
 * Frame listener for SecondsView's arrow animators that sets arrow alphas from the animated value.
 */
package com.xx.afaf.ui.view.youtubeTapView.youtube.views;

import android.animation.ValueAnimator;

/**
 * Frame step of SecondsView's arrow animators: kinds 0-2 fade the first, second and third arrow
 * in (2 also fades the first out), kinds 3 and 4 fade the second and third arrow out.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    private final SecondsView view;
    private final int kind;

    public AnimatorUpdateHandler(SecondsView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes a float-valued animator.
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 0: view.arrowFirst.setAlpha(value); break;
            case 1: view.arrowSecond.setAlpha(value); break;
            // For example, a value of 0.3 sets the first arrow to 0.7 and the third to 0.3.
            case 2: view.arrowFirst.setAlpha(1F - value); view.arrowThird.setAlpha(value); break;
            case 3: view.arrowSecond.setAlpha(1F - value); break;
            // Kind 4, and any other kind not listed above, fades the third arrow out.
            default: view.arrowThird.setAlpha(1F - value); break;
        }
    }
}
