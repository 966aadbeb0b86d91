/*
 * Gson fills the first two counters from the JSON keys shareCount and watchCount, and the other
 * fields from their own names.
 */
package com.mg.bbz.module.building.bean

import com.google.gson.annotations.SerializedName
import com.ralvatia.lintener.ADBean

class LessCoinBean {

    @SerializedName("shareCount")
    var remainingShareCount: Int = 0

    @SerializedName("watchCount")
    var watchCount: Int = 0

    var sharkCount: Int = 0

    var advs: List<ADBean>? = null
}
