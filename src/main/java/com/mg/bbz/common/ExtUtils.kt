package com.mg.bbz.common

import com.blankj.utilcode.util.RegexUtils

/**
 * 手机号验证
 */
fun String.isMobile(): Boolean {
    // The whole check is delegated to RegexUtils.isMobileExact; no trimming or null handling is added here.
    return RegexUtils.isMobileExact(this)
}
