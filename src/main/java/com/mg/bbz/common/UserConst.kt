/*
 * Builds the web page addresses the app opens, each from the base URL, a page path and the app
 * version name as a version query parameter. As a Kotlin object it is created once, on first
 * access, and every val is computed then, so later changes to the base URL or version name are not
 * reflected. Java callers reach it through the instance field.
 */
package com.mg.bbz.common

import com.blankj.utilcode.util.AppUtils

object UserConst {
    /** Java callers reach this object as UserConst.instance. */
    @JvmField
    val instance = this

    /**
     * The private setter limits writes to this object, and no code in it reassigns the value, so
     * it keeps this initial address.
     */
    var indexUrl = "https://dev.example:8020/app/index.html"
        private set
    /**
     * Each page URL below is joined to this value by plain string concatenation, with no separator
     * added in between.
     */
    val baseUrl = AppConfig.SECONDARY_BASE_URL

    /**
     * Each page URL appends the result of AppUtils.getAppVersionName() as its version query parameter.
     */
    val faqUrl = baseUrl + "faq/index.html?version=" + AppUtils.getAppVersionName()

    val aboutUrl = baseUrl + "about/index.html?version=" + AppUtils.getAppVersionName()

    val privacyPolicyUrl = baseUrl + "agreement/PrivacyPolicy.html?version=" + AppUtils.getAppVersionName()

    val serviceAgreementUrl = baseUrl + "agreement/ServiceAgreement.html?version=" + AppUtils.getAppVersionName()

    val moneyStrategyUrl = baseUrl + "MoneyStrategy/index.html?version=" + AppUtils.getAppVersionName()

    val shareUrl = baseUrl + "share/index.html?version=" + AppUtils.getAppVersionName()

    val inviteFriendUrl = baseUrl + "inviteFriend/index.html?version=" + AppUtils.getAppVersionName()

    val shareOpenUrl = baseUrl + "share/open.html?version=" + AppUtils.getAppVersionName()

    val sportUrl = baseUrl + "sport/index.html?version=" + AppUtils.getAppVersionName()

    val achieveUrl = baseUrl + "achieve/index.html?version=" + AppUtils.getAppVersionName()

    val myAchieveUrl = baseUrl + "achieve/myachieve.html?version=" + AppUtils.getAppVersionName()

    val stepRaceUrl = baseUrl + "stepRace/index.html?version=" + AppUtils.getAppVersionName()

    val clockInUrl = baseUrl + "clockIndt/index.html?version=" + AppUtils.getAppVersionName()

    val shareOpenPageUrl = baseUrl + "/share/open.html?version=" + AppUtils.getAppVersionName()

    // 游戏鼠标引用说明页面
    val gameMouseIntroUrl = baseUrl + "/gameMouse/introduce.html?version=" + AppUtils.getAppVersionName()

    // 游戏鼠标攻略页面
    val gameMouseRaidersUrl = baseUrl + "/gameMouse/raiders.html?version=" + AppUtils.getAppVersionName()
}
