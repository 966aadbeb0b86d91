/*
 * Carries one user record as an immutable value with no behaviour; every field is a non-null
 * String, even numeric-looking ones, so callers must parse numbers themselves.
 */
package com.mg.bbz.module.building.bean

/**
 * Generated equals, hashCode and copy cover all twenty-two properties, so a change to any field
 * gives an unequal instance.
 */
data class UserMouseVo(
    val id: String,
    val userId: String,
    val gold: String,
    val userLevel: String,
    val nickName: String,
    val amount: String,
    val productionGold: String,
    val mouseImgUrl: String,
    val gradeGold: String,
    val awardGold: String,
    val lockGold: String,
    val gradeUpgradeGole: String,
    val progress: String,
    val goldTime: String,
    val clickGold: String,
    val rankName: String,
    val rankValue: String,
    val eyeryDayGift: String,
    val curDate: String,
    val userMouseProfit: String,
    val windowsType: String,
    val parachuteVo: String
)
