package com.mg.bbz.module.building.fragment

import android.util.Log
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA 加载完成
 */
class OnClickSvgaCompletion(private val view: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        // The parsed drawable is set on the view before its animation is started.
        view.setImageDrawable(drawable)
        view.startAnimation()
    }

    override fun onError() {
        // Parse failures are only logged; the view is left unchanged.
        Log.e("ImageUtils", "setSvgaImgData err")
    }

}
