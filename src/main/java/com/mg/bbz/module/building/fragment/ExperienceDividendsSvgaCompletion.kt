/*
 * Acts as an SVGAParser callback bound to one SVGAImageView. A successful parse wraps the video
 * entity in an SVGADrawable for that view and starts it playing. A failed parse only logs an
 * error.
 */
package com.mg.bbz.module.building.fragment

import android.util.Log
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Shows the parsed SVGA on the given view, then starts its animation.
 */
class ExperienceDividendsSvgaCompletion(private val view: SVGAImageView) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        view.setImageDrawable(drawable)
        view.startAnimation()
    }

    override fun onError() {
        // Nothing is set on the view here, so it keeps whatever it showed before.
        Log.e("ImageUtils", "setSvgaImgData err")
    }

}
