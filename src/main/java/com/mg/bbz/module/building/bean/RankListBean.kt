/*
 * Holds one ranking row, and itemType returns the mutable itemLayType, letting a multi-item
 * adapter choose this row's layout.
 */
package com.mg.bbz.module.building.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RankListBean(
    val headImgUrl:String,
    val id:String,
    val rankName:String,
    val rankValue:String,
    val ranking:String,
    val userName:String,
    var itemLayType: Int
):MultiItemEntity{
    override val itemType: Int
        get() = itemLayType

}
