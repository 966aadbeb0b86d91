/*
 * A Glide transformation that rounds the top corners of an image. It draws a rounded band over the
 * top and a plain rectangle below it, both filled through a shader of the source image. The cache
 * key, equals and hashCode are all built from radius, margin and corner type.
 */
package com.mg.bbz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of the image that cornerType names, radius px each, the image inset by
 * margin px.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * TOP is the only value, and transform draws the top shape without reading cornerType.
     */
    public enum CornerType {
        TOP
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    /**
     * Radius and margin are in pixels. The context is not kept.
     */
    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result has the source's size, whatever outWidth and outHeight say.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP the shader maps each source pixel to the same position, so the margin strip
        // is left transparent.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(bitmap);
        // Example: a 200×100 image with margin 10 and radius 20 gets a band from (10,10) to
        // (190,50) and a rectangle from (10,30) to (190,90).
        float right = width - margin;
        float bottom = height - margin;
        // TOP: a rounded band two radii high at the top, then the rest square from one radius down.
        canvas.drawRoundRect(new RectF(margin, margin, right, Math.min(bottom, margin + 2f * radius)), radius, radius, paint);
        // This rectangle starts one radius down and covers the band's rounded bottom corners, so
        // only the top corners stay round.
        canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    private String key() {
        // Every field that changes the output is part of the key, so different settings are cached
        // apart.
        return "RoundedCornersTransformation" + radius + "," + margin + "," + cornerType;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing keys makes equality agree with hashCode and the disk cache key.
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
