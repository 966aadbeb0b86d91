/*
 * A text view that pulses in scale between 105% and 95%, one cycle per second, only on request.
 * startAnimation builds the animator on first use and starts it, and stopAnimation cancels it and
 * restores full size.
 */
package com.mg.bbz.views.baibu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class ScaleTextView extends AppCompatTextView {
    private ValueAnimator scaleAnimator;

    public ScaleTextView(Context context) {
        super(context);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initAnimator() {
        scaleAnimator = ValueAnimator.ofFloat(1.05F, 0.95F, 1.05F);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.setDuration(1000);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ScaleTextView.this.setScaleX((Float) animation.getAnimatedValue());
                ScaleTextView.this.setScaleY((Float) animation.getAnimatedValue());
            }
        });
    }

    /**
     * Builds the animator lazily and starts it only when it is not already running, so repeated
     * calls do not restart the pulse.
     */
    public void startAnimation() {
        if (scaleAnimator == null) {
            initAnimator();
        }
        if (scaleAnimator != null && !scaleAnimator.isRunning()) {
            scaleAnimator.start();
        }
    }

    public void stopAnimation() {
        if (scaleAnimator != null) {
            if (scaleAnimator.isRunning())
                scaleAnimator.cancel();
        }
        // Cancelling keeps the last animated scale, so the view is reset to 1 here, even when no
        // pulse ran.
        setScaleX(1);
        setScaleY(1);
    }
}
