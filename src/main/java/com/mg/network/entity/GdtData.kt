/*
 * Carries an integer code and a message string together as one immutable value.
 */
package com.mg.network.entity

data class GdtData(
    val code: Int,
    val message: String,
)
