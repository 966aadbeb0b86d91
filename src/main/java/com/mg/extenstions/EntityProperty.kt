/*
 * Property delegate that caches one entity of type clazz. It reads the entity from prefs through
 * SPUtil on first access and writes each non-null assignment back.
 */
package com.mg.extenstions

import android.content.SharedPreferences
import com.erongdu.wireless.tools.utils.SPUtil
import kotlin.reflect.KProperty

open class EntityProperty<T : Any>(val clazz: Class<T>, val prefs: SharedPreferences) {
    /**
     * While this is null, every read tries the load from prefs again.
     */
    var value: T? = null

    open operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // Loaded lazily from the preferences on first access
        if (value == null) value = SPUtil.getEntity(prefs, clazz, null)
        return value
    }

    open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Assigning null is ignored, so neither the cache nor the stored entity is cleared.
        if (value == null) return
        this.value = value
        SPUtil.putEntity(prefs, value)
    }
}
