/*
 * Wraps a Baidu AdView banner behind IBannerAD. The constructor clears old AdViews from the
 * container, then creates and attaches a new one for adId. The listener forwards SDK events to
 * whichever optional callbacks the caller has set.
 */
package com.mg.bbz.module.ad

import android.app.Activity
import android.widget.RelativeLayout
import com.baidu.mobads.AdView
import com.baidu.mobads.AdViewListener
import com.fenbenex.base.utils.logd
import org.json.JSONObject

class BaiDuBannerAD(act: Activity, view:RelativeLayout, val adId: String?): IBannerAD {
    override var onADPresent:(()->Unit)? = null
    override var onADClicked:(()->Unit)? = null
    override var onADClose:(()->Unit)? = null
    override var onADFailed:((Int,String)->Unit)? = null

    var adView:AdView?=null

    /**
     * 广告状态监听
     */
    private val adviewListener: AdViewListener = object : AdViewListener {
        // Both onAdSwitch and onAdShow fire onADPresent, so one banner can report being present
        // more than once.
        override fun onAdSwitch() {
            logd("BaiDuBannerAD---")
            onADPresent?.invoke()
        }

        override fun onAdShow(jsonObject: JSONObject?) {
            logd("BaiDuBannerAD--- =$jsonObject")
            onADPresent?.invoke()
        }

        override fun onAdReady(adView: AdView?) {
            logd("BaiDuBannerAD--- =$adView")
        }

        override fun onAdFailed(reason: String?) {
            logd("BaiDuBannerAD--- = $reason")
            // The SDK's reason is only logged, and callers always get code 0 with an empty
            // message.
            onADFailed?.invoke(0,"")
        }

        override fun onAdClick(jsonObject: JSONObject?) {
            logd("BaiDuBannerAD--- =$jsonObject")
            onADClicked?.invoke()
        }

        override fun onAdClose(jsonObject: JSONObject?) {
            logd("BaiDuBannerAD--- =$jsonObject")
            onADClose?.invoke()
        }
    }

    init {
        // Walks the children from last to first, so removing one does not shift the indexes still
        // to be visited.
        for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            if (child is AdView) {
                child.destroy()
                view.removeView(child)
            }
        }
        adView = AdView(act,adId)
        adView?.setListener(adviewListener)
        view.addView(adView)
    }

    /**
     * Only delegates to IBannerAD. No request is made here, because the AdView was already created
     * and attached in init.
     */
    override fun loadAD() {
        super.loadAD()
    }
}
