/*
 * Immutable holder of start time, end time, image and state, all kept as strings.
 */
package com.mg.network.entity

data class SeedsChildBean(
    val startTime: String,
    val endTime: String,
    val image: String,
    val state: String
)
