/*
 * Binds rows of a sports-fund ranking list: an avatar, a name, and the time part of a creation
 * timestamp. How the avatar loads depends on the picture value and on the runtime class of the
 * img_header view. An http URL ending in svga on an SVGAImageView is decoded and played, while any
 * other http URL on a SimpleDraweeView goes through Fresco. Other http cases load with Glide, and
 * a null or non-http picture clears the view and sets a default background.
 */
package com.mg.bbz.module.building.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.GlideApp
import com.mg.bbz.R
import com.mg.bbz.module.building.bean.SportsFundRankBean
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.svgaParser
import java.io.File
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat

class SportsFundRankAdapter : BaseQuickAdapter<SportsFundRankBean,BaseViewHolder>(R.layout.item_sports_fund_rank) {

    override fun convert(holder: BaseViewHolder?, bean: SportsFundRankBean?) {
        // Both parameters are nullable in this override, and a null holder or bean leaves the row
        // unbound.
        if (holder != null && bean != null) {
            val img_header = holder.getView(R.id.img_header) as ImageView
            if (bean.getPic() != null) {
                if (bean.getPic()?.startsWith("http")!!) {
                    val context = this.mContext
                    val url: Any = bean.getPic()
                    val transformations = arrayOf<Transformation<Bitmap>>()
                    // img_header is typed as ImageView, so the is checks test which subclass the
                    // layout actually holds.
                    if (img_header is SVGAImageView && url is String && url.endsWith("svga")) {
                        // SVGA 动画通过共享的解析器加载
                        if (svgaParser == null) {
                            svgaParser = SVGAParser(context)
                        }
                        // Decoding is asynchronous; onComplete sets the drawable and starts
                        // playback, while onError only logs, leaving the view as it was.
                        svgaParser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                val drawable = SVGADrawable(videoItem)
                                img_header.setImageDrawable(drawable)
                                img_header.startAnimation()
                            }

                            override fun onError() {
                                Log.e("ImageUtils", "setSvgaImgData err")
                            }
                        })
                    } else if (img_header is SimpleDraweeView) {
                        val uri = when (url) {
                            is String -> url
                            is File -> {
                                Log.i("fresco", url.path)
                                "file://" + url.path
                            }
                            is Int -> "res://com.mg.bbz/$url"
                            else -> url.toString()
                        }
                        Log.i("fresco", uri)
                        val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                            .setAutoPlayAnimations(true).build()
                        img_header.setController(controller)
                    } else {
                        // transformations is empty, so no transform is added and Glide loads the
                        // URL as is.
                        val builder = Glide.with(context).load(url)
                        val options = RequestOptions()
                        if (transformations.isNotEmpty()) {
                            options.transform(MultiTransformation(*transformations))
                        }
                        builder.apply(options)
                        builder.into(img_header)
                    }
                } else {
                    GlideApp.with(this.mContext).clear(img_header)
                    img_header.setBackgroundResource(R.mipmap.icon_head_default)
                }
            } else {
                GlideApp.with(this.mContext).clear(img_header)
                img_header.setBackgroundResource(R.mipmap.icon_head_default)
            }
            holder.setText(R.id.tv_name, bean.getName())
            val createAt = bean.getCreateAt()
            holder.setText(R.id.tv_time, formatTime(createAt))
        }
    }

    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val timeFormat = SimpleDateFormat("HH:mm:ss")

    @SuppressLint("SimpleDateFormat")
    private fun formatTime(s: String): String {
        // Both formats are shared fields reused for every row; for input whose time part is
        // 08:05:09 the date part is dropped and 08:05:09 is returned, while input that cannot be
        // parsed is returned unchanged after its stack trace is printed.
        return try {
            // 将输入的日期时间字符串解析为 Date 对象
            val date = dateTimeFormat.parse(s)
            // 将 Date 对象格式化为只包含时间的字符串
            timeFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            // 如果解析失败，返回原始字符串
            s
        }
    }

}
