/*
 * Groups constant key names used for extras.
 */
package com.mg.global

object ExtraKeys {
    const val OBSERVABLE = "observable"
}
