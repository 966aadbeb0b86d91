/*
 * Holds one day's calories, walking distance and walking time values.
 */
package com.mg.bbz.entity

data class TodayData(
    val calories: Double,
    val walkDistance: Double,
    val walkTime: Int
)
