/*
 * Data binding adapters that set one compound drawable of a TextView from a drawable resource id.
 * Each adapter loads the drawable and ignores any load failure, leaving that side null. It sizes
 * the drawable through setDrawableBounds, then writes back the current compound drawables with
 * only its own slot replaced. The start and end adapters use relative drawables on API 17 and
 * above and fall back to the left and right adapters below that.
 */
package com.mg.bbz.common.binding

import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * setCompoundDrawables draws each drawable with the bounds it already has, so the drawable gets
 * its intrinsic width and height here; null passes through.
 */
private fun setDrawableBounds(drawable: Drawable?) {
    drawable?.also {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
    }
}

/**
 * 设置底部图标
 */
@BindingAdapter("android:drawableBottom")
fun setDrawableBottom(view: TextView, @DrawableRes resId: Int) {
    var drawable: Drawable? = null
    // An invalid id such as 0 makes getDrawable throw; the exception is swallowed and the bottom
    // slot is cleared to null.
    try {
        drawable = view.context.resources.getDrawable(resId)
    } catch (e: Throwable) {
    }
    setDrawableBounds(drawable)
    // The array order is left, top, right, bottom, so index 3 is the slot replaced here.
    val drawables = view.compoundDrawables
    view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawable)
}

/**
 * 设置左侧图标
 */
@BindingAdapter("android:drawableLeft")
fun setDrawableLeft(view: TextView, @DrawableRes resId: Int) {
    var drawable: Drawable? = null
    try {
        drawable = view.resources.getDrawable(resId)
    } catch (e: Throwable) {
    }
    setDrawableBounds(drawable)
    val drawables = view.compoundDrawables
    view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3])
}

/**
 * 设置右侧图标
 */
@BindingAdapter("android:drawableRight")
fun setDrawableRight(view: TextView, @DrawableRes resId: Int) {
    var drawable: Drawable? = null
    try {
        drawable = view.resources.getDrawable(resId)
    } catch (e: Throwable) {
    }
    setDrawableBounds(drawable)
    val drawables = view.compoundDrawables
    view.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3])
}

/**
 * 设置顶部图标
 */
@BindingAdapter("android:drawableTop")
fun setDrawableTop(view: TextView, @DrawableRes resId: Int) {
    var drawable: Drawable? = null
    try {
        drawable = view.resources.getDrawable(resId)
    } catch (e: Throwable) {
    }
    setDrawableBounds(drawable)
    val drawables = view.compoundDrawables
    view.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3])
}

/**
 * 设置开始图标
 */
@BindingAdapter("android:drawableStart")
fun setDrawableStart(view: TextView, @DrawableRes resId: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setDrawableLeft(view, resId)
    } else {
        var drawable: Drawable? = null
        try {
            drawable = view.resources.getDrawable(resId)
        } catch (e: Throwable) {
        }
        setDrawableBounds(drawable)
        // The relative order is start, top, end, bottom, and layout direction decides which
        // physical side index 0 lands on.
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3])
    }
}

/**
 * 设置结束图标
 */
@BindingAdapter("android:drawableEnd")
fun setDrawableEnd(view: TextView, @DrawableRes resId: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setDrawableRight(view, resId)
    } else {
        var drawable: Drawable? = null
        try {
            drawable = view.resources.getDrawable(resId)
        } catch (e: Throwable) {
        }
        setDrawableBounds(drawable)
        val drawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3])
    }
}
