/*
 * Picks a banner ad implementation from an ad record and wires its callbacks to the container
 * view. setData reads adType and then adCode, shows or hides the container, fl_ad and the title
 * and look views, and builds one IBannerAD. It then attaches logging, hide-on-failure and
 * hide-on-close handlers, and calls loadAD last.
 */
package com.mg.bbz.module.ad

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mg.phonecall.R
import com.fenbenex.base.utils.logd

class BannerSection2(
    private val mActivity: Activity,
    val view: ConstraintLayout
) {

    fun setData(adBean: ADRec) {
        val iBannerAD: IBannerAD
        // Only adType "2" uses an SDK banner; any other value goes to SelfBannerAD with the
        // container hidden.
        when (adBean.adType) {
            "2" -> {
                view.visibility = View.VISIBLE
                // Codes "1" and "2" render into fl_ad; any other code passes the whole container
                // to TTADBannerAD and shows the title and look views.
                when (adBean.adCode) {
                    "1" -> {
                        view.findViewById<RelativeLayout>(R.id.fl_ad)?.visibility = View.VISIBLE
                        iBannerAD = BaiDuBannerAD(mActivity, view.findViewById(R.id.fl_ad), adBean.adId)
                    }
                    "2" -> {
                        view.findViewById<TextView>(R.id.tv_ad_title)?.visibility = View.GONE
                        view.findViewById<View>(com.mg.bbz.R.id.tv_look)?.visibility = View.GONE
                        iBannerAD = GDTBannerAD(mActivity, view.findViewById(R.id.fl_ad), adBean.adId)
                    }
                    else -> {
                        view.findViewById<TextView>(R.id.tv_ad_title)?.visibility = View.VISIBLE
                        view.findViewById<View>(com.mg.bbz.R.id.tv_look)?.visibility = View.VISIBLE
                        iBannerAD = TTADBannerAD(mActivity, null, view, adBean.adId)
                    }
                }
            }
            else -> {
                view.visibility = View.GONE
                iBannerAD = SelfBannerAD(mActivity, adBean, view)
            }
        }
        iBannerAD.onADPresent = {
            logd("BannerSection-->onADPresent")
        }
        // A failure hides the whole container, so no empty slot is left.
        iBannerAD.onADFailed = { code, message ->
            logd("BannerSection-->onADFailed $code $message")
            view.visibility = View.GONE
        }
        iBannerAD.onADClicked = {
            logd("BannerSection-->onADClicked")
        }
        // Closing hides only fl_ad, and the container stays visible.
        iBannerAD.onADClose = {
            view.findViewById<RelativeLayout>(R.id.fl_ad).visibility = View.GONE
            logd("BannerSection-->onADClose")
        }
        iBannerAD.loadAD()
    }
}
