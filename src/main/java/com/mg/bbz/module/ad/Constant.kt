/*
 * Top-level shortcuts to app-wide singletons, plus one lazily created Gson shared by the package.
 */
package com.mg.bbz.module.ad

import com.google.gson.Gson
import com.mg.bbz.MyApplication
import com.mg.global.SharedBaseInfo

val sharedBaseInfo
    get() = SharedBaseInfo.instance

val app
    get() = MyApplication.getInstance()

val GSON by lazy {
    Gson()
}
