/*
 * Pairs a list of grade configs with a user level string and a numeric progress value.
 */
package com.mg.bbz.module.building.bean

data class IllustrateBean(
    val mouseGradeConfigVoList: MutableList<MouseGradeConfigVoListBean>,
    val userLevel: String,
    val progress: Double
)
