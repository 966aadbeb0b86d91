/*
 * Shared tracking helpers: one runs a block unless the id equals BuryingPoint.UNKNOW, and the
 * other forwards an event to UmengClick.
 */
@file:JvmName("UmengPointClickKt")

package com.mg.bbz.utils.umeng

import android.content.Context

import com.mg.bbz.utils.UmengClick
import com.mg.bbz.utils.statistics.BuryingPoint

/**
 * 仅当类型不是 UNKNOW 时才执行
 */
fun runIfNotUnknown(umId: String, function: () -> Unit) {
    invokeIfNotUnknown(umId, function)
}

private fun invokeIfNotUnknown(umId: String, function: (() -> Unit)?) {
    if (BuryingPoint.UNKNOW != umId) {
        function?.invoke()
    }
}

/**
 * 上传友盟事件
 */
fun sendUmengEvent(context: Context, umId: String, map: HashMap<String, Any>) {
    // Any Exception is printed and the event is dropped, so callers never see a failure.
    try {
        UmengClick.getInstance().onEvent(context, umId, map)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
