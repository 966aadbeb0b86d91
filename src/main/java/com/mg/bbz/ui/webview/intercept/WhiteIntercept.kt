/*
 * Launches other apps for URLs that start with one of a fixed set of app schemes. Alipay-style
 * URLs start only if Util.isAlipayInstalled returns true. For the other schemes, a missing handler
 * is silently ignored. Any URL whose scheme matches is claimed, whether or not an app was started.
 */
package com.mg.bbz.ui.webview.intercept

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.erongdu.wireless.tools.utils.ContextHolder
import com.mg.bbz.utils.Util

/**
 * 白名单拦截
 */
class WhiteIntercept : UrlIntercept {

    var whiteListEnabled = false
    private val schemes = arrayOf("taobao://", "alipayqr://", "alipays://", "wechat://", "weixin://", "mqq://", "mqqwpa://", "openApp.jdMobile://")//支持的scheme协议

    override fun handleUrl(activity: FragmentActivity, url: String): Boolean {
        for (scheme in schemes) {
            if (url.startsWith(scheme)) {
                val intent: Intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                // Clearing these keeps the launch limited to browsable activities matched by data,
                // not a component named in the URL.
                intent.component = null
                intent.selector = null
                if (url.startsWith("alipays://") || url.startsWith("alipay://") || url.startsWith("alipayqr://")) {
                    if (Util.isAlipayInstalled(ContextHolder.getContext())) {
                        activity.startActivity(intent)
                    }
                } else {
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                return true
            }
        }
        return false
    }

}
