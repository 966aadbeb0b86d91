/*
 * Holds one snapshot of a user's mouse state as a Kotlin data class: gold counts, limits, rank,
 * level, progress, image and display strings, plus an optional nested profit record.
 */
package com.mg.bbz.entity

/**
 * Only gold and userMouseProfit are var, and a data class's equals, hashCode and copy use every
 * constructor property, so changing either one also changes equality and hash.
 */
public data class MouseInfo(
    val amount: Double,
    val awardGold: Int,
    val mouseTitle: String,
    val clickGold: Int,
    val eyeryDayGift: String,
    val balloonDayLimit: Int,
    var gold: Int,
    val goldTime: String,
    val gradeGold: Int,
    val gradeUpgradeGole: Int,
    val id: Int,
    val lockGold: Int,
    val maxGold: Int,
    val mouseImgUrl: String,
    val nickName: String,
    val productionGold: Int,
    val progress: Double,
    val rankName: String,
    val rankValue: Int,
    val userId: Int,
    val userLevel: Int,
    val curDate: String,
    val parachuteGold: Int,
    val upgradeGoldAwardNum: Int,
    var userMouseProfit: UserMouseProfit?,
    val windowsType: Int
)
