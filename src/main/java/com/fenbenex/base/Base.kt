package com.fenbenex.base

import com.mg.phonecall.BuildConfig

/**
 * Settings of the base library.
 */
object Base {
    /** Debug logging is on in debug builds. */
    var isDebug: Boolean = BuildConfig.DEBUG
}
