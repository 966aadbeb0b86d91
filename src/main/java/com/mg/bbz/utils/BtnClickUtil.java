package com.mg.bbz.utils;

import android.view.View;

/**
 * Click debounce: a second click within 500 ms of the last accepted one on the same view counts
 * as a double click.
 */
public class BtnClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;

    public static boolean isDoubleClick(View view) {
        long now = android.os.SystemClock.elapsedRealtime();
        int id = view == null ? View.NO_ID : view.getId();
        boolean doubleClick = id == lastViewId && now - lastClickTime < MIN_INTERVAL;
        if (!doubleClick) {
            lastClickTime = now;
            lastViewId = id;
        }
        return doubleClick;
    }
}
