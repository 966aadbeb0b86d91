/*
 * Android InputFilter that caps a field's length by its encoded byte count in CharsetsCN.GB18030
 * rather than by characters. filter measures the text that would remain after the edit, then
 * accepts the insert whole, rejects it, or keeps only the leading part that fits.
 */
package com.mg.utils

import android.text.InputFilter
import android.text.Spanned

class ByteLengthFilter(val maxBytes: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int,
                        dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // 获取已存在文本的字节数
        var destStr = dest.toString()
        // The range being replaced is removed first, so overwriting a selection frees its bytes
        // before the new text is measured.
        if (dstart < dend) {
            destStr = destStr.removeRange(dstart, dend)
        }
        val destBytes = destStr.toByteArray(CharsetsCN.GB18030).size
        val remainingBytes = maxBytes - destBytes

        // 获取要插入文本的字节数
        val sourceStr = source.subSequence(start, end).toString()
        val sourceBytes = sourceStr.toByteArray(CharsetsCN.GB18030).size

        return if (remainingBytes <= 0) {
            ""
        } else if (remainingBytes >= sourceBytes) {
            null
        } else {
            // Truncation estimates 1 byte for codes below 128 and 2 for any other char; e.g. with
            // 3 bytes left, "a中b" keeps "a中", while with 1 byte left, "中" overshoots to 2, is
            // stepped back off, and nothing is kept.
            var keep = start
            var adjust = 0
            for (i in sourceStr.indices) {
                if (adjust < remainingBytes) {
                    adjust += if (sourceStr[i].code < 128) 1 else 2
                    keep++
                }
            }
            if (adjust > remainingBytes) {
                keep--
            }
            // Dropping a trailing high surrogate avoids keeping half of a surrogate pair; if that
            // leaves nothing, the whole insert is rejected.
            if (keep > 0 && Character.isHighSurrogate(source[keep - 1])) {
                keep--
                if (keep == start) {
                    return ""
                }
            }
            source.subSequence(start, keep)
        }
    }
}
