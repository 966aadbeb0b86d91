/*
 * Turns numbers into display strings: fixed-decimal text, zero-padded digits, hour/minute/second
 * parts of a millisecond duration, mm:ss text from a count of seconds, and masked phone numbers.
 * The millisecond constants feed toHours, toMinutes and toSeconds, and splitTime calls those three
 * in that order.
 */
package com.mg.bbz.utils

import java.text.DecimalFormat
import java.util.Locale

object FormatUtil {

    private const val SECOND_MILLIS = 1 * 1000L

    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS

    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS

    /** ..保留一位小数 */
    fun formatOneDecimal(value: Double) = String.format("%.1f", value)

    /** 保留两位小数 */
    fun formatTwoDecimals(value: Double) = String.format(Locale.US, "%.2f", value)

    /** 至少两位数字.一般用于补全时间 */
    fun padNumber(value: Long, reqLength: Int = 2) = when (reqLength) {
        // Pads to at least the pattern length but never truncates, so 5 gives "05" and 123 still
        // gives "123"; only lengths 2 and 3 are accepted.
        2 -> DecimalFormat("00").format(value)
        3 -> DecimalFormat("000").format(value)
        else -> throw IllegalArgumentException("check params:reqLength=$reqLength")
    }


    /** 分解时间 为 00 00 00的样式 */
    fun splitTime(value: Long): List<Long> {
        val list = arrayListOf<Long>()
        list.add(toHours(value))
        list.add(toMinutes(value))
        list.add(toSeconds(value))
        return list
    }

    /** 倒计时时分秒 */
    fun toHours(value: Long) = value / HOUR_MILLIS
    /**
     * Whole hours are removed first, e.g. 3,725,000 ms leaves 125,000 ms, giving 2 minutes;
     * toSeconds removes whole minutes the same way, giving 5.
     */
    fun toMinutes(value: Long) = (value % HOUR_MILLIS) / MINUTE_MILLIS
    fun toSeconds(value: Long) = (value % MINUTE_MILLIS) / SECOND_MILLIS

    fun formatMinutesSeconds(time: Int): String {
        // time is in seconds, e.g. 125 gives min 2 and sec 5, so "02:05"; minutes above 99 are
        // printed in full.
        val min = time / 60
        val sec = time - min * 60
        return (if (min > 9) min.toString() else "0$min") + ":" + if (sec > 9) sec.toString() else "0$sec"
    }

    /** 隐藏手机号中间4位 */
    fun maskMobile(mobile: String): String {
        // Any run of 11 digits keeps its first 3 and last 4, e.g. "13812345678" becomes
        // "138****5678"; text without such a run is returned unchanged.
        return mobile.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "\$1****\$2")
    }
}
