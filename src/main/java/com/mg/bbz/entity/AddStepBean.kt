/*
 * Immutable step-progress record with current and next scale steps, a list of PanelData and a
 * nested TodayData.
 */
package com.mg.bbz.entity

data class AddStepBean(
    val drawType: Int,
    val stepBtnType: Int,
    val hasStepsGold: Int,
    val nextScaleStep: Int,
    val panelDatas: List<PanelData>,
    val scaleCode: String,
    val stageContent: String,
    val currentScaleStep: Int,
    val currentScaleStepContent: String,
    val stepCount: Int,
    val todayData: TodayData
)
