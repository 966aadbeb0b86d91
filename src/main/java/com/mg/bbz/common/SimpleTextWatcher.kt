/*
 * Adapts TextWatcher so subclasses override only the callbacks they need: each of the three
 * interface methods forwards its arguments unchanged to an open method whose default body does
 * nothing.
 */
package com.mg.bbz.common

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher: TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        onTextAfter(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        onTextBefore(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChange(s, start, before, count)
    }

    open fun onTextAfter(s: Editable?) {}
    open fun onTextBefore(s: CharSequence?, start: Int, count: Int, after: Int) {}
    open fun onTextChange(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
