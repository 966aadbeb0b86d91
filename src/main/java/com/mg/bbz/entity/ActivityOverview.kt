/*
 * Immutable record for one activity, with text, image and link fields; its times and version
 * bounds are strings, its counts and state are numbers, and it compares by value.
 */
package com.mg.bbz.entity

data class ActivityOverview(
    val createdAt: String,
    val desc: String,
    val endTime: String,
    val homeImage: String,
    val id: Int,
    val image: String,
    val key: String,
    val link: String,
    val people: Double,
    val predictGold: Int,
    val seat: Int,
    val smallImage: String,
    val sort: Int,
    val startTime: String,
    val state: Int,
    val title: String,
    val updatedAt: String,
    val versionMax: String,
    val versionMin: String
)
