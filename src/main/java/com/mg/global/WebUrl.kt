/*
 * Builds the about and help page addresses; the about address is rebuilt on each read so it
 * carries the current app version.
 */
package com.mg.global

import com.mg.bbz.MyApplication
import com.mg.bbz.utils.DeviceUtil

object WebUrl {

    val aboutUrl: String
        get() = "http://dev.app-pages.example/about/about.html?version=" + DeviceUtil.getAppVersion(MyApplication.getInstance().context)

    val helpUrl: String
        get() = "http://dev.app-pages.example/help/help.html"

}
