// Stand-in for the erongdu wireless tools library, which isn't served: whether a context can still show UI.
package com.erongdu.wireless.tools.utils;

import android.app.Activity;
import android.content.Context;

public class ContextUtils {
    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            return isActivityAlive((Activity) context);
        }
        return context != null;
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
