// Stand-in for the SVGA player's drawable: no renderer, so it draws one plain translucent oval over its bounds.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The video item is ignored here; the SVGA player's drawable keeps it and draws its frames.
     */
    public SVGADrawable(SVGAVideoEntity videoItem) {
        paint.setColor(0x66FF9800);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
