/*
 * Pairs a mutable day and dayType with a mutable list of WorksSignData entries.
 */
package com.mg.bbz.entity

data class WorksGoldList(
    var day: Int,
    var dayType: Int,
    val signs: MutableList<WorksSignData>
)
