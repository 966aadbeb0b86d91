/*
 * Loads images into views through three libraries, chosen by the target view's type. An
 * SVGAImageView given an SVGA string plays it through the SVGA parser. A SimpleDraweeView gets a
 * Fresco controller built from a URI string. Every other ImageView, and any non-SVGA source shown
 * in an SVGAImageView, goes through Glide with blur, rounded-corner, circle-crop or
 * caller-supplied options. All SVGA decoding shares one top-level parser, and the remaining
 * helpers return unstarted Glide requests, deliver a File, Drawable or Bitmap to a callback, merge
 * bitmap transformations, or read an image file's pixel size.
 */
package com.fenbenex.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.glide.BlurTransformation
import com.fenbenex.base.utils.glide.ResourceTarget
import java.io.File
import java.net.URL

/**
 * Shared by every SVGA loader in this file. It stays null until the first SVGA load creates it
 * from that call's Context, and that instance and Context are then reused for all later decodes.
 */
var parser: SVGAParser? = null

/** The name other files use for the shared [parser]. */
var svgaParser: SVGAParser? by ::parser

/**
 * Shows url blurred by BlurTransformation through Glide. A SimpleDraweeView instead gets an
 * unblurred Fresco load, and an SVGAImageView given an SVGA string plays the animation unblurred.
 */
fun Context.imageLoadBlur(url: Any, imgView: ImageView) {
    when (imgView) {
        is SVGAImageView -> {
            if (url is String && url.contains("svga")) {
                if (parser == null) {
                    parser = SVGAParser(this)
                }
                // Download and parsing finish later in the callback, so this call returns before
                // the view changes.
                parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The parsed entity is wrapped in a drawable, and playback starts only
                        // once decoding has finished; until then the view keeps what it held
                        // before.
                        val drawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(drawable)
                        imgView.startAnimation()
                    }

                    // A failed download or parse is only logged. The view keeps its previous
                    // content, and the caller gets no signal.
                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                // A non-SVGA source in an SVGAImageView is loaded by Glide as a still image,
                // exactly as for a plain ImageView.
                Glide.with(this)
                    .load(url)
                    .apply(
                        RequestOptions().multiTransform(
                            BlurTransformation()
                        )
                    )
                    .into(imgView)
            }
        }
        is SimpleDraweeView -> {
            val uri = when (url) {
                is String -> {
                    url
                }
                is File -> {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                }
                is Int -> "res://com.mg.bbz/" + url
                else -> {
                    url.toString()
                }
            }
            Log.i("fresco", uri)
            // Auto-play lets animated sources run as soon as they load. The blur is never applied
            // on this path.
            val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
            // The new controller replaces any controller the view held before.
            imgView.controller = draweeController
        }
        else -> {
            // Plain ImageViews and anything else that is neither an SVGA nor a Fresco view end up
            // here.
            Glide.with(this)
                .load(url)
                .apply(
                    RequestOptions().multiTransform(
                        BlurTransformation()
                    )
                )
                .into(imgView)
        }
    }
}

/**
 * Loads a small rounded preview. On the Glide paths, corners are rounded by radius pixels and the
 * image is decoded at a fixed 300x200 target instead of the view's size. The Fresco and SVGA paths
 * ignore both settings.
 */
fun Context.imageLoadThumbnail(url: Any, imgView: ImageView, radius: Int = 30) {
    when (imgView) {
        is SVGAImageView -> {
            if (url is String && url.contains("svga")) {
                if (parser == null) {
                    parser = SVGAParser(this)
                }
                parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(drawable)
                        imgView.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                // override fixes Glide's target size, so the thumbnail's decoded size does not
                // depend on the view's measured size.
                Glide.with(this).load(url)
                    .apply(
                        RequestOptions()
                            .transform(RoundedCorners(radius)).override(300, 200)
                    )
                    .into(imgView)
            }
        }
        is SimpleDraweeView -> {
            val uri = when (url) {
                is String -> {
                    url
                }
                is File -> {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                }
                is Int -> "res://com.mg.bbz/" + url
                else -> {
                    url.toString()
                }
            }
            Log.i("fresco", uri)
            val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
            imgView.controller = draweeController
        }
        else -> {
            Glide.with(this).load(url)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(radius)).override(300, 200)
                )
                .into(imgView)
        }
    }
}

/**
 * Rounds corners by radius pixels, 30 by default, on the Glide paths only; the Fresco and SVGA
 * paths show the image with square corners.
 */
fun Context.imageLoadRoundedCorners(url: Any, imgView: ImageView, radius: Int = 30) {
    when (imgView) {
        is SVGAImageView -> {
            if (url is String && url.contains("svga")) {
                if (parser == null) {
                    parser = SVGAParser(this)
                }
                parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(drawable)
                        imgView.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                // multiTransform is the extension at the end of this file, here wrapping the
                // single RoundedCorners in a MultiTransformation.
                Glide.with(this)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .multiTransform(RoundedCorners(radius))
                    )
                    .into(imgView)
            }
        }
        is SimpleDraweeView -> {
            val uri = when (url) {
                is String -> {
                    url
                }
                is File -> {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                }
                is Int -> "res://com.mg.bbz/" + url
                else -> {
                    url.toString()
                }
            }
            Log.i("fresco", uri)
            val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
            imgView.controller = draweeController
        }
        else -> {
            Glide.with(this).load(url)
                .apply(
                    RequestOptions()
                        .multiTransform(RoundedCorners(radius))
                )
                .into(imgView)
        }
    }
}

/**
 * Crops Glide loads to a circle. SimpleDraweeView targets and SVGA sources are shown uncropped.
 */
fun Context.imageLoadCircleCrop(url: Any, imgView: ImageView) {
    when (imgView) {
        is SVGAImageView -> {
            if (url is String && url.contains("svga")) {
                if (parser == null) {
                    parser = SVGAParser(this)
                }
                parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(drawable)
                        imgView.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                Glide.with(this)
                    .load(url)
                    .apply(RequestOptions().circleCrop())
                    .into(imgView)
            }
        }
        is SimpleDraweeView -> {
            val uri = when (url) {
                is String -> {
                    url
                }
                is File -> {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                }
                is Int -> "res://com.mg.bbz/" + url
                else -> {
                    url.toString()
                }
            }
            Log.i("fresco", uri)
            val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
            imgView.controller = draweeController
        }
        else -> {
            Glide.with(this)
                .load(url)
                .apply(RequestOptions().circleCrop())
                .into(imgView)
        }
    }
}

/**
 * General form of the loaders above. The given bitmap transformations run in argument order on the
 * Glide paths, and with none given the image loads untransformed. The Fresco and SVGA paths ignore
 * them.
 */
fun Context.imageLoad(url: Any, imgView: ImageView, vararg transformations: Transformation<Bitmap>) {
    when (imgView) {
        is SVGAImageView -> {
            if (url is String && url.contains("svga")) {
                if (parser == null) {
                    parser = SVGAParser(this)
                }
                parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(drawable)
                        imgView.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                // The spread passes the caller's array through, so an empty call reaches the guard
                // in multiTransform.
                Glide.with(this)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .multiTransform(*transformations)
                    )
                    .into(imgView)
            }
        }
        is SimpleDraweeView -> {
            val uri = when (url) {
                is String -> {
                    url
                }
                is File -> {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                }
                is Int -> "res://com.mg.bbz/" + url
                else -> {
                    url.toString()
                }
            }
            Log.i("fresco", uri)
            val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
            imgView.controller = draweeController
        }
        else -> {
            Glide.with(this)
                .load(url)
                .apply(
                    RequestOptions()
                        .multiTransform(*transformations)
                )
                .into(imgView)
        }
    }
}

/**
 * Java callers see this overload as imageLoadWithBlock. The block configures a fresh
 * RequestOptions and runs only on the Glide paths, never for Fresco or SVGA sources.
 */
@JvmName("imageLoadWithBlock")
fun Context.imageLoad(url: Any, imgView: ImageView, block: (RequestOptions) -> Unit) {
    when (imgView) {
        is SVGAImageView -> {
            if (url is String && url.contains("svga")) {
                if (parser == null) {
                    parser = SVGAParser(this)
                }
                parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(drawable)
                        imgView.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                val requestOptions = RequestOptions()
                // The block's return value is discarded, so only changes it makes to the instance
                // it receives reach Glide.
                block.invoke(requestOptions)
                Glide.with(this)
                    .load(url)
                    .apply(requestOptions)
                    .into(imgView)
            }
        }
        is SimpleDraweeView -> {
            val uri = when (url) {
                is String -> {
                    url
                }
                is File -> {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                }
                is Int -> "res://com.mg.bbz/" + url
                else -> {
                    url.toString()
                }
            }
            Log.i("fresco", uri)
            val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
            imgView.controller = draweeController
        }
        else -> {
            // Same rule as the SVGAImageView fallback: a fresh options object for each call,
            // configured in place by the block.
            val requestOptions = RequestOptions()
            block.invoke(requestOptions)
            Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(imgView)
        }
    }
}

/**
 * Plays an SVGA file without the substring check the view-dispatching loaders make. It shares
 * their parser, their synchronous URL parsing and their log-only error handling.
 */
fun Context.imageLoadSvga(url: String, svgaImg: SVGAImageView) {
    if (parser == null) {
        parser = SVGAParser(this)
    }
    parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            svgaImg.setImageDrawable(drawable)
            svgaImg.startAnimation()
        }

        override fun onError() {
            Log.e("ImageUtils", "setSvgaImgData err")
        }
    })
}

/**
 * Standalone form of the Fresco branch used inside the loaders, with the same URI mapping and
 * auto-played animations.
 */
fun Context.imageFrescoWebp(url: Any, simpleDraweeView: SimpleDraweeView) {
    val uri = when (url) {
        is String -> {
            url
        }
        is File -> {
            Log.i("fresco", url.path)
            "file://" + url.path
        }
        is Int -> "res://com.mg.bbz/" + url
        else -> {
            url.toString()
        }
    }

    Log.i("fresco", uri)
    val draweeController: DraweeController = Fresco.newDraweeControllerBuilder()
        .setUri(uri)
        .setAutoPlayAnimations(true)
        .build()

    simpleDraweeView.controller = draweeController
}

/**
 * Hands the caller the Glide RequestBuilder before the load starts, then starts the load into
 * imgView. The returned target can be kept and passed to Glide's clear to cancel the request.
 */
fun Context.imageLoadBuilder(
    url: Any,
    imgView: ImageView,
    block: (RequestBuilder<Drawable>) -> Unit
): ViewTarget<ImageView, Drawable> {
    val requestBuilder = Glide.with(this).load(url)
    // The block's result is discarded, so only configuration applied to this same builder instance
    // takes effect.
    block.invoke(requestBuilder)
    return requestBuilder.into(imgView)
}

/**
 * Returns an unstarted request with the transformations applied. Nothing is fetched until the
 * caller calls into() or submit() on it.
 */
fun Context.imageLoad(url: Any, vararg transformations: Transformation<Bitmap>): RequestBuilder<Drawable> {
    return Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .multiTransform(*transformations)
        )
}

/**
 * Like the overload above, but the options come from the block. The result is still unstarted.
 */
fun Context.imageLoad(url: Any, block: (RequestOptions) -> Unit): RequestBuilder<Drawable> {
    val requestOptions = RequestOptions()
    block.invoke(requestOptions)
    return Glide.with(this)
        .load(url)
        .apply(requestOptions)
}

/**
 * A plain unstarted Glide request with no options, for callers that configure and start it
 * themselves.
 */
fun Context.imageLoad(url: Any): RequestBuilder<Drawable> {
    return Glide.with(this)
        .load(url)
}

/**
 * 获取图片文件
 * @param url 图片地址
 * @param block 结果
 */
fun Context.getImageFile(url: Any, block: (File) -> Unit): ResourceTarget<File> {
    // download() asks Glide for the source data as a File rather than a decoded image, and the
    // File goes to the ResourceTarget built from block.
    return Glide.with(this)
        .download(url)
        .into(ResourceTarget(block))
}

/**
 * Exposed to Java as loadDrawable. The load starts at once, and the decoded Drawable goes to a
 * ResourceTarget built from block. No target is returned, so the caller cannot clear the request.
 */
@JvmName("loadDrawable")
fun Context.getImageDrawable(url: Any, block: (Drawable) -> Unit) {
    Glide.with(this)
        .load(url)
        .into(ResourceTarget(block))
}

/**
 * asBitmap() makes Glide decode to a Bitmap, so an animated source yields a single still frame.
 */
fun Context.getImageBitmap(uri: Any, block: (Bitmap) -> Unit) {
    Glide.with(this)
        .asBitmap()
        .load(uri)
        .into(ResourceTarget(block))
}

/**
 * Combines several bitmap transformations into one MultiTransformation, so they run in argument
 * order; for example, blur then rounded corners blurs first. With no arguments, the receiver is
 * returned without any transform being set.
 */
fun RequestOptions.multiTransform(vararg transformations: Transformation<Bitmap>): RequestOptions {
    if (transformations.isNotEmpty()) {
        transform(MultiTransformation(*transformations))
    }
    return this
}

/**
 * 获取图片尺寸
 */
fun getImageSize(path: String): Point {
    // The return inside runCatching exits getImageSize directly, so the fallback below runs only
    // when an exception is thrown.
    kotlin.runCatching {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565
        // Bounds-only decoding reads the header and fills outWidth and outHeight without
        // allocating pixels, which is why decodeFile's null result is ignored.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        // A 1080x1920 JPEG gives Point(1080, 1920). If the file can't be decoded, BitmapFactory
        // sets both sizes to -1, so the caller gets Point(-1, -1) rather than an exception.
        return Point(options.outWidth, options.outHeight)
    }
    // Reached only when something inside runCatching threw; Point() is (0, 0).
    return Point()
}
