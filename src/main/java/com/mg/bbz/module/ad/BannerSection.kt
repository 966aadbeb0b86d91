/*
 * Picks a banner implementation for one ConstraintLayout from an ADRec, then attaches shared
 * logging and hiding callbacks and starts loading. An adType of "2" selects an SDK banner by
 * adCode, and any other adType selects a self-served banner. The callbacks are set before loadAD
 * so that events raised while loading reach them.
 */
package com.mg.bbz.module.ad

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenbenex.base.utils.logd

class BannerSection(private val mActivity: Activity,val view: ConstraintLayout){

    fun setData(adBean: ADRec) {
        // For example, adType "2" with adCode "1" puts a Baidu banner in fl_ad. With adCode "2" it
        // is a GDT banner with the title and look views hidden. With any other adCode, null
        // included, it is a TT banner with those views shown.
        val ad = when(adBean.adType){
            "2" -> {
                view.visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(com.mg.phonecall.R.id.fl_ad)?.visibility = View.VISIBLE
                when(adBean.adCode){
                    "1" ->{
                        BaiDuBannerAD(mActivity,view.findViewById<RelativeLayout>(com.mg.phonecall.R.id.fl_ad),adBean.adId)
                    }
                    "2" ->{
                        view.findViewById<TextView>(com.mg.phonecall.R.id.tv_ad_title)?.visibility=View.GONE
                        view.findViewById<View>(com.mg.bbz.R.id.tv_look)?.visibility=View.GONE
                        GDTBannerAD(mActivity,view.findViewById<RelativeLayout>(com.mg.phonecall.R.id.fl_ad), adBean.adId)
                    }
                    else ->{
                        view.findViewById<TextView>(com.mg.phonecall.R.id.tv_ad_title)?.visibility=View.VISIBLE
                        view.findViewById<View>(com.mg.bbz.R.id.tv_look)?.visibility=View.VISIBLE
                        TTADBannerAD(mActivity,null,this.view,adBean.adId)
                    }
                }
            }
            else -> {
                // The whole section is hidden before SelfBannerAD is built from the same view.
                view.visibility = View.GONE
                SelfBannerAD(mActivity,adBean,this.view)
            }
        }
        ad.onADPresent = {
            logd("BannerSection-->onADPresent")
        }
        // Any failure hides the entire section, not just the ad container.
        ad.onADFailed = {code,msg->
            logd("BannerSection-->onADFailed $code $msg")
            view.visibility = View.GONE
        }
        ad.onADClicked = {
            logd("BannerSection-->onADClicked")
        }
        // Only fl_ad is hidden on close, so the other views keep their visibility. Unlike the
        // lookups above, this one has no null check, so the layout must contain fl_ad.
        ad.onADClose = {
            view.findViewById<RelativeLayout>(com.mg.phonecall.R.id.fl_ad).visibility = View.GONE
            logd("BannerSection-->onADClose")
        }
        ad.loadAD()
    }

}
