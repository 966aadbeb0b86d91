/*
 * Two source tag strings whose values equal their property names.
 */
package com.mg.bbz.module.ad

object SourceFrom {
    val from_mine = "from_mine"

    val from_videoDetail = "from_videoDetail"
}
