/*
 * Loads one native express ad from the com.qq.e SDK into a RelativeLayout and maps the SDK
 * listener callbacks onto the IBannerAD hooks. Loading starts in init rather than in loadAD, so
 * the request is already running when the constructor returns; the hooks, assigned later, are read
 * only when callbacks fire. On load, stale children are removed, the first returned view is added
 * at full size and rendered, and render success reports onADPresent.
 */
package com.mg.bbz.module.ad

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.fenbenex.base.utils.logd

class GDTBannerAD(
    act: Activity,
    val view: RelativeLayout,
    val adId: String?
) : IBannerAD {
    override var onADPresent: (() -> Unit)? = null
    override var onADFailed: ((code: Int, message: String) -> Unit)? = null
    override var onADClicked: (() -> Unit)? = null
    override var onADClose: (() -> Unit)? = null
    var nativeExpressAD: NativeExpressAD? = null
    /**
     * The ad view currently attached; onADLoaded keeps this child and removes all others.
     */
    var nativeExpressADView: NativeExpressADView? = null

    private val nativeExpressADListener = object : NativeExpressAD.NativeExpressADListener {
        override fun onADCloseOverlay(adView: NativeExpressADView?) {
            logd("GDTCard01AD")
        }

        override fun onADLoaded(list: List<NativeExpressADView>?) {
            logd("GDTCard01AD")
            // Remove every child except the currently shown ad view
            val viewList = arrayListOf<View>()
            // Children are collected first and removed after the loop, because removing while
            // indexing up to childCount would skip views.
            for (i in 0 until view.childCount) {
                val childAt = view.getChildAt(i)
                if (childAt != nativeExpressADView) {
                    if (childAt is NativeExpressADView) {
                        // Only NativeExpressADView children are destroyed; other children are just
                        // removed.
                        childAt.destroy()
                    }
                    viewList.add(childAt)
                }
            }
            viewList.forEach {
                view.removeView(it)
            }
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
            // Only the first returned ad is shown; an empty list reports onADFailed.
            if (list!!.isNotEmpty()) {
                nativeExpressADView = list[0]
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                nativeExpressADView?.layoutParams = params
                view.addView(nativeExpressADView)
                // The outcome comes back through onRenderSuccess, which reports onADPresent, or
                // onRenderFail, which only logs.
                nativeExpressADView?.render()
            } else {
                onADFailed?.invoke(-1, "no ad")
            }
        }

        override fun onADOpenOverlay(adView: NativeExpressADView?) {
            logd("GDTCard01AD")
        }

        override fun onRenderFail(adView: NativeExpressADView?) {
            logd("GDTCard01AD")
        }

        override fun onADExposure(adView: NativeExpressADView?) {
            logd("GDTCard01AD")
        }

        override fun onADClosed(adView: NativeExpressADView?) {
            logd("GDTCard01AD")
            onADClose?.invoke()
        }

        override fun onADLeftApplication(adView: NativeExpressADView?) {
            logd("GDTCard01AD")
        }

        override fun onNoAD(e: AdError?) {
            logd("GDTCard01AD")
            // The SDK's error code and message pass unchanged to onADFailed.
            onADFailed?.invoke(e!!.errorCode, e.errorMsg)
        }

        override fun onADClicked(adView: NativeExpressADView?) {
            logd("GDTCard01AD")
            onADClicked?.invoke()
        }

        override fun onRenderSuccess(adView: NativeExpressADView?) {
            logd("GDTCard01AD")
            onADPresent?.invoke()
        }
    }

    init {
        // Clears the container first, so earlier content is gone while the new request loads.
        view.removeAllViews()
        // Full width, automatic height
        nativeExpressAD = NativeExpressAD(act, ADSize(-1, -2), GTDConstant.APPID, adId, nativeExpressADListener)
        // Requests a single ad, since onADLoaded uses only list[0].
        nativeExpressAD?.loadAD(1)
    }
}
