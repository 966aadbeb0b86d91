/*
 * Shared stateless RxJava error consumer; whatever it receives, including null, is dropped without
 * logging or rethrowing.
 */
package com.mg.bbz.module.building.fragment

import io.reactivex.functions.Consumer

internal object BuildingFragmentCountDownSubscribe3 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // 忽略倒计时错误
    }
}
