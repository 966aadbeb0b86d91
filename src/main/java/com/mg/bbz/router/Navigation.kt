/*
 * Collects ARouter path strings under a shared app prefix, plus builders that return a Postcard
 * for a path; the caller still calls navigation on that Postcard to open the target.
 */
package com.mg.bbz.router

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object Navigation {

    const val APP_PREFIX = "/app/"

    //MainTag
    const val MAIN_ACTIVITY = "${APP_PREFIX}main/MainActivity"

    object Main {
        fun toMainActivity(): Postcard {
            // CLEAR_TOP removes the activities above an existing MainActivity, and SINGLE_TOP
            // reuses that instance rather than creating a new one.
            return ARouter.getInstance().build(MAIN_ACTIVITY).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }


    //Common
    const val SELECT_CITY = "${APP_PREFIX}module/common/selectCity"
    const val SELECT_AREA = "${APP_PREFIX}module/common/selectArea"

    object Common {
        fun toSelectArea(): Postcard {
            return ARouter.getInstance().build(SELECT_AREA)
        }
    }

}
