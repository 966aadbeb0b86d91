/*
 * Holds the data for a sign-in poster with every field kept as a String, and gives a placeholder
 * poster through empty().
 */
package com.mg.bbz.entity

import com.mg.bbz.common.UserConst

data class SignPosterBean(
    val activityId: String,
    val bgImgUrl: String,
    val nowTime: String,
    val cumulativeDays: String,
    val signTitle: String,
    val signTime: String,
    val signDesc: String,
    val signImgUrl: String,
    val qrShareUrl: String,
    val isMakeUp:String
) {
    companion object {
        /**
         * Builds a fixed default poster with activityId "-1", cumulativeDays "0" and isMakeUp "0";
         * only qrShareUrl is read at call time, from UserConst.instance.
         */
        fun empty(): SignPosterBean {
            return SignPosterBean(
                "-1",
                "http://cdn.example/poster/bg.png",
                "",
                "0",
                "今日早起",
                "09:00",
                "当世界对你背过身去，不要伤心，他在酝酿给你一个更美的拥抱。",
                "http://assets.example/img/gm.png",
                UserConst.instance.shareOpenPageUrl,
                "0"
            )
        }
    }
}
