/*
 * Hosts a web page in a WebView and connects it to native code. initViews creates the ad manager,
 * the ad-dialog manager and the view model, then registers a WebViewJs object named "jsObj" whose
 * callbacks go to webListener. The page calls those callbacks to play ads, show gold dialogs,
 * share, navigate or close. Results go back to the page by loading "javascript:..." URLs into the
 * same WebView. URL and title arrive as arguments from newInstance. onResume, onHiddenChanged and
 * onActivityResult check the login state: they show a no-login overlay that launches
 * LoginActivity, and load the URL again once the user is logged in.
 */
package com.mg.bbz.module.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.erongdu.wireless.network.exception.Exception.ApiException
import com.erongdu.wireless.network.exception.Exception.CustomException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseFragment
import com.mg.bbz.module.advertisement.AdListener
import com.mg.bbz.module.advertisement.AdManager
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.GetGoldDialog3
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.module.main.MainActivity
import com.mg.bbz.network.NetworkUtil
import com.mg.bbz.ui.activity.LoginActivity
import com.mg.bbz.utils.AndroidUtils
import com.mg.bbz.utils.DES3Util
import com.mg.bbz.utils.UMengShareHelper
import com.mg.bbz.viewmodel.web.AdDialogManager
import com.mg.bbz.viewmodel.web.WebViewJs
import com.mg.bbz.viewmodel.web.WebViewModel
import com.mg.phonecall.databinding.FragmentWebBinding
import com.ralvatia.lintener.ADBean
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebFragment : BaseFragment<FragmentWebBinding>() {

    /**广告遮罩弹窗管理*/
    private lateinit var adDialogModel: AdDialogManager

    /**
     * Resolved through Koin and bound to the layout in initViews.
     */
    private val mViewModel: WebViewModel by viewModel()

    /**
     * Assigned at the start of initViews; a page callback that requests an ad before that would
     * hit an uninitialized lateinit property.
     */
    private lateinit var adManager: AdManager

    var goldDialog: GetGoldDialog3 = GetGoldDialog3()


    override fun getLayoutId() = R.layout.fragment_web


    /**
     * WebViewJs forwards page calls here. JavascriptInterface methods run off the main thread, so
     * methods that touch views or activities wrap their work in runOnUiThread.
     */
    private val webListener: WebViewJs.SetWebViewJsListener = object : WebViewJs.SetWebViewJsListener{

        // The page function is chosen by goldBean: null calls goAndroidAdVideo, non-null calls
        // getAndroidAdVideo. An argument of -1 reports failure and no argument reports completion.
        // For example, an error with a null goldBean loads goAndroidAdVideo(-1).
        override fun playAdVideo(key: String, goldBean: GetGoldBean?) {
            adManager.requestAd(key, goldBean, object : AdListener() {
                override fun onError(error: Int, errorMsg: String?) {
                    super.onError(error, errorMsg)
                    if (goldBean == null) {
                        dataBinding.web.loadUrl("javascript:goAndroidAdVideo(-1)")
                    } else {
                        dataBinding.web.loadUrl("javascript:getAndroidAdVideo(-1)")
                    }
                }


                override fun onVideoCallback(bean: ADBean?) {
                    super.onVideoCallback(bean)
                    // Requires a non-null bean. When playback failed, the page is not told
                    // anything.
                    if (bean!!.isPlay_error) return
                    if (goldBean == null) {
                        dataBinding.web.loadUrl("javascript:goAndroidAdVideo()")
                    } else {
                        dataBinding.web.loadUrl("javascript:getAndroidAdVideo()")
                    }
                }

                override fun onAdLoadFailed(isPlayError: Boolean) {
                    super.onAdLoadFailed(isPlayError)
                    // A load failure flagged as a play error is dropped. Any other load failure
                    // makes the same completion call as a finished video.
                    if (isPlayError) return
                    if (goldBean == null) {
                        dataBinding.web.loadUrl("javascript:goAndroidAdVideo()")
                    } else {
                        dataBinding.web.loadUrl("javascript:getAndroidAdVideo()")
                    }
                }
            })
        }

        override fun onShare() {
            requireActivity().runOnUiThread {
                UMengShareHelper.shareDefaultImage(
                    activity!!
                )

            }
        }

        // The page receives "0" for this query.
        override fun isActivityMode() = "0"

        override fun onGoldReceived(gold: String, totalGold: String, money: String) {
            // When detached, requireActivity would throw IllegalStateException, so the call is
            // ignored instead.
            if(!isAdded)return
            requireActivity().runOnUiThread {
                val goldBean = GetGoldBean()
                // gold must parse as an Int, so "12.5" throws NumberFormatException. totalGold and
                // money stay strings.
                goldBean.gold = gold.toInt()
                goldBean.totalGold = totalGold
                goldBean.money = money
                adDialogModel.showGoldDialog(goldBean,null)
                // The page is notified after the dialog is requested.
                dataBinding.web.loadUrl("javascript:getAndroidGold()")
            }
        }

        override fun onClockDialog(bean: GetGoldBean) {
            mViewModel.showClockDialog(childFragmentManager, bean, dataBinding.web)
        }

        override fun closeSWebPage() {
            requireActivity().runOnUiThread { activity!!.finish() }
        }


        override fun runGoldTask(taskId: String, taskType: String) {
            // The response data is DES3-encoded: it is decoded, then parsed as GetGoldBean for the
            // dialog. On failure an ApiException shows its own message; any other throwable is
            // first mapped by CustomException.handleException.
            mViewModel.submitGoldTask(taskId, taskType).subscribe({
                val dataStr = DES3Util.decode(it.data)
                val bean = GsonUtils.fromJson(dataStr, GetGoldBean::class.java)
                adDialogModel.showGoldDialog(bean,null)

            }, { throwable ->
                ToastUtils.showShort((if (throwable is ApiException) throwable else CustomException.handleException(throwable)).message)
            })
        }

        override fun onGoBack() {
            requireActivity().runOnUiThread {
                // Only moves back when history exists; with an empty history nothing happens. When
                // the page has enabled intercept, the view model is flagged as waiting for a
                // callback.
                if (dataBinding.web.canGoBack()) {
                    dataBinding.web.goBack()
                    if (intercept) {
                        mViewModel.waitingForCallback = true
                    }
                }
            }
        }

        // Reports 1 to the page when a bean arrived and its dialog was shown, and 0 when it is
        // null.
        override fun onDoubleGold(goldBean: GetGoldBean?) {
            if (goldBean != null) {
                adDialogModel.showGoldDialog(goldBean,null)
                dataBinding.web.loadUrl("javascript:getAndroidDoubleGold(1)")
            } else {
                dataBinding.web.loadUrl("javascript:getAndroidDoubleGold(0)")
            }
        }

        override fun reloadPage() {
            requireActivity().runOnUiThread { dataBinding.web.reload() }
        }


        override fun onGoldDialog(getGoldBean: GetGoldBean, adBean: ADBean?) {
            adDialogModel.showGoldDialog(getGoldBean,adBean)
        }

        override fun setInterceptBack(intercept: String) {
            // Only the exact string "1" enables intercept; "true", "" or anything else disables
            // it.
            this@WebFragment.intercept = "1" == intercept
        }

        override fun openSubWeb(url: String) {
            // Opens the sub page in a new WebActivity, passing the URL under URL_KEY.
            requireActivity().runOnUiThread { activity!!.startActivity<WebActivity>(URL_KEY to url) }
        }

        override fun closeWebPage() {
            requireActivity().runOnUiThread { activity!!.finish() }
        }

        override fun openTaskCenter() {
            // Starts MainActivity, finishes the current activity, then posts a tab value on the
            // "switch_tab" bus for listeners to act on.
            requireActivity().runOnUiThread {
                requireActivity().startActivity<MainActivity>()
                activity!!.finish()
                LiveEventBus.get<String>("switch_tab").post("menu_zhuanzhuan")
            }
        }

        override fun shareInviteToWeChat(inviteStr: String) {
        }

        override fun onCopyInviteCode() {
            // Shows the toast before copying the code to the clipboard.
            requireActivity().runOnUiThread {
                Toast.makeText(
                    requireActivity(),
                    "邀请码已复制 " + UserInfoManager.inviteCode,
                    Toast.LENGTH_SHORT
                ).show()
                AndroidUtils.copyToClipboard(mContext, UserInfoManager.inviteCode)
            }
        }

        override fun clearWebCache() {
            // clearCache(true) also removes cached disk files, not just memory.
            requireActivity().runOnUiThread {
                Toast.makeText(
                    requireActivity(),
                    "清理缓存成功",
                    Toast.LENGTH_SHORT
                ).show()
                dataBinding.web.clearCache(true)
            }
        }

        override fun onShareTimeAxis() {
            requireActivity().runOnUiThread {
                UMengShareHelper.shareDefaultImage(
                    activity!!
                )

            }
        }

        override fun shareSignPoster2(signInfo: String) {}
        override fun shareJiaozi(bgUrl: String, qrContent: String, activityId: String) {}
        override fun showNavBar(type: String, color: String, fontColor: String) {}
        override fun shareAchievement2(id: String) {
            requireActivity().runOnUiThread {
                UMengShareHelper.shareDefaultImage(
                    activity!!
                )

            }
        }
        // Interstitial ad with percent passed through to requestAdByType. The page learns the
        // outcome through closesTablePlaqueAd: 1 when closed, -1 on error, 0 on load failure.
        override fun showPlaqueAd(key: String, percent: String) {
            adManager.requestAdByType(key, null, percent,object : AdListener() {
                override fun onAdClose() {
                    dataBinding.web.loadUrl("javascript:closesTablePlaqueAd(1)")
                }
                override fun onError(error: Int, errorMsg: String?) {
                    super.onError(error, errorMsg)
                    dataBinding.web.loadUrl("javascript:closesTablePlaqueAd(-1)")
                }

                override fun onAdLoadFailed(isPlayError: Boolean) {
                    super.onAdLoadFailed(isPlayError)
                    dataBinding.web.loadUrl("javascript:closesTablePlaqueAd(0)")
                }
            })
        }
    }
    /**
     * Set by the page through setInterceptBack and read only in onGoBack.
     */
    private var intercept = false

    /**
     * 初始化view
     */
    override fun initViews() {
        // Ad and dialog managers are built first, because listener callbacks rely on them once the
        // JS object is registered.
        adManager = AdManager(mActivity as Activity)
        initState()
        initAdDialog()
        readArguments()
        // Colour 0 is fully transparent ARGB. initData turns the bar white only when a title is
        // present.
        BarUtils.setStatusBarColor(this.getActivity()!!, 0)
        BarUtils.setStatusBarLightMode(this.getActivity()!!, true)
        this.dataBinding.setViewModel(this.mViewModel)
        this.dataBinding.setLifecycleOwner(this)
        val webViewJs = WebViewJs(mContext)
        // The WebView is configured before the JS interface is added, so the page sees "jsObj" on
        // its next load.
        this.mViewModel.configureWebView(this.dataBinding.web)
        webViewJs.setJsListener(this.webListener)
        this.dataBinding.web.addJavascriptInterface(webViewJs, "jsObj")
        // Retry calls initData again only when the network is available; otherwise it just shows a
        // toast.
        this.dataBinding.tvRetry.setOnClickListener {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtils.showShort("网络不给力，请检查网络设置")
            } else {
                this.initData()
            }
        }
    }

    private fun initAdDialog() {
        adDialogModel = AdDialogManager(mActivity, dataBinding.web)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 从bundle中读取url地址
     */
    private var title = ""
    /**
     * Missing or empty "url" and "title" arguments leave the previous values, which start as "".
     */
    private fun readArguments() {
        val arguments = this.arguments
        if (arguments != null) {
            val urlString = arguments.getString("url")
            if (!TextUtils.isEmpty(urlString)) {
                url = urlString!!
            }
            val titleString = arguments.getString("title")
            if (!TextUtils.isEmpty(titleString)) {
                title = titleString!!
            }
        }
    }

    private fun initStatus() {}


    private fun initState() {
    }

    /**
     * onResume时加载网页
     */
    override fun onResume() {
        super.onResume()
        LogUtils.e("===================web======================onResume")
        // The overlay depends on the current login state. Its button starts LoginActivity with
        // REQUEST_CODE_LOGIN so onActivityResult can pick up the result.
        if (!UserInfoManager.isLogin()) {
            dataBinding.noLoginView.visibility = View.VISIBLE
            dataBinding.tvGoLogin.setOnClickListener {
                startActivityForResult(
                    requireActivity().intentFor<LoginActivity>(),
                    REQUEST_CODE_LOGIN
                )
            }
        } else {
            dataBinding.noLoginView.visibility = View.GONE
        }
        // Reloads on every resume, logged in or not.
        dataBinding.web.reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.e("===================web======================onHiddenChanged")
        // Only runs when the fragment becomes visible. A logged-in user triggers a badge check
        // event tagged "H5" and sets the URL again.
        if (!hidden) {
            if (!UserInfoManager.isLogin()) {
                dataBinding.noLoginView.visibility = View.VISIBLE
                dataBinding.tvGoLogin.setOnClickListener {
                    startActivityForResult(
                        requireActivity().intentFor<LoginActivity>(),
                        REQUEST_CODE_LOGIN
                    )
                }
            } else {
                LiveEventBus.get<String>("check_badgeRemind").post("H5")
                dataBinding.noLoginView.visibility = View.GONE
                if (!TextUtils.isEmpty(url) && mViewModel != null) {
                    mViewModel.setUrl(url)
                }
            }
        }
    }

    override fun initData() {
        // Visibility follows the current network check.
        mViewModel.setVisible(NetworkUtil.isNetworkAvailable(activity!!))
        initStatus()
        mViewModel.resetLoading()
        BarUtils.setStatusBarLightMode(activity!!, true)
        // A non-empty title shows the title bar state with loading on and a white status bar.
        // Without one, the transparent bar from initViews stays.
        if (!TextUtils.isEmpty(title)) {
            mViewModel.setTitle(title)
            mViewModel.setLoading(true)
            BarUtils.setStatusBarColor(activity!!, ContextCompat.getColor(activity!!,
                R.color.white))
        }
        if (!TextUtils.isEmpty(url)) {
            mViewModel.setUrl(url)
        }
    }

    /**
     * Filled by readArguments; an empty value means setUrl is never called.
     */
    private var url = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the login request is handled, and resultCode is ignored. The page is loaded only if
        // the user is now actually logged in.
        if ((requestCode == REQUEST_CODE_LOGIN)){
            if (UserInfoManager.isLogin()) {
                if (!TextUtils.isEmpty(url)) {
                    mViewModel.setUrl(url)
                }
            }
        }
    }



    companion object {
        const val URL_KEY = "url"
        const val TITLE_KEY = "title"
        /**
         * Identifies login results in onActivityResult.
         */
        const val REQUEST_CODE_LOGIN = 23456
        /**
         * The bundle keys match the literal "url" and "title" keys that readArguments reads back.
         */
        fun newInstance(url: String, title: String): WebFragment {
            val args = Bundle()
            args.putString(URL_KEY, url)
            args.putString(TITLE_KEY, title)
            val fragment = WebFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
