/*
 * For any of three operator callback paths, sets result CODE_1004_B, finishes the activity and
 * claims the URL.
 */
package com.mg.bbz.ui.webview.intercept

import androidx.fragment.app.FragmentActivity
import com.mg.bbz.common.RequestResultCode

/**
 * 运营商回调页面，设置结果并关闭
 */
class ResPhoneIntercept : UrlIntercept {

    override fun handleUrl(activity: FragmentActivity, url: String): Boolean {
        if (url.contains("api/operatorReturnback.htm")
                || url.contains("api/tianjiOperatorReturnback.htm")
                || url.contains("/api/juxinliOperatorReturnback.htm")) {
            activity.setResult(RequestResultCode.CODE_1004_B)
            activity.finish()
            return true
        }
        return false
    }

}
