/*
 * Saves a host name and host value under two fixed SharedInfo keys and reads them back, giving an
 * empty string when nothing was saved. Saving a pair closes every activity on the stack; isEnabled
 * returns false unconditionally.
 */
package com.mg.bbz.common

import com.erongdu.wireless.tools.utils.ActivityStackManager
import com.mg.bbz.utils.SharedInfo

class HostSwitcher {
    companion object {
        private const val hostNameKey = "host_name_key"
        private const val hostValueKey = "host_value_key"

        @JvmStatic
        fun isEnabled(): Boolean {
            return false
        }

        /**
         * The as String cast throws ClassCastException if a non-String value sits under this key.
         */
        @JvmStatic
        fun getHostName(): String = SharedInfo.getInstance().getValue(hostNameKey, "") as String

        @JvmStatic
        fun getHostValue(): String = SharedInfo.getInstance().getValue(hostValueKey, "") as String

        @JvmStatic
        fun setHost(hostName: String, hostValue: String) {
            SharedInfo.getInstance().saveValue(hostNameKey, hostName)
            SharedInfo.getInstance().saveValue(hostValueKey, hostValue)
            // Runs only after both values are saved.
            ActivityStackManager.finishAllActivity()
        }
    }
}
