package com.fenbenex.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Blurs [bitmap] in place with RenderScript's intrinsic blur (radius 1..25 px) and returns it.
 */
fun renderScriptBlur(bitmap: Bitmap, context: Context, radius: Int): Bitmap {
    val rs = RenderScript.create(context)
    try {
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createTyped(rs, input.type)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setRadius(radius.coerceIn(1, 25).toFloat())
        script.setInput(input)
        script.forEach(output)
        output.copyTo(bitmap)
    } finally {
        rs.destroy()
    }
    return bitmap
}

/**
 * Software blur: a box blur of [radius] px over the rows, then over the columns. With
 * [canReuseInBitmap] the pixels of [sentBitmap] are replaced, otherwise a blurred copy is returned.
 */
fun fastBlur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap {
    val bitmap = if (canReuseInBitmap) sentBitmap else sentBitmap.copy(sentBitmap.config ?: Bitmap.Config.ARGB_8888, true)
    if (radius < 1) return bitmap
    val w = bitmap.width
    val h = bitmap.height
    val pix = IntArray(w * h)
    bitmap.getPixels(pix, 0, w, 0, 0, w, h)
    blurLines(pix, h, w, radius, 1, w)
    blurLines(pix, w, h, radius, w, 1)
    bitmap.setPixels(pix, 0, w, 0, 0, w, h)
    return bitmap
}

/** Each of [lines] lines of [length] pixels (a pixel every [step], a line every [lineStep]) becomes its running mean. */
private fun blurLines(pix: IntArray, lines: Int, length: Int, radius: Int, step: Int, lineStep: Int) {
    val line = IntArray(length)
    val n = 2 * radius + 1
    for (l in 0 until lines) {
        val start = l * lineStep
        for (i in 0 until length) line[i] = pix[start + i * step]
        val sum = IntArray(4)
        for (k in -radius..radius) add(sum, line[k.coerceIn(0, length - 1)], 1)
        for (i in 0 until length) {
            pix[start + i * step] = ((sum[0] / n) shl 24) or ((sum[1] / n) shl 16) or ((sum[2] / n) shl 8) or (sum[3] / n)
            add(sum, line[(i - radius).coerceIn(0, length - 1)], -1)
            add(sum, line[(i + radius + 1).coerceIn(0, length - 1)], 1)
        }
    }
}

private fun add(sum: IntArray, color: Int, sign: Int) {
    sum[0] += sign * (color ushr 24)
    sum[1] += sign * ((color shr 16) and 0xFF)
    sum[2] += sign * ((color shr 8) and 0xFF)
    sum[3] += sign * (color and 0xFF)
}
