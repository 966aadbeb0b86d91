// Stand-in for the erongdu wireless tools library, which isn't served: holds the application context that the app hands in at start.
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
