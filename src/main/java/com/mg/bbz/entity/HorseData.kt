/*
 * Pairs a nickname with a fullLevelTime string, and equality compares both.
 */
package com.mg.bbz.entity

data class HorseData(
    val fullLevelTime: String,
    val nickName: String
)
