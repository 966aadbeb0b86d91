/*
 * Names the tracking events as strings and uploads one event at a time through CommonService.
 * Callers fill a BuryingPointSub with event-specific fields and pass it to insert together with
 * one of these names. insert stamps the name and the current user id onto the sub and sends it
 * asynchronously. Most names are mutable @JvmField vars whose current value is read at call time,
 * while the const vals are inlined where they are used.
 */
package com.mg.bbz.utils.statistics

import android.util.Log

import com.erongdu.wireless.network.entity.HttpResult
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.RequestCallBack
import com.mg.bbz.network.api.CommonService

import retrofit2.Call
import retrofit2.Response

object BuryingPoint {

    var id: String? = null

    const val bbzRegister = "bbz_register"//注册点击
    const val bbzLogin = "bbz_login"//登陆点击

    /**
     * Sentinel checked by runIfNotUnknown: a share event whose type equals this value is not sent.
     */
    @JvmField
    var UNKNOW = "unknow"

    @JvmField
    var appStart = "app_start"

    @JvmField
    var appEnd = "app_end"

    @JvmField
    var iconClick = "icon_click"

    @JvmField
    var getcashPageview = "getcash_pageview"

    @JvmField
    var idcheckPageview = "idcheck_pageview"

    /**
     * 首页卡卷banner点击
     */
    @JvmField
    var shouyeCardbannerClick = "shouye_cardbanner_click"
    /**
     * 首页底部banner点击
     */
    @JvmField
    var shouyeBottombannerClick = "shouye_bottombanner_click"

    /**
     * 首页进入挑战赛
     */
    @JvmField
    var challengePageview = "challenge_pageview"

    /**
     * 首页复制邀请码
     */
    @JvmField
    var copyInvitationCode = "copy_invitation_code"

    /**
     * 首页微信邀请码
     */
    @JvmField
    var wechatInvitation = "wechat_invitation"

    /**
     * 挑战赛页面当前（邀请页面）
     */
    @JvmField
    var invitationPageview = "invitation_pageview"

    /**
     * 立即报名
     */
    @JvmField
    var challengeEnter = "challenge_enter"
    /**
     * 立即支付
     */
    @JvmField
    var challengePay = "challenge_pay"

    @JvmField
    var bbzIndex = "bbz_index"

    /**
     * ad_zone_id广告位id，广告广告展示埋点
     */
    @JvmField
    var adsDisplay = "ads_display"

    /**
     * ad_zone_id广告位id，广告点击埋点
     */
    @JvmField
    var adsClick = "ads_click"

    /**
     * 首页广告
     * ad_zone_id：广告位id，activity_id：活动页面id
     */
    @JvmField
    var adzoneShow = "ad_zone_show"

    /**
     * 活动集合
     * activity_id：活动页面id
     */
    @JvmField
    var guafenSignup = "guafen_signup"

    /**
     * 首页广告
     * ad_zone_id：广告位id，activity_id：活动页面id
     */
    @JvmField
    var adzoneClick = "ad_zone_click"

    @JvmField
    var dumplingShare = "jiaozi_share"
    @JvmField
    var runningHelp = "paobu_help"
    @JvmField
    var invite = "yaoqing_invite"
    @JvmField
    var relativesShare = "zouqinqi_share"
    const val runningCollection = "paobu_collect"

    /**
     * 补打卡
     */
    @JvmField
    var makeUp = "daka_budaka"

    /**
     * 攻略下载次数uv
     */
    @JvmField
    var strategyUv = "strategy_uv"//攻略下载次数uv

    /**
     * 基金价钱uv
     */
    @JvmField
    var fundUv = "fund_uv"//基金价钱uv

    /**
     * 赚钱手册下载uv
     */
    @JvmField
    var handbookUv = "handbook_uv"//赚钱手册下载uv

    /**
     * 提现页面uv
     */
    @JvmField
    var getcashUv = "getcash_uv"//提现页面uv

    /**
     * 排行榜下载uv
     */
    @JvmField
    var leaderboardUv = "leaderboard_uv"//排行榜下载uv

    /**
     * 邀请好友获得金币uv
     */
    @JvmField
    var inviteFriendForGold = "invite"//邀请好友获得金币uv

    /**
     * 兑换页面uv
     */
    @JvmField
    var exchangeUv = "exchange_uv"//兑换页面uv

    /**
     * 个人中心30公里uv
     */
    @JvmField
    var level30 = "level30"

    /**
     * 个人中心页面uv
     */
    @JvmField
    var personalCenterUv = "personal_center_uv"

    /**
     * Mutates sub in place, so a sub that is reused keeps the last point_type and user_id until
     * the next call overwrites them. The method returns before the upload finishes.
     */
    fun insert(sub: BuryingPointSub, ac: String) {
        sub.point_type = ac
        // Overwrites any user_id the caller set, so every event carries the id UserInfoManager
        // returns at this moment.
        sub.user_id = UserInfoManager.getUserId()
        // Retrofit queues the request and reports back through the callback. Nothing here waits
        // for the server's reply or returns it.
        RDClient.getService(CommonService::class.java).buryingPoint(sub).enqueue(object :
            RequestCallBack<HttpResult<BuryingPointRec>?>(false) {
            override fun onSuccess(
                call: Call<HttpResult<BuryingPointRec>?>,
                response: Response<HttpResult<BuryingPointRec>?>
            ) {
                // Only the server's msg is used here; the BuryingPointRec payload is not read.
                val result = response.body()
                // A null body logs the text "null" under the "point" tag.
                Log.i("point", result?.msg ?: "null")
            }

            // A failed upload ends here with no retry and no log, so that event is not sent again.
            override fun onFailed(
                call: Call<HttpResult<BuryingPointRec>?>,
                response: Response<HttpResult<BuryingPointRec>?>
            ) {

            }
        })
    }
}
