/*
 * Converts density-independent pixels to pixels through SizeUtil.dp2px.
 */
package com.mg.bbz.utils;

import android.content.Context;

public class ConvertUtil {

    public static int dip2px(Context context, float dp) {
        return SizeUtil.dp2px(context, dp);
    }
}
