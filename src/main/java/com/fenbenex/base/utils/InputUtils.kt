package com.fenbenex.base.utils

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
    // Inside run, this is the Context, so this calls the Context overload instead of recursing.
    hideSoftInput()
}

/**
 * 隐藏输入法
 */
fun Context.hideSoftInput() = inputMethodManager.toggleSoftInput(
    0,
    InputMethodManager.HIDE_NOT_ALWAYS
)

/**
 * 获取输入法管理器
 */
val Context.inputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
