/*
 * Holds one permission name string, exposed to Java as a static field.
 */
package com.mg.bbz.module.ad

object AppPermission {
    @JvmField
    val DEFAULT_CALL = "com.mg.phonecall" + ".DEFAULT_CAll";
}
