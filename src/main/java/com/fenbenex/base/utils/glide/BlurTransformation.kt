package com.fenbenex.base.utils.glide

import android.content.Context
import android.graphics.Bitmap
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
     * This string feeds both the disk-cache key and hashCode, so instances with equal radius and
     * sampling share cache entries.
     */
    private val description = "BlurTransformation(radius=$radius, sampling=$sampling)";

    private val keyBytes = description.toByteArray(Key.CHARSET)

    /**
     * Blurs toTransform in place and returns the same bitmap, so the base class keeps the original
     * resource.
     */
    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        try {
            renderScriptBlur(toTransform, context, radius)
        } catch (e: RSRuntimeException) {
            // RenderScript unavailable, fall back to the software blur
            fastBlur(toTransform, radius, true)
        }
        return toTransform
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
    }

    /**
     * Must agree with the cache key so the memory cache treats equal settings as one
     * transformation.
     */
    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius && other.sampling == sampling
    }

    override fun hashCode(): Int {
        return description.hashCode()
    }

}
