/*
 * Data holder whose treasure box config and barrage list are typed Any.
 */
package com.mg.bbz.entity

data class ActivityBean(
    val activityOverviews: List<ActivityOverview>,
    val activityTreasureBoxConfig: Any,
    val barrageList: Any
)
