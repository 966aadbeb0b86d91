/*
 * Builds one AnimatorSet for each ViewAnimator through chained calls. start() applies the stored
 * duration and runs the set.
 */
package com.mg.bbz.views.Animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fluent view animation: ViewAnimator.animate(view).scale(1f, 1.2f).duration(300).start().
 */
public class ViewAnimator {
    private final View view;
    private final AnimatorSet set = new AnimatorSet();
    private long duration = 300;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Scales both axes through the given values. */
    public ViewAnimator scale(float... values) {
        // Each call adds its X and Y pair to the same set, with no ordering between calls.
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, values), ObjectAnimator.ofFloat(view, View.SCALE_Y, values));
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        // The duration is applied only here, to every child, so duration() may come before or
        // after scale(). If it is never called, the duration stays 300 ms.
        set.setDuration(duration);
        set.start();
        return this;
    }
}
