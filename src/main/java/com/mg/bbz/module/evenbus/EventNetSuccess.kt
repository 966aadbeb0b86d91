/*
 * Carries a network-success flag, copied into a nullable mutable field.
 */
package com.mg.bbz.module.evenbus

class EventNetSuccess(success:Boolean) {
    @JvmField
    var success:Boolean? = success
}
