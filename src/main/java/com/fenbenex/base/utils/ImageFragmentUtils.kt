/*
 * Extension functions on Fragment load images into views through three libraries. For an
 * SVGAImageView with a String url containing "svga", the shared SVGAParser decodes the file and
 * the view plays it. A SimpleDraweeView gets a Fresco controller built from a URI string that
 * depends on the url's type. Every other case goes through Glide, bound to the fragment, with the
 * requested transformations or options. Other functions only return a Glide RequestBuilder for the
 * caller to finish, hand a downloaded File, Drawable or Bitmap to a callback, or suspend until
 * Glide delivers a Drawable or File.
 */
package com.fenbenex.base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.glide.AbsResourceTarget
import com.fenbenex.base.utils.glide.BlurTransformation
import com.fenbenex.base.utils.glide.ResourceTarget
import java.io.File
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

/**
 * Blurs only in the Glide branches; an SVGA file or a SimpleDraweeView is shown without blur.
 */
fun Fragment.imageLoadBlur(url:Any, imgView:ImageView) {
    // Kept as an array so it can be spread into MultiTransformation below.
    val transformations = arrayOf<Transformation<Bitmap>>(BlurTransformation())
    if(imgView is SVGAImageView) {
        if(url is String && url.contains("svga")) {
            // A parser is created from the fragment's context only while the shared parser is
            // null, so later calls in every function here reuse the stored one.
            if (parser == null) parser = SVGAParser(this.context)
            // URL(url) needs an absolute URL with a protocol; a bare path throws
            // MalformedURLException here, before decoding starts. The result arrives later through
            // the callback object.
            parser?.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The decoded entity is wrapped and set on the view before startAnimation,
                        // so the view has frames to play when animation starts.
                        val svgDrawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(svgDrawable)
                        imgView.startAnimation()
                    }
                    override fun onError() {
                        // Decode failures are only logged; the view keeps whatever it showed
                        // before.
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                }
            )
            // Returning here keeps the Glide request below from also targeting the same view.
            return
        }
        // Glide.with(this) ties the request to the fragment's lifecycle, so it is paused and
        // cleared along with the fragment.
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .apply{
                    // MultiTransformation applies the array's transformations in order as a single
                    // transformation.
                    if(transformations.isNotEmpty()) transform(MultiTransformation( *transformations))
                })
            .into(imgView)
    }else if(imgView is SimpleDraweeView){
        val uri = when(url) {
            is String -> url
            is File -> {
                Log.i("fresco", url.path)
                "file://${url.path}"
            }
            is Int -> "res://com.mg.bbz/$url"
            else -> url.toString()
        }
        Log.i("fresco", uri)
        // Autoplay lets animated images start playing as soon as they load, without the caller
        // touching the animation.
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        // Assigning the controller starts the load and replaces any earlier controller on the
        // view.
        imgView.controller = controller
    }else {
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .apply{
                    if(transformations.isNotEmpty()) transform(MultiTransformation( *transformations))
                })
            .into(imgView)
    }
}


/**
 * Rounds corners by radius pixels (default 30) and asks Glide for a fixed 300 by 200 pixel result
 * instead of the view's measured size; the SVGA and Fresco paths apply neither.
 */
fun Fragment.imageLoadThumbnail(url:Any, imgView:ImageView, radius:Int = 30) {
    if(imgView is SVGAImageView) {
        if(url is String && url.contains("svga")) {
            if (parser == null) parser = SVGAParser(this.context)
            parser?.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val svgDrawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(svgDrawable)
                        imgView.startAnimation()
                    }
                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                }
            )
            return
        }
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .apply{
                    transform(RoundedCorners(radius))
                    // override fixes the decoded size, so the bitmap held in memory stays 300 by
                    // 200 whatever size the view has.
                    override(300, 200)
                })
            .into(imgView)
    }else if(imgView is SimpleDraweeView){
        val uri = when(url) {
            is String -> url
            is File -> {
                Log.i("fresco", url.path)
                "file://${url.path}"
            }
            is Int -> "res://com.mg.bbz/$url"
            else -> url.toString()
        }
        Log.i("fresco", uri)
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        imgView.controller = controller
    }else {
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .apply{
                    transform(RoundedCorners(radius))
                    override(300, 200)
                })
            .into(imgView)
    }
}


fun Fragment.imageLoadRoundedCorners(url:Any, imgView:ImageView, radius:Int = 30) {
    // One RoundedCorners entry; with the default radius the corners round by 30 pixels.
    val transformations = arrayOf<Transformation<Bitmap>>(RoundedCorners(radius))
    if(imgView is SVGAImageView) {
        if(url is String && url.contains("svga")) {
            if (parser == null) parser = SVGAParser(this.context)
            parser?.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val svgDrawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(svgDrawable)
                        imgView.startAnimation()
                    }
                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                }
            )
            return
        }
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .apply{
                    if(transformations.isNotEmpty()) transform(MultiTransformation( *transformations))
                })
            .into(imgView)
    }else if(imgView is SimpleDraweeView){
        val uri = when(url) {
            is String -> url
            is File -> {
                Log.i("fresco", url.path)
                "file://${url.path}"
            }
            is Int -> "res://com.mg.bbz/$url"
            else -> url.toString()
        }
        Log.i("fresco", uri)
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        imgView.controller = controller
    }else {
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .apply{
                    if(transformations.isNotEmpty()) transform(MultiTransformation( *transformations))
                })
            .into(imgView)
    }
}


/**
 * Crops Glide loads to a circle; the SVGA and Fresco branches show the image uncropped.
 */
fun Fragment.imageLoadCircleCrop(url:Any, imgView:ImageView) {
    if(imgView is SVGAImageView) {
        if(url is String && url.contains("svga")) {
            if (parser == null) parser = SVGAParser(this.context)
            parser?.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val svgDrawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(svgDrawable)
                        imgView.startAnimation()
                    }
                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                }
            )
            return
        }
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .circleCrop())
            .into(imgView)
    }else if(imgView is SimpleDraweeView){
        val uri = when(url) {
            is String -> url
            is File -> {
                Log.i("fresco", url.path)
                "file://${url.path}"
            }
            is Int -> "res://com.mg.bbz/$url"
            else -> url.toString()
        }
        Log.i("fresco", uri)
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        imgView.controller = controller
    }else {
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .circleCrop())
            .into(imgView)
    }
}


/**
 * With no transformations passed, isNotEmpty is false, no transform is set and Glide loads the
 * image unchanged.
 */
fun Fragment.imageLoad(url:Any, imgView:ImageView, vararg transformations: Transformation<Bitmap>) {
    if(imgView is SVGAImageView) {
        if(url is String && url.contains("svga")) {
            if (parser == null) parser = SVGAParser(this.context)
            parser?.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val svgDrawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(svgDrawable)
                        imgView.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                }
            )
            return
        }
        Glide.with(this).load(url)
            .apply(
                RequestOptions()
                    .apply {
                        if (transformations.isNotEmpty()) transform(
                            MultiTransformation(
                                *transformations
                            )
                        )
                    })
            .into(imgView)
    }else if(imgView is SimpleDraweeView){
        val uri = when(url) {
            is String -> url
            is File -> {
                Log.i("fresco", url.path)
                "file://${url.path}"
            }
            is Int -> "res://com.mg.bbz/$url"
            else -> url.toString()
        }
        Log.i("fresco", uri)
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        imgView.controller = controller
    }else {
        Glide.with(this).load(url)
            .apply(
                RequestOptions()
                    .apply {
                        if (transformations.isNotEmpty()) transform(
                            MultiTransformation(
                                *transformations
                            )
                        )
                    })
            .into(imgView)
    }
}


/**
 * The caller's block configures a fresh RequestOptions, for example { centerCrop() }, which
 * affects only the two Glide branches.
 */
fun Fragment.imageLoad(url:Any, imgView:ImageView, block:RequestOptions.() -> Unit) {
    if(imgView is SVGAImageView) {
        if(url is String && url.contains("svga")) {
            if (parser == null) parser = SVGAParser(this.context)
            parser?.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val svgDrawable = SVGADrawable(videoItem)
                        imgView.setImageDrawable(svgDrawable)
                        imgView.startAnimation()
                    }
                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                }
            )
            return
        }
        Glide.with(this).load(url)
            .apply(RequestOptions().apply(block))
            .into(imgView)
    }else if(imgView is SimpleDraweeView){
        val uri = when(url) {
            is String -> url
            is File -> {
                Log.i("fresco", url.path)
                "file://${url.path}"
            }
            is Int -> "res://com.mg.bbz/$url"
            else -> url.toString()
        }
        Log.i("fresco", uri)
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        imgView.controller = controller
    }else {
        Glide.with(this).load(url)
            .apply(RequestOptions().apply(block))
            .into(imgView)
    }
}

/**
 * The block runs on the RequestBuilder itself, so it can add thumbnails, listeners or options; the
 * function's result is the Glide target for imgView.
 */
fun Fragment.imageLoadBuilder(url:Any, imgView:ImageView, block:RequestBuilder<Drawable>.() -> Unit) =
    Glide.with(this).load(url).apply(block).into(imgView)


/**
 * Returns the configured RequestBuilder without a target; nothing loads until the caller calls
 * into on it.
 */
fun Fragment.imageLoad(url:Any, vararg transformations: Transformation<Bitmap>) =
    Glide.with(this).load(url).apply(RequestOptions()
        .apply {
            if (transformations.isNotEmpty()) transform(
                MultiTransformation(
                    *transformations
                )
            )
        })


/**
 * Like the overload above, but the block sets the options; the builder is returned unstarted.
 */
fun Fragment.imageLoad(url:Any, block:RequestOptions.() -> Unit) =
    Glide.with(this).load(url).apply(RequestOptions().apply(block))

/**
 * Always decodes through the shared parser, with no Glide fallback, so url must be an absolute URL
 * to an SVGA file.
 */
fun Fragment.imageLoadSvga(url:String, svgaImg: SVGAImageView) {
    if (parser == null) parser = SVGAParser(this.context)
    parser?.decodeFromURL(
        URL(url),
        object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val svgDrawable = SVGADrawable(videoItem)
                svgaImg.setImageDrawable(svgDrawable)
                svgaImg.startAnimation()
            }

            override fun onError() {
                Log.e("ImageUtils", "setSvgaImgData err")
            }
        }
    )
}


/**
 * Same URI mapping as the SimpleDraweeView branches above, for callers that already know they hold
 * a SimpleDraweeView.
 */
fun Fragment.imageFrescoWebp(url:Any, simpleDraweeView: SimpleDraweeView) {
    val uri = when(url) {
        is String -> url
        is File -> {
            Log.i("fresco", url.path)
            "file://${url.path}"
        }
        is Int -> "res://com.mg.bbz/$url"
        else -> url.toString()
    }
    Log.i("fresco", uri)
    val controller = Fresco.newDraweeControllerBuilder()
        .setUri(uri)
        .setAutoPlayAnimations(true)
        .build()
    simpleDraweeView.controller = controller
}


/**
 * Bare Glide builder with no options; the caller adds options and a target.
 */
fun Fragment.imageLoad(url:Any): RequestBuilder<Drawable> {
    return Glide.with(this).load(url)
}

/**
 * download(url) fetches the source file rather than a decoded image; the returned target gives the
 * caller a handle to the request, for example to pass to Glide's clear.
 */
fun Fragment.getImageFile(url:Any, block:(file:File) -> Unit): ResourceTarget<File> {
    return Glide.with(this).download(url).into(ResourceTarget{block(it)})
}


fun Fragment.getImageDrawable(url:Any, block:(drawable:Drawable) -> Unit) {
    // The callback receives the loaded Drawable; no handle is returned, so the request can only
    // end through the fragment's lifecycle.
    Glide.with(this).load(url).into(ResourceTarget{block(it)})
}


fun Fragment.getImageBitmap(uri:Any, block:(bitmap:Bitmap) -> Unit) {
    // asBitmap makes Glide decode to a Bitmap, so the callback gets a Bitmap rather than a
    // Drawable.
    Glide.with(this).asBitmap().load(uri).into(ResourceTarget{block(it)})
}


// 针对Glide加强的ImageLoader
suspend fun Fragment.awaitImageDrawable(url: Any): Drawable = suspendCoroutine { con ->
    Glide.with(this).load(url).into(object : AbsResourceTarget<Drawable>(){
        // suspendCoroutine does not react to cancellation, so the caller stays suspended until one
        // of these callbacks resumes it.
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            con.resume(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // This failure path carries no cause, so a generic RuntimeException is thrown from the
            // caller's await.
            con.resumeWithException(RuntimeException("LoadFailedException"))
            super.onLoadFailed(errorDrawable)
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Glide's own exception is passed on when present so the caller sees its root causes;
            // a null e falls back to a generic RuntimeException.
            con.resumeWithException(e ?: RuntimeException("GlideException"))
            return super.onLoadFailed(e, model, target, isFirstResource)
        }
    })
}

suspend fun Fragment.awaitImageFile(url: Any) = suspendCoroutine<File> { con ->
    Glide.with(this).download(url).into(object : AbsResourceTarget<File>(){
        // Unlike awaitImageDrawable, each callback here checks the coroutine context before
        // resuming.
        override fun onResourceReady(
            resource: File,
            transition: Transition<in File>?
        ) {
            // This resumes with the file only while the caller's coroutine context is still
            // active. After cancellation the file is dropped and a CancellationException is
            // delivered instead.
            if (con.context.isActive) {
                con.resume(resource)
            } else {
                con.resumeWithException(CancellationException("awaitImageFile cancelled"))
            }
            // The base class handler runs after the coroutine has been resumed, in both the active
            // and cancelled cases.
            super.onResourceReady(resource, transition)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // When the context is no longer active, this callback does not resume the coroutine at
            // all.
            if (con.context.isActive) {
                con.resumeWithException(RuntimeException("LoadFailedException"))
            }
            super.onLoadFailed(errorDrawable)
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<File>?,
            isFirstResource: Boolean
        ): Boolean {
            // kotlinx isActive is also true for a context without a Job, so a caller running
            // outside any Job always receives the exception.
            if (con.context.isActive) {
                con.resumeWithException(e ?: RuntimeException("GlideException"))
            }
            return super.onLoadFailed(e, model, target, isFirstResource)
        }
    })
}
