/*
 * Pairs a string value with an isClick flag; equality and copy cover both.
 */
package com.mg.bbz.entity

data class ConversionBean (
        val value : String,
        val isClick : Boolean
)
