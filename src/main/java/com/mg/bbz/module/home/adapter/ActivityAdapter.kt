/*
 * Binds each ActivityOverview row of item_activity_card to its homeImage, choosing the image
 * loader by the runtime type of the imageView widget. An SVGAImageView plays strings ending in
 * svga through the shared parser and sends every other value to Glide. A SimpleDraweeView gets a
 * Fresco controller built from a URI string, and any other ImageView loads through Glide.
 */
package com.mg.bbz.module.home.adapter

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.R
import com.mg.bbz.entity.ActivityOverview
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.parser
import java.io.File
import java.net.URL

class ActivityAdapter : BaseQuickAdapter<ActivityOverview, BaseViewHolder>(R.layout.item_activity_card) {

    override fun convert(holder: BaseViewHolder?, item: ActivityOverview?) {
        if (holder == null || item == null)
            return

        // Logs 0 for even and 1 for odd adapter positions; the value plays no part in binding.
        LogUtils.i(holder.adapterPosition % 2)
        val ctx = mContext
        val imgUrl: Any? = item.homeImage
        // The cast throws ClassCastException if the layout's imageView is not an ImageView;
        // SVGAImageView and SimpleDraweeView both extend ImageView, so the checks below narrow it
        // further.
        val view = holder.getView<View>(R.id.imageView) as ImageView

        if (view is SVGAImageView) {
            // A string such as a URL ending in .svga takes the SVGA path, while any other string,
            // a File or a resource id is loaded as a normal image.
            if (imgUrl is String && imgUrl.endsWith("svga")) {
                // The parser is a shared top-level value: the first adapter to reach this line
                // creates it with its own context, and both adapters reuse it afterwards.
                if (parser == null) {
                    parser = SVGAParser(ctx)
                }
                // URL throws MalformedURLException for a string with no protocol; on success the
                // decoded animation becomes a drawable and starts playing, and on failure only a
                // log line is written.
                parser?.parse(URL(imgUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        view.setImageDrawable(drawable)
                        view.startAnimation()
                    }

                    override fun onError() {
                        Log.e("ImageUtils", "setSvgaImgData err")
                    }
                })
            } else {
                val builder = Glide.with(ctx)
                        .load(imgUrl)

                val options = RequestOptions()
                val trans = arrayOf<Transformation<Bitmap>>()
                if (trans.isNotEmpty()) {
                    options.transform(MultiTransformation(*trans))
                }
                builder.apply(options)
                builder.into(view)
            }
        } else if (view is SimpleDraweeView) {

            val url = when {
                imgUrl is String -> imgUrl
                imgUrl is File -> {
                    Log.i("fresco", imgUrl.path)
                    "file://" + imgUrl.path
                }
                imgUrl is Int -> "res://com.mg.bbz/" + imgUrl
                else -> imgUrl.toString()
            }

            Log.i("fresco", url)

            val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(url)
                    .setAutoPlayAnimations(true)
                    .build()

            // Auto-play starts animated images such as GIFs once they load, and assigning the
            // controller replaces the request the recycled view held before.
            view.controller = controller
        } else {
            val builder = Glide.with(ctx)
                    .load(imgUrl)
            val options = RequestOptions()
            val trans = arrayOf<Transformation<Bitmap>>()
            if (trans.isNotEmpty()) {
                options.transform(MultiTransformation(*trans))
            }
            builder.apply(options)
            builder.into(view)
        }

    }

}
