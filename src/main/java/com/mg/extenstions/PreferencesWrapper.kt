/*
 * Abstract SharedPreferences that forwards every read, every listener registration and edit to the
 * wrapped preferences. Subclasses can be passed wherever SharedPreferences is expected and
 * override only selected calls.
 */
package com.mg.extenstions

import android.content.SharedPreferences

abstract class PreferencesWrapper(private val preferences: SharedPreferences) : SharedPreferences {

    override fun getAll(): MutableMap<String, *> = preferences.all

    /**
     * Returns the wrapped editor directly, not an EditorWrapper, so a subclass must override edit
     * to put its own editor in between.
     */
    override fun edit(): SharedPreferences.Editor = preferences.edit()

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    override fun getFloat(key: String?, defValue: Float): Float = preferences.getFloat(key, defValue)

    override fun getInt(key: String?, defValue: Int): Int = preferences.getInt(key, defValue)

    override fun contains(key: String?): Boolean = preferences.contains(key)

    /**
     * The listener must be the same instance that was passed to register, since both calls go to
     * the same wrapped preferences.
     */
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) = preferences.unregisterOnSharedPreferenceChangeListener(listener)

    override fun getLong(key: String?, defValue: Long): Long = preferences.getLong(key, defValue)

    /**
     * A missing key yields defValue exactly as the wrapped preferences decide; no extra defaulting
     * happens here.
     */
    override fun getString(key: String?, defValue: String?): String? = preferences.getString(key, defValue)

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = preferences.getStringSet(key, defValues)

    /**
     * Listeners are registered on the wrapped preferences, so change callbacks receive that
     * instance rather than this wrapper.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) = preferences.registerOnSharedPreferenceChangeListener(listener)

}
