/*
 * Declares the backend HTTP endpoints the app calls for login and account binding, home and
 * profile data, wallet and withdrawals, sign-in and tasks, gold and red-packet rewards, ads,
 * medals and feature switches. Retrofit turns each abstract method into a request from its
 * annotations. Most methods pass arguments as URL query parameters, and a few use form fields, a
 * query map or a caller-built RequestBody. Every response is wrapped in HttpResult<T> and returned
 * either as an RxJava Observable, which sends the request only on subscription, or as a Retrofit
 * Call that the caller must execute or enqueue. Several paths are declared twice, once with a
 * typed payload and once returning raw String data, so callers choose the variant by the payload
 * they want to handle.
 */
package com.mg.bbz.network.api

import com.erongdu.wireless.network.entity.HttpResult
import com.google.gson.JsonElement
import com.mg.bbz.entity.ActivityBean
import com.mg.bbz.entity.DeviceIdRecord
import com.mg.bbz.entity.GuideCfgRedPacketBean
import com.mg.bbz.entity.HomeTheme
import com.mg.bbz.entity.HorseAllData
import com.mg.bbz.entity.MedalDetailBean
import com.mg.bbz.entity.MouseBaseInfo
import com.mg.bbz.entity.MouseInfo
import com.mg.bbz.entity.RegisterStatus
import com.mg.bbz.entity.RemainingData
import com.mg.bbz.entity.ShareInviteBean
import com.mg.bbz.entity.StepRecord
import com.mg.bbz.entity.SwitchData
import com.mg.bbz.entity.TimeAxisBean
import com.mg.bbz.entity.UpdateNickBean
import com.mg.bbz.entity.WorksDayData
import com.mg.bbz.entity.WorksGoldList
import com.mg.bbz.module.building.bean.ActSignBean
import com.mg.bbz.module.building.bean.BonusBean
import com.mg.bbz.module.building.bean.BonusTakeBean
import com.mg.bbz.module.building.bean.GetRedResult
import com.mg.bbz.module.building.bean.GoldInfoBean
import com.mg.bbz.module.building.bean.IllustrateBean
import com.mg.bbz.module.building.bean.LessCoinBean
import com.mg.bbz.module.building.bean.NewUserUpdateBean
import com.mg.bbz.module.building.bean.RankBean
import com.mg.bbz.module.building.bean.RedLeverBean
import com.mg.bbz.module.building.bean.RockTostBean
import com.mg.bbz.module.building.bean.SaveGoldBean
import com.mg.bbz.module.building.bean.SportsFundBean
import com.mg.bbz.module.common.data.UpdateRec
import com.mg.bbz.module.common.data.UserInfo
import com.mg.bbz.module.dialog.model.dataModel.RedBean
import com.mg.bbz.module.home.model.BindWithDrawWechatBean
import com.mg.bbz.module.home.model.DataModel.BannerBean
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.home.model.DataModel.HomeDataBean
import com.mg.bbz.module.home.model.DataModel.InviteActivityBean
import com.mg.bbz.module.home.model.DataModel.LoginByMobileResultBean
import com.mg.bbz.module.home.model.DataModel.MainTabRec
import com.mg.bbz.module.home.model.DataModel.MineFunctionBean
import com.mg.bbz.module.home.model.DataModel.MsgResultBean
import com.mg.bbz.module.home.model.DataModel.TandemBean
import com.mg.bbz.module.home.model.DataModel.ToDayBean
import com.mg.bbz.module.home.model.DataModel.UserGoldsBean
import com.mg.bbz.module.home.model.DataModel.WeChatBindResultBean
import com.mg.bbz.module.home.model.DataModel.WithDrawBean
import com.mg.bbz.module.home.model.DataModel.WithDrawRecordListBean
import com.mg.bbz.module.home.model.WithDrawOrderDetailBean
import com.mg.bbz.module.mine.Model.dataModel.MessageBean
import com.mg.bbz.module.wallet.model.dataModel.WalletBean
import com.mg.bbz.utils.statistics.BuryingPointRec
import com.mg.bbz.utils.statistics.BuryingPointSub
import com.mg.network.entity.CheckSeedsFull
import com.mg.network.entity.RedGoldPageBean
import com.mg.network.entity.RedPackageBean
import com.mg.network.entity.SeedsBean
import com.ralvatia.lintener.ADBean

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations. Paths that start with "/"
 * resolve against the host root and drop any path segment of the base URL, while paths without it,
 * such as "api/user/getUserInfo", are appended to the base URL's path. The two forms reach the
 * same place only when the base URL ends at the host. Observable return types need an RxJava 2
 * call adapter factory on the Retrofit builder. A Call object can be executed or enqueued only
 * once, so clone it to retry.
 */
interface CommonService {

    @POST("/api/user/mobileLogin")
    fun loginByMobile(@Query("phone") phoneNumber: String, @Query("device") device: String, @Query("code") code: String): Observable<HttpResult<LoginByMobileResultBean>>

    /**
     * Sends device and userId only as query parameters. The payload is the same UserInfo type that
     * getUserInfo, getBodyInfo, setInfo, bindPhone, getPhoneBindData, getWeChatBindData and
     * bindWeChat return, so one parsing path covers them all. This path begins with "/" and
     * getUserInfo's does not, which matters only if the base URL carries a path segment.
     */
    @POST("/api/user/initData")
    fun initUserInfo(@Query("device") device: String, @Query("userId") userId: String): Observable<HttpResult<UserInfo>>

    /**
     * 获取用户信息
     */
    @POST("api/user/getUserInfo")
    fun getUserInfo(@Query("userId") userId: String): Observable<HttpResult<UserInfo>>

    /**
     * POSTs userId and jpushId as query parameters and reads the data field as a plain String.
     * Because this returns an Observable, nothing is sent until a subscriber attaches, and each
     * new subscription sends the request again.
     */
    @POST("/api/userRegistration/save")
    fun updateJPushRegID(@Query("userId") userId: String, @Query("jpushId") jpushId: String): Observable<HttpResult<String>>

    /**
     * Sends only the phone number. The result type, MsgResultBean, is the same one
     * checkLoginVerifyCode returns when it GETs /api/sms/validateSmsCode with phone and code.
     * phone and code are also the query names that loginByMobile and bindPhone send.
     */
    @POST("/api/sms/send")
    fun getLoginByMobileVerifyCode(@Query("phone") phoneNumber: String): Observable<HttpResult<MsgResultBean>>

    /**
     * steps is declared as a String, so the caller must convert a numeric step count first;
     * Retrofit writes the text unchanged. For example, "8000" becomes steps=8000. The path has no
     * leading slash, so it resolves relative to the base URL's path.
     */
    @POST("api/homePage/newHomePageResult")
    fun getHomeData(@Query("device") device: String, @Query("userId") userId: String, @Query("steps") steps: String): Observable<HttpResult<HomeDataBean>>

    /**
     * pageNum and pageSize are Ints that Retrofit writes with toString. For example, pageNum=2 and
     * pageSize=20 give "api/msg/getMsgList?userId=u&pageNum=2&pageSize=20". getWithDrawRecordList
     * uses the same query names. getRankList instead uses page and size as Strings, so one paging
     * helper cannot feed both without conversion.
     */
    @GET("api/msg/getMsgList")
    fun getMessageList(@Query("userId") userId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<HttpResult<MessageBean>>

    /**
     * This is the GET read of api/userInfo/getInfo. setInfo posts to api/userInfo/setInfo and also
     * returns UserInfo, so its response has the same shape as this read.
     */
    @GET("api/userInfo/getInfo")
    fun getBodyInfo(@Query("userId") userId: String): Observable<HttpResult<UserInfo>>

    @POST("api/userInfo/setInfo")
    fun setInfo(@QueryMap params: HashMap<String, String>): Observable<HttpResult<UserInfo>>

    /**
     * 钱包界面首页
     */
    @POST("api/userWallet/home")
    fun getWallerData(@Query("userId") userId: String): Observable<HttpResult<WalletBean>>

    /**
     * 提现页面数据
     */
    @POST("/api/userWallet/depositPageData")
    fun getWithDrawPageData(@Query("userId") userId: String): Observable<HttpResult<WithDrawBean>>

    /**
     * 提现页面数据（金币）
     */
    @POST("api/userWallet/depositPageData")
    fun depositPageData(@Query("userId") userId: String): Observable<HttpResult<GetGoldBean>>

    /**
     * 提交提现申请
     */
    @POST("/api/userWallet/applyDepositOrder")
    fun commitWithDrawOrder(@Query("userId") userId: String, @Query("depositAmountId") withDrawId: String,
                            @Query("phone") phone: String, @Query("code") pCode: String): Observable<HttpResult<Unit>>

    /**
     * 获取提现订单列表
     */
    @POST("/api/userWallet/getDepositOrderList")
    fun getWithDrawRecordList(@Query("userId") userId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<HttpResult<WithDrawRecordListBean>>

    /**
     * 获取提现订单详情
     */
    @POST("/api/userWallet/getDepositOrderDetail")
    fun getDepositOrderDetail(@Query("depositApplyId") depositApplyId: String): Observable<HttpResult<WithDrawOrderDetailBean>>

    /**
     * 微信登录
     * /api/user/wecharLogin
     */
    @POST("/api/user/wecharLogin")
    fun loginByWechat(
            @Query("openId") openId: String,
            @Query("headIcon") icon: String,
            @Query("nickName") nickName: String,
            @Query("sex") sex: String,
            @Query("device") device: String,
            @Query("unionid")  unionId: String

    ): Observable<HttpResult<LoginByMobileResultBean>>

    /**
     * 检测手机短信验证码是否正确? -----》 /api/sms/validateSmsCode
     */
    @GET("/api/sms/validateSmsCode")
    fun checkLoginVerifyCode(
            @Query("phone") phone: String,
            @Query("code") verifyCode: String): Observable<HttpResult<MsgResultBean>>

    /**
     * 检测手机号是否已经注册登录过? 将决定在手机登陆过程中，是否需要给予用户补全信息的机会-----》 /api/user/isRegisterByPhone
     */
    @POST("/api/user/isRegisterByPhone")
    fun checkPhoneIsRegisted(
            @Query("phone") phone: String
    ): Observable<HttpResult<RegisterStatus>>

    /**
     * 检测微信是否已经注册登录过? 将决定在微信登陆过程中，是否需要给予用户补全信息的机会-----》 /api/user/isRegisterByWechat
     */
    @POST("/api/user/isRegisterByWechat")
    fun checkWeChatIsRegisted(
            @Query("wechat") wechat: String
    ): Observable<HttpResult<RegisterStatus>>

    /**
     * 获取等级列表
     */
    @GET("/api/user/level_list")
    fun getLevelList(@Query("userId") userId: String): Observable<HttpResult<NewUserUpdateBean>>

    /**
     * 获取老鼠信息
     */
    @GET("/api/user/mouse/getById")
    fun getMouseInfo(@Query("userId") userId: String): Observable<HttpResult<MouseInfo>>

    /**
     * 升级等级
     */
    @GET("/api/user/mouse/upgrade")
    fun upgrade(@Query("userId") userId: String): Observable<HttpResult<MouseInfo>>

    /**
     * multiple is an Int written with toString, so multiple=3 yields "?userId=u&multiple=3". The
     * result is MouseInfo, the same type returned by upgrade, clickGold, clickParachute,
     * addBalloonDayLimit, clickUpgradeFailedGold and clickUpgradeFailedTo50AddGold. Callers can
     * therefore refresh one mouse state object from any of these calls.
     */
    @GET("/api/user/mouse/clickUpgradeSuccessGold")
    fun clickUpgradeSuccessGold(@Query("userId") userId: String, @Query("multiple") multiple: Int): Observable<HttpResult<MouseInfo>>


    /**
     * This one-argument overload shares its name with the next method, but it calls a different
     * path, /api/user/mouse/upgradeFailedChoseMethod, and returns LessCoinBean. Kotlin picks the
     * overload by argument count, so dropping or adding the type argument silently switches both
     * the endpoint and the result type.
     */
    @GET("/api/user/mouse/upgradeFailedChoseMethod")
    fun upgradeFailedToGetGold(@Query("userId") userId: String): Observable<HttpResult<LessCoinBean>>

    /**
     * This two-argument overload calls /api/user/mouse/upgradeFailedToGetGold with type as an Int
     * query, for example type=1 giving "?userId=u&type=1". The data field is read as an Int,
     * unlike the LessCoinBean of the one-argument version.
     */
    @GET("/api/user/mouse/upgradeFailedToGetGold")
    fun upgradeFailedToGetGold(@Query("userId") userId: String, @Query("type") type: Int): Observable<HttpResult<Int>>

    /**
     * 给老鼠发送一个气球
     */
    @GET("/api/user/mouse/addBalloonDayLimit")
    fun addBalloonDayLimit(@Query("userId") userId: String): Observable<HttpResult<MouseInfo>>

    /**
     * 老鼠点击现金
     */
    @GET("/api/user/mouse/clickGold")
    fun clickGold(@Query("userId") userId: String): Observable<HttpResult<MouseInfo>>

    /**
     * 老鼠点击金币降落伞
     */
    @GET("/api/user/mouse/clickParachute")
    fun clickParachute(@Query("userId") userId: String): Observable<HttpResult<MouseInfo>>

    /**
     * 用户签到明细和签到记录
     * @param userId 用户Id
     */
    @GET("/api/signs")
    fun getSignInfoList(@Query("userId") userId: String): Observable<HttpResult<WorksGoldList>>

    /**
     * 签到任务
     * @param userId 用户Id
     * @param device 设备号
     */
    @FormUrlEncoded
    @POST("/api/signs")
    fun postSignInfo(@Field("userId") userId: String,
                     @Field("device") device: String): Observable<HttpResult<GetGoldBean>>

    /**
     * @param userId 用户Id
     * @param device 设备号
     * 领取双倍奖励的处理接口
     */
    @FormUrlEncoded
    @POST("/api/signs/double")
    fun postSignInfoDouble(@Field("userId") userId: String,
                           @Field("device") device: String): Observable<HttpResult<GetGoldBean>>

    /**
     * 周签到
     * @param userId 用户Id
     * @param date 签到日期
     */
    @GET("/api/signs/week/sign")
    fun doActSign(@Query("userId") userId: String, @Query("date") date: String): Observable<HttpResult<Boolean>>

    /**
     * Reads the weekly sign-in state from /api/signs/week/info as ActSignBean. doActSign writes to
     * /api/signs/week/sign with a date string. The plain /api/signs path is declared twice:
     * getSignInfoList GETs it with a query, and postSignInfo POSTs form fields to it. They are
     * told apart only by the HTTP method.
     */
    @GET("/api/signs/week/info")
    fun getActSignInfo(@Query("userId") userId: String): Observable<HttpResult<ActSignBean>>

    /**
     * 获取用户的步数记录
     */
    @POST("/api/user/stepsRecord")
    fun getStepRecords(@Query("userId") userId: String): Observable<HttpResult<List<StepRecord>>>

    /**
     * 获取首页气泡的金币列表
     */
    @POST("/api/bubbles/list")
    fun getHomeGold(@Query("userId") userId: String): Observable<HttpResult<List<UserGoldsBean>>>

    /**
     * 获取主页的菜单数据
     */
    @GET("/api/menus")
    fun getHomeMenus(): Observable<HttpResult<List<MainTabRec>>>

    /**
     * 获取主页的签到页的数据
     */
    @POST("api/homePage/today")
    fun getHomeTodayData(@Query("device") device: String, @Query("userId") userId: String): Observable<HttpResult<ToDayBean>>

    /**
     * 启动客户端后，直接调用登陆接口，将客户端的设备编号发生到后台，如果能查到该设备以前也登录过，则无需用户登录，可以直接给用户登陆过程
     */
    @POST("/api/user/deviceRecord")
    fun deviceRecord(@Query("deviceId") deviceId: String): Observable<HttpResult<DeviceIdRecord>>

    /**
     * 非首次启动，登录时，查询是否是对应的手机号
     */
    @POST("/api/user/getByPhone")
    fun getPhoneBindData(@Query("phone") phone: String): Observable<HttpResult<UserInfo>>

    /**
     * 在登录成功后，调用绑定手机号接口
     */
    @POST("/api/user/bindUserPhone")
    fun bindPhone(@Query("userId") userId: String, @Query("phone") phone: String, @Query("code") code: String): Observable<HttpResult<UserInfo>>

    /**
     * 非首次启动，登录时，查询是否是对应的微信号 ----》 /api/user/getByOpenId
     */
    @POST("/api/user/getByOpenId")
    fun getWeChatBindData(@Query("openId") openId: String): Observable<HttpResult<UserInfo>>

    /**
     * 在登录成功后，调用绑定微信号接口
     */
    @POST("/api/user/bindUserWechar")
    fun bindWechat(
            @Query("userId") userId: String,
            @Query("openId") openId: String,
            @Query("headIcon") icon: String,
            @Query("nickName") nickName: String,
            @Query("sex") sex: String,
            @Query("device") device: String,
            @Query("unionid")  unionId: String): Observable<HttpResult<WeChatBindResultBean>>


    /**
     * /api/app/findSysVersionInfo
     */
    @GET("api/app/findSysVersionInfo")
    fun checkUpdate(): Call<HttpResult<UpdateRec>>


    /**
     * 返回首页的轮播信息
     */
    @GET("api/banners")
    fun getBanner(@Query("type") type: String, @Query("appVersion") appVersion: String): Observable<HttpResult<List<BannerBean>>>

    /**
     * 广告的处理
     */
    @POST("api/advert/infoList")
    fun advertList(@Query("postitionType") postitionType: String): Call<HttpResult<JsonElement>>

    /**
     * 实际上是给一个换绑的接口
     * /api/user/modifyBind/{wechatOrPhone}/{userId}
     */
    @POST("/api/user/modifyBind/{user1}/{user2}")
    fun bindWeChat(@Path("user1") wechatOrPhone: String, @Path("user2") userId: String): Observable<HttpResult<UserInfo>>

    /**
     * 绑定微信
     * /api/user/bindWechatDepositOpenId
     */

    @Deprecated("1.6.0 废弃了")
    @POST("/api/user/bindWechatDepositOpenId")
    fun bindWithDrawWechat(@Query("userId") userId: String, @Query("openId") openId: String, @Query("nickName") nickName: String, @Query("headIcon") headIcon: String): Observable<HttpResult<BindWithDrawWechatBean>>


    /**
     * 埋点
     */
    @POST("/api/burying")
    fun buryingPoint(@Body body: BuryingPointSub): Call<HttpResult<BuryingPointRec>>

    /**
     * 获取赚钱的链接
     */
    @GET("api/homePage/makeMoneyLink")
    fun getMoneyLink(): Observable<HttpResult<GetGoldBean>>

    /**
     * 走贝新的字符流转模型
     */
    @POST("api/homePage/getGold")
    fun getGodldJson(@Body informationBean: RequestBody): Observable<HttpResult<String>>
    /**
     * 领取大的金币
     */
    @POST("api/homePage/getBigGold")
    fun getBigGodld(@QueryMap params: HashMap<String, Any>): Observable<HttpResult<GetGoldBean>>
    /**
     * 大金币文件转换
     */
    @POST("api/homePage/getBigGold")
    fun getBigGodldJson(@Body informationBean: RequestBody): Observable<HttpResult<String>>

    /**
     * 任务的处理接口 ------------》新的任务处理接口 /api/tasks/gold
     */
    @POST("/api/tasks/gold")
    fun goldTaskJson(@Body informationBean: RequestBody): Observable<HttpResult<String>>

    @FormUrlEncoded
    @POST("/api/tasks/gold")
    fun goldTask(@Field("userId")userId: String,
                           @Field("taskId")taskId: String,
                           @Field("taskType")taskType: String): Observable<HttpResult<GetGoldBean>>
    /**
     * 新的任务-----------》/api/tasks/finish
     */
    @FormUrlEncoded
    @POST("/api/tasks/finish")
    fun finishTask(@Field("userId")userId: String,
                 @Field("taskId")taskId: String):Observable<HttpResult<Any>>

    /**
     * 任务列表
     */
    @GET("/api/tasks/taskList")
    fun getTaskList(@Query("userId") userId: String): Observable<HttpResult<List<WorksDayData>>>

    /**
     * The data payload is declared as Any, so there is no typed shape. Callers can check only the
     * HttpResult wrapper unless they inspect the returned object themselves. The path shares the
     * /api/redEnveloped prefix with findUserSeedIsFull, redEnvelopedRainGoldenInfo and
     * redPackageSend.
     */
    @POST("/api/redEnveloped/addSeed")
    fun addSeed(@Query("userId")userId: String):Observable<HttpResult<Any>>
    /**
     * 点击大红包
     */
    @POST("/api/tasks")
    fun openRedPackage(@Query("userId")userId: String): Observable<HttpResult<RedBean>>

    /**
     * 获取今日任务的个数
     *  /api/tasks/taskCount
     */
    @GET("/api/tasks/taskCount")
    fun getTaskCount(@Query("userId")userId: String):Observable<HttpResult<Int>>

    /**
     * 保存用户是否读过最新消息或者公告
     *
     */
    @POST("/api/user/isRead")
    fun getIsRead(@Query("userId")userId: String):Observable<HttpResult<Int>>

    /**
     * 活动切换
     */
    @POST("/api/overview/change")
    fun getActivityChange(@Query("activityId")userId: String):Observable<HttpResult<TandemBean>>

    /**
     * 获取基础配置信息
     */
    @GET("/api/mouse/config/findInfo")
    fun getMouseFindInfo(): Observable<HttpResult<MouseBaseInfo>>
    /**
     * 找到填写的邀请码
     */
    @FormUrlEncoded
    @POST("/api/invitationShare/getInvitationShare")
    fun getInvitationShare(@Field("userId")userId: String,@Field("type")type :Int=2):Observable<HttpResult<InviteActivityBean>>

    /**
     * 获取邀请分享的数据
     */
    @POST("/api/tasks/share")
    fun getInviteShareData(@Query("userId") userId: String): Observable<HttpResult<ShareInviteBean>>

    /**
     * 输入邀请码 并领取金币
     * UserId
     * inviteCode
     * /api/tasks/saveInvitationCode
     */
    @FormUrlEncoded
    @POST("/api/tasks/saveInvitationCode")
    fun saveInvitationCode(@Field("userId")userId:String,@Field("inviteCode")code:String):Observable<HttpResult<Unit>>

    /**
     * 领取体育基金的数据
     */
    @POST("/api/fund/getSportFundDetail")
    fun getSportFundDetail(): Observable<HttpResult<SportsFundBean>>

    /**
     * 获得骨头的数据
     */
    @GET("/api/mouse/rock/getRockTost")
    fun getRockTost(@Query("userId") userId: String): Observable<HttpResult<RockTostBean>>

    /**
     * 获得宝物
     */
    @POST("/api/mouse/rock/getAward")
    fun getAward(@Query("userId") userId: String,@Query("awardId")type:String,@Query("isDouble") isDouble:Boolean): Observable<HttpResult<String>>

    /**
     * 红包雨的生成
     */
    @POST("/api/mouseRedEnveloped/report")
    fun  redRainReport(@Query("userId") userId: String, @Query("userGetMoney") openId: String): Observable<HttpResult<String>>

    /**
     * 获取红包雨的状态
     * /api/mouseRedEnveloped/findUserIsJoin
     */
    @POST("/api/mouseRedEnveloped/findUserIsJoin")
    fun  findUserIsJoin(@Query("userId") userId: String): Observable<HttpResult<RemainingData>>
    /**
     * 获取所有的活动数据
     */
    @GET("/api/activity/icon/list")
    fun getMineFunctionList(@Query("isLogin") isLogin: String): Observable<HttpResult<List<MineFunctionBean>>>

    /**
     * 排行榜的页面
     */
    @GET("/api/rank/list")
    fun getRankList(@Query("userId") userId: String,
                    @Query("page") page: String,
                    @Query("size") size: String): Call<HttpResult<RankBean>>

    /**
     * 领取金币的说明
     */
    @GET("/api/mouseGradeConfig/findInfo")
    fun getFindInfo(@Query("userId") userId: String): Call<HttpResult<IllustrateBean>>

    /**
     * 获得现金收益集中营的详细数据
     */
    @FormUrlEncoded
    @POST("/userMouseProfitShare/homePage")
    fun getMouseProfitShareHomePage(@Field("userId")userId: String): Call<HttpResult<BonusBean>>

    /**
     * 领取钱的节点
     */
    @FormUrlEncoded
    @POST("/userMouseProfitShare/take")
    fun getMouseProfitShareTake(@Field("id")userId: String): Call<HttpResult<BonusTakeBean>>


    /**
     * 同步新手引导
     * /api/user/level/edPacket/isGuideRedPacket
     */
    @FormUrlEncoded
    @POST("/api/user/level/edPacket/isGuideRedPacket")
    fun isGuideRedPacket(@Field("userId") userId: String): Observable<HttpResult<GuideCfgRedPacketBean>>


    /**
     * 上传设备号
     */
    @POST(" /api/user/deviceRecord/success")
    fun  deviceIdUpload(@Query("deviceId")deviceId: String):Call<HttpResult<DeviceIdRecord>>

    // 获取运动图视频
    @GET("/api/user/mouse/getHorseRaceLampNew")
    fun getHorseRaceLamp(): Observable<HttpResult<HorseAllData>>

    /**
     * 老鼠拿现金翻倍
     */
    @GET("/api/user/mouse/clickUpgradeFailedGold")
    fun clickUpgradeFailedGold(@Query("userId") userId: String): Observable<HttpResult<MouseInfo>>

    /**
     * 老鼠表面拿50翻倍的金币
     */
    @GET("/api/user/mouse/clickUpgradeFailedTo50AddGold")
    fun clickUpgradeFailedTo50AddGold(@Query("userId") userId: String): Observable<HttpResult<MouseInfo>>

    /**
     * 拿取50现金
     */
    @GET("/api/user/mouse/getUpgradeFailedTo50RedAmount")
    fun getUpgradeFailedTo50RedAmount( @Query("userId") userId: String): Observable<HttpResult<String>>

    /**
     * 获取广告的比例
     */
    @GET("api/adverts")
    fun getAdData( @Query("keyword") keyword: String): Observable<HttpResult<List<ADBean>>>
    /**
     * 获取广告的比例
     */
    @GET("api/adverts")
    fun getAdData(@Query("keyword") keyword: String,@Query("percent")percent:String): Observable<HttpResult<List<ADBean>>>

    /**
     * 老鼠标识现金50的上的挂机奖励
     */
    @GET("api/user/mouse/clickUpgradeFailedTo50AddRedAmount")
    fun clickUpgradeFailedTo50AddRedAmount(@Query("userId") userId: String,@Query("amount")amount:String): Observable<HttpResult<String>>

    /**
     * 存钱罐
     */
    @POST("/api/user/receiveGold/saveGold")
    fun saveGold(@Query("userId") userId: String, @Query("gold") gold: String, @Query("isGuide") isGuide: String): Observable<HttpResult<SaveGoldBean>>
    /**
     * 提现
     */
    @POST("/api/user/receiveGold/exchangeGold")
    fun postExchangeGold(@Query("userId") userId: String, @Query("money") money: String): Observable<HttpResult<Any>>
    /**
     * 存钱罐详情
     */
    @POST("/api/user/receiveGold/getReceiveGoldInfo")
    fun getReceiveGoldInfo(@Query("userId") userId: String): Observable<HttpResult<GoldInfoBean>>

    /**
     * 购买翻倍
     */
    @POST("api/user/watchVideoGoldDouble")
    fun getDoubleGold( @Query("device") device: String,@Query("userId") userId: String,@Query("doubleGold") iconName: String): Observable<HttpResult<GetGoldBean>>
    /**
     * Same path as getDoubleGold, but the caller supplies the whole body. Its content type comes
     * from that RequestBody, and the data field is read as a raw String instead of GetGoldBean.
     * addStepJson versus addStep, getBigGodldJson versus getBigGodld, and goldTaskJson versus
     * goldTask follow the same pairing. Changing one side of a pair does not change the other.
     */
    @POST("api/user/watchVideoGoldDouble")
    fun getDoubleGoldJson(@Body body: RequestBody): Observable<HttpResult<String>>
    /**
     * 加步数
     */
    @POST("api/user/addStep")
    fun addStep( @Query("device") device: String,@Query("step") step: String,@Query("userId") userId: String): Observable<HttpResult<GetGoldBean>>

    /**
     * 加步数
     */
    @POST("api/user/addStep")
    fun addStepJson(@Body body: RequestBody): Observable<HttpResult<String>>


    /**
     * 装修页面的主题配置
     */
    @GET("/api/themes")
    fun getTheme(): Observable<HttpResult<HomeTheme>>
    /**
     * 截取红包的数据信息
     */
    @POST("/api/mouseRedEnveloped/mouseProfitReport")
    fun mouseProfitReport(@Query("userId") userId: String): Observable<HttpResult<String>>

    /**
     * 搜索找出种子满了的红包
     */
    @POST("/api/redEnveloped/findUserSeedIsFull")
    fun findUserSeedIsFull(@Query("userId") userId: String):Observable<HttpResult<CheckSeedsFull>>
    /**
     * 现金雨的数据
     */
    @POST("/api/redEnveloped/redEnvelopedRainGoldenInfo")
    fun redEnvelopedRainGoldenInfo(@Query("userId") userId: String): Observable<HttpResult<RedGoldPageBean>>
    /**
     * 完成现金雨
     */
    @POST("/api/redEnveloped/redEnvelopedRainGoldenReport")
    fun redPackageSend(@Query("userId") userId: String,
                       @Query("startTime") time: String,
                       @Query("endTime") time2: String,
                       @Query("goldenNumber") time3: String): Observable<HttpResult<String>>
    /**
     * 获取首页图标
     */
    @POST("/api/homePage/getSeedIcon")
    fun getSeedIcon(@Query("userId") userId: String):Observable<HttpResult<SeedsBean>>

    /**
     * 获取红包图标
     */
    @POST("/api/homePage/getRedEnvelopedRainIcon")
    fun getRedEnvelopedRainIcon(@Query("userId")userId: String):Observable<HttpResult<RedPackageBean>>

    /**
     * 领取步数
     */
    @POST("/api/homePage/takeStepsGold")
    fun takeStepsGold(@Query("userId")userId: String):Observable<HttpResult<GetGoldBean>>

    /**
     * 金币掉落
     */
    @POST("/api/bubbles/click")
    fun clickHomeGold(@Body body: RequestBody): Observable<HttpResult<String>>

    /**
     * 金币按照不同概率掉落
     */
    @POST("/api/bubbles/replace")
    fun replaceGold(@Query("userId")userId: String,
                    @Query("id")id: String,
                    @Query("bucket")bucket: String): Observable<HttpResult<UserGoldsBean>>

    /**
     * 获取运动图勋章数据
     */
    @POST("/api/medal/timeAxis")
    fun getTimeAxis(@Query("userId")userId: String): Observable<HttpResult<List<TimeAxisBean>>>

    /**
     * 获取勋章的详情
     */
    @POST("/api/medal/medal")
    fun getMedalDetail(@Query("userId")userId: String,@Query("medalId")medalId:String): Observable<HttpResult<MedalDetailBean>>

    /**
     * 获取背景参数
     */
    @GET("/api/app/params")
    fun getParams( @Query("code") code: String):Observable<HttpResult<SwitchData>>

    /**
     * 检查功能开关
     */
    @POST("/api/menus/checkFunctionAuth")
    fun getSwitch(@Query("code") code: String): Observable<HttpResult<SwitchData>>

    /**
     * 获取活动列表
     */
    @POST("/api/ggl/getActivityList")
    fun getActivityList():Observable<HttpResult<ActivityBean>>

    /**
     * 查看活动是否可以重新挖宝箱
     */
    @POST("/api/ggl/getIsRecBox")
    fun getIsRecBox(@Query("userId") userId: String):Observable<HttpResult<Int>>

    /**
     * 获取新手引导红包
     */
    @FormUrlEncoded
    @POST("/api/user/level/edPacket/saveGuideRedPacket")
    fun saveGuideRedPacket(@Field("userId") userId: String,@Field("redPacket")redPacket:String):Observable<HttpResult<String>>

    /**
     * 存储等级红包
     */
    @POST("/api/user/level/edPacket/saveLevelRedPacket")
    fun saveLevelRedPacket(@Query("userId")userId: String,
                           @Query("level")level: Int,
                           @Query("redPacket")redPacket: String,
                           @Query("isGuide") isGuide: String): Observable<HttpResult<GetRedResult>>

    /**
     * 请求等级红包
     */
    @POST("/api/user/level/edPacket/getLevelRedPacketInfo")
    fun getLevelRedPacketInfo(@Query("userId")userId: String):Observable<HttpResult<RedLeverBean>>

    /**
     * 修改昵称
     */
    @POST("/api/user/updateUserNick")
    fun updateUserNick(@Query("userId")userId: String,@Query("nickName")nickName:String):Observable<HttpResult<UpdateNickBean>>
}
