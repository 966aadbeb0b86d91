/*
 * A text button whose background image follows its enabled state and which pulses in scale,
 * shrinking to 95% and swelling to 105% over 800 ms and repeating forever, while enabled.
 * setEnabled is the switch: enabling starts the pulse, disabling cancels it, and the cancel
 * listener snaps the scale back to 1. Every constructor builds the animator, so it exists before
 * any other call can reach it.
 */
package com.mg.bbz.views.baibu;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mg.bbz.R;

public class HomeBtnView extends AppCompatTextView {
    ValueAnimator scaleAnimator;

    public HomeBtnView(Context context) {
        super(context);
        initAnimator();
    }

    public HomeBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public HomeBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    /**
     * Builds the selector background and the pulse animator but does not start the animator, so
     * the pulse begins only after a later setEnabled(true) or startAnimation call.
     */
    private void initAnimator() {
        setBackground(getDefaultSelector());
        scaleAnimator = ValueAnimator.ofFloat(1.00F, 0.95F, 1.05F, 1.00F);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Applies the same animated value to both axes so the view grows and shrinks evenly around
        // its pivot.
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                HomeBtnView.this.setScaleX((Float) animation.getAnimatedValue());
                HomeBtnView.this.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        scaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            // Cancelling leaves the view at whatever scale the pulse had reached, so it is reset
            // to full size here.
            @Override
            public void onAnimationCancel(Animator animation) {
                HomeBtnView.this.setScaleX(1.00F);
                HomeBtnView.this.setScaleY(1.00F);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * StateListDrawable uses the first entry whose states match, so the enabled and not-enabled
     * entries decide first; the empty state set matches anything and only acts as a fallback.
     */
    private StateListDrawable getDefaultSelector() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled},
                ContextCompat.getDrawable(getContext(), R.mipmap.ic_home_big_btn_enable));
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled},
                ContextCompat.getDrawable(getContext(), R.mipmap.ic_home_big_btn_no_enable));
        stateListDrawable.addState(new int[]{},
                ContextCompat.getDrawable(getContext(), R.mipmap.ic_home_big_btn_enable));
        return stateListDrawable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first, so the selector background switches images along with the pulse.
        super.setEnabled(enabled);
        if (enabled) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    // A pulse running when the screen closes is paused, and goes on if the view is shown again.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scaleAnimator.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        scaleAnimator.pause();
        super.onDetachedFromWindow();
    }

    public void stopAnimation() {
        if (scaleAnimator != null)
            scaleAnimator.cancel();
    }

    public void startAnimation() {
        if (scaleAnimator != null)
            scaleAnimator.start();
    }
}
