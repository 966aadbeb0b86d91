package com.mg.bbz.utils.umeng

/**
 * Analytics and navigation codes.
 */
object PointConst {

    /** Bottom tab clicked, as an analytics event type. */
    object MainTabClickType {
        const val TAB_ZOUZOU = "tab_zouzou"
        const val TAB_H5 = "tab_h5"
        const val TAB_ZHUANZHUAN = "tab_zhuanzhuan"
        const val TAB_MINE = "tab_mine"
        const val TAB_DONGDONG = "tab_dongdong"
        const val TAB_MOUSE = "tab_mouse"
    }

    /** Where the withdraw page was opened from (its "fromType" extra). */
    object WithDrawFromType {
        const val HOME_PAGE = "home_page"
        const val TAKE_MONEY_TASK = "take_money_task"
        const val WALLET = "wallet"
        const val SIGN_DIALOG = "sign_dialog"
        const val GUIDE = "guide"
        const val BUILDING = "building"
        const val MINE = "mine"
    }
}
