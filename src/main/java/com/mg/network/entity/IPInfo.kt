/*
 * Holds three strings, which the no-argument constructor can leave empty.
 */
package com.mg.network.entity

data class IPInfo(val cid: String, val cip: String, val cname: String) {
    /**
     * Lets callers build an instance without arguments, with every field set to an empty string.
     */
    constructor(): this(cid = "", cip = "", cname = "")
}
