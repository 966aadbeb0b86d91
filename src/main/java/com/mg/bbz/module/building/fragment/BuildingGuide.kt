/*
 * Walks the user through a fixed four-step onboarding sequence on the building screen, where each
 * step dims the screen with NewbieGuide and highlights one view. Construction builds two shared
 * fade animations and opens step one at once. Each step makes its own finger image visible, loads
 * it with Glide, and attaches a click listener to the highlighted view. That listener removes the
 * current overlay and hides its image before opening the next step. The step four listener only
 * tears down its own overlay, which ends the chain.
 */
package com.mg.bbz.module.building.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.mg.bbz.R
import com.mg.phonecall.databinding.FragmentBuildingBinding

/**
 * Creating an instance starts the guide straight away. The binding's root context must be an
 * Activity, or the cast in each step throws ClassCastException.
 */
class BuildingGuide(
    private val dataBinding: FragmentBuildingBinding,
    owner: LifecycleOwner
) {

    /**
     * Each field is set by the matching showGuide call from the result of show() and read by the
     * matching hideGuide call. A field stays null until its step is reached, and the safe calls in
     * the hide methods allow for that.
     */
    var controller1: Controller? = null
    var controller2: Controller? = null
    var controller3: Controller? = null
    var controller4: Controller? = null

    /**
     * One instance of each is shared by all four guide pages. fillAfter keeps the overlay at its
     * final alpha once the 300 ms run ends.
     */
    var fadeInAnimation: Animation? = null
    var fadeOutAnimation: Animation? = null

    /**
     * The animations must exist before showGuide1, because each page reads the fields when it is
     * built.
     */
    init {
        initAnimations()
        showGuide1()
    }

    fun initAnimations() {
        fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 300
            fillAfter = true
        }

        fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 300
            fillAfter = true
        }
    }

    fun showGuide1() {
        dataBinding.ivGuide1.visibility = View.VISIBLE

        val builder = Glide.with(dataBinding.root).load(R.mipmap.guide_finger as Any)
        val options = RequestOptions()
        val transformations = arrayOf<Transformation<Bitmap>>()
        // The transformation array is empty, so this branch is skipped and the request keeps the
        // default RequestOptions.
        if (transformations.isNotEmpty()) {
            options.transform(MultiTransformation(*transformations))
        }
        builder.apply(options)
        builder.into(dataBinding.ivGuide1)

        // Clicking the highlighted ivMouse moves the sequence on. This step's overlay and finger
        // image are cleared before step two is shown, so only one overlay is up at a time.
        val highlightOptions = HighlightOptions.Builder()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dataBinding.ivGuide1.visibility = View.GONE
                    hideGuide1()
                    showGuide2()
                }
            }).build()

        // NewbieGuide receives the label "guide_home_1" and a show count of 1, and uses them to
        // limit how often this page appears. Touches elsewhere on the overlay do not dismiss it.
        controller1 = NewbieGuide.with(dataBinding.root.context as Activity)
            .setLabel("guide_home_1")
            .setShowCounts(1)
            .addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .addHighLightWithOptions(dataBinding.ivMouse, highlightOptions)
                    .setEnterAnimation(fadeInAnimation)
                    .setExitAnimation(fadeOutAnimation)
                    .setBackgroundColor(dataBinding.root.context.resources.getColor(R.color.color_cc090b10))
            ).show()
    }

    /**
     * Second step, which highlights layoutGoldUpgrade and shows the ivGuide2 finger image. It
     * opens from the step one click.
     */
    fun showGuide2() {
        dataBinding.ivGuide2.visibility = View.VISIBLE

        val builder = Glide.with(dataBinding.root).load(R.mipmap.guide_finger as Any)
        val options = RequestOptions()
        val transformations = arrayOf<Transformation<Bitmap>>()
        if (transformations.isNotEmpty()) {
            options.transform(MultiTransformation(*transformations))
        }
        builder.apply(options)
        builder.into(dataBinding.ivGuide2 as ImageView)

        val highlightOptions = HighlightOptions.Builder()
            .setOnClickListener(object : View.OnClickListener {
                // Removes step two's overlay first, then opens step three.
                override fun onClick(v: View?) {
                    hideGuide2()
                    showGuide3()
                 }
            }).build()

        controller2 = NewbieGuide.with(dataBinding.root.context as Activity)
            .setLabel("guide_home_2")
            .setShowCounts(1)
            .addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .addHighLightWithOptions(dataBinding.layoutGoldUpgrade, highlightOptions)
                    .setEnterAnimation(fadeInAnimation)
                    .setExitAnimation(fadeOutAnimation)
                    .setBackgroundColor(dataBinding.root.context.resources.getColor(R.color.color_cc090b10))
            ).show()
    }

    /**
     * Third step, which highlights ivGetGold. Its click leads to step four.
     */
    fun showGuide3() {
        dataBinding.ivGuide3.visibility = View.VISIBLE

        val builder = Glide.with(dataBinding.root).load(R.mipmap.guide_finger as Any)
        val options = RequestOptions()
        val transformations = arrayOf<Transformation<Bitmap>>()
        if (transformations.isNotEmpty()) {
            options.transform(MultiTransformation(*transformations))
        }
        builder.apply(options)
        builder.into(dataBinding.ivGuide3)
        val highlightOptions = HighlightOptions.Builder()
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    hideGuide3()
                    showGuide4()
                }
            }).build()

        controller3 = NewbieGuide.with(dataBinding.root.context as Activity)
            .setLabel("guide_home_3")
            .setShowCounts(1)
            .addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .addHighLightWithOptions(dataBinding.ivGetGold, highlightOptions)
                    .setEnterAnimation(fadeInAnimation)
                    .setExitAnimation(fadeOutAnimation)
                    .setBackgroundColor(dataBinding.root.context.resources.getColor(R.color.color_cc090b10))
            ).show()
    }

    /**
     * Last step, which highlights ivRedPacket. Its click opens no further page.
     */
    fun showGuide4() {
        dataBinding.ivGuide4.visibility = View.VISIBLE

        val builder = Glide.with(dataBinding.root).load(R.mipmap.guide_finger as Any)
        val options = RequestOptions()
        val transformations = arrayOf<Transformation<Bitmap>>()
        if (transformations.isNotEmpty()) {
            options.transform(MultiTransformation(*transformations))
        }
        builder.apply(options)
        builder.into(dataBinding.ivGuide4)

        val highlightOptions = HighlightOptions.Builder()
            .setOnClickListener(object : View.OnClickListener {
                // Only cleanup runs here, so the sequence ends after this click.
                override fun onClick(v: View?) {
                    hideGuide4()
                }
            }).build()

        controller4 = NewbieGuide.with(dataBinding.root.context as Activity)
            .setLabel("guide_home_4")
            .setShowCounts(1)
            .addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .addHighLightWithOptions(dataBinding.ivRedPacket, highlightOptions)
                    .setEnterAnimation(fadeInAnimation)
                    .setExitAnimation(fadeOutAnimation)
                    .setBackgroundColor(dataBinding.root.context.resources.getColor(R.color.color_cc090b10))
            ).show()
    }

    // 隐藏引导1
    private fun hideGuide1() {
        // remove() takes this step's overlay off the screen. The safe call skips it when step one
        // was never shown.
        controller1?.remove()
        dataBinding.ivGuide1.visibility = View.GONE
    }
    private fun hideGuide2() {
        controller2?.remove()
        dataBinding.ivGuide2.visibility = View.GONE
    }

    private fun hideGuide3() {
        controller3?.remove()
        dataBinding.ivGuide3.visibility = View.GONE
    }

    /**
     * Closes the final overlay and hides the last finger image. The controller is not reset to
     * null afterwards.
     */
    private fun hideGuide4() {
        controller4?.remove()
        dataBinding.ivGuide4.visibility = View.GONE
    }

}
