/*
 * Holds one running flag, typed nullable though the constructor only accepts non-null values.
 */
package com.mg.bbz.module.evenbus

class EventDownTimer(running: Boolean) {
    @JvmField
    var running: Boolean? = running
}
