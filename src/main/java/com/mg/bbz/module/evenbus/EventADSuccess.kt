/*
 * Stores a success flag and two integers given at construction, plus a message and count that
 * start empty and zero.
 */
package com.mg.bbz.module.evenbus

class EventADSuccess(success: Boolean,
                     firstValue: Int,
                     secondValue: Int){
    /**
     * Java code reads success as a public field; the other properties go through getters and
     * setters.
     */
    @JvmField
    var success: Boolean? = success
    var firstValue: Int? = firstValue
    var secondValue: Int? = secondValue
    var message: String = ""
    var count: Int = 0
}
