/*
 * Finishes the activity and reports the URL handled when it contains either return-page path.
 */
package com.mg.bbz.ui.webview.intercept

import androidx.fragment.app.FragmentActivity

/**
 * 处理返回 关闭当前WebView
 */
class BackIntercept : UrlIntercept {
    override fun handleUrl(activity: FragmentActivity, url: String): Boolean {
        if (url.contains("electricity/newReturnback.htm") || url.contains("api/openAccountReturnback.htm")) {
            activity.finish()
            return true
        }
        return false
    }

}
