package com.mg.bbz.utils;

import android.util.Log;

/**
 * Debug logging under one app tag, or under the caller's tag.
 */
public class LogUtil {
    private static final String TAG = "bbz";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
