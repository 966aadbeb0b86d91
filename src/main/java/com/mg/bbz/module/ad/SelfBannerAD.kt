/*
 * Banner that loads nothing itself: loadAD only invokes onADPresent synchronously, so the caller's
 * present hook runs at once.
 */
package com.mg.bbz.module.ad

import android.app.Activity
import android.view.View

class SelfBannerAD(act: Activity, data: Any, view: View) : IBannerAD {
    override var onADPresent: (() -> Unit)? = null
    override var onADFailed: ((code: Int, message: String) -> Unit)? = null
    override var onADClicked: (() -> Unit)? = null
    override var onADClose: (() -> Unit)? = null

    override fun loadAD() {
        onADPresent?.invoke()
    }
}
