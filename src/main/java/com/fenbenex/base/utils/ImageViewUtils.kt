/*
 * Extension functions on View that start Glide image requests, using the receiver view only as the
 * lifecycle anchor for Glide; the target ImageView may be a different view. Some functions load
 * straight into an ImageView with a preset transformation such as blur, rounded corners, circle
 * crop or a fixed-size thumbnail. Others return the unfinished RequestBuilder for the caller to
 * complete. The last three pass the loaded File, Drawable or Bitmap to a callback through
 * ResourceTarget instead of an ImageView.
 */
package com.fenbenex.base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenbenex.base.utils.glide.BlurTransformation
import com.fenbenex.base.utils.glide.ResourceTarget
import java.io.File

/**
 * [ImageView] 扩展
 */

//--- Glide

/**
 * 加载模糊图
 */
fun View.imageLoadBlur(url: Any, imgView: ImageView ) {
    // The MultiTransformation wraps a single BlurTransformation, so only the blur is applied.
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().transform(MultiTransformation(BlurTransformation())))
        .into(imgView)
}

/**
 * 加载缩略图
 */
fun View.imageLoadThumbnail(url: Any, imgView: ImageView, radius: Int = 30) {
    // override(300, 200) makes Glide decode at 300x200 pixels whatever the ImageView's size, and
    // the corner radius (default 30 px) applies to that decoded bitmap.
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().transform(RoundedCorners(radius)).override(300, 200))
        .into(imgView)
}

/**
 * 加载圆角图片
 */
fun View.imageLoadRoundedCorners(url: Any, imgView: ImageView, radius: Int = 30) {

    // No crop is applied, so the corners are rounded on the bitmap exactly as it was decoded.
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().transform(MultiTransformation(RoundedCorners(radius))))
        .into(imgView)
}

/**
 * 加载圆形图
 */
fun View.imageLoadCircleCrop(url: Any, imgView: ImageView) {

    Glide.with(this)
        .load(url)
        .apply(RequestOptions().circleCrop())
        .into(imgView)
}

/**
 * 加载带格式图
 */
fun View.imageLoad(
    url: Any,
    imgView: ImageView,
    vararg transformations: Transformation<Bitmap>
) {
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().run {
            // The check is needed because Glide's MultiTransformation rejects an empty list; with
            // no transformations, the fresh options pass through unchanged.
            if (transformations.isNotEmpty())
                transform(MultiTransformation<Bitmap>(*transformations))
            else this
        })
        .into(imgView)
}

/**
 * 加载指定配置的图
 */
fun View.imageLoad(url: Any, imgView: ImageView, block: RequestOptions.() -> Unit) {
    // The block configures a fresh RequestOptions, so settings never leak between calls.
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().apply(block))
        .into(imgView)
}

/**
 * 加载指定配置的图
 */
inline fun View.imageLoadBuilder(
    url: Any,
    imgView: ImageView,
    block: RequestBuilder<Drawable>.() -> Unit
) =
    Glide.with(this)
        .load(url)
        .apply(block)
        .into(imgView)

/**
 * 加载带格式图
 */
fun View.imageLoad(
    url: Any,
    vararg transformations: Transformation<Bitmap>
): RequestBuilder<Drawable> {
    // Nothing loads until the caller finishes the returned builder, for example with into.
    return Glide.with(this)
        .load(url)
        .apply(RequestOptions().run {
            if (transformations.isNotEmpty())
                transform(MultiTransformation<Bitmap>(*transformations))
            else this
        })
}

/**
 * 加载指定配置的图
 */
fun View.imageLoad(
    url: Any,
    block: RequestOptions.() -> Unit
): RequestBuilder<Drawable> {
    // As above, the caller must complete the returned builder; the block only sets options.
    return Glide.with(this)
        .load(url)
        .apply(RequestOptions().apply(block))
}

/**
 * 加载图片
 */
fun View.imageLoad(
    url: Any
): RequestBuilder<Drawable> {
    // This is a plain load with no options, left for the caller to configure and finish.
    return Glide.with(this)
        .load(url)
}

/**
 * 获取[url]对应的文件
 */
fun View.getImageFile(url: Any, block: (File) -> Unit) =
    Glide.with(this)
        .download(url)
        .into(ResourceTarget<File>(block = block))

/**
 * 获取[url]对应的Drawable
 */
fun View.getImageDrawable(url: Any, block: (Drawable) -> Unit) {
    Glide.with(this)
        .load(url)
        .into(ResourceTarget<Drawable>(block = block))
}

/**
 * 获取[uri]对应的Bitmap
 */
fun View.getImageBitmap(uri: Any, block: (Bitmap) -> Unit) {
    // asBitmap must come before load so that the request's resource type is Bitmap, matching
    // ResourceTarget<Bitmap>.
    Glide.with(this)
        .asBitmap()
        .load(uri)
        .into(ResourceTarget<Bitmap>(block = block))
}
