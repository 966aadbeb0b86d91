package com.mg.bbz.module.building.fragment

import com.blankj.utilcode.util.LogUtils
import com.mg.bbz.module.advertisement.AdListener
import com.ralvatia.lintener.ADBean

class TablePlayListener : AdListener() {
    override fun onAdClosed(adBean: ADBean?) {
        // The base AdListener handling runs first; a null adBean logs a null tag.
        super.onAdClosed(adBean)
        LogUtils.e("============关闭  插屏广告回调" + adBean?.data_tag)
    }

}
