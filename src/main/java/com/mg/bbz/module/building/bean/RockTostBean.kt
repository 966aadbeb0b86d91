package com.mg.bbz.module.building.bean

/**
 * 摇一摇结果: type 1 is gold (amount), 2 a cash red packet (cash), 0 nothing won. The ad ids are the
 * reward popup, the double-reward video and the screen ad; awardId is what getAward claims.
 */
class RockTostBean {
    var type: Int = 0
    var amount: Int = 0
    var cash: Double = 0.0
    var rockPopAd: String? = null
    var rockDoubleAd: String? = null
    var rockScreeAd: String? = null
    var awardId: Int = 0
}
