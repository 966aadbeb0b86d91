/*
 * Data binding conversions and tint setters: an int color becomes a ColorDrawable, a File becomes
 * its path with an empty string for null, and an ImageView drawable or a TextView's compound
 * drawables get a MULTIPLY color filter. In both tint methods, color 0 means the app's principal
 * color. The filter is set on the drawable object passed in, so anything else holding that same
 * object shows the tint too.
 */
package com.mg.bbz.common.binding;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mg.bbz.R;

import java.io.File;

public class BindingConversions {

    /**
     * 颜色转换色值
     */
    public static ColorDrawable toColorDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static String fileToPath(File file) {
        return file == null ? "" : file.getPath();
    }

    public static void setImageTint(ImageView view, Drawable drawable, int color) {
        // Because 0 is taken to mean no color given, a fully transparent tint cannot be requested.
        if (color == 0) {
            color = ContextCompat.getColor(view.getContext(), R.color.app_color_principal);
        }
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
        view.setImageDrawable(drawable);
    }

    public static void setCompoundDrawableTints(TextView view,
                                                Drawable tintLeft, Drawable tintTop,
                                                Drawable tintRight, Drawable tintBottom, int tintColor) {

        int finalColor = 0;
        if (tintColor != 0) {
            finalColor = tintColor;
        } else {
            finalColor = ContextCompat.getColor(view.getContext(), R.color.app_color_principal);
        }

        if (tintLeft != null) {
            tintLeft.setColorFilter(finalColor, PorterDuff.Mode.MULTIPLY);
        }

        if (tintTop != null) {
            tintTop.setColorFilter(finalColor, PorterDuff.Mode.MULTIPLY);
        }

        if (tintRight != null) {
            tintRight.setColorFilter(finalColor, PorterDuff.Mode.MULTIPLY);
        }

        if (tintBottom != null) {
            tintBottom.setColorFilter(finalColor, PorterDuff.Mode.MULTIPLY);
        }

        // Null drawables leave that side empty, and each drawable is laid out at its intrinsic
        // size.
        view.setCompoundDrawablesWithIntrinsicBounds(tintLeft, tintTop, tintRight, tintBottom);

    }

}
