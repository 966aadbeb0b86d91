/*
 * Shows or hides the soft keyboard through the InputMethodManager that the inputMethodManager
 * property fetches from a Context.
 */
package com.fenbenex.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 显示输入法
 */
fun View.showSoftInput() = context.run {
    inputMethodManager.showSoftInput(this@showSoftInput, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 隐藏输入法
 */
fun View.hideSoftInput() = context.run {
    // If the view is not attached to a window, windowToken is null.
    inputMethodManager.hideSoftInputFromWindow(this@hideSoftInput.windowToken, 0)
}

/**
 * 隐藏输入法
 */
fun Context.hideSoftInput() = inputMethodManager.hideSoftInputFromWindow(
    (this as? Activity)?.window?.decorView?.windowToken,
    0
)

/**
 * 获取输入法管理器
 */
val Context.inputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
