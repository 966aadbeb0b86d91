/*
 * Wraps one page of rank entries with paging counts and a UserMouseVo.
 */
package com.mg.bbz.module.building.bean

data class RankBean(
    val rankList:List<RankListBean>,
    val userMouseVo:UserMouseVo,
    val pageNum:Int,
    val pageSize:Int,
    val totalPage:Int
)
