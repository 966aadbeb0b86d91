/*
 * Banner ad contract: four nullable callbacks and a loadAD that does nothing by default.
 */
package com.mg.bbz.module.ad

interface IBannerAD {
    fun loadAD() {}
    var onADPresent: (() -> Unit)? //ad呈现
    var onADFailed: ((code: Int, message: String) -> Unit)? //ad失败
    var onADClicked: (() -> Unit)? //ad点击
    var onADClose: (() -> Unit)? //ad关闭
}
