/*
 * Holds one lazily created Gson instance and a shortcut to the SharedBaseInfo singleton.
 */
package com.mg.global

import com.google.gson.Gson

private val gsonLazy = lazy { Gson() }
val gson: Gson by gsonLazy

val sharedBaseInfo: SharedBaseInfo
    get() = SharedBaseInfo.instance
