package com.fenbenex.base.utils

import java.util.Calendar
import java.util.Date
import kotlin.math.roundToLong

/**
 * Calendar days from [start] to [end] in the device's time zone: 0 on the same day, 1 from the
 * next midnight on, negative when [end] lies on an earlier day.
 */
fun dateDiff(end: Date, start: Date): Long =
    ((startOfDay(end) - startOfDay(start)) / (24 * 60 * 60 * 1000.0)).roundToLong()

private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis
