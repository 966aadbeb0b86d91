/*
 * Turns a bitmap upside down as a Glide transformation. Every instance compares equal and writes
 * the same fixed name into the disk cache key, because the flip takes no parameters.
 */
package com.fenbenex.base.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest

class ReflectTransformation: BitmapTransformation() {
    private val name = "ReflectTransformation";
    private val keyBytes = name.toByteArray(Key.CHARSET)

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width: Int = toTransform.width;
        val height: Int = toTransform.height;
        val matrix: Matrix = Matrix();
        // Flip vertically
        matrix.preScale(1f, -1f);
        // Applies the flip matrix to the whole source and allocates a new bitmap instead of taking
        // one from the pool.
        val result: Bitmap = Bitmap.createBitmap(toTransform, 0, 0, width, height, matrix, false);
        return result;
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
    }

    override fun equals(other: Any?): Boolean {
        return other is ReflectTransformation
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

}
