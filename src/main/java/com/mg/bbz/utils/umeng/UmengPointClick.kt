/*
 * Turns app actions such as start, end, icon taps, page views, banner, challenge, invitation and
 * ad events into tracking events. Each method builds a new BuryingPointSub, sets the fields that
 * event needs and hands it to BuryingPoint.insert with a BuryingPoint event name. The two ad-click
 * methods share lastClickTimes to drop repeat clicks on the same ad zone within one second. Share
 * events pass through runIfNotUnknown, so a share whose type equals BuryingPoint.UNKNOW is
 * skipped. Nothing is returned, because uploading happens asynchronously inside insert.
 */
package com.mg.bbz.utils.umeng

import android.content.Context

import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.utils.statistics.BuryingPoint
import com.mg.bbz.utils.statistics.BuryingPointSub

object UmengPointClick {

    /**
     * 最后一次点击时间
     */
    val lastClickTimes = HashMap<String, Long>()

    /**
     * 应用启动
     */
    @JvmStatic
    fun trackAppStart(context: Context, isFirstLoad: Boolean, isResume: Boolean) {
        val sub = BuryingPointSub()
        // Flags are sent as "1" or "0" strings; for example, isResume true becomes "1" below.
        sub.is_first_load = if (isFirstLoad) "1" else "0"
        sub.resume_from_back = if (!isResume) "0" else "1"
        BuryingPoint.insert(sub, BuryingPoint.appStart)
    }

    /**
     * 应用关闭
     */
    @JvmStatic
    fun trackAppEnd(context: Context) {
        BuryingPoint.insert(BuryingPointSub(), BuryingPoint.appEnd)
    }

    /**
     * 点击icon
     */
    @JvmStatic
    fun trackIconClick(context: Context, iconType: String) {
        val sub = BuryingPointSub()
        sub.type = iconType
        BuryingPoint.insert(sub, BuryingPoint.iconClick)
    }

    /**
     * 提现页uv
     */
    @JvmStatic
    fun trackGetcashPageview(context: Context, type: String) {
        val sub = BuryingPointSub()
        sub.type = type
        BuryingPoint.insert(sub, BuryingPoint.getcashPageview)
    }

    @JvmStatic
    fun trackIdcheckPageview(context: Context) {
        BuryingPoint.insert(BuryingPointSub(), BuryingPoint.idcheckPageview)
    }

    @JvmStatic
    fun trackShouyeCardBannerClick(context: Context, bannerId: Int) {
        val sub = BuryingPointSub()
        // The Int id is sent as its decimal string, so 12 becomes "12".
        sub.banner_id = "$bannerId"
        BuryingPoint.insert(sub, BuryingPoint.shouyeCardbannerClick)
    }

    @JvmStatic
    fun trackShouyeBottomBannerClick(context: Context, bannerId: String) {
        val sub = BuryingPointSub()
        sub.banner_id = bannerId
        BuryingPoint.insert(sub, BuryingPoint.shouyeBottombannerClick)
    }

    @JvmStatic
    fun trackChallengePageview(context: Context, type: Int) {
        val sub = BuryingPointSub()
        sub.type = "$type"
        BuryingPoint.insert(sub, BuryingPoint.challengePageview)
    }

    @JvmStatic
    fun trackChallengeEnter(context: Context, type: Int) {
        val sub = BuryingPointSub()
        sub.type = "$type"
        BuryingPoint.insert(sub, BuryingPoint.challengeEnter)
    }

    @JvmStatic
    fun trackChallengePay(context: Context) {
        BuryingPoint.insert(BuryingPointSub(), BuryingPoint.challengePay)
    }

    @JvmStatic
    fun trackInvitationPageview(context: Context) {
        BuryingPoint.insert(BuryingPointSub(), BuryingPoint.invitationPageview)
    }

    @JvmStatic
    fun trackCopyInvitationCode(context: Context, type: String) {
        val sub = BuryingPointSub()
        sub.type = type
        BuryingPoint.insert(sub, BuryingPoint.copyInvitationCode)
    }

    @JvmStatic
    fun trackWechatInvitation(context: Context, type: String) {
        val sub = BuryingPointSub()
        sub.type = type
        BuryingPoint.insert(sub, BuryingPoint.wechatInvitation)
    }

    @JvmStatic
    fun trackBbzIndex(context: Context) {
        BuryingPoint.insert(BuryingPointSub(), BuryingPoint.bbzIndex)
    }

    @JvmStatic
    fun trackAdsDisplay(context: Context, adZoneId: String) {
        val sub = BuryingPointSub()
        sub.ad_zone_id = adZoneId
        BuryingPoint.insert(sub, BuryingPoint.adsDisplay)
    }

    @JvmStatic
    fun trackAdzoneShow(context: Context, adZoneId: String, activityId: String) {
        val sub = BuryingPointSub()
        sub.ad_zone_id = adZoneId
        sub.activity_id = activityId
        BuryingPoint.insert(sub, BuryingPoint.adzoneShow)
    }

    /**
     * 广告页模块点击
     * @param adZoneId 模块id
     */
    @JvmStatic
    fun trackAdsClick(context: Context, adZoneId: String) {
        val current = System.currentTimeMillis()
        // The map is keyed by zone id. Example: with the last sent click at 5000 ms, a click at
        // 5800 gives 4800 < 5000 and is dropped, while a click at 6000 gives 5000 < 5000, which is
        // false, so it is sent.
        if (lastClickTimes.containsKey(adZoneId) && current - 1000 < lastClickTimes.getValue(adZoneId)) {
            return
        }
        // Only sent clicks record a time, so the one-second window is measured from the last sent
        // click, not the last dropped one.
        lastClickTimes[adZoneId] = current

        val sub = BuryingPointSub()
        sub.ad_zone_id = adZoneId
        BuryingPoint.insert(sub, BuryingPoint.adsClick)
    }

    @JvmStatic
    fun trackAdzoneClick(context: Context, adZoneId: String, activityId: String) {
        val current = System.currentTimeMillis()
        // Uses the same map and keys as trackAdsClick. A click here within one second of a sent
        // ads click for the same adZoneId is dropped, and the same holds in the other direction.
        if (lastClickTimes.containsKey(adZoneId) && current - 1000 < lastClickTimes.getValue(adZoneId)) {
            return
        }
        lastClickTimes[adZoneId] = current

        val sub = BuryingPointSub()
        sub.ad_zone_id = adZoneId
        sub.activity_id = activityId
        BuryingPoint.insert(sub, BuryingPoint.adzoneClick)
    }

    @JvmStatic
    fun trackGuafenSignup(activityId: String) {
        val sub = BuryingPointSub()
        sub.activity_id = activityId
        BuryingPoint.insert(sub, BuryingPoint.guafenSignup)
    }

    @JvmStatic
    fun trackShareActivity(activityType: String, shareId: String?) {
        // A null shareId sends nothing. Otherwise activityType itself becomes the point type,
        // instead of a fixed BuryingPoint name.
        shareId?.let {
            runIfNotUnknown(activityType) {
                val sub = BuryingPointSub()
                // Here it is the non-null shareId from the outer let, stored as activity_id.
                sub.activity_id = it
                BuryingPoint.insert(sub, activityType)
            }
        }
    }

    /**
     * 补打卡
     */
    @JvmStatic
    fun trackMakeUp(shareId: String?) {
        // Nothing is sent when shareId is null.
        shareId?.let {
            val sub = BuryingPointSub()
            sub.activity_id = it
            BuryingPoint.insert(sub, BuryingPoint.makeUp)
        }
    }

    @JvmStatic
    fun trackStrategyUv() {
        val sub = BuryingPointSub()
        // insert assigns user_id again from UserInfoManager before sending, so the id actually
        // sent is the one read there.
        sub.user_id = UserInfoManager.getUserId()
        BuryingPoint.insert(sub, BuryingPoint.strategyUv)
    }

    @JvmStatic
    fun trackFundUv() {
        val sub = BuryingPointSub()
        sub.user_id = UserInfoManager.getUserId()
        BuryingPoint.insert(sub, BuryingPoint.fundUv)
    }

    @JvmStatic
    fun trackHandbookUv() {
        val sub = BuryingPointSub()
        sub.user_id = UserInfoManager.getUserId()
        BuryingPoint.insert(sub, BuryingPoint.handbookUv)
    }

    @JvmStatic
    fun trackGetcashUv() {
        val sub = BuryingPointSub()
        sub.user_id = UserInfoManager.getUserId()
        BuryingPoint.insert(sub, BuryingPoint.getcashUv)
    }

    @JvmStatic
    fun trackLeaderboardUv() {
        val sub = BuryingPointSub()
        sub.user_id = UserInfoManager.getUserId()
        BuryingPoint.insert(sub, BuryingPoint.leaderboardUv)
    }

    @JvmStatic
    fun trackInviteFriendForGold() {
        // No user_id is set here; insert adds it, as it does for every event.
        BuryingPoint.insert(BuryingPointSub(), BuryingPoint.inviteFriendForGold)
    }

    @JvmStatic
    fun trackExchangeUv() {
        val sub = BuryingPointSub()
        sub.user_id = UserInfoManager.getUserId()
        BuryingPoint.insert(sub, BuryingPoint.exchangeUv)
    }

    @JvmStatic
    fun trackLevel30() {
        val sub = BuryingPointSub()
        sub.user_id = UserInfoManager.getUserId()
        BuryingPoint.insert(sub, BuryingPoint.level30)
    }

    @JvmStatic
    fun trackPersonalCenterUv() {
        val sub = BuryingPointSub()
        sub.user_id = UserInfoManager.getUserId()
        BuryingPoint.insert(sub, BuryingPoint.personalCenterUv)
    }

    private fun toFlagString(value: Boolean): String {
        return if (value) "1" else "0"
    }
}
