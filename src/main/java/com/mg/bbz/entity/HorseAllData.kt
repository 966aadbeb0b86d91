/*
 * Bundles text, two integer fields and a HorseData list in one immutable value.
 */
package com.mg.bbz.entity

data class HorseAllData(
    val wenan: String,
    val PmdMaxMiao: Int,
    val PmdMinMiao: Int,
    val horseRaceLampList: List<HorseData>
)
