/*
 * A text view that shows a step count, either set at once or counted up from 0 with an animation,
 * and mirrors every shown value to an optional StepProgressView. The change listener gets the
 * target value as soon as either method is called, before any animation begins, while the text and
 * progress follow frame by frame.
 */
package com.mg.bbz.views.baibu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class StepNumView extends AppCompatTextView {
    private int currentNum;
    StepProgressView progressView;
    StepNumView.OnStepChangeListener stepListener;

    public StepNumView(Context context) {
        super(context);
        currentNum = 0;
    }

    public StepNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentNum = 0;
    }

    public StepNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentNum = 0;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    /**
     * Cancels a running count-up and removes its update listener first, so a late frame cannot
     * overwrite the value set here.
     */
    public void setStepNum(int step) {
        if (numAnimator != null) {
            numAnimator.cancel();
            numAnimator.removeAllUpdateListeners();
        }
        setCurrentStepNum(step);
        if (stepListener != null) {
            stepListener.onStepChanged(step);
        }
    }

    /**
     * 设置当前步数
     */
    private void setCurrentStepNum(int currentSetNum) {
        this.currentNum = currentSetNum;
        if (progressView != null) {
            progressView.setCurrentStep(currentSetNum);
        }
        // Counts of 100000 or more use 45 sp instead of 48 sp.
        if (this.currentNum >= 100000) {
            setTextSize(45);
        } else {
            setTextSize(48);
        }
        setText(currentSetNum + "");
    }

    private ValueAnimator numAnimator;

    /**
     * Counts from 0 to the target in 500 ms after a 600 ms delay. isStarted is already true during
     * the start delay, so a pending count is cancelled too. A negative target counts down from 0.
     */
    public void animateToStep(int concurrentStep) {
        if (stepListener != null) {
            stepListener.onStepChanged(concurrentStep);
        }

        if (numAnimator != null && numAnimator.isStarted()) {
            numAnimator.cancel();
            numAnimator.removeAllUpdateListeners();
        }

        numAnimator = ValueAnimator.ofInt(0, concurrentStep);
        numAnimator.setDuration(500).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override

            public void onAnimationUpdate(ValueAnimator animation) {
                setCurrentStepNum((Integer) animation.getAnimatedValue());
            }
        });
        numAnimator.setInterpolator(new LinearInterpolator());
        numAnimator.setStartDelay(600);
        numAnimator.start();
    }

    public void setProgressView(StepProgressView progressView) {
        this.progressView = progressView;
    }

    public void setOnStepChangeListener(StepNumView.OnStepChangeListener stepListener) {
        this.stepListener = stepListener;
    }

    public static interface OnStepChangeListener {
        void onStepChanged(int currentStep);
    }
}
