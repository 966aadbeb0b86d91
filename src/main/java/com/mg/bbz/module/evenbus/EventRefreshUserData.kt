/*
 * Holds one refresh flag, nullable in type but always non-null after construction.
 */
package com.mg.bbz.module.evenbus

class EventRefreshUserData(refresh: Boolean) {
    @JvmField
    var refresh: Boolean? = refresh
}
