/*
 * Holds one success flag, exposed to Java as a field because of @JvmField.
 */
package com.mg.bbz.module.evenbus

class EventLoginSuccess(success: Boolean) {
    @JvmField
    var success: Boolean? = success
}
