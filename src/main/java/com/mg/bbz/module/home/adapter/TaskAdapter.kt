/*
 * Binds each BannerBean row of item_home_task: it sets the title text, then shows the badge and
 * arrow only when desc has text. It loads image into iv_icon with the loader that matches the
 * widget's runtime type. SVGA strings go to the parser it shares with ActivityAdapter, a
 * SimpleDraweeView gets a Fresco URI, and every other case goes to Glide.
 */
package com.mg.bbz.module.home.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.R
import com.mg.bbz.module.home.model.DataModel.BannerBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.parser
import java.io.File
import java.net.URL

class TaskAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_home_task) {

    override fun convert(holder: BaseViewHolder?, item: BannerBean?) {
        if (holder == null || item == null)
            return

        holder.setText(R.id.textView, item.title)
        // TextUtils.isEmpty is true for both null and "", so a desc of "" hides the badge and the
        // arrow together, while "New" shows both.
        holder.setVisible(R.id.tv_badge, !TextUtils.isEmpty(item.desc))
        holder.setVisible(R.id.iv_arrow, !TextUtils.isEmpty(item.desc))
        holder.setText(R.id.tv_badge, item.desc)

        val ctx = mContext
        // image is typed Any, so its runtime class decides the Fresco URI form below, and a String
        // decides whether the SVGA path is taken.
        val imgUrl: Any = item.image
        // The cast fails with ClassCastException if iv_icon is not an ImageView; the type checks
        // that follow choose between the SVGA, Fresco and Glide paths.
        val view = holder.getView<View>(R.id.iv_icon) as ImageView

        if (view is SVGAImageView) {
            if (imgUrl is String && imgUrl.endsWith("svga")) {
                // The parser is created lazily the first time either adapter needs it, using that
                // adapter's context, and is reused from then on.
                if (parser == null) {
                    parser = SVGAParser(ctx)
                }
                // The URL constructor rejects a string without a protocol by throwing; the
                // callback sets the decoded drawable and starts the animation, or only logs on
                // error.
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

            // With auto-play on, animated images start by themselves, and setting the controller
            // replaces any earlier request on this recycled view.
            val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(url)
                    .setAutoPlayAnimations(true)
                    .build()

            view.controller = controller
        } else {
            // Plain ImageViews load any supported model through Glide, which replaces the previous
            // request bound to the same view.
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
