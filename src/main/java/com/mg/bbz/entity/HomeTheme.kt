/*
 * Holds one theme record as an immutable value: image and color settings as strings, plus integer
 * id and appType, with equals, hashCode and copy generated from every field.
 */
package com.mg.bbz.entity

/**
 * No field is nullable, so every value must be supplied, including createdAt and versionMax.
 */
data class HomeTheme(
    val appType: Int,
    val backgroundImg: String,
    val bar: String,
    val bubbleFontColor: String,
    val bubbleFontColor2: String,
    val createdAt: String,
    val dial: String,
    val dialColor: String,
    val dialColor2: String,
    val dynamicRing: String,
    val id: Int,
    val redStyle: String,
    val takeBtn1: String,
    val takeBtn2: String,
    val updatedAt: String,
    val versionMax: String,
    val versionMin: String,
    val withdrawalIcon: String,
    val withdrawalBtnImg: String,
    val withdrawalValueColor: String,
    val countDownBgColor: String,
    val countDownValueColor: String
)
