/*
 * An immutable holder of five string fields, with no logic beyond data-class equality and copying.
 */
package com.mg.bbz.module.building.bean

data class RankWorldBean(
       val name:String,
    val leve:String,
    val imageUrl:String,
    val rank:String,
    val designation:String
)
