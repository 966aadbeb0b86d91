/*
 * Groups two banner position strings, an activity id and a state string.
 */
package com.mg.network.entity

data class RedGoldPageBean(
    val videoBannerPositions: String,
    val popupBannerPositions: String,
    val activityId: String,
    val state: String,
)
