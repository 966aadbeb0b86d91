// Stand-in for the erongdu wireless tools library, which isn't served: text checks, number formatting and sharing a text.
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.content.Intent;

import java.text.DecimalFormat;

public class TextUtil {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The number in a DecimalFormat pattern such as "0.00". */
    public static String formatNumber(float number, String pattern) {
        return new DecimalFormat(pattern).format(number);
    }

    public static String formatDecimal(float number, String pattern) {
        return formatNumber(number, pattern);
    }

    /** Offers the text to the apps that can send it. */
    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
