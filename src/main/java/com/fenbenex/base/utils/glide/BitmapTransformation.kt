/*
 * Adapts Glide's Transformation interface so that subclasses only have to turn one bitmap into
 * another. The final transform rejects invalid sizes and replaces SIZE_ORIGINAL with the source
 * bitmap's own dimensions. It then takes Glide's shared bitmap pool and hands the work to the
 * abstract transform. A different returned bitmap is wrapped in a new pooled resource, while
 * returning the input bitmap keeps the original resource.
 */
package com.fenbenex.base.utils.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.Util

abstract class BitmapTransformation: Transformation<Bitmap> {
    final override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw IllegalArgumentException("Cannot apply transformation on width: $outWidth or height: $outHeight less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        var result = resource
        val bitmap: Bitmap = resource.get();
        // For example, a 400x300 source requested at SIZE_ORIGINAL by 100 gives a 400 by 100
        // target.
        val targetWidth = if(outWidth == Target.SIZE_ORIGINAL) bitmap.width else outWidth;
        val targetHeight = if(outHeight == Target.SIZE_ORIGINAL) bitmap.height else outHeight;
        val pool = Glide.get(context).bitmapPool;
        val transformed = transform(context.applicationContext, pool, bitmap, targetWidth, targetHeight);
        if (!bitmap.equals(transformed)) {
            result = BitmapResource.obtain(transformed, pool)!!
        }
        return result
    }
    protected abstract fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap;
}
