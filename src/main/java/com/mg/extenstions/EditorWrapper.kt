/*
 * Forwards every SharedPreferences.Editor call to the wrapped editor, and the class is open, so
 * subclasses can override only the calls they need to change.
 */
package com.mg.extenstions

import android.content.SharedPreferences

open class EditorWrapper(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
    /**
     * apply and commit act on whatever changes were queued on the wrapped editor, including ones
     * made through the put methods here.
     */
    override fun apply() = editor.apply()

    /**
     * The put methods return the wrapped editor's result rather than this wrapper, so in a chained
     * call every step after the first goes straight to the wrapped editor.
     */
    override fun putLong(key: String?, value: Long): SharedPreferences.Editor = editor.putLong(key, value)

    override fun putInt(key: String?, value: Int): SharedPreferences.Editor = editor.putInt(key, value)

    override fun clear(): SharedPreferences.Editor = editor.clear()

    override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor = editor.putStringSet(key, values)

    override fun commit(): Boolean = editor.commit()

    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor = editor.putFloat(key, value)

    override fun remove(key: String?): SharedPreferences.Editor = editor.remove(key)

    override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor = editor.putBoolean(key, value)

    override fun putString(key: String?, value: String?): SharedPreferences.Editor = editor.putString(key, value)
}
