/*
 * Holds one immutable set of settings as read-only values: text and links, string identifiers,
 * daily limits, percentages and reward bounds. Nothing here checks ranges or ordering, so
 * redpacketAwardMin may exceed redpacketAwardMax.
 */
package com.mg.bbz.entity

/**
 * Every property is non-nullable, so each String must be a real value. Only rockRedpacketPopAdNum
 * has a default (0), so every other property must be passed to the constructor.
 */
data class MouseBaseInfo(
    val activityGoldPercent: Double,
    val activityPredictedNum: Int,
    val allotCardImgUrl: String,
    val allotCardRemark: String,
    val allotCardTitle: String,
    val allotLinkUrl: String,
    val allotPosterImgUrl: String,
    val allotShareText: String,
    val allotType: Int,
    val balloonDayLimit: Int,
    val balloonPopAdId: String,
    val balloonScreeAdId: String,
    val barAdClickNum: Double,
    val barDayLimit: Int,
    val exchangePercent: Int,
    val goldDayLimit: Int,
    val goldPopAdId: String,
    val goldScreeAdId: String,
    val gradePopAdId: String,
    val gradeVideoAdId: String,
    val guessClickAdId: String,
    val loseGold: Int,
    val redpacketAwardMax: Double,
    val redpacketAwardMin: Double,
    val redpacketDoubleAdId: String,
    val redpacketPopAdId: String,
    val redpacketScreeAdId: String,
    val rockDoubleAdId: String,
    val rockGoldPopAdNum: Int,
    val rockPopAdId: String,
    val rockRedpacketPopAdNum: Int = 0,
    val rockScreeAdId: String,
    val rockScreenAdNum: Int,
    val screeAdId: String,
    val screeAdPercent: Double,
    val upgradeGoldAwardNum: Int,
    val upgradePopAdId: String,
)
