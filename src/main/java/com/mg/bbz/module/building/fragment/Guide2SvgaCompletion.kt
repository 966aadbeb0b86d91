package com.mg.bbz.module.building.fragment

import android.util.Log
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

// SVGA 完成回调
class Guide2SvgaCompletion(private val view: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The view gets the drawable first, then its animation is started.
        view.setImageDrawable(SVGADrawable(videoItem))
        view.startAnimation()
    }

    override fun onError() {
        // On parse failure nothing but a log line happens.
        Log.e("ImageUtils", "setSvgaImgData err")
    }

}
