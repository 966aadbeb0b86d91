/*
 * Hosts a web page in a Tencent X5 WebView and connects it to native features: ads, gold reward
 * dialogs, share posters, clipboard and navigation. initViews reads the url and title extras, lets
 * the view model configure the WebView, installs the chrome client and registers a WebViewJs
 * bridge named "jsObj" that forwards page calls to webListener. initData then hands the stored
 * title and url to the view model, so it only has something to pass once readIntentExtras has
 * filled them. Native code answers the page by loading "javascript:" URLs that call page functions
 * such as closesTablePlaqueAd, getAndroidGold or shareCallBack. The page itself sets
 * interceptBack, and handleBack and onGoBack read it to decide whether a back press goes to the
 * page or to WebView history.
 */
package com.mg.bbz.module.web

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.network.exception.Exception.ApiException
import com.erongdu.wireless.network.exception.Exception.CustomException
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.entity.MedalDetailBean
import com.mg.bbz.entity.ShareInviteBean
import com.mg.bbz.entity.SignPosterBean
import com.mg.bbz.entity.TimeAxisBean
import com.mg.bbz.module.advertisement.AdListener
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.activitydialog.DrawResultDialog
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.home.model.DataModel.InviteActivityBean
import com.mg.bbz.module.main.MainActivity
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.ui.dialog.DumplingPosterDialog
import com.mg.bbz.ui.dialog.InviteActivityPosterDialog
import com.mg.bbz.ui.dialog.PosterDialog
import com.mg.bbz.ui.dialog.PosterMedalDialog
import com.mg.bbz.ui.dialog.PosterTimeAxisDialog
import com.mg.bbz.ui.dialog.SignPosterDialog
import com.mg.bbz.utils.AndroidUtils
import com.mg.bbz.utils.DES3Util
import com.mg.bbz.utils.UMengShareHelper
import com.mg.bbz.utils.chris.log.JsonUtil
import com.mg.bbz.utils.statistics.BuryingPoint
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.bbz.viewmodel.ShareModel
import com.mg.bbz.viewmodel.web.AdDialogManager
import com.mg.bbz.viewmodel.web.WebViewJs
import com.mg.bbz.viewmodel.web.WebViewModel
import com.mg.global.gson
import com.mg.phonecall.databinding.ActivityWebBinding
import com.ralvatia.lintener.ADBean
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.media.UMImage
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebActivity : BaseActivity2<ActivityWebBinding>() {
    /**
     * Assigned in initViews; bridge callbacks that use it would fail with an uninitialized
     * lateinit error if they ran before that.
     */
    private lateinit var adManager: AdManager
    private lateinit var adDialogManager: AdDialogManager
    /**
     * Set only by the page through setInterceptBack; while true and online, back presses go to the
     * page's receiveBack() instead of navigating.
     */
    private var interceptBack = false
    private val viewModel: WebViewModel by viewModel()
    private val shareModel: ShareModel by lazy { ShareModel() }
    /**
     * Both start empty; readIntentExtras fills them, and title may also be filled once by
     * MyWebChromeClient.onReceivedTitle.
     */
    private var url: String = ""
    private var title = ""
    var drawResultDialog: DrawResultDialog = DrawResultDialog()

    /**
     * Turns titles reported by the page into the toolbar title held by the view model.
     */
    private inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(webView: WebView, s: String) {
            super.onReceivedTitle(webView, s)
            // With EXTRA_SHOW_WEB_TITLE true, every reported title replaces the shown one;
            // otherwise only the first non-empty title is kept.
            if(intent.getBooleanExtra(EXTRA_SHOW_WEB_TITLE, false)){
                viewModel.setLoading(true)
                viewModel.setTitle(if (TextUtils.isEmpty(s)) "" else s)
            }else{
                // Once title holds text, whether from the intent or an earlier callback, later
                // page titles are ignored, so an intent title such as "Help" always wins.
                if (!StringUtils.isEmpty(title)) return
                title = if (StringUtils.isEmpty(s)) "" else s
                BarUtils.setStatusBarLightMode(this@WebActivity, true)
                // A title that is a bare http or https address is shown as blank, but it still
                // stays stored, so later titles are ignored as well.
                if (title.startsWith("http://") || title.startsWith("https://")) {
                    viewModel.setTitle("")
                } else {
                    BarUtils.setStatusBarLightMode(this@WebActivity, true)
                    viewModel.setTitle(title)
                }

            }
        }

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return when {
                else -> {
                    Toast.makeText(this@WebActivity, "测试---------------------------------", Toast.LENGTH_SHORT).show()
                    super.onJsAlert(view, url, message, result)
                }
            }
        }
    }

    /**
     * resetLoading runs first, so a non-empty intent title then turns the loading flag back on; an
     * empty url extra means no url is handed to the view model.
     */
    override fun initData() {
        initObserver()
        viewModel.resetLoading()
        if (!TextUtils.isEmpty(title)) {
            viewModel.setTitle(title)
            viewModel.setLoading(true)
        }
        if (!TextUtils.isEmpty(url)) {
            viewModel.setUrl(url)
        }
    }

    private fun initObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * On API levels 21 through 25 inclusive the override configuration is dropped, and the
     * activity keeps its base configuration; other levels take the default path.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        val currentapiVersion = Build.VERSION.SDK_INT
        if (Build.VERSION_CODES.LOLLIPOP <= currentapiVersion && Build.VERSION_CODES.N_MR1 >= currentapiVersion) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * The ad managers are created before the bridge is registered, so page calls arriving
     * afterwards find adManager and adDialogManager set.
     */
    override fun initViews() {
        adManager = AdManager(activity)
        initAdDialogManager()
        readIntentExtras()

        // A status bar color of 0 is fully transparent; the top margin then keeps the root layout
        // below the status bar.
        BarUtils.setStatusBarColor(this, 0)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.rootLayout)
        dataBinding.viewModel = viewModel
        dataBinding.setLifecycleOwner(this)
        viewModel.configureWebView(dataBinding.web)
        dataBinding.web.setWebChromeClient(MyWebChromeClient())
        val webViewJs = WebViewJs(this)
        webViewJs.setJsListener(webListener)
        // Page scripts reach the native methods through the name "jsObj"; each call lands in
        // webListener.
        dataBinding.web.addJavascriptInterface(webViewJs, "jsObj")
    }

    private fun initAdDialogManager() {
        adDialogManager = AdDialogManager(activity, dataBinding.web)
    }

    /**
     * The literal keys equal EXTRA_URL and EXTRA_TITLE; a missing or empty extra leaves the field
     * unchanged (empty).
     */
    private fun readIntentExtras() {
        val bundle: Intent? = intent
        if (bundle != null) {
            var temp = bundle.getStringExtra("url")
            if (!TextUtils.isEmpty(temp))
                temp?.let { url = it }
            temp = bundle.getStringExtra("title")
            if (!TextUtils.isEmpty(temp)) {
                temp?.let{ title = it }
            }
        }
    }


    override fun onBackPressed() {
        handleBack()
    }

    override fun initListeners() {
        findViewById<View>(R.id.img_back)?.setOnClickListener { handleBack() }
    }

    /**
     * Offline, back always uses WebView history or finishes, so the page can intercept back only
     * while the device is connected.
     */
    fun handleBack() {
        if (NetworkUtils.isConnected()) {
            if (interceptBack) {
                dataBinding.web.loadUrl("javascript:receiveBack()")
            } else {
                if (dataBinding.web.canGoBack()) dataBinding.web.goBack()
                else finish()
            }
        } else{
            if (dataBinding.web.canGoBack()) dataBinding.web.goBack()
            else finish()
        }
    }

    /**
     * Receives calls from WebViewJs; several of them wrap their work in runOnUiThread because
     * JavaScript interface methods are not called on the main thread.
     */
    private val webListener = object: WebViewJs.SetWebViewJsListener {

        // The result code reported to closesTablePlaqueAd is 1 when the ad closes, -1 on error and
        // 0 when loading fails.
        override fun showPlaqueAd(key: String, percent: String) {
            adManager.requestAdByType(key, null, percent, object : AdListener() {
                override fun onAdClose() {
                    dataBinding.web.loadUrl("javascript:closesTablePlaqueAd(1)")
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    dataBinding.web.loadUrl("javascript:closesTablePlaqueAd(-1)")
                }

                override fun onAdLoadFailed(flag: Boolean) {
                    super.onAdLoadFailed(flag)
                    dataBinding.web.loadUrl("javascript:closesTablePlaqueAd(0)")
                }
            })
        }

        // The response data is DES3-decrypted before being parsed into a GetGoldBean; any other
        // throwable is first converted by CustomException.handleException and its message is
        // toasted.
        override fun runGoldTask(taskId: String, taskType: String) {
            viewModel.submitGoldTask(taskId, taskType).subscribe( { httpResult: HttpResult<String> ->
                val bean = GsonUtils.fromJson(DES3Util.decrypt(httpResult.data), GetGoldBean::class.java)
                adDialogManager.showGoldDialog(bean, null)
            }) { throwable: Throwable ->
                var exception: Throwable? = if(throwable is ApiException) throwable else CustomException.handleException(throwable)
                ToastUtils.showShort((exception as ApiException).message)
            }
        }

        override fun onClockDialog(bean: GetGoldBean) {
            viewModel.showClockDialog(supportFragmentManager, bean, dataBinding.web)
        }

        // The page learns through getAndroidGold whether a doubled reward was shown: 1 with a
        // bean, 0 without.
        override fun onDoubleGold(bean: GetGoldBean?) {
            if (bean != null) {
                adDialogManager.showGoldDialog(bean, null)
                dataBinding.web.loadUrl("javascript:getAndroidGold(1)")
            } else {
                dataBinding.web.loadUrl("javascript:getAndroidGold(0)")
            }
        }

        override fun onGoldDialog(getGoldBean: GetGoldBean, bean: ADBean?) {
            LogUtils.e("msg======================== 数据回调=  ${JsonUtil.toJson(getGoldBean)}")
            adDialogManager.showGoldDialog(getGoldBean, bean)
        }

        // Navigating back while interceptBack is on sets waitingForCallback on the view model;
        // with no history the activity finishes.
        override fun onGoBack() {
            runOnUiThread {
                if (dataBinding.web.canGoBack()) {
                    dataBinding.web.goBack()
                    if(interceptBack) viewModel.waitingForCallback = true
                } else {
                    finish()
                }
            }
        }

        override fun shareJiaozi(bgUrl: String, qrContent: String, activityId: String) {
            runOnUiThread {
                runIfAlive {
                    showDumplingPosterInstance(bgUrl, qrContent, activityId)
                }
            }
        }

        override fun closeSWebPage() {
            runOnUiThread { finish() }
        }

        // The new page gets only the url extra, so its title comes from the page itself.
        override fun openSubWeb(url: String) {
            runOnUiThread { startActivity<WebActivity>("url" to url) }
        }

        override fun clearWebCache() {
            runOnUiThread {
                val toast = Toast.makeText(this@WebActivity, "清理缓存成功", Toast.LENGTH_SHORT)
                toast.show()
                dataBinding.web.clearCache(true)
            }
        }

        // gold goes through Integer.parseInt, so "50" becomes 50, while a non-numeric or empty
        // value throws NumberFormatException inside the UI-thread block.
        override fun onGoldReceived(gold: String, totalGold: String, money: String) {
            runOnUiThread {
                val bean = GetGoldBean()
                bean.gold = Integer.parseInt(gold)
                bean.money = money
                bean.totalGold = totalGold
                adDialogManager.showGoldDialog(bean, null)
                dataBinding.web.loadUrl("javascript:getAndroidGold()")
            }
        }

        override fun shareAchievement2(id: String) {
            runOnUiThread { showMedalPosterInstance(id) }
        }

        // activityType "1" to "4" picks the tracking constant, anything else picks UNKNOW; type
        // then selects a poster ("1", which needs picUrl), text ("2") or web page ("3"). For
        // example, activityType "2" with type "3" tracks runningHelp and shares a web page, and
        // any other type is only tracked.
        override fun shareInviteToWeChat(inviteStr: String) {
            runOnUiThread {
                runIfAlive {
                    val bean = Gson().fromJson(inviteStr, InviteActivityBean::class.java)

                    val inviteway = when (bean.activityType) {
                        "1" -> BuryingPoint.invite
                        "2" -> BuryingPoint.runningHelp
                        "3" -> BuryingPoint.relativesShare
                        "4" -> BuryingPoint.dumplingShare
                        else -> BuryingPoint.UNKNOW
                    }
                    UmengPointClick.trackShareActivity(inviteway, bean.activityId)

                    when (bean.type) {
                        "1" -> {
                            if (bean.picUrl.isNullOrEmpty()){
                                ToastUtils.showShort("缺少海报地址")
                            } else {
                                showInvitePosterInstance(bean.picUrl, bean.webUrl)
                            }
                        }
                        "2" -> //文本分享
                            shareTextInstance(bean.shareText)
                        "3" -> //网页分享
                            shareWebPageInstance(bean.webUrl, bean.title, bean.desc, bean.picUrl)
                    }
                }
            }
        }

        override fun onShare() {
            runOnUiThread { requestShareInvite() }
        }

        override fun shareSignPoster2(signInfo: String) {
            runOnUiThread {
                runIfAlive {
                    showSignPosterInstance(signInfo)
                }
            }
        }

        // An empty key skips the ad and calls goAndroidAdVideo() at once. Otherwise the page
        // function depends on goldBean: null uses goAndroidAdVideo, non-null uses
        // getAndroidAdVideo. Errors pass -1, and a video callback marked as a play error sends
        // nothing.
        override fun playAdVideo(key: String, goldBean: GetGoldBean?) {
            runOnUiThread {
                if (StringUtils.isEmpty(key)) {
                    dataBinding.web.loadUrl("javascript:goAndroidAdVideo()")
                } else {
                    adManager.requestAd(key, goldBean, object : AdListener() {
                        override fun onVideoCallback(adBean: ADBean?) {
                            super.onVideoCallback(adBean)
                            if (adBean!!.isPlay_error) return
                            if (goldBean == null) dataBinding.web.loadUrl("javascript:goAndroidAdVideo()") else dataBinding.web.loadUrl("javascript:getAndroidAdVideo()")
                        }

                        override fun onError(code: Int, msg: String?) {
                            super.onError(code, msg)
                            if (goldBean == null) dataBinding.web.loadUrl("javascript:goAndroidAdVideo(-1)") else dataBinding.web.loadUrl("javascript:getAndroidAdVideo(-1)")
                        }

                        override fun onAdLoadFailed(flag: Boolean) {
                            super.onAdLoadFailed(flag)
                            if (goldBean == null) dataBinding.web.loadUrl("javascript:goAndroidAdVideo()") else dataBinding.web.loadUrl("javascript:getAndroidAdVideo()")
                        }
                    })
                }
            }
        }

        // The "switch_tab" bus event carries "menu_zhuanzhuan" for whatever subscribes to that
        // channel after MainActivity starts; this page then finishes.
        override fun openTaskCenter() {
            runOnUiThread {
                startActivity<MainActivity>()
                LiveEventBus.get<String>("switch_tab").post("menu_zhuanzhuan")
                finish()
            }
        }

        override fun onShareTimeAxis() {
            runOnUiThread { showTimeAxisPoster() }
        }

        override fun onCopyInviteCode() {
            runOnUiThread {
                val toast = Toast.makeText(this@WebActivity, "邀请码已复制 " + UserInfoManager.inviteCode, Toast.LENGTH_SHORT)
                toast.show()
                AndroidUtils.copyToClipboard(context, UserInfoManager.inviteCode)
            }
        }
        // type "1" turns the loading flag off and "2" turns it on; fontColor "1" or "2" switches
        // the status bar light mode, but only when type is non-empty.
        override fun showNavBar(type: String, color: String, fontColor: String) {
            runOnUiThread {
                LogUtils.e("msg============$type  color===$color  fontColor==$fontColor")
                if (!TextUtils.isEmpty(type) && type == "1") {
                    viewModel.setLoading(false)
                }
                if (!TextUtils.isEmpty(type) && type == "2") {
                    viewModel.setLoading(true)
                }
                if (!TextUtils.isEmpty(color)) {
                    // Color.parseColor accepts forms such as "#RRGGBB"; an invalid string is only
                    // logged and the background stays as it was.
                    try {
                        dataBinding.rootLayout.setBackgroundColor(Color.parseColor(color))
                    } catch (e: IllegalArgumentException) {
                        LogUtils.e("msg============invalid color===$color")
                    }
                }
                if (!TextUtils.isEmpty(type) && TextUtils.equals(fontColor, "1")) {
                    BarUtils.setStatusBarLightMode(this@WebActivity, true)
                }
                if (!TextUtils.isEmpty(type) && TextUtils.equals(fontColor, "2")) {
                    BarUtils.setStatusBarLightMode(this@WebActivity, false)
                }
            }
        }

        override fun closeWebPage() {
            runOnUiThread { finish() }
        }

        override fun reloadPage() {
            runOnUiThread { dataBinding.web.reload() }
        }

        // Only the exact string "1" enables interception; any other value, including empty,
        // disables it.
        override fun setInterceptBack(intercept: String) {
            interceptBack = intercept == "1"
        }

        // Always reports "1" to the bridge.
        override fun isActivityMode() = "1"

    }

    /**
     * Fetches the user's steps and days and shares them as a rendered poster image; a null bean or
     * a request error only logs.
     */
    private fun requestShareInvite() {
        shareModel.fetchShareInvite(UserInfoManager.userId, object : OnHttpRequestListener<ShareInviteBean> {
            override fun onNext(bean: ShareInviteBean?) {
                bean?.let {
                    val steps: String = it.steps
                    val days: String = it.days
                    UMengShareHelper.shareImage(this@WebActivity, createPosterImage(steps, days))
                }
            }

            override fun onError(bean: ErrBean?) {
                LogUtils.e(bean?.msg.toString())
            }
        })
    }

    /**
     * PosterDialog is used to draw the poster: the two stats go in, and its bitmap is wrapped in a
     * UMImage for sharing.
     */
    private fun createPosterImage(s: String, s1: String):UMImage{
        var posterDialog: PosterDialog  = PosterDialog(this)
        posterDialog.setStatValues(s, s1)
        return UMImage(this, posterDialog.createBitmap())
    }

    /**
     * 分享成就数据
     */
    private fun showMedalPosterInstance(id: String) {
        // A null bean or an error leaves the page without any feedback.
        shareModel.fetchMedalDetail(UserInfoManager.userId, id, object :OnHttpRequestListener<MedalDetailBean> {
            override fun onNext(bean: MedalDetailBean?) {
                if(bean!=null) PosterMedalDialog(this@WebActivity).showMedal(bean)
            }

            override fun onError(bean: ErrBean?) {
            }
        })
    }

    private fun showTimeAxisPoster(){
        // The list is passed on as received, nulls included; errors are ignored.
        shareModel.fetchTimeAxis(UserInfoManager.userId, object: OnHttpRequestListener<List<TimeAxisBean?>?> {
            override fun onNext(bean: List<TimeAxisBean?>?) {
                if(bean!=null) PosterTimeAxisDialog(this@WebActivity).showTimeAxis(bean)
            }

            override fun onError(bean: ErrBean?) {
            }

        })
    }

    /**
     * A JSON parse exception returns silently, while a parse that yields null (for example the
     * literal null) shows the failure toast instead.
     */
    private fun showSignPosterInstance(s: String){
        var posterBena: SignPosterBean? = null
        try {
             posterBena = gson.fromJson(s, SignPosterBean::class.java)
        }catch (e: Exception){
            return
        }
        if(posterBena == null){
            ToastUtils.showShort("分享失败")
            return
        }
        SignPosterDialog(this).showPoster(posterBena)
    }

    private fun shareTextInstance(s: String){
        UMengShareHelper.shareText(this, s)
    }

    /**
     * Arguments are, in order, page url, title, description and image url; the image url is
     * wrapped in a UMImage.
     */
    private fun shareWebPageInstance(s: String, s1: String, s2: String, s3: String){
        UMengShareHelper.shareWebPage(this, s, s1, s2, UMImage(this, s3))
    }

    private fun showInvitePosterInstance(s: String, s1: String){
        InviteActivityPosterDialog(this).showPoster(s, s1)
    }

    private fun showDumplingPosterInstance(s: String, s1: String, s2: String){
        DumplingPosterDialog(this).showPoster(s, s1, s2)
    }

    /**
     * Public so that share flows outside this class can tell the page the result: shareCallBack(1)
     * on success, 0 otherwise.
     */
    fun callShareCallback(success: Boolean){
        if(success) dataBinding.web.loadUrl("javascript:shareCallBack(1)")
        else dataBinding.web.loadUrl("javascript:shareCallBack(0)")
    }

    /**
     * type is inserted verbatim, so 2 produces "javascript:closeCallBack(2)".
     */
    fun callCloseCallback(type: Int){
        dataBinding.web.loadUrl("javascript:closeCallBack($type)")
    }

    /**
     * Guards UI work posted through runOnUiThread, which may run after the activity is destroyed;
     * a null block is skipped too.
     */
    fun runIfAlive(block: (() -> Unit)?){
        if(!isDestroyed && block!=null)
            block.invoke()
    }

    /**
     * readIntentExtras and openSubWeb use the literal keys "url" and "title", which match these
     * values, so renaming a constant alone would not change those reads.
     */
    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SHOW_WEB_TITLE = "show_web_title"
    }
}
