/*
 * Adds View extensions that paint a solid rounded-rectangle background in a given color, either
 * per corner or with one radius for all corners.
 */
@file:JvmName("ExperienceTriggerDialogKt")

package com.mg.bbz.module.building.dialog

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import androidx.core.view.ViewCompat

/**
 * 为当前 View 设置圆角背景
 */
fun View.setRoundBackground(
    color: Int,
    leftTop: Float = 0f,
    topRight: Float = 0f,
    rightBottom: Float = 0f,
    leftBottom: Float = 0f
) {

    // Holds two entries per corner, the x and y radius, clockwise from top-left; the defaults of 0
    // give square corners.
    val outerRadii = floatArrayOf(
        leftTop, leftTop,
        topRight, topRight,
        rightBottom, rightBottom,
        leftBottom, leftBottom
    )
    val shapeDrawable = ShapeDrawable(RoundRectShape(outerRadii, null, null))
    val paint = shapeDrawable.paint
    paint.color = color

    ViewCompat.setBackground(this, shapeDrawable)
}

fun View.setRoundBackground(
    color: Int, radius: Float
) {
    // Applies the one radius to all four corners.
    setRoundBackground(color, radius, radius, radius, radius)
}
