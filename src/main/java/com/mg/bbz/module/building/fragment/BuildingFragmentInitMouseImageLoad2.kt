/*
 * Parse callback for one SVGAImageView. On success the parsed video is shown as a drawable and
 * animated. On failure only a log line is written.
 */
package com.mg.bbz.module.building.fragment

import android.util.Log
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class BuildingFragmentInitMouseImageLoad2(
    private val view: SVGAImageView
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        view.setImageDrawable(drawable)
        // Starts the drawable installed above, so the setImageDrawable call has to come first.
        view.startAnimation()
    }

    override fun onError() {
        // The failure leaves the view showing its previous content.
        Log.e("ImageUtils", "setSvgaImgData err")
    }
}
