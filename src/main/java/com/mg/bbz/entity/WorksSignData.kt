/*
 * Holds one sign-in day record; only isSign can change, defaulting false.
 */
package com.mg.bbz.entity

data class WorksSignData(
    val createdAt: String,
    val dayCount: Int,
    val gold: Int,
    val id: Int,
    var isSign:Boolean = false
)
