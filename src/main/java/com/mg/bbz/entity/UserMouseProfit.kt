/*
 * Groups an award amount with ids, an Int isRecive flag and String start and end times.
 */
package com.mg.bbz.entity

data class UserMouseProfit(
    val award: Double,
    val experienceTime: Int,
    val gradeId: Int,
    val id: Int,
    val isRecive: Int,
    val fullLevelMousePic: String,
    val userId: Int,
    val startTime: String,
    val endTime: String
)
