/*
 * Describes one list entry by icon and action ids; remainingCount starts at 3 unless a value is
 * given.
 */
package com.mg.bbz.module.building.bean

data class LessCoinItemBean(
    val icon: Int,
    val title: String,
    val content: String,
    val action: Int,
    var remainingCount: Int = 3
)
