/*
 * Shows a coin count as text and counts it up to a new total. animateGold runs a short linear
 * animation whose updates go through setGold, and setGold can also set a value directly.
 */
package com.mg.bbz.views.baibu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.mg.bbz.utils.LogUtil;

public class GoldView extends AppCompatTextView {
    public GoldView(Context context) {
        super(context);
    }

    public GoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Logs the inputs, then cancels any running count and drops its listener before checking
     * addGold. A call with zero or a negative amount therefore halts a count midway and leaves its
     * last value shown.
     */
    public void animateGold(int nGold, int addGold) {
        LogUtil.e("当前金币====== " + nGold + "  " + addGold);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        if (addGold<=0){
            return;
        }
        // Counts from nGold to nGold + addGold in 200ms, e.g. 100 and 50 show values rising to
        // 150.
        animator = ValueAnimator.ofInt(nGold,nGold+addGold);
        animator.setDuration(200);
        animator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (Integer) animation.getAnimatedValue();
                        setGold(value);
                    }
                });

        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }


    /**
     * Shows the value as plain decimal text.
     */
    public void setGold(int nGold){
        setText(String.valueOf(nGold));
    }

    private ValueAnimator animator;
}
