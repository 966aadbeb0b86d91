/*
 * Holds start and end times, both stored as plain strings, not parsed.
 */
package com.mg.network.entity

data class RedPackageChildBean(val startTime: String, val endTime: String)
