/*
 * Binds each MineFunctionBean to an item_mine_function row, setting a title, an optional badge
 * taken from remark, and an image. How the image is loaded depends on the runtime type of the
 * row's image view: SVGA decoding, Glide, or a Fresco controller. The SVGA path uses the top-level
 * parser from the base utils and creates it the first time it is needed.
 */
package com.mg.bbz.module.mine.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.R
import com.mg.bbz.module.home.model.DataModel.MineFunctionBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.parser
import java.io.File
import java.net.URL

class FunctionItemAdapter : BaseQuickAdapter<MineFunctionBean, BaseViewHolder>(R.layout.item_mine_function) {

    override fun convert(helper: BaseViewHolder, item: MineFunctionBean) {
        helper.setText(R.id.item_mine_function_title_tv, item.title ?: "")
        // The badge is shown only when remark is neither null nor empty.
        helper.setVisible(
            R.id.item_mine_functions_badge_tv,
            !TextUtils.isEmpty(item.remark)
        )
        helper.setText(R.id.item_mine_functions_badge_tv, item.remark ?: "")
        val context = mContext
        // A null image becomes an empty string, so every branch below gets a non-null value.
        val url: Any = item.image ?: ""
        val view = helper.getView(R.id.item_mine_function_svg) as ImageView
        val transformations: Array<Transformation<Bitmap>> = arrayOf(CenterCrop())
        // The image is loaded differently depending on the kind of view in the layout
        when {
            view is SVGAImageView -> {
                if (url is String && url.contains("svga")) {
                    // The parser is a shared top-level var, created with this adapter's context on
                    // the first SVGA row and reused by later rows. It is read once into a local.
                    if (parser == null) parser = SVGAParser(context)
                    val svgaParser = parser
                    svgaParser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                        // This runs after the file is fetched and decoded, and the animation
                        // starts only after the drawable is set on the view.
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
                    val options = RequestOptions()
                    // transformations holds a single CenterCrop, so the image is cropped to fill
                    // the view.
                    if (transformations.isNotEmpty()) options.transform(MultiTransformation(*transformations))
                    Glide.with(context).load(url)
                        .apply(options).into(view)
                }
            }
            view is SimpleDraweeView -> {
                val uri = if (url is String) {
                    url
                } else if (url is File) {
                    Log.i("fresco", url.path)
                    "file://" + url.path
                } else if (url is Int) {
                    "res://com.mg.bbz/$url"
                } else {
                    url.toString()
                }
                Log.i("fresco", uri)
                // Animated images start playing as soon as they load, and assigning the controller
                // to the view starts the request.
                val controller =
                    Fresco.newDraweeControllerBuilder().setUri(uri)
                        .setAutoPlayAnimations(true).build()
                view.controller = (controller)
            }
            else -> {
                // This uses the same center-crop Glide load as the non-SVGA case above, here for
                // plain ImageView rows.
                val options = RequestOptions()
                if (transformations.isNotEmpty()) options.transform(MultiTransformation(*transformations))
                Glide.with(context).load(url)
                    .apply(options)
                    .into(view)
            }
        }

    }

}
