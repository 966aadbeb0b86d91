// Stand-in for the AndroidAutoSize library's LogUtils, which isn't served: error lines in the Android log.
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "AndroidAutoSize";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
