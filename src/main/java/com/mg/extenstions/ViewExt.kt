/*
 * Provides small view helpers: a click-listener adapter, inflater shortcuts, a per-view cache of
 * child lookups, and divider sizes read from the theme's listDivider drawable.
 */
package com.mg.extenstions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import com.loan.R
import org.jetbrains.anko.dip

fun clickListener(listener: (View) -> Unit): View.OnClickListener {
    return object : View.OnClickListener {
        override fun onClick(v: View) {
            listener(v)
        }
    }
}

fun Context.layoutInflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

fun View.viewLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

fun View.withTagView(id: Int, block: View.() -> Unit) {
    getTagView<View>(id).block()
}

fun <T : View> View.getTagView(id: Int): T {
    // Found children are cached in a SparseArray kept as a tag on this view under R.id.tag_views,
    // so repeated lookups of the same id skip findViewById.
    var arr = getTag(R.id.tag_views) as? SparseArray<Any>

    if (arr === null) {
        arr = SparseArray()
        setTag(R.id.tag_views, arr)
    }
    var view = arr[id] as? View

    if (view === null) {
        view = findViewById<View>(id)
        // A null result is stored too, but it fails the check above, so that id is searched again
        // on the next call.
        arr.put(id, view)
    }
    // The cast is unchecked, so the caller's T must match the real child type.
    return view as T
}

fun View.viewDividerHeight(): Int {
    return context.dividerHeight()
}

fun View.viewDividerWidth(): Int {
    return context.dividerWidth()
}

fun Context.dividerHeight(): Int {
    // If the theme has no listDivider drawable, the size falls back to 1dp.
    return listDivider()?.intrinsicHeight ?: dip(1)
}

fun Context.dividerWidth(): Int {
    return listDivider()?.intrinsicWidth ?: dip(1)
}

fun Context.listDivider(): Drawable? {
    val typedArray = obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
    // apply recycles the TypedArray after the drawable has been read, and the drawable is still
    // returned.
    return typedArray.getDrawable(0).apply {
        typedArray.recycle()
    }
}
