/*
 * Holds a web screen's loading, visibility, URL and title as LiveData and sets up a Tencent SDK
 * WebView for it. configureWebView applies the page settings and installs one shared client. When
 * waitingForCallback is true, that client calls receiveWebBack() in the page after the next page
 * finishes, then clears the flag. The dialog methods share one CheckInDialog whose click records
 * an event and calls getAndroidShowClockDialog(1) in the page. The request methods return
 * Observables from commonService after runAsync, and submitGoldTask first wraps its fields in
 * JSON.
 */
package com.mg.bbz.viewmodel.web

import android.content.Context
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.erongdu.wireless.network.entity.HttpResult
import com.mg.bbz.MyApplication
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.dialog.activitydialog.CheckInDialog
import com.mg.bbz.module.home.model.DataModel.GetGoldBean
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.RequestBodyUtils
import com.mg.bbz.utils.chris.extens.runAsync
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.bbz.viewmodel.BaseViewModel
import com.ralvatia.lintener.ADBean
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class WebViewModel(private val commonService: CommonService) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val visible = MutableLiveData<Boolean>()
    val url = MutableLiveData<String>()
    val title = MutableLiveData<String>()

    /**
     * Read and cleared only by the client's onPageFinished, so each time it is set to true,
     * receiveWebBack() runs once, after the next finished page.
     */
    var waitingForCallback = false

    /**
     * Created lazily by showClockDialog and then reused by every later show call.
     */
    var checkInDialog: CheckInDialog? = null

    fun setVisible(value: Boolean) {
        visible.value = value
    }

    fun setUrl(value: String) {
        url.value = value
    }

    fun setTitle(value: String) {
        title.value = value
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * Same effect as setLoading(false).
     */
    fun resetLoading() {
        loading.value = false
    }

    fun fetchAdData(position: String): Observable<HttpResult<List<ADBean>>> {
        return commonService.getAdData(position).runAsync()
    }

    fun configureWebView(webView: WebView) {
        val ws = webView.settings
        if (Build.VERSION.SDK_INT >= 21) {
            ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }
        ws.loadWithOverviewMode = true
        ws.useWideViewPort = true
        ws.javaScriptEnabled = true
        ws.domStorageEnabled = true
        ws.displayZoomControls = false
        ws.builtInZoomControls = false
        ws.textZoom = 100
        // 10 * 1024 * 1024 = 10,485,760 bytes of app cache.
        ws.setAppCacheMaxSize((10 * 1024 * 1024).toLong())
        ws.setAppCacheEnabled(true)
        // Context.getDir creates the private "webcache" directory if it does not exist yet.
        val cacheDir = MyApplication.getInstance().context.getDir("webcache", Context.MODE_PRIVATE)
        ws.setAppCachePath(cacheDir.path)
        ws.allowFileAccess = true
        ws.savePassword = false
        // Replaces the whole user agent with the single word "Android" instead of appending to it.
        ws.userAgentString = "Android"
        ws.loadsImagesAutomatically = true
        removeUnsafeJsInterfaces(webView)

        // 设置 WebViewClient 监听页面加载完成
        webView.webViewClient = webViewClient
    }

    /**
     * Property initializers run during construction, so this is set before any caller can reach
     * configureWebView, even though it is declared below it.
     */
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (waitingForCallback) {
                view?.loadUrl("javascript:receiveWebBack()")
                // Cleared after the call so that later page loads do not run receiveWebBack()
                // again.
                waitingForCallback = false
            }
            super.onPageFinished(view, url)
        }
    }

    private fun removeUnsafeJsInterfaces(webView: WebView) {
        try {
            // The range is inclusive, so only API levels 11 through 16 remove these three named
            // interfaces.
            if (Build.VERSION.SDK_INT in 11..16) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_")
                webView.removeJavascriptInterface("accessibility")
                webView.removeJavascriptInterface("accessibilityTraversal")
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    fun showClockDialog(supportFragmentManager: FragmentManager, bean: GetGoldBean, webView: WebView?) {
        // The dialog is created once and reused. Its click listener is set on every call, so it
        // uses the current bean and webView.
        if (checkInDialog == null) {
            checkInDialog = CheckInDialog()
        }
        // The reused dialog keeps this listener, so a weak reference keeps it from holding the
        // WebView alive. If the WebView has been collected, the JavaScript call is skipped.
        val webViewRef = WeakReference(webView)
        checkInDialog?.setClickListener(View.OnClickListener {
            UmengPointClick.trackGuafenSignup(bean.activityID)
            webViewRef.get()?.loadUrl("javascript:getAndroidShowClockDialog(1)")
        })
        checkInDialog?.bindData(bean, null)
        checkInDialog?.showDialog(supportFragmentManager)
    }

    fun showActivityDialog(supportFragmentManager: FragmentManager, bean: GetGoldBean, webView: WebView?) {
        // The same shared checkInDialog and click as showClockDialog.
        showClockDialog(supportFragmentManager, bean, webView)
    }

    fun submitGoldTask(taskId: String, taskType: String): Observable<HttpResult<String>> {
        val json = JSONObject()
        try {
            json.put("userId", UserInfoManager.getUserId())
            json.put("taskId", taskId)
            json.put("taskType", taskType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val str = json.toString()
        // The JSON string, e.g. {"userId":…,"taskId":…,"taskType":…}, becomes the body for
        // goldTaskJson.
        val body = RequestBodyUtils.createEncryptedBody( str)
        return commonService.goldTaskJson(body).runAsync()
    }
}
