/*
 * Carries a profit-share summary made of string amounts, integer counts, a mutable list of share
 * records and one config object.
 */
package com.mg.bbz.module.building.bean

data class BonusBean(
    val amount: String,
    val count: Int,
    val totalAmount: String,
    val unCount: Int,
    val userId: String,
    val userMouseProfitShareList: MutableList<UserMouseProfitShareListBean>,
    val mouseConfigVo: MouseConfigVoBean
)
