/*
 * Returning true stops UrlInterceptControl from asking later interceptors.
 */
package com.mg.bbz.ui.webview.intercept

import androidx.fragment.app.FragmentActivity

/**
 * WebView链接拦截接口
 */
interface UrlIntercept {
    fun handleUrl(activity: FragmentActivity, url: String): Boolean
}
