/*
 * Opens the dialer prefilled with the tel: URL; ACTION_DIAL does not place the call itself.
 */
package com.mg.bbz.ui.webview.intercept

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * 处理调用电话
 */
class TelIntercept : UrlIntercept {

    override fun handleUrl(activity: FragmentActivity, url: String): Boolean {
        // 处理 tel 调用
        if (url.startsWith("tel:")) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            return true
        }
        return false
    }

}
