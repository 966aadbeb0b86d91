package com.mg.bbz.module.building.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend error hook for the mouse animation that ignores both the scope and the error.
 */
internal suspend fun onMouseAnimError(coroutineScope: CoroutineScope, error: Throwable) {
    // 忽略异常
}
