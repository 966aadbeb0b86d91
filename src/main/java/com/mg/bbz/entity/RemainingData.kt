/*
 * Holds red-packet bounds, a remaining count and time, and three ad position strings, and is
 * Serializable so an instance can go through Java serialization.
 */
package com.mg.bbz.entity

import java.io.Serializable

data class RemainingData(
    val redpacketMax: Double,
    val redpacketMin: Double,
    val remainingNumber: Int,
    val remainingTime: Int,
    val screeAdId: String,
    val dialogAdvPosition: String,
    val videoAdvPosition: String
) : Serializable {
    companion object {
        /**
         * Builds a new default instance on each call, with every number zero and every string
         * empty, so callers get a non-null value.
         */
        fun empty() = RemainingData(0.0, 0.0, 0, 0, "", "", "")
    }
}
