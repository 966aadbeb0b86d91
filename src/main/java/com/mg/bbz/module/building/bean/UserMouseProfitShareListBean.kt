/*
 * Holds one list entry of user, amount and date fields as an immutable value, with all fields
 * non-null.
 */
package com.mg.bbz.module.building.bean

data class UserMouseProfitShareListBean(
    val amount: String,
    val createdAt: String,
    val dateStr: String,
    val headIcon: String,
    val id: String,
    val nickName: String,
    val state: Int,
    val type: Int,
    val unionid: String,
    val userId: String
)
