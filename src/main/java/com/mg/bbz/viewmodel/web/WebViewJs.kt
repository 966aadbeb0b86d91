/*
 * Bridges a WebView page to native code: methods marked @JavascriptInterface can be called from
 * page scripts, and they either return user, device and app facts as strings or turn page requests
 * into callbacks on one SetWebViewJsListener. Reward calls build GetGoldBean objects, and some
 * first go through MineModel to load user info, fetch ad configuration or decrypt a server reply
 * before the listener is notified. The listener must be installed with setJsListener before the
 * page calls in. Without it, callback methods do nothing, while getters, toasts and tracking calls
 * still work. Bridge methods run on the WebView's JavaScript thread, so listener callbacks made
 * directly from them arrive there too.
 */
package com.mg.bbz.viewmodel.web

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.erongdu.wireless.tools.utils.ActivityStackManager
import com.erongdu.wireless.tools.utils.TextUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.MyApplication
import com.mg.bbz.module.common.data.UserInfo
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.BaseModel.BaseModel
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.mine.Model.MineModel
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.utils.AndroidUtils
import com.mg.bbz.utils.DES3Util
import com.mg.bbz.utils.chris.log.JsonUtil
import com.mg.bbz.utils.umeng.UmengPointClick
import com.ralvatia.lintener.ADBean

class WebViewJs(context: Context) {

    /**
     * Shared by getGold, newGetGold and getDoubleGold for their network requests.
     */
    var mineModel = MineModel()

    /**
     * Null until setJsListener is called; every callback path checks it, so page requests that
     * arrive earlier are dropped.
     */
    private var mSetListener: SetWebViewJsListener? = null

    /**
     * Replaces any earlier listener; later bridge calls and pending request callbacks use the new
     * one.
     */
    fun setJsListener(mSetListener: SetWebViewJsListener) {
        this.mSetListener = mSetListener
    }

    /**
     * Receives the page's UI requests; apart from showToast and the tracking calls, the bridge
     * acts only through these callbacks.
     */
    interface SetWebViewJsListener {
        fun closeSWebPage()

        fun openSubWeb(url: String)

        fun isActivityMode(): String

        fun onGoldReceived(msg: String, gold: String, money: String)

        fun onDoubleGold(goldBean: GetGoldBean?)

        fun onClockDialog(goldBean: GetGoldBean)

        fun onGoldDialog(goldBean: GetGoldBean, adBean: ADBean?)

        fun onGoBack()

        fun setInterceptBack(useCustomBack:String)

        fun shareSignPoster2(signInfo:String)

        /*** 分享成就*/
        fun shareAchievement2(packageId: String)
        fun closeWebPage()
        fun showPlaqueAd(dataType: String, percent: String)
        fun clearWebCache()

        fun reloadPage()
        fun onShare()
        fun onCopyInviteCode()
        fun openTaskCenter()
        fun onShareTimeAxis()
        fun playAdVideo(dataType: String, goldBean: GetGoldBean?)

        /** 运行一个金币类型的任务*/
        fun runGoldTask(taskType: String, goldNum: String)
        fun showNavBar(backVisible: String,bgColor:String,fontColor:String)

        fun shareInviteToWeChat(url: String)
        fun shareJiaozi(bgUrl: String, qrContent: String, activityId: String)
    }

    /** 网页中调用APP的类名称*/
    companion object {
        const val JS_OBJECT_NAME = "jsObj"
    }

    /**
     * H5调用时需要（APP Token）
     */
    @JavascriptInterface
    fun getToken(): String {
        // TextUtils.isEmpty also covers null, so the page gets an empty string instead of null
        // when no token is stored; the same holds for userId and inviteCode below.
        var token = ""
        if (!TextUtils.isEmpty(UserInfoManager.token))
            token = UserInfoManager.token
        return token;
    }

    /**
     * H5调用时需要（APP User_id）
     */
    @JavascriptInterface
    fun getUserId(): String {
        var uId = ""
        if (!TextUtils.isEmpty(UserInfoManager.userId))
            uId = UserInfoManager.userId
        return uId;
    }

    /**
     * H5调用时需要（APP 邀请码）
     */
    @JavascriptInterface
    fun getInvitationCode(): String {
        var inviteCode = ""
        if (!TextUtils.isEmpty(UserInfoManager.inviteCode)) {
            inviteCode = UserInfoManager.inviteCode
        }
        return inviteCode
    }

    /**
     * H5调用时需要（APP DeviceID）
     */
    @JavascriptInterface
    fun getDeviceId(): String {
        return BaseModel.getDeviceId()
    }

    /**
     * H5调用时需要（获取App Version）
     */
    @JavascriptInterface
    fun getVersion(): String {
        return AppUtils.getAppVersionName()
    }

    /**
     * H5调用时需要（获取App Modle）
     */
    @JavascriptInterface
    fun getDeviceModel(): String {
        return Build.MODEL
    }

    /**
     * H5调用时需要（获取App os）
     */
    @JavascriptInterface
    fun getOsVersion(): String {
        return "" + Build.VERSION.RELEASE
    }

    /**
     * H5调用时需要（获取App 渠道号）
     */
    @JavascriptInterface
    fun getChannelId(): String {
        // Uses the top activity from ActivityStackManager as the context instead of the
        // constructor's context.
        return AndroidUtils.getMarketId(ActivityStackManager.peek())
    }

    /**
     * 是否处在登录状态
     */
    @JavascriptInterface
    fun getLogin(): String {
        // Tourist mode always reports "false", whatever isLogin says; otherwise the Boolean is
        // turned into a string, for example "true".
        return if (UserInfoManager.isTouristMode()) "false" else "" + UserInfoManager.isLogin()
    }

    /**
     * 获取当前项目包名
     */
    @JavascriptInterface
    fun getPackageName(): String {
        return AppUtils.getAppPackageName()
    }

    // 是否启用计步传感器
    @JavascriptInterface
    fun getIsSensors(): String {
        // Booleans cross the bridge as the strings "true" or "false", as in getLogin.
        return MyApplication.isStepCountEnabled().toString()
    }

    /**
     * H5调用设置导航栏
     */
    @JavascriptInterface
    fun showNav(type: String, color: String, fontColor: String) {
        LogUtils.e("showNav===========mSetListener===== " + (mSetListener == null))
        mSetListener?.showNavBar(type, color, fontColor)

    }

    /**
     * 由监听方返回页面类型，未设置监听时为"0"
     */
    @JavascriptInterface
    fun isActivity(): String {
        return mSetListener?.isActivityMode() ?: "0"
    }

    /**
     * H5调用时需要(关闭活动webView页面)
     */
    @JavascriptInterface
    fun closeSWeb() {
        mSetListener?.closeSWebPage()
    }


    @JavascriptInterface
    fun closeWeb() {
        mSetListener?.closeWebPage()
    }

    /**
     * js调用打开子页面
     */
    @JavascriptInterface
    fun openSWeb(url: String) {
        mSetListener?.openSubWeb(url)
    }


    @JavascriptInterface
    fun clearCache() {
        mSetListener?.clearWebCache()
    }


    /**
     * 展示插屏广告
     */
    @JavascriptInterface
    fun showTablePlaqueAd(key: String, percent: String) {
        LogUtils.e("=========showTablePlaqueAd============ " + key)
        mSetListener?.showPlaqueAd(key, percent)
    }

    /*** H5调用获取用户金币*/
    @JavascriptInterface
    fun getGold(num: String) {
        // Without a listener no request is made, so the page gets no reply at all.
        if (mSetListener != null) {
            LogUtils.e("msg================$num")
            mineModel.loadUserInfo(object : OnHttpRequestListener<UserInfo> {
                override fun onNext(userInfo: UserInfo) {
                    // The money value is gold divided by goldRmbConfig and formatted with the
                    // pattern 0.00; for example, 12345 gold with a config of 10000 gives 1.2345,
                    // shown as 1.23.
                    val bl = TextUtil.formatNumber(
                        userInfo.gold * 1.0f / userInfo.goldRmbConfig,
                        "0.00"
                    )
                    // num is passed back unchanged as the first argument, next to the gold count
                    // and the formatted money.
                    mSetListener!!.onGoldReceived(
                        num,
                        "" + userInfo.gold,
                        bl
                    )
                }

                override fun onError(errBean: ErrBean) {
                    // On failure the page still gets a reply, with empty gold and "0.00" money.
                    mSetListener!!.onGoldReceived(num, "", "0.00")
                }
            })
        }
    }

    /**
     * The JavaScript bridge picks an overload by the number of arguments; this eight-argument form
     * sets dialogType to "-1" and, through the nine-argument form, isClickFinish to "1".
     */
    @JavascriptInterface
    fun newGetGold(
        titleName: String?,
        activityId: String,
        num: String,
        totalGold: String,
        totalMoney: String,
        dialogAdId: String,
        dataType: String?,
        btnName: String?
    ) {
        newGetGold(titleName, activityId, num, totalGold, totalMoney, dialogAdId, dataType, btnName, "-1" )
        // Logs only after the whole dialog flow has already started.
        LogUtils.e(
            "msg=============  newGetGold调用 activityId========" + activityId +
                    "  dialogAdId== " + dialogAdId +
                    "   videoID== " + dataType +
                    "  titleName== " + titleName +
                    " num== " + num +
                    "  totalGold -==== " + totalGold +
                    "  totalMoney=== " + totalMoney
        )
    }

    @JavascriptInterface
    fun newGetGold(
        titleName: String?,
        activityId: String,
        num: String,
        totalGold: String,
        totalMoney: String,
        dialogAdId: String,
        dataType: String?,
        btnName: String?,
        dialogType: String?
    ) {
        LogUtils.e(
            "msg=============  newGetGold调用 activityId========" + activityId +
                    "  dialogAdId== " + dialogAdId +
                    "   videoID== " + dataType +
                    "  dialogType ==  " + dialogType
        )
        // Sets isClickFinish to "1", so the dialog button stays enabled unless the page uses the
        // ten-argument form.
        newGetGold(
            titleName,
            activityId,
            num,
            totalGold,
            totalMoney,
            dialogAdId,
            dataType,
            btnName,
            dialogType,
            "1"
        )
    }

    /**
     * Full form that builds the GetGoldBean. num, and isClickFinish and dialogType when given,
     * must be integer strings, because toInt throws NumberFormatException otherwise. A null leaves
     * that field at the bean's default.
     */
    @JavascriptInterface
    fun newGetGold(
        titleName: String?,
        activityId: String,
        num: String,
        totalGold: String,
        totalMoney: String,
        dialogAdId: String,
        dataType: String?,
        btnName: String?,
        dialogType: String?,
        isClickFinish: String?
    ) {
        LogUtils.e(
            "msg=============  newGetGold调用 activityId========" + activityId +
                    "  dialogAdId== " + dialogAdId +
                    "   videoID== " + dataType +
                    "  dialogType ==  " + dialogType
        )

        val goldBean = GetGoldBean()
        goldBean.gold = num.toInt()
        goldBean.money = totalMoney
        goldBean.totalGold = totalGold
        goldBean.activityID = activityId
        goldBean.dialogAdID = dialogAdId
        goldBean.titleName = titleName
        isClickFinish?.let {
            // Only "1" enables the button; any other integer, for example "0", disables it.
            goldBean.setBtnEnable(isClickFinish.toInt() == 1)
        }
        dialogType?.let {
            goldBean.type = dialogType.toInt()
        }
        goldBean.btnName = btnName
        // The listener check guards only the dialog; the badge refresh below runs even without a
        // listener.
        if (mSetListener != null) {
            // Without an ad slot the dialog opens at once with no ad.
            if (TextUtil.isEmpty(dataType)) {
                notifyGoldDialog(goldBean,null)
            }else {
                mineModel.getVideoAdData(dataType!!, object : OnHttpRequestListener<ADBean?> {
                    override fun onNext(bean: ADBean?) {
                        if (bean != null) {
                            // Writes the requested dataType onto the returned ad bean before it is
                            // handed on.
                            bean.data_type = dataType
                        }
                        notifyGoldDialog(goldBean, bean)
                    }

                    // A failed ad lookup still opens the dialog, only without an ad.
                    override fun onError(errBean: ErrBean) {
                        notifyGoldDialog(goldBean, null)
                    }
                })
            }
        }
        // activityId 为空时通知刷新小红点
        if (TextUtils.isEmpty(activityId)) {
            // Posts "H5" to any LiveEventBus observers of the check_badgeRemind key.
            LiveEventBus.get<String>("check_badgeRemind").post("H5")
        }
    }

    /**
     * Builds the same bean as newGetGold but sets no dialog type or button state and never fetches
     * an ad. num must parse as an integer.
     */
    @JavascriptInterface
    fun showClockDialog(
        titleName: String?,
        activityId: String,
        num: String,
        totalGold: String,
        totalMoney: String,
        dialogAdId: String,
        dataType: String?,
        btnName: String?){

        LogUtils.e(
            ("msg=============  showClockDialog activityId========" + activityId) +
                    "  dialogAdId== " + dialogAdId +
                    "   videoID== " + dataType
        )
        val goldBean = GetGoldBean()
        goldBean.gold = num.toInt()
        goldBean.money = totalMoney
        goldBean.totalGold = totalGold
        goldBean.activityID = activityId
        goldBean.dialogAdID = dialogAdId
        goldBean.titleName = titleName
        goldBean.btnName = btnName
        mSetListener?.onClockDialog(goldBean)
    }

    /**
     * Both paths of newGetGold, the direct one and the one after the ad lookup, reach onGoldDialog
     * only through here. It is public but not annotated, so page scripts cannot call it.
     */
    fun notifyGoldDialog(goldBean: GetGoldBean, adBean: ADBean?) {
        LogUtils.e("======json======== " + JsonUtil.toJson(goldBean) + " \n  adBean==   " + JsonUtil.toJson(adBean))
        mSetListener?.onGoldDialog(goldBean, adBean)
    }

    /*** js调用原生返回是否加倍领取金币*/
    @JavascriptInterface
    fun getDoubleGold(num: String, activityId: String) {
        LogUtils.e("msg=============  getDoubleGold调用  activityId===  $activityId")
        if (mSetListener != null) {
            // num is sent as a string, and the success result is an encrypted string, not JSON.
            mineModel.getDoubleGold("" + num, object : OnHttpRequestListener<String> {
                override fun onNext(result: String) {
                    try {
                        // Decrypts the result with DES3Util, then parses the plain text into a
                        // GetGoldBean. activityId comes from the page, not from the reply.
                        val gb = GsonUtils.fromJson(
                            DES3Util.decrypt(result),
                            GetGoldBean::class.java
                        )
                        gb.activityID = activityId
                        mSetListener!!.onDoubleGold(gb)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mSetListener?.onDoubleGold(null)
                    }
                }

                override fun onError(errBean: ErrBean) {
                    mSetListener!!.onDoubleGold(null)
                }
            })
        }
    }

    /**
     * js触发微信分享
     */
    @JavascriptInterface
    fun goShare(type: String) {
        // Tracking and the share callback run only when a listener is set. type reaches only the
        // tracking call, not onShare.
        if (mSetListener != null) {
            val mCurrentActivity = ActivityStackManager.peek()
            UmengPointClick.trackWechatInvitation(mCurrentActivity, type)
            mSetListener?.onShare()
        }
    }




    /**
     * js触发一键复制邀请码
     */
    @JavascriptInterface
    fun copyInvitationCode() {
        if (mSetListener != null) {
            val mCurrentActivity = ActivityStackManager.peek()
            UmengPointClick.trackCopyInvitationCode(mCurrentActivity, "20")
            mSetListener?.onCopyInviteCode()
        }
    }


    /**
     * 运行H5的金币任务
     */
    @JavascriptInterface
    fun getGoldTask(taskId: String, taskType: String) {
        mSetListener?.runGoldTask(taskId, taskType)
    }

    /**
     * js调用看广告视频
     * @param key 看视频类型
     */
    @JavascriptInterface
    fun goAdVideo(key: String) {
        LogUtils.e("msg------------------------------------------------- key $key")
        // A plain ad video passes no GetGoldBean, unlike goActivityAdVideo.
        mSetListener?.playAdVideo(key, null)
    }

    /**
     * 带activity活动的签到任务
     */
    @JavascriptInterface
    fun goActivityAdVideo(key: String, activityId: String) {
        LogUtils.e("msg------------key===  " + key + " -------activityuID " + activityId)
        if (mSetListener != null) {
            // The bean carries only the activity ID; every other field stays at its default.
            val bean: GetGoldBean = GetGoldBean()
            bean.setActivityID(activityId)
            mSetListener!!.playAdVideo(key, bean)
        }
    }

    /**
     * 跳转到任务中心
     */
    @JavascriptInterface
    fun goTaskCenter() {
        mSetListener?.openTaskCenter()
    }


    /** 分享成就 */
    @JavascriptInterface
    fun shareAchievement(id: String) {

        mSetListener?.shareAchievement2(id)
    }

    /*** 分享时间轴（成就）*/
    @JavascriptInterface
    fun shareTimeAxis() {
        mSetListener?.onShareTimeAxis()
    }

    /***   挑战赛统计  参与挑战赛页面PV/UV  */
    @JavascriptInterface
    fun challengePageview(contestId: Int) {
        // Tracking calls need no listener; they use the top activity from ActivityStackManager as
        // their context.
        val mCurrentActivity =
            ActivityStackManager.peek()
        UmengPointClick.trackChallengePageview(mCurrentActivity, contestId)
    }

    /***   挑战赛统计  参与挑战赛页面  */
    @JavascriptInterface
    fun challengeEnter(contestId: Int) {
        val mCurrentActivity =
            ActivityStackManager.peek()
        UmengPointClick.trackChallengeEnter(mCurrentActivity, contestId)
    }

    /***   挑战赛统计  参与挑战赛页面  */
    @JavascriptInterface
    fun challengePay() {
        val mCurrentActivity =
            ActivityStackManager.peek()
        UmengPointClick.trackChallengePay(mCurrentActivity)
    }

    /*** 邀请活动页面PV/UV*/
    @JavascriptInterface
    fun invitationPageview() {
        val mCurrentActivity =
            ActivityStackManager.peek()
        UmengPointClick.trackInvitationPageview(mCurrentActivity)
    }

    /*** 使用H5上的分享海报*/
    @JavascriptInterface
    fun shareSignPoster(signInfo: String) {
        mSetListener?.shareSignPoster2(signInfo)
    }


    @JavascriptInterface
    fun reloadH5() {
        mSetListener?.reloadPage()
    }

    /*** js调用返回 */
    @JavascriptInterface
    fun goBack() {
        mSetListener?.onGoBack()
    }

    /*** 是否拦截返回键*/
    @JavascriptInterface
    fun isInterceptBack(intercept: String) {
        // The raw string is forwarded, and any parsing is left to the listener.
        mSetListener?.setInterceptBack(intercept)
    }


    @JavascriptInterface
    fun showToast(intercept: String) {
        // Shows the page's text directly, without going through the listener.
        ToastUtils.showShort(intercept)
    }

    @JavascriptInterface
    fun shareInviteActivityToWeChat(inviteStr: String) {
        mSetListener?.shareInviteToWeChat(inviteStr)
    }

    @JavascriptInterface
    fun getjiaoziShare(bgUrl: String, qrContent: String, activityId: String) {
        mSetListener?.shareJiaozi(bgUrl, qrContent, activityId)
    }

    /*** 返回App类型 */
    @JavascriptInterface
    fun getAppType(): String {
        // Returns a fixed constant the page can branch on; getDeviceType below does the same with
        // "android".
        return "bbz"
    }

    /*** js调用判断手机是Android */
    @JavascriptInterface
    fun getDeviceType(): String {
        return "android"
    }

}
