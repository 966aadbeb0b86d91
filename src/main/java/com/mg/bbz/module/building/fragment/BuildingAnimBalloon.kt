/*
 * Plays two view animations for the building screen: a balloon released beside a car, and a flag
 * carried across the screen. Each entry point first loads a mipmap image into the given view,
 * picking the loader by the view's type. It then starts ObjectAnimators whose distances come from
 * the screen size. Balloon runs share one piece of state, balloonSet, so a repeat call cancels an
 * earlier set that is still running before it stores its own. The flag's translation runs in a
 * main-dispatcher coroutine that pauses it midway for a hold.
 */
package com.mg.bbz.module.building.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.R
import com.mg.bbz.utils.DeviceUtil
import com.mg.bbz.utils.SizeUtil
import com.mg.phonecall.databinding.FragmentBuildingBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.parser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL

/**
 *氢气球动画
 */
class BuildingAnimBalloon(
    private val dataBinding: FragmentBuildingBinding,
    owner: LifecycleOwner
) {
    /**
     * Taken from the binding's root view and used for screen metrics, the SVGA parser and Glide
     * requests.
     */
    var context = dataBinding.root.context

    /**
     * The most recent balloon set, kept so the next call can cancel it if it is still running. It
     * is null until the first call.
     */
    private var balloonSet: AnimatorSet? = null


    /**
     * 氢气球和车的动画
     */
    fun startBalloonAnim(balloon: ImageView, car: View) {
        val set = AnimatorSet()
        // The balloon drifts 500 px left while rising by the full screen height, so it ends
        // up diagonally up and to the left.
        val offsetX = -500f
        // Negated below, so on a screen 1920 px tall the balloon's translationY runs from 0 to
        // -1920 and it rises a full screen height.
        val offsetY = DeviceUtil.getScreenHeight(context).toFloat()
        val hydrogenBalloonReleaseAnim = ObjectAnimator.ofFloat(
            balloon,
            "translationX",
            0f,
            offsetX
        )
        val hydrogenBalloonReleaseAnimEY = ObjectAnimator.ofFloat(
            balloon,
            "translationY",
            0f,
            -offsetY
        )
        // The car slides left by one full screen width, for example from 0 to -1080 on a screen
        // 1080 px wide. It leaves together with the balloon because all three animators share the
        // set's duration.
        val carMoveAnim = ObjectAnimator.ofFloat(
            car,
            "translationX",
            0f,
            -DeviceUtil.getScreenWidth(context).toFloat()
        )

        // Both views are shown before loading and animating so the first frame is visible. The
        // listener below hides them again when the set ends.
        balloon.visibility = View.VISIBLE
        car.visibility = View.VISIBLE

        // SVGA files go through the shared parser, drawee views through Fresco, everything else through Glide
        val url: Any = R.mipmap.balloon
        // The array is empty, so the isNotEmpty checks below skip MultiTransformation and Glide
        // gets plain options.
        val transformations = arrayOf<Transformation<Bitmap>>()
        if (balloon is SVGAImageView) {
            if (url is String && url.endsWith("svga")) {
                // parser is a shared top-level variable from the base utils, created lazily on
                // first use and reused afterwards.
                if (parser == null) {
                    parser = SVGAParser(context)
                }
                // Parsing runs asynchronously from a URL, so the drawable is set and played only
                // in the completion callback.
                parser?.parse(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        balloon.setImageDrawable(SVGADrawable(videoItem))
                        balloon.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                val builder = Glide.with(context).load(url)
                val options = RequestOptions()
                if (transformations.isNotEmpty()) {
                    options.transform(MultiTransformation(*transformations))
                }
                builder.apply(options)
                builder.into(balloon)
            }
        } else if (balloon is SimpleDraweeView) {
            val uri = when (url) {
                is String -> url
                is File -> {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                }
                else -> "res://com.mg.bbz/$url"
            }
            Log.i("fresco", uri)
            val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                .setAutoPlayAnimations(true).build()
            balloon.controller = controller
        } else {
            val builder = Glide.with(context).load(url)
            val options = RequestOptions()
            if (transformations.isNotEmpty()) {
                options.transform(MultiTransformation(*transformations))
            }
            builder.apply(options)
            builder.into(balloon)
        }

        val previousSet = balloonSet
        if (previousSet != null && previousSet.isRunning) {
            // Listeners are removed before cancel because cancelling an AnimatorSet also triggers
            // onAnimationEnd. Without this, the old listener would hide the balloon and car that
            // this call has just made visible.
            previousSet.removeAllListeners()
            previousSet.cancel()
        }
        balloonSet = set
        // The set's 10000 ms duration overrides each child's own duration, and play().with()
        // starts all three animators together.
        set.duration = 10000
        set.play(hydrogenBalloonReleaseAnim)
            .with(carMoveAnim)
            .with(hydrogenBalloonReleaseAnimEY)
        set.start()
        set.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                // Visibility is set again here because the views may have been hidden by an
                // earlier run's end callback.
                balloon?.visibility = View.VISIBLE
                car?.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // The views are hidden only on a normal end. A cancelled set has had its listeners
                // removed first.
                balloon?.visibility = View.GONE
                car?.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {
            }
        })
    }

    /**
     *插旗子
     */
    fun startFlagAnim(ivCar: ImageView) {
        // SVGA files go through the shared parser, drawee views through Fresco, everything else through Glide
        val url: Any = R.mipmap.car_flag
        // Same empty transformation list as in the balloon path, so no transformation is applied.
        val transformations = arrayOf<Transformation<Bitmap>>()
        if (ivCar is SVGAImageView) {
            if (url is String && url.endsWith("svga")) {
                if (parser == null) {
                    parser = SVGAParser(context)
                }
                parser?.parse(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        ivCar.setImageDrawable(SVGADrawable(videoItem))
                        ivCar.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                val builder = Glide.with(context).load(url)
                val options = RequestOptions()
                if (transformations.isNotEmpty()) {
                    options.transform(MultiTransformation(*transformations))
                }
                builder.apply(options)
                builder.into(ivCar)
            }
        } else if (ivCar is SimpleDraweeView) {
            val uri = when (url) {
                is String -> url
                is File -> {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                }
                else -> "res://com.mg.bbz/$url"
            }
            Log.i("fresco", uri)
            val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                .setAutoPlayAnimations(true).build()
            ivCar.controller = controller
        } else {
            val builder = Glide.with(context).load(url)
            val options = RequestOptions()
            if (transformations.isNotEmpty()) {
                options.transform(MultiTransformation(*transformations))
            }
            builder.apply(options)
            builder.into(ivCar)
        }
        ivCar.visibility = View.VISIBLE

        // The screen width is used negated, so the flag exits past the left edge.
        val offsetX =  DeviceUtil.getScreenWidth(context).toFloat()
        // The flag starts at SizeUtil.dp2px(context, 172.0) and moves to minus the screen width
        // over 8000 ms.
        val flagStepOneTranlate = ObjectAnimator.ofFloat(ivCar,"translationX",SizeUtil.dp2px(context,172.0).toFloat(), -offsetX)
        // The 8000 ms is the animator's running time and does not include the pause below.
        flagStepOneTranlate.duration = 8000L

        // Move, hold the flag for a while, then continue
        GlobalScope.launch(Dispatchers.Main) {
            flagStepOneTranlate.start()
            // The flag moves for 4700 ms of its 8000 ms run, then holds for 5000 ms. After resume
            // it finishes the remaining 3300 ms, so it leaves about 13000 ms after the start.
            delay(4700L)
            // pause() keeps the elapsed fraction, so resume() continues from the held position
            // instead of restarting from 172 dp.
            flagStepOneTranlate.pause()
            delay(5000L)
            flagStepOneTranlate.resume()
        }

    }
}
