/*
 * Describes one task entry: display fields, a gold amount, state, completion counts, and lock and
 * server times as Strings.
 */
package com.mg.bbz.entity

data class WorksDayData(
    val title: String,
    val icon: String,
    val url: String,
    val remark: String,
    val gold: Int,
    val state: Int,
    val taskType: String,
    val taskId: Int,//当前任务id
    val already: Int,//当前任务已完成次数
    val total: Int,//当前任务总次数
    val lockTime: String,//锁定时间
    val serverTime: String,//服务器时间
)
