// Stand-in for the anko library, which isn't served: an alert dialog built with yes/no buttons.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class AlertBuilder(context: Context) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(context)

    /**
     * Here show() returns the builder, where anko's returns the shown dialog.
     */
    fun show(): AlertBuilder = apply { builder.show() }
}

fun Context.alert(message: CharSequence, title: CharSequence? = null, init: (AlertBuilder.() -> Unit)? = null): AlertBuilder =
    AlertBuilder(this).apply {
        builder.setMessage(message)
        if (title != null) builder.setTitle(title)
        init?.invoke(this)
    }

fun AlertBuilder.yesButton(handler: (dialog: DialogInterface) -> Unit) {
    builder.setPositiveButton(android.R.string.yes) { dialog, _ -> handler(dialog) }
}

fun AlertBuilder.noButton(handler: (dialog: DialogInterface) -> Unit) {
    builder.setNegativeButton(android.R.string.no) { dialog, _ -> handler(dialog) }
}
