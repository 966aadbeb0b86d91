/*
 * Pairs a success flag with a message string in one immutable value.
 */
package com.mg.network.entity

data class CommonData(val success: Boolean, val msg: String)
