package com.mg.utils

import java.nio.charset.Charset

/**
 * Chinese character sets used to count text length in bytes.
 */
object CharsetsCN {
    @JvmField
    val GB18030: Charset = Charset.forName("GB18030")
}
