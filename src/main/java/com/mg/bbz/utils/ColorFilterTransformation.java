/*
 * A Glide bitmap transformation that draws the image into a pooled bitmap of the same size, with a
 * colour filter on the paint. Its cache key, equality and hash all come from the colour alone, so
 * two instances with the same colour count as the same transformation.
 */
package com.mg.bbz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Lays a colour over the image (its alpha sets how much of the image still shows).
 */
public class ColorFilterTransformation extends BitmapTransformation {
    /**
     * An ARGB colour; its alpha sets how strongly it covers the image.
     */
    private final int color;

    public ColorFilterTransformation(Context context, int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The size is the source's own, so outWidth and outHeight play no part. Glide's get
        // returns a cleared bitmap.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_ATOP paints the colour only where the image has pixels, so transparent areas stay
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        new Canvas(bitmap).drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The colour is part of the disk cache key, so images tinted with different colours are
        // cached apart.
        messageDigest.update(("ColorFilterTransformation" + color).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Equality by colour lets Glide reuse cached results for an equal transformation.
        return o instanceof ColorFilterTransformation && ((ColorFilterTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return ("ColorFilterTransformation" + color).hashCode();
    }
}
