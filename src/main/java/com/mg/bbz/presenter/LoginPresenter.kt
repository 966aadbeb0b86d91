/*
 * Handles clicks on the login screen. The two login buttons only show a toast, while the
 * service-protocol and privacy-policy links open WebViewAct on an HTML file bundled in the app's
 * assets. The type code 0 or 1 selects the title, the asset URL and the key together, so all three
 * choices must stay in step.
 */
package com.mg.bbz.presenter

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.mg.bbz.R
import com.mg.bbz.annotations.DescriptionTypeAnn
import com.mg.bbz.common.Constant
import com.mg.bbz.ui.webview.WebViewAct

class LoginPresenter(mContext: Context) {

    private val context = mContext


    fun onWeChatLoginClick(view: View) {
        ToastUtils.showShort("点击了微信登录")
    }

    fun onMobileLoginClick(view: View) {
        ToastUtils.showShort("点击了手机登录")
    }

    fun onServiceProtocolClick(view: View) {
        openWebPage(0)
    }

    fun onPrivacyPolicyClick(view: View) {
        openWebPage(1)
    }
    /**
     * Type 1 and any value other than 0 get the privacy-policy title, but only 0 and 1 set a URL
     * and a key.
     */
    private fun openWebPage(@DescriptionTypeAnn type: Int) {
        val title = if (type == 0) context.getString(R.string.service_protocol) else context.getString(R.string.privacy_policy)
        var url = ""
        when (type) {
            0 -> url = "file:///android_asset/ServiceAgreement.html"
            1 -> url = "file:///android_asset/PrivacyPolicy.html"
        }
        var key = ""
        when (type) {
            0 -> key = Constant.USER_KEY_TWO
            1 -> key = Constant.USER_KEY_THREE
        }

        val intent = WebViewAct.createIntent(context, key, title, "", url)
        context.startActivity(intent)
    }
}
