/*
 * Gathers the string keys used as channel names on LiveEventBus, so senders and observers share
 * one constant instead of a literal. Each value is a compile-time const inlined where it is used,
 * and two keys sharing a value would merge their events into one channel.
 */
package com.mg.bbz.event

/**
 * LiveEventBus Key
 */
object LiveEventBusKey {
    const val NETWORK_CHANGE = "network_change"
    const val UPDATE_GOLD = "update_gold"
    const val UPDATE_VERSION = "update_version"
    const val SWITCH_TAB = "switch_tab"
    const val TAB_BADGE = "tab_badge"
    const val TAB_REFRESH = "tab_refresh"
    const val RED_PACKAGE = "red_package"
    const val LOGIN_STATUS = "login_status"  //登录状态改变
    const val WATCH_AD = "watch_ad"  //看完广告的回调
    const val COUNT_DOWN = "count_down" //倒计时
    const val UPDATE_USER_INFO = "update_user_info"  // 更新用户信息
    const val UPDATE_JPUSH_REGID = "update_jpush_regid" // 设置regid
    const val SHOW_GUIDE_BANNER = "show_guide_banner" // 显示banner
    const val CHECK_BADGE_REMIND = "check_badgeRemind" // 检查角标弹框
    const val ADD_STEP = "add_step" // 添加步数
    const val MOUSE_RED_RAIN_REYPORT = "mouse_red_rain_report" // 红包雨上报
    const val BONUS_ASSISTANCE = "bonus_assistantce"
    const val SHOW_RED_ENVELOPE_RAIN = "show_red_envelope_rain" // 显示 红包雨
    const val LEVEL_UP_GUIDE = "level_up_guide" // 升级引导
    const val LEVEL_UP_GUIDE_END = "level_up_guide_end" // 升级引导结束
    const val CHECK_SIGN_DIALOG = "check_sign_dialog" // 检查签到弹窗
    /**
     * Unlike the other values this one is upper case; keys match only by exact string, so both
     * sides must use this constant.
     */
    const val SHAKE_CHANCE_RUN_OUT = "SHAKE_CHANCE_RUN_OUT" // 摇一摇次数用完
}
