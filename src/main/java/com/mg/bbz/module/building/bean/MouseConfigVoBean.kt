/*
 * Holds one immutable set of configuration values as a Kotlin data class, so instances compare by
 * value and can be copied with single fields changed through the generated copy function.
 */
package com.mg.bbz.module.building.bean

/**
 * Every property is a non-null String with no default, so each must be supplied on construction
 * and any numeric reading is left to callers.
 */
data class MouseConfigVoBean(
    val activityGoldPercent: String,
    val activityPredictedNum: String,
    val allotCardImgUrl: String,
    val allotCardRemark: String,
    val allotCardTitle: String,
    val allotLinkUrl: String,
    val allotPosterImgUrl: String,
    val allotShareText: String,
    val allotType: String,
    val balloonDayLimit: String,
    val balloonPopAdId: String,
    val balloonScreeAdId: String,
    val barAdClickNum: String,
    val barDayLimit: String,
    val exchangePercent: String,
    val goldDayLimit: String,
    val goldPopAdId: String,
    val goldScreeAdId: String,
    val gradeVideoAdId: String,
    val guessClickAdId: String,
    val loseGold: String,
    val redpacketAwardMin: String,
    val redpacketAwardMax: String,
    val redpacketDoubleAdId: String,
    val redpacketPopAdId: String,
    val redpacketScreeAdId: String,
    val rockDoubleAdId: String,
    val rockGoldPopAdNum: String,
    val rockPopAdId: String,
    val rockRedpacketPopAdNum: String,
    val rockScreeAdId: String,
    val rockScreenAdNum: String,
    val screeAdId: String,
    val screeAdPercent: String,
    val upgradeGoldAwardNum: String,
    val upgradePopAdId: String
)
