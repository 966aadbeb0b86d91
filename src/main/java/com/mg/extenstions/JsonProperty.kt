/*
 * Property delegate that stores a value as JSON in prefs, using the shared gson instance to encode
 * it and typeToken to decode it. The entry is named key, or the property name when key is null.
 */
package com.mg.extenstions

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.reflect.TypeToken
import com.mg.global.gson
import kotlin.reflect.KProperty

open class JsonProperty<T : Any>(val typeToken: TypeToken<T>, val prefs: SharedPreferences, val onChanged: ((T) -> Unit)? = null, val key: String? = null) {
    /**
     * Every read parses the stored string again; nothing is cached.
     */
    open operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = readValue(key ?: property.name)

    open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = writeValue(key
            ?: property.name, value)

    // Missing entries default to an empty JSON array for list types, otherwise to an empty object
    protected fun readValue(name: String): T? =
            gson.fromJson(prefs.getString(name, if (List::class.java.isAssignableFrom(typeToken.rawType)) "[]" else "{}"),
                    typeToken.type)


    protected fun writeValue(name: String, value: T) {
        // onChanged runs inside the edit block, before the string is put and before the edit is
        // applied, so prefs still hold the old value at that moment.
        prefs.edit {
            onChanged?.invoke(value)
            putString(name, gson.toJson(value))
        }
    }
}
