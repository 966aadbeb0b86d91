/*
 * An immutable pair of a tab tag and a show flag, compared by value.
 */
package com.mg.bbz.event

data class EventBadge(val tabTag: String, val isShow: Boolean)
