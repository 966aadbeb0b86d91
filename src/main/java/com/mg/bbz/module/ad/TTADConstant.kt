/*
 * Groups the app ID and the ad position ID strings in one object.
 */
package com.mg.bbz.module.ad

object TTADConstant {
    val TTAD_APPID = "YOUR_TTAD_APP_ID"

    val SplashPosID = "YOUR_SPLASH_POS_ID"

    val IMAGE = "YOUR_IMAGE_POS_ID"

    val INCENTIVE_AD = "YOUR_INCENTIVE_POS_ID"

    val DRAWFEED_AD = "YOUR_DRAWFEED_POS_ID"
}
