/*
 * Immutable holder pairing seed totals, banner position strings and activity state with a nested
 * SeedsChildBean.
 */
package com.mg.network.entity

data class SeedsBean(
    val activityOverviewSeed: SeedsChildBean,
    val nextSeedImmature: String,
    val seedImmatureTotal: Int,
    val videoBannerPositions: String,
    val popupBannerPositions: String,
    val activityId: String,
    val seedTotal: Int,
    val state: String
)
