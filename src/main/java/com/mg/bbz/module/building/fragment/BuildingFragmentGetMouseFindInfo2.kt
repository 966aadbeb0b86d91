/*
 * RxJava error consumer for the mouse base-config request that logs the failure message through
 * Chrisl.
 */
package com.mg.bbz.module.building.fragment

import com.mg.bbz.utils.chris.log.Chrisl
import io.reactivex.functions.Consumer

internal object BuildingFragmentGetMouseFindInfo2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // A null message appears in the log as the text null.
        Chrisl.logError("获取老鼠基础配置信息错误 err == ${t.message}")
    }
}
