/*
 * Immutable record of an integer id plus string fields such as ip, device and creation time.
 */
package com.mg.network.entity

data class TuiaData(
    val aoid: String,
    val atuiaid: String,
    val createTime: String,
    val device: String,
    val id: Int,
    val ip: String,
    val ua: String
)
