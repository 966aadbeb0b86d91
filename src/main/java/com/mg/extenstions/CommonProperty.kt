package com.mg.extenstions

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Delegate class that allows a preference to be used as a property
 *
 * @param prefs - The [SharedPreferences] to use
 * @param key - The key, or null to use the property name to look up the value
 * @param defaultValue - The default value returned if none exists in [prefs]
 */
open class CommonProperty<T : Any>(
        val defaultValue: T,
        val prefs: SharedPreferences,
        val key: String? = null
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // With no explicit key, the property name is the stored key, so renaming the property
        // loses the saved value.
        val name = key ?: property.name
        return getPreference(name, defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val name = key ?: property.name
        putPreference(name, value)
    }

    /**
     * The stored type follows the runtime type of defaultValue. Only Int, Long, Float, Boolean and
     * String are supported; anything else throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getPreference(name: String, default: T): T =
            when (default) {
                is Int -> prefs.getInt(name, default) as T
                is Long -> prefs.getLong(name, default) as T
                is Float -> prefs.getFloat(name, default) as T
                is Boolean -> prefs.getBoolean(name, default) as T
                is String -> prefs.getString(name, default) as T
                else -> throw IllegalArgumentException()
            }

    /**
     * The inner apply is Kotlin's scope function. The trailing .apply() is Editor.apply, which
     * commits the edit asynchronously; this is why the lint warning is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    protected fun putPreference(name: String, value: T) {
        prefs.edit().apply {
            // An unsupported type throws before the editor is applied, so nothing is written.
            when (value) {
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                is Boolean -> putBoolean(name, value)
                is String -> putString(name, value)
                else -> throw IllegalArgumentException()
            }
        }.apply()
    }
}
