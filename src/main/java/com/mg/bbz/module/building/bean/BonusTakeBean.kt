/*
 * Plain record of one take entry, with every field, including the timestamp and state, kept as a
 * string.
 */
package com.mg.bbz.module.building.bean

data class BonusTakeBean(
    val createdAt: String,
    val dateStr: String,
    val headIcon: String,
    val id: String,
    val nickName: String,
    val state: String,
    val type: String,
    val unionid: String,
    val userId: String
)
