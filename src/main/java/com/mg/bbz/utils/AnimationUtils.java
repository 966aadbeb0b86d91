package com.mg.bbz.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Locale;

/**
 * Count-up and progress animations for number texts and progress bars.
 */
public class AnimationUtils {

    /** Counts the text up (or down) from "from" to "target" as whole numbers over 500 ms. */
    public static void animateTextInt(final TextView textView, int target, int from) {
        ValueAnimator animator = ValueAnimator.ofInt(from, target);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> textView.setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }

    /**
     * Moves the bar from its current progress to target over durationMs. Nothing runs when the
     * fragment has no view any more.
     */
    public static void animateProgress(ProgressBar progressBar, int target, int durationMs, Fragment fragment) {
        if (fragment != null && fragment.getView() == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), target);
        animator.setDuration(durationMs);
        animator.start();
    }

    /** Counts the text up from 0 to value with two decimals over durationMs. */
    public static void animateNumber(final TextView textView, float value, int durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, value);
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation ->
                textView.setText(String.format(Locale.US, "%.2f", (Float) animation.getAnimatedValue())));
        animator.start();
    }
}
