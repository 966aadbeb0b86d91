/*
 * Holds a success flag, count and type, which init copies into mutable nullable fields, plus a
 * mutable index and extra.
 */
package com.mg.bbz.event

class EventADSuccess(success: Boolean, count: Int, type: String) {
    @JvmField
    var success: Boolean? = null
    var count: Int? = null
    var type: String? = null

    var index =0

    var extra = ""

    init {
        this.success = success
        this.count = count
        this.type = type
    }
}
