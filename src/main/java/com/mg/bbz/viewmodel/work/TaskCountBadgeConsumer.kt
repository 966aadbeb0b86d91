/*
 * Success handler for the task-count request: posts an EventBadge for "menu_zhuanzhuan" on the
 * "tab_badge" channel, flagged true only when the response data equals 1.
 */
package com.mg.bbz.viewmodel.work

import com.erongdu.wireless.network.entity.HttpResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.mg.bbz.event.EventBadge

import io.reactivex.functions.Consumer

internal object TaskCountBadgeConsumer : Consumer<HttpResult<Int>> {
    override fun accept(result: HttpResult<Int>) {
        val observable: Observable<Any> = LiveEventBus.get("tab_badge")
        observable.post(EventBadge("menu_zhuanzhuan", result.data == 1))
    }
}
