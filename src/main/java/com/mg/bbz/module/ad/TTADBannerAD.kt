/*
 * Shows one image-and-text ad inside a caller-supplied ConstraintLayout and reports its life cycle
 * through four nullable callback properties. Construction starts the request when adId is not
 * null; the SDK's native-ad listener then either reports failure or fills the container's fl_ad
 * and tv_ad_title views from the first returned ad. Each callback property is read when an SDK
 * event fires, not when the listener is built, so assigning callbacks just after construction
 * still affects later events.
 */
package com.mg.bbz.module.ad

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTBannerAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.mg.bbz.GlideApp
import com.mg.bbz.common.TTAdManagerHolder
import com.mg.bbz.views.baibu.RoundImageView
import com.mg.phonecall.R
import com.warkiz.widget.SizeUtils
import com.fenbenex.base.utils.logd

import java.util.ArrayList

/**
 * 类的介绍：TT广告
 */

class TTADBannerAD(
    activity: Activity,
    viewClick: View?,
    container: ConstraintLayout,
    val adId: String?
) :
    IBannerAD {
    /**
     * 所有广告的加载，展示，点击回调都是此接口
     */
    override var onADClicked: (() -> Unit)? = null
    override var onADClose: (() -> Unit)? = null
    /**
     * Receives the SDK's error code and message, or -1 and "no ad" when the SDK returns no usable
     * ad.
     */
    override var onADFailed: ((Int, String) -> Unit)? = null
    override var onADPresent: (() -> Unit)? = null

    /**
     * The request already starts in init. This only runs the interface's default step; presentation
     * is reported to onADPresent when the ad is shown.
     */
    override fun loadAD() {
        super.loadAD()
    }

    /**
     * Becomes true on the first download-progress event and is never reset.
     */
    private var mHasShowDownloadActive = false

    private var mTTAdNative: TTAdNative? = null

    init {
        // With a null adId no request is made, so none of the callbacks ever fires.
        if (adId != null) {
            loadBannerAd(activity, viewClick, container, adId)
        }
    }


    /**
     * 加载Banner广告
     *
     * @param codeId 广告位ID
     */
    private fun loadBannerAd(
        activity: Activity,
        viewClick: View?,
        container: ConstraintLayout,
        codeId: String
    ) {
        /**
         * 加载代码
         */
        val ttAdNative: TTAdNative? = TTAdManagerHolder.get().createAdNative(activity)
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)
        /**
         * 广告请求参数
         */
        val adSlot: AdSlot = AdSlot.Builder()
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setCodeId(codeId) //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(
                SizeUtils.dp2px(container.context, 345f),
                SizeUtils.dp2px(container.context, 190f)
            )
            .build()
        // The request asks for images sized 345 by 190 dp, converted to pixels with the
        // container's density. If createAdNative returned null, nothing is requested and no
        // callback fires.
        ttAdNative?.loadNativeAd(adSlot, object : TTAdNative.NativeAdListener {
            override fun onError(code: Int, message: String) {
                // On an SDK error every child of the container is removed, unlike the empty-result
                // branch below.
                container.removeAllViews()
                logd("loadBannerAd ---onError ")
                onADFailed?.invoke(code, message)
            }

            override fun onNativeAdLoad(ads: List<TTNativeAd?>?) {
                // An empty list or a null first ad reports onADFailed, and the container keeps its
                // previous contents.
                if (ads.isNullOrEmpty() || ads[0] == null) {
                    logd("loadBannerAd ---empty ")
                    onADFailed?.invoke(-1, "no ad")
                    return
                }
                // The container must hold views with ids fl_ad and tv_ad_title; a missing one
                // makes the non-null assignment throw.
                val fl_ad: RelativeLayout = container.findViewById(R.id.fl_ad)
                // Clearing the holder first keeps a second successful load from stacking another
                // image on top of the old one.
                fl_ad.removeAllViews()
                val ad = ads[0]!!
                val roundImageView = RoundImageView(activity)
                roundImageView.setCurrMode(2)
                roundImageView.setCurrRound(12)
                roundImageView.setScaleType(ImageView.ScaleType.FIT_XY)
                roundImageView.setLayoutParams(
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                )
                val tv_ad_title: TextView = container.findViewById(R.id.tv_ad_title)
                tv_ad_title.text = ad.description
                // Only the first image is used, and only if it is valid; otherwise the rounded
                // view is still added but left blank.
                if (ad.imageList != null && !ad.imageList.isEmpty()) {
                    val image = ad.imageList[0]
                    if (image != null && image.isValid) {
                        GlideApp.with(activity).load(image.imageUrl)
                            .into(roundImageView)
                    }
                }
                fl_ad.addView(roundImageView)
                val mClickViews: MutableList<View> = ArrayList()
                val mCreativeViews: MutableList<View> = ArrayList()

                // Clicks are taken from viewClick when one is given, else from the whole
                // container; the same view serves as both the normal and the creative click
                // target.
                if (viewClick == null) {
                    mClickViews.add(container)
                    mCreativeViews.add(container)
                } else {
                    mCreativeViews.add(viewClick)
                    mClickViews.add(viewClick)
                }

                // The container is registered as the ad's root view, and the SDK reports clicks
                // and impressions through this listener.
                ad.registerViewForInteraction(
                    container, mCreativeViews, mClickViews, object : TTNativeAd.AdInteractionListener {
                        override fun onAdClicked(
                            view: View,
                            ad: TTNativeAd?
                        ) {
                            // Events that arrive without an ad object are dropped.
                            if (ad != null) {
                                logd("loadBannerAd ---onAdClicked ")
                                onADClicked?.invoke()
                            }
                        }

                        // A creative click is reported the same way as a normal click, so callers
                        // cannot tell the two apart.
                        override fun onAdCreativeClick(
                            view: View,
                            ad: TTNativeAd?
                        ) {
                            if (ad != null) {
                                logd("loadBannerAd ---onAdCreativeClick ")

                                onADClicked?.invoke()
                            }
                        }

                        // The impression event, not the load, is what triggers onADPresent.
                        override fun onAdShow(ad: TTNativeAd?) {
                            if (ad != null) {
                                logd("loadBannerAd ---onAdShow ")
                                onADPresent?.invoke()
                            }
                        }
                    })
            }
        })
    }

    /**
     * Download events for a banner ad; only progress changes state here, and the other events are
     * ignored.
     */
    private fun bindDownloadListener(ad: TTBannerAd) {
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onInstalled(fileName: String, appName: String) {
            }

            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String,
                appName: String
            ) {
            }
        })
    }


}
