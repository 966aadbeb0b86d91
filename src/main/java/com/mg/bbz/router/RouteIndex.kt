package com.mg.bbz.router

import android.content.Context
import com.alibaba.android.arouter.utils.Consts

/**
 * ARouter takes its route index from the class names it finds by scanning the APK's dex files or,
 * outside debug mode and for a version it has seen before, from the list it cached in its
 * preferences. Under Robolectric there is no dex to scan, so the index classes are written into
 * that cache before ARouter.init: the app's groups, interceptors and services, and ARouter's own
 * (its interceptor service).
 */
object RouteIndex {
    private val INDEX = listOf("Root\$\$app", "Interceptors\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi")
        .map { "${Consts.ROUTE_ROOT_PAKCAGE}.${Consts.SDK_NAME}${Consts.SEPARATOR}$it" }

    @JvmStatic
    fun register(context: Context) {
        // As with the scan, only the index classes that this build holds are listed.
        val names = INDEX.filter { runCatching { Class.forName(it) }.isSuccess }.toSet()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
    }
}
