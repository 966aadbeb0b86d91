/*
 * When an earlier animator ends, this listener swaps the mouse image, flashes the two aperture
 * images for 1.3 seconds and grows the given view from zero to full size over time milliseconds.
 * Image loading is chosen by the view's type: SVGA views parse a URL through a shared parser,
 * Fresco views get a URI built from a String, File or resource id, and every other view goes
 * through Glide. The fragment's animating, goldCollecting and isUp states are read only when each
 * animation ends, not when the listener is built.
 */
package com.mg.bbz.module.building.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.parser
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MouseAnimListener(
    private val fragment: BuildingFragment,
    private val view: View,
    private val time: Long,
    private val isUp: Boolean,
    private val file: Any
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        // While the experience mouse shows, the mouse image is left as is, but the aperture flash and the
        // scale-up below still run.
        if (!fragment.animating) {
            // The branch depends on the runtime class of ivMouse, so the same binding field may
            // hold any ImageView subclass; the rules are the same as in loadImage.
            when (val imageView: ImageView = fragment.dataBinding.ivMouse) {
                is SVGAImageView -> {
                    // Only a String containing "svga" is parsed as SVGA; a File, a resource id or
                    // any other string falls back to Glide even on an SVGA view.
                    if (file is String && file.contains("svga")) {
                        // parser is a shared top-level variable that is created with the
                        // fragment's context on first use and then reused by every later load.
                        if (parser == null) {
                            parser = SVGAParser(fragment.context)
                        }
                        parser?.run {
                            parse(URL(file), svgaCompletion(imageView))
                        }
                    } else {
                        glideLoad(imageView, file)
                    }
                }
                is SimpleDraweeView -> {
                    val path = when (file) {
                        is String -> file
                        is File -> {
                            Log.i("fresco", file.path)
                            "file://${file.path}"
                        }
                        is Int -> {
                            "res://com.mg.bbz/$file"
                        }
                        else -> file.toString()
                    }
                    Log.i("fresco", path)
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(path)
                        .setAutoPlayAnimations(true)
                        .build()
                    imageView.controller = controller
                }
                else -> {
                    glideLoad(imageView, file)
                }
            }
        }
        // The flash runs on the main dispatcher in the fragment's job. After 1300 ms, both views
        // are reloaded with the transparent color resource, which hides them again.
        fragment.lifecycleJob.launch(Dispatchers.Main) {
            loadImage(fragment.dataBinding.ivApertureDown, R.mipmap.aperture_down)
            loadImage(fragment.dataBinding.ivApertureUp, R.mipmap.aperture_up)
            delay(1300)
            loadImage(fragment.dataBinding.ivApertureDown, R.color.transparent)
            loadImage(fragment.dataBinding.ivApertureUp, R.color.transparent)
        }

        // The two scale animators start together with the same duration, so the view grows evenly
        // from nothing to full size.
        ObjectAnimator.ofFloat(view, "scaleX", 0F, 1F).apply {
            setDuration(time)
            start()
        }
        ObjectAnimator.ofFloat(view, "scaleY", 0F, 1F).apply {
            setDuration(time)
            start()
        }.run {
            // Only the scaleY animator has this end listener, so the level check runs once per pop
            // rather than once per axis.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The level-up guide is posted only after the up animation, and never while the guide
                    // is shown.
                    if (!fragment.goldCollecting && isUp) {
                        fragment.userLevelUpdate()
                    }
                }


                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

    /**
     * Loads [url] into [imageView]: SVGA files through the shared parser, Fresco views by URI,
     * everything else through Glide.
     */
    private fun loadImage(imageView: ImageView, url: Any) {
        // SVGA strings are parsed, Fresco views get a URI, and everything else goes to Glide.
        when (imageView) {
            is SVGAImageView -> {
                if (url is String && url.contains("svga")) {
                    if (parser == null) {
                        parser = SVGAParser(fragment.context)
                    }
                    parser?.run {
                        parse(URL(url), svgaCompletion(imageView))
                    }
                } else {
                    glideLoad(imageView, url)
                }
            }
            is SimpleDraweeView -> {
                val path = when (url) {
                    is String -> url
                    is File -> {
                        Log.i("fresco", url.path)
                        "file://${url.path}"
                    }
                    is Int -> {
                        "res://com.mg.bbz/$url"
                    }
                    else -> url.toString()
                }
                Log.i("fresco", path)
                val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(path)
                    .setAutoPlayAnimations(true)
                    .build()
                imageView.controller = controller
            }
            else -> {
                glideLoad(imageView, url)
            }
        }
    }

    private fun glideLoad(imageView: ImageView, url: Any) {
        // Binding the request to the fragment ties Glide's loading to the fragment's lifecycle.
        val builder = Glide.with(fragment).load(url)
        val options = RequestOptions()
        val transformations = arrayOf<Transformation<Bitmap>>()
        if (transformations.isNotEmpty()) {
            options.transform(MultiTransformation(*transformations))
        }
        builder.apply(options)
        builder.into(imageView)
    }

    /**
     * On a successful parse, the entity is set on the view and played at once. A failed parse does
     * nothing, so the view keeps whatever it showed before.
     */
    private fun svgaCompletion(imageView: SVGAImageView): SVGAParser.ParseCompletion {
        return object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                imageView.setVideoItem(videoItem)
                imageView.startAnimation()
            }

            override fun onError() {
            }
        }
    }
}
