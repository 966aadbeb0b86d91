package com.mg.bbz.utils.chris.log

/**
 * Short debug log under the tag "Chrisl"; long messages are split by ChrisLogUtils.
 */
object Chrisl {
    private const val TAG = "Chrisl"

    @JvmStatic
    fun log(msg: String) = ChrisLogUtils.logInfo(TAG, msg)

    @JvmStatic
    fun logError(msg: String) = ChrisLogUtils.logError(TAG, msg)
}
