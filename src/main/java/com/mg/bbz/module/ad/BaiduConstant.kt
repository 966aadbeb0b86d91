/*
 * Holds the Baidu app id and ad position ids as strings with private setters, so other code can
 * only read them.
 */
package com.mg.bbz.module.ad

object BaiduConstant {

    /**
     * 移动app id
     */
    var APPID = "YOUR_BAIDU_APP_ID"
        private set

    /**
     * 移动app开屏启动页id
     */
    var SplashPosID = "YOUR_SPLASH_POS_ID"
        private set
    /**
     * 移动app启动页banner
     */
    var BANNER = "YOUR_BANNER_POS_ID"
        private set
    /**
     * 移动app卡片
     */
    var IMAGE = "YOUR_IMAGE_POS_ID"
        private set
    /**
     * 移动app卡片
     */
    var CARD01_AD = "YOUR_CARD01_POS_ID"
        private set
}
