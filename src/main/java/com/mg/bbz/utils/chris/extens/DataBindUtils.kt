/*
 * Binding adapters let layout XML load an ImageView's image through Glide from imageUrl and load a
 * WebView page from webUrl, while an empty string leaves the view unchanged.
 */
package com.mg.bbz.utils.chris.extens

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.tencent.smtt.sdk.WebView

object DataBindUtils {

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(view.context).load(imageUrl).into(view)
        }
    }

    @BindingAdapter("webUrl")
    @JvmStatic
    fun loadWebUrl(view: WebView, webUrl: String) {
        if (!TextUtils.isEmpty(webUrl)) {
            view.loadUrl(webUrl)
        }
    }
}
