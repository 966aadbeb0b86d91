/*
 * Provides delegate factories that bind properties to a SharedPreferences instance, plus a change
 * listener scoped to a lifecycle. The JSON variants are inline with a reified type so that an
 * anonymous TypeToken can record the full generic type, such as List<String>, which would
 * otherwise be erased at runtime. observeChanges ties listener registration to the owner's
 * lifecycle.
 */
package com.mg.extenstions

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken

fun <T : Any> SharedPreferences.commonProperty(
    defaultValue: T,
    key: String? = null
): CommonProperty<T> {
    return CommonProperty(defaultValue, this, key)
}

inline fun <reified T : Any> SharedPreferences.jsonProperty(
    noinline onChange: (T.() -> Unit)? = null
): JsonProperty<T> {
    return JsonProperty(object : TypeToken<T>() {}, this, onChange)
}

inline fun <reified T : Any> SharedPreferences.namedJsonProperty(
    key: String? = null, noinline onChange: (T.() -> Unit)? = null
): JsonProperty<T> {
    return JsonProperty(object : TypeToken<T>() {}, this, onChange, key)
}

fun <T : Any> SharedPreferences.entityProperty(clazz: Class<T>): EntityProperty<T> {
    return EntityProperty(clazz, this)
}

/**
 * 监听key值变化
 */
fun SharedPreferences.observeChanges(owner: LifecycleOwner, listener: (key: String) -> Unit) {
    // One object acts as both the preference listener and the lifecycle observer, so the same
    // reference that init registers is the one unregistered on destroy.
    val observer = object : SharedPreferences.OnSharedPreferenceChangeListener,
        DefaultLifecycleObserver {
        init {
            registerOnSharedPreferenceChangeListener(this)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            unregisterOnSharedPreferenceChangeListener(this)
            // The observer also detaches itself from the lifecycle, so no reference remains once
            // the owner is destroyed.
            owner.lifecycle.removeObserver(this)
        }

        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences,
            key: String?
        ) {
            // Change events with a null key are dropped, so callers only ever receive real key
            // names.
            if (key != null) listener.invoke(key)
        }
    }
    owner.lifecycle.addObserver(observer)
}
