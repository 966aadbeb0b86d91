package com.mg.bbz.utils;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the device's screen density.
 */
public class SizeUtil {

    public static int dp2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
