/*
 * Holds three non-null string fields, and isProd is kept as text rather than a Boolean.
 */
package com.mg.bbz.entity

data class JpushReceiverData(
    val isProd: String,
    val send_at: String,
    val type: String
)
