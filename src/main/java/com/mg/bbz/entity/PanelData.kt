/*
 * Carries one panel entry as immutable values: a code, a gold amount, an id, a scale and a string
 * value.
 */
package com.mg.bbz.entity

data class PanelData (
    val code: String,
    val gold: Int,
    val id: Int,
    val scale: Int,
    val value: String
)
