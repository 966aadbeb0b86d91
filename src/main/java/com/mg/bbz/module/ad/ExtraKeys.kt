/*
 * Holds one shared key constant whose value equals its name.
 */
package com.mg.bbz.module.ad

object ExtraKeys {
    const val observable = "observable"
}
