/*
 * An ad listener that keeps the base close handling and also logs each ad close at error level.
 */
package com.mg.bbz.module.building.fragment

import com.blankj.utilcode.util.LogUtils
import com.mg.bbz.module.advertisement.AdListener

class TablePlayListener : AdListener() {
    override fun onAdClose() {
        // The base AdListener handling runs first.
        super.onAdClose()
        LogUtils.e("============关闭  插屏广告回调")
    }

}
