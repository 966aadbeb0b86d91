/*
 * Carries one grade's text, image URLs and coin figures, kept as strings except productionGold,
 * for display in a multi-type list.
 */
package com.mg.bbz.module.building.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MouseGradeConfigVoListBean(
    val title:String,//名称
    val remark:String,//评价
    val mouseTitle:String,
    val mouseImgUrl:String,
    val mouseLockImgUrl:String,
    val mouseUnlockImgUrl:String,
    val mouseRemark:String,
    val gold:String,
    val upgradeGold:String,
    val clickGold:String,
    val awardGold:String,
    val productionGoldTime:String,// 产币计算时间
    val productionGold:Int,// 产币数量
    val maxGold:String,// 存储上限币数量
    val lockGold:String,// 解锁所花费的币
    val lockStatus:Int,// 解锁状态

    var itemLayType: Int,
    var position: Int
):MultiItemEntity{
    /**
     * Computed on each read, so reassigning itemLayType changes the type the adapter sees next.
     */
    override val itemType: Int
        get() = itemLayType

}
