/*
 * Sends the building screen's server requests (mouse upgrades, gold and red packets, sign-in,
 * guides, ads) and hands each result back to the caller. Most methods build a CommonService
 * request and pass it, with the caller's listener, to httpClient.a, returning nothing. loadAdData,
 * exchangeGold and getMouseFindInfo2 instead return the service Observable after runAsync, and the
 * caller handles the result. Both properties are lazy, created by the first request and then
 * shared by all methods. Most requests read the user ID from UserInfoManager at call time. The
 * ones that take userId as a parameter send that value instead.
 */
package com.mg.bbz.module.building.model

import com.erongdu.wireless.network.entity.HttpResult
import com.mg.bbz.entity.GuideCfgRedPacketBean
import com.mg.bbz.entity.HorseAllData
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.module.building.bean.ActSignBean
import com.mg.bbz.module.building.bean.GetRedResult
import com.mg.bbz.module.building.bean.GoldInfoBean
import com.mg.bbz.module.building.bean.LessCoinBean
import com.mg.bbz.module.building.bean.NewUserUpdateBean
import com.mg.bbz.module.building.bean.RedLeverBean
import com.mg.bbz.module.building.bean.RockTostBean
import com.mg.bbz.module.building.bean.SaveGoldBean
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.model.DataModel.InviteActivityBean
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.utils.chris.extens.runAsync
import com.mg.bbz.viewmodel.BaseViewModel
import com.ralvatia.lintener.ADBean
import io.reactivex.Observable

class BuildingViewModel : BaseViewModel() {

    /**
     * Created by the first request and reused by every listener-based method after it.
     */
    private val httpClient by lazy { RDClient.b() }
    /**
     * Lazily created CommonService reference; every request in this class is built from it.
     */
    private val service by lazy { RDClient.a(CommonService::class.java) }


    //获取用户是否已经参加
    fun fetchUserIsJoin(onHttpRequestListener: OnHttpRequestListener<RemainingData>) {
        // The user ID is read when the method runs, so each request goes out for whichever user is
        // current at that moment.
        httpClient.a(
            service.findUserIsJoin(UserInfoManager.userId),
            onHttpRequestListener
        )
    }

    //获取广告
    fun loadAdData(key: String): Observable<HttpResult<List<ADBean>>> {
        // Returns the Observable rather than taking a listener, so the caller chooses how to
        // handle the response.
        return service.getAdData(key).runAsync()
    }


    /**
     * 上报红包
     * @param userGetMoney String 领取的红包金额
     */
    fun reportRedRain(
        userGetMoney: String,
        onHttpRequestListener: OnHttpRequestListener<String>
    ) {
        // The amount is forwarded as the same string the caller gave, with no parsing or checks.
        httpClient.a(
            service.redRainReport(UserInfoManager.userId, userGetMoney),
            onHttpRequestListener
        )
    }


    /**
     * 获取当前等级的红包信息
     */
    fun loadLevelRedPacketInfo(
        onHttpRequestListener: OnHttpRequestListener<RedLeverBean>
    ) {
        httpClient.a(
            service.getLevelRedPacketInfo(UserInfoManager.userId),
            onHttpRequestListener
        )
    }

    /**
     * 保存升级现金礼包红包金额
     * @param level Int 等级
     * @param redPacket String 红包数量
     */
    fun saveLevelRedPacket2(
        level: Int,
        redPacket: String,
        isObtained: Boolean,
        onHttpRequestListener: OnHttpRequestListener<GetRedResult>
    ) {
        // The service takes this flag as a string, so the Boolean is mapped here: isObtained =
        // true sends "1", and false sends "0".
        val i = if (isObtained) "1" else "0"
        httpClient.a(
            service.saveLevelRedPacket(UserInfoManager.userId, level, redPacket, i),
            onHttpRequestListener
        )
    }


    /**
     * 获取地鼠基本信息
     */
    fun loadMouseInfo(onHttpRequestListener: OnHttpRequestListener<MouseInfo>) {
        // When the user is not logged in, no request is built and the listener is never called, so
        // a caller waiting for this callback gets nothing.
        if (UserInfoManager.isLogin())
            httpClient.a(
                service.getMouseInfo(UserInfoManager.userId),
                onHttpRequestListener
            )
    }


    /**
     * 地鼠打开红包
     */
    fun reportMouseProfit(onHttpRequestListener: OnHttpRequestListener<String>) {
        // Only the current user ID is sent. The listener receives a plain String result.
        httpClient.a(service.mouseProfitReport(UserInfoManager.userId), onHttpRequestListener)
    }


    /**
     * 领取金币
     */
    fun clickGold2(onHttpRequestListener: OnHttpRequestListener<MouseInfo>) {
        // Unlike the report calls, this one returns a MouseInfo, so the caller can refresh its
        // mouse state from the reply.
        httpClient.a(service.clickGold(UserInfoManager.userId), onHttpRequestListener)
    }


    /**
     * 领取空投
     */
    fun clickParachute2(onHttpRequestListener: OnHttpRequestListener<MouseInfo>) {
        // Same shape as clickGold2: the current user ID goes in and a MouseInfo comes back.
        httpClient.a(service.clickParachute(UserInfoManager.userId), onHttpRequestListener)
    }

    /**
     * 升级
     */
    fun upgradeMouse(onHttpRequestListener: OnHttpRequestListener<MouseInfo>) {
        // The user ID is the only input. The upgrade outcome arrives as a MouseInfo in the
        // listener.
        httpClient.a(service.upgrade(UserInfoManager.userId), onHttpRequestListener)
    }


    /**
     * 增加气球数量
     */
    fun addBalloonDayLimit2(onHttpRequestListener: OnHttpRequestListener<MouseInfo>) {
        httpClient.a(service.addBalloonDayLimit(UserInfoManager.userId), onHttpRequestListener)
    }

    /**
     *金币兑换
     *
     * @param userId 用户ID
     * @param money String
     * @return Observable<HttpResult<Any>>
     */
    fun exchangeGold(userId: String, money: String): Observable<HttpResult<Any>> {
        // Uses the userId passed in, not UserInfoManager.userId, so the caller decides which user
        // is charged.
        return service.postExchangeGold(userId, money).runAsync()
    }


    /**
     *获取地鼠基础配置信息
     *
     * @return Observable<HttpResult<MouseBaseInfo>>
     */
    fun getMouseFindInfo2(): Observable<HttpResult<MouseBaseInfo>> {
        // Sends no user ID at all, unlike most requests in this class.
        return service.getMouseFindInfo().runAsync()
    }


    /**
     * 获取提示框内容
     */
    fun loadRockTost(onHttpRequestListener: OnHttpRequestListener<RockTostBean>) {
        httpClient.a(service.getRockTost(UserInfoManager.userId), onHttpRequestListener)
    }


    /**
     *升级直接领取现金，金币，礼包弹框领取按钮,isAdvert true 需要看视频，false不需要
     */
    fun receiveAward(
        awardId: String,
        isAdvert: Boolean,
        onHttpRequestListener: OnHttpRequestListener<String>
    ) {
        // isAdvert is forwarded as a Boolean. saveLevelRedPacket2, by contrast, turns its flag
        // into "1" or "0" first.
        httpClient.a(
            service.getAward(UserInfoManager.userId, awardId, isAdvert),
            onHttpRequestListener
        )
    }

    /**
     * 获取升级金币信息
     */
    fun loadReceiveGoldInfo(onHttpRequestListener: OnHttpRequestListener<GoldInfoBean>) {
        httpClient.a(service.getReceiveGoldInfo(UserInfoManager.userId), onHttpRequestListener)
    }

    /**
     * 保存升级金币信息
     */
    fun saveGold2(
        gold: String,
        isGuide: String,
        onHttpRequestListener: OnHttpRequestListener<SaveGoldBean>
    ) {
        // isGuide is already a string, so it is forwarded unchanged along with gold.
        httpClient.a(
            service.saveGold(UserInfoManager.userId, gold, isGuide),
            onHttpRequestListener
        )
    }

    /**
     * 点击领取升级失败金币
     */
    fun clickUpgradeFailedGold2(onHttpRequestListener: OnHttpRequestListener<MouseInfo>) {
        httpClient.a(
            service.clickUpgradeFailedGold(UserInfoManager.userId),
            onHttpRequestListener
        )
    }

    /**
     * 升级失败领取50金币
     */
    fun clickUpgradeFailedTo50AddGold2(onHttpRequestListener: OnHttpRequestListener<MouseInfo>) {
        httpClient.a(
            service.clickUpgradeFailedTo50AddGold(UserInfoManager.userId),
            onHttpRequestListener
        )
    }

    /**
     * 获取升级失败不够50金币可领取的现金
     */
    fun loadUpgradeFailedTo50RedAmount(onHttpRequestListener: OnHttpRequestListener<String>) {
        httpClient.a(
            service.getUpgradeFailedTo50RedAmount(UserInfoManager.userId),
            onHttpRequestListener
        )
    }

    /**
     * 跑马灯
     */
    fun loadHorseRaceLamp(onHttpRequestListener: OnHttpRequestListener<HorseAllData>) {
        // No user ID is sent with this request.
        httpClient.a(
            service.getHorseRaceLamp(),
            onHttpRequestListener
        )
    }


    /**
     * 升级成功领取金币
     */
    fun clickUpgradeSuccessGold2(
        level: Int,
        onHttpRequestListener: OnHttpRequestListener<MouseInfo>
    ) {
        // The level goes out as an Int next to the current user ID, and the reply comes back as a
        // MouseInfo.
        httpClient.a(
            service.clickUpgradeSuccessGold(UserInfoManager.userId, level),
            onHttpRequestListener
        )
    }

    fun clickUpgradeFailedTo50AddRedAmount2(
        amount: String,
        onHttpRequestListener: OnHttpRequestListener<String>
    ) {
        // The amount string is forwarded unchanged with the current user ID.
        httpClient.a(
            service.clickUpgradeFailedTo50AddRedAmount(UserInfoManager.userId, amount),
            onHttpRequestListener
        )
    }

    //引导配置，是否显示
    fun loadGuideRedPacketStatus(
        userId: String,
        onHttpRequestListener: OnHttpRequestListener<GuideCfgRedPacketBean>
    ) {
        // Takes userId from the caller instead of UserInfoManager.
        httpClient.a(
            service.isGuideRedPacket(userId),
            onHttpRequestListener
        )
    }

    fun saveGuideRedPacket2(
        userId: String, redPacket: String,
        onHttpRequestListener: OnHttpRequestListener<String>
    ) {
        // Also uses the caller's userId, so the caller should pass the same ID it used in
        // loadGuideRedPacketStatus.
        httpClient.a(
            service.saveGuideRedPacket(userId, redPacket),
            onHttpRequestListener
        )
    }

    fun loadActSignInfo(onHttpRequestListener: OnHttpRequestListener<ActSignBean>) {
        httpClient.a(
            service.getActSignInfo(UserInfoManager.userId),
            onHttpRequestListener
        )
    }

    fun loadLevelList(onHttpRequestListener: OnHttpRequestListener<NewUserUpdateBean>) {
        httpClient.a(
            service.getLevelList(UserInfoManager.userId),
            onHttpRequestListener
        )
    }

    /**
     * The data string is forwarded unchanged. The listener receives the sign result as a Boolean.
     */
    fun doActSign2(data: String, onHttpRequestListener: OnHttpRequestListener<Boolean>) {
        httpClient.a(
            service.doActSign(UserInfoManager.userId, data),
            onHttpRequestListener
        )
    }

    /**
     * 升级失败领取金币
     */
    fun upgradeFailedToGetGoldCount(
        cost: Int,
        onHttpRequestListener: OnHttpRequestListener<Int>
    ) {
        // Sends cost with the user ID and receives an Int. upgradeFailedToGetGold2 calls the same
        // service method without cost.
        httpClient.a(
            service.upgradeFailedToGetGold(UserInfoManager.userId, cost),
            onHttpRequestListener
        )
    }

    // 第二个参数使用接口的默认值
    fun loadInviteActivity(onHttpRequestListener: OnHttpRequestListener<InviteActivityBean>) {
        httpClient.a(
            service.getInvitationShare(UserInfoManager.userId),
            onHttpRequestListener
        )
    }

    fun upgradeFailedToGetGold2(
        onHttpRequestListener: OnHttpRequestListener<LessCoinBean>
    ) {
        // Calls upgradeFailedToGetGold with only the user ID and expects a LessCoinBean, where
        // upgradeFailedToGetGoldCount expects an Int.
        httpClient.a(
            service.upgradeFailedToGetGold(UserInfoManager.userId),
            onHttpRequestListener
        )
    }
}
