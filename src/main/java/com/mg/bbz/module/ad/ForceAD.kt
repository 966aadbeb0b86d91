/*
 * String constants "1" and "0" for the forced and non-forced ad flag.
 */
package com.mg.bbz.module.ad

object ForceAD {
    /**
     * 强制广告
     */
    val forceAD = "1"
    /**
     * 非强制广告
     */
    val unforceAD = "0"
}
