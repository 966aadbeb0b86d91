/*
 * String and span helpers: byte length measured in the same charset ByteLengthFilter uses, and
 * builders that turn text into a clickable span with a given color and no underline.
 */
package com.mg.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.mg.bbz.utils.Arith

fun String.subZeroAndDot(): String {
    return Arith.trimTrailingZeros(this)
}

fun String.byteLength(): Int = toByteArray(CharsetsCN.GB18030).size

fun SpannableStringBuilder.append(
    text: CharSequence,
    color: Int,
    click: (v: View) -> Unit,
) {
    // start and end are read around the append so the span covers exactly the new text;
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of it.
    val start: Int = this.length
    append(text)
    val end: Int = this.length
    setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            click(view)
        }

        override fun updateDrawState(ds: TextPaint?) {
            // super applies the default link styling first, and then the color and underline are
            // overridden.
            super.updateDrawState(ds)
            ds?.apply {
                this.color = color
                isUnderlineText = false
            }
        }

    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun CharSequence.toSpannable(
    color: Int,
    click: (v: View) -> Unit,
): SpannableString {
    // Unlike append, this span covers the whole sequence, from 0 to its length.
    val spannableString = SpannableString(this)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(v: View) {
            click.invoke(v)
        }

        override fun updateDrawState(ds: TextPaint?) {
            super.updateDrawState(ds)
            ds?.apply {
                this.color = color
                // 不显示下划线
                isUnderlineText = false
            }
        }
    }
    spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}
