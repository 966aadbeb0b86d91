/*
 * App ID and position ID strings; GDTBannerAD passes APPID to NativeExpressAD.
 */
package com.mg.bbz.module.ad

object GTDConstant {
    val APPID = "YOUR_GDT_APP_ID"

    val BANNER = "YOUR_GDT_BANNER_POS_ID"

    val IMAGE = "YOUR_GDT_IMAGE_POS_ID"

    val SplashPosID = "YOUR_GDT_SPLASH_POS_ID"

    val CAR01_ID = "YOUR_GDT_CARD01_POS_ID"
}
