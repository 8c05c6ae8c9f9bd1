/*
 * A ConstraintLayout that inflates a seconds label and a container of three arrow images, then
 * builds five 0-to-1 float animators whose durations are each a fifth of the cycle duration. Each
 * animator carries two state listeners and one update listener, told apart by integer indices.
 * setForward turns the arrow container around for backward seeking, and setIcon swaps the image on
 * all three arrows. setSeconds writes a pluralised seconds label, with the progress string added
 * in parentheses when it is set. resetArrows cancels all five animators and hides the arrows by
 * zeroing their alpha.
 */
package com.xx.afaf.ui.view.youtubeTapView.youtube.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xx.afaf.R;

public final class SecondsView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public ValueAnimator firstAnimator;
    public ValueAnimator fourthAnimator;
    public String currentProgressStr;
    public boolean forward;
    public ValueAnimator secondAnimator;
    public int seconds;
    public ValueAnimator thirdAnimator;
    public ValueAnimator fifthAnimator;
    public final LinearLayout triangleContainer;
    public final TextView textView;
    /**
     * Length of one full cycle in milliseconds; each of the five animators gets one fifth of it.
     */
    public long cycleDuration;
    public int icon;
    public ImageView arrowFirst;
    public ImageView arrowSecond;
    public ImageView arrowThird;

    /**
     * Stops every animator before hiding the arrows, and tolerates animators or arrow views that
     * are null.
     */
    public final void resetArrows() {
        this.resetAnimator(this.firstAnimator);
        this.resetAnimator(this.secondAnimator);
        this.resetAnimator(this.thirdAnimator);
        this.resetAnimator(this.fourthAnimator);
        this.resetAnimator(this.fifthAnimator);

        View arrow = this.arrowFirst;
        if (arrow != null) {
            arrow.setAlpha(0.0F);
        }

        arrow = this.arrowSecond;
        if (arrow != null) {
            arrow.setAlpha(0.0F);
        }

        arrow = this.arrowThird;
        if (arrow != null) {
            arrow.setAlpha(0.0F);
        }
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this view and
     * the findViewById lookups below can find them.
     */
    public SecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.yt_seconds_view, this, true);
        this.triangleContainer = this.findViewById(R.id.triangle_container);
        this.textView = this.findViewById(R.id.tv_seconds);
        this.arrowFirst = this.findViewById(R.id.icon_1);
        this.arrowSecond = this.findViewById(R.id.icon_2);
        this.arrowThird = this.findViewById(R.id.icon_3);
        // the animators are built before cycleDuration gets its default value below
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        // cycleDuration is still 0 here, so each animator starts at 0 / 5 = 0 ms until
        // setCycleDuration(750) runs at the end of the constructor.
        animator.setDuration(this.cycleDuration / (long) 5);
        // Across the five animators the state handlers get indices 0 to 9 and the update handlers
        // get 0 to 4, so every listener has its own index within its handler type.
        animator.addListener(new AnimatorStateHandler(this, 7));
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        animator.addListener(new AnimatorStateHandler(this, 6));
        this.firstAnimator = animator;
        animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        animator.setDuration(this.cycleDuration / (long) 5);
        animator.addListener(new AnimatorStateHandler(this, 9));
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        animator.addListener(new AnimatorStateHandler(this, 8));
        this.secondAnimator = animator;
        animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        animator.setDuration(this.cycleDuration / (long) 5);
        animator.addListener(new AnimatorStateHandler(this, 1));
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 2));
        animator.addListener(new AnimatorStateHandler(this, 0));
        this.thirdAnimator = animator;
        animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        animator.setDuration(this.cycleDuration / (long) 5);
        animator.addListener(new AnimatorStateHandler(this, 3));
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 3));
        animator.addListener(new AnimatorStateHandler(this, 2));
        this.fourthAnimator = animator;
        animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        animator.setDuration(this.cycleDuration / (long) 5);
        animator.addListener(new AnimatorStateHandler(this, 5));
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 4));
        animator.addListener(new AnimatorStateHandler(this, 4));
        this.fifthAnimator = animator;
        // Set through setCycleDuration, so the animators get their share of it too.
        setCycleDuration(750L);
        // An empty progress string makes setSeconds show only the plural seconds text.
        this.currentProgressStr = "";
        this.forward = true;
        // The field is assigned directly, so this default does not change the images already on
        // the arrows; only setIcon does that.
        this.icon = R.drawable.ic_play_triangle;
    }

    public final long getCycleDuration() {
        return this.cycleDuration;
    }

    /**
     * Uses integer division, so 750 gives 150 ms per animator, 752 also gives 150, and any value
     * below 5 gives 0. The field is updated after the animators.
     */
    public final void setCycleDuration(long value) {
        ValueAnimator animator = this.firstAnimator;
        if (animator != null) {
            animator.setDuration(value / (long) 5);
        }

        animator = this.secondAnimator;
        if (animator != null) {
            animator.setDuration(value / (long) 5);
        }

        animator = this.thirdAnimator;
        if (animator != null) {
            animator.setDuration(value / (long) 5);
        }

        animator = this.fourthAnimator;
        if (animator != null) {
            animator.setDuration(value / (long) 5);
        }

        animator = this.fifthAnimator;
        if (animator != null) {
            animator.setDuration(value / (long) 5);
        }

        this.cycleDuration = value;
    }

    public final String getCurrentProgressStr() {
        return this.currentProgressStr;
    }

    public final void setCurrentProgressStr(String value) {
        this.currentProgressStr = value;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final void setForward(boolean value) {
        // 0 degrees for forward, 180 to flip the whole arrow container so it points the other way.
        float rotation = value ? 0.0F : 180.0F;
        this.triangleContainer.setRotation(rotation);
        this.forward = value;
    }

    public final int getIcon() {
        return this.icon;
    }

    /**
     * Only a positive resource id is applied to the three arrows; zero or a negative value is
     * still stored in icon but leaves the current images unchanged.
     */
    public final void setIcon(int value) {
        if (value > 0) {
            ImageView arrow = this.arrowFirst;
            if (arrow != null) {
                arrow.setImageResource(value);
            }

            arrow = this.arrowSecond;
            if (arrow != null) {
                arrow.setImageResource(value);
            }

            arrow = this.arrowThird;
            if (arrow != null) {
                arrow.setImageResource(value);
            }
        }

        this.icon = value;
    }

    public final int getSeconds() {
        return this.seconds;
    }

    /**
     * The value both selects the plural form and fills its placeholder. With 10 and a progress
     * string "01:20", the label is the plural text followed directly by "(01:20)", with no space.
     * TextUtils.isEmpty treats null and "" alike.
     */
    public final void setSeconds(int value) {
        String text;
        if (TextUtils.isEmpty(this.currentProgressStr)) {
            text = this.getContext().getResources().getQuantityString(R.plurals.quick_seek_x_second, value, new Object[]{value});
        } else {
            text = String.format("%s(%s)", this.getContext().getResources().getQuantityString(R.plurals.quick_seek_x_second, value, new Object[]{value}), this.currentProgressStr);
        }

        this.textView.setText(text);
        this.seconds = value;
    }

    /**
     * Null-tolerant helper used by resetArrows.
     */
    private void resetAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }
}
