/*
 * Blurs a bitmap for Glide by shrinking it by the sampling factor, blurring the small copy and
 * returning that copy, so the output is smaller than the input. Equality and the disk cache key
 * both come from radius and sampling, so instances with equal values share cached results.
 */
package com.fenbenex.base.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.RSRuntimeException
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.fenbenex.base.utils.fastBlur
import com.fenbenex.base.utils.renderScriptBlur
import java.security.MessageDigest

class BlurTransformation(private val radius: Int = BlurTransformation.defaultRadius,
                         private val sampling: Int = BlurTransformation.defaultSampling): BitmapTransformation() {

    companion object {
        private var defaultRadius: Int = 25;
        private var defaultSampling: Int = 3;
    }

    /**
     * This string feeds both hashCode and the cache key bytes, so it must change whenever a
     * parameter that affects the output changes.
     */
    private val description = "BlurTransformation(radius=$radius, sampling=$sampling)";

    private val keyBytes = description.toByteArray(Key.CHARSET)

    /**
     * Draws toTransform scaled down by sampling into a pooled bitmap, blurs that bitmap in place
     * and returns it.
     */
    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division can give zero for tiny images, hence the floor of 1; a 100x50 source
        // with sampling 3 gives 33x16.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val bitmap = pool.get(width, height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas draws the full-size source into the reduced bitmap, and the filter
        // flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        try {
            renderScriptBlur(bitmap, context, radius)
        } catch (e: RSRuntimeException) {
            // RenderScript unavailable, fall back to the software blur
            fastBlur(bitmap, radius, true)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius && other.sampling == sampling
    }

    override fun hashCode(): Int {
        return description.hashCode()
    }

}
