/*
 * Wraps the app's private "hhcr" SharedPreferences file in a lazily created singleton. Its boolean
 * and string properties are delegated to CommonProperty with a default of false or an empty
 * string. edit() is overridden to return openEditor(), so any editor taken from this cache is the
 * inner Editor, which adds a chainable call that removes the "credit_data" entry.
 */
package com.mg.global

import android.content.Context
import android.content.SharedPreferences
import com.mg.bbz.MyApplication
import com.mg.extenstions.CommonProperty
import com.mg.extenstions.EditorWrapper
import com.mg.extenstions.PreferencesWrapper

class SharedCache(preferences: SharedPreferences) : PreferencesWrapper(preferences) {

    var pending = false

    var isIn: Boolean by CommonProperty(false, this, null)

    var userRealName: String by CommonProperty("", this, null)
    var homeStates: String by CommonProperty("", this, null)

    var credit_data: String by CommonProperty("", this, null)

    override fun edit(): SharedPreferences.Editor {
        return openEditor()
    }

    fun openEditor(): Editor {
        return Editor(super.edit())
    }

    inner class Editor(editor: SharedPreferences.Editor) : EditorWrapper(editor) {
        fun removeCreditData(): Editor {
            remove("credit_data")
            return this
        }
    }

    companion object {
        private var prefsName = "hhcr"
        /**
         * Created on first access, under lazy's default synchronized mode, so
         * MyApplication.getInstance() must already hold a context by then.
         */
        val instance: SharedCache by lazy {
            SharedCache(MyApplication.getInstance().context.getSharedPreferences(prefsName, Context.MODE_PRIVATE))
        }
    }
}
