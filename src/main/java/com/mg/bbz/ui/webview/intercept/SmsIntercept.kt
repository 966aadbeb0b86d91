/*
 * Opens the messaging app for sms: URLs, taking an optional message body from the query part.
 */
package com.mg.bbz.ui.webview.intercept

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * 处理调用短信软件
 */
class SmsIntercept : UrlIntercept {
    override fun handleUrl(activity: FragmentActivity, url: String): Boolean {
        if (url.startsWith("sms:")) {
            val intent = Intent(Intent.ACTION_SENDTO)
            // Splitting on '?' turns "sms:123?body=hi" into "sms:123" and "body=hi". The first
            // part becomes the data, and splitting the second part on '=' gives "hi" as sms_body.
            val urlSplit = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (urlSplit.size >= 1) {
                intent.type = "vnd.android-dir/mms-sms"
                intent.data = Uri.parse(urlSplit[0])
                if (urlSplit.size >= 2) {
                    val dataSplit = urlSplit[1].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (dataSplit.size >= 2) {
                        intent.putExtra("sms_body", dataSplit[1])
                    }
                }
                activity.startActivity(intent)
            }
            // Claimed even when nothing was started.
            return true
        }
        return false
    }
}
