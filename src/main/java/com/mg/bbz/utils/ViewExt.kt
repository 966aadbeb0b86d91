/*
 * Extension helpers that convert dp values to pixels through SizeUtils, resolve colour resource
 * ids against the application context, and parse colour strings with Color.parseColor.
 */
package com.mg.bbz.utils

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils

fun Int.toPx(): Int {
    return SizeUtils.dp2px(this.toFloat())
}

fun Float.toPx(): Int {
    return SizeUtils.dp2px(this)
}

fun Float.toPxFloat(): Float {
    // dp2px returns an Int, so the result is still a whole pixel count; only the type changes.
    return SizeUtils.dp2px(this).toFloat()
}
fun Int.toPxFloat(): Float {
    return SizeUtils.dp2px(this.toFloat()).toFloat()
}

/**
 * 获取颜色
 */
fun Int.colorOf(): Int {
    return ContextCompat.getColor(Utils.getApp(), this)
}

fun String.color() = Color.parseColor(this)
