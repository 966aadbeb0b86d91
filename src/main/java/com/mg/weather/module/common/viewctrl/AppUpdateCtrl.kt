/*
 * Singleton that asks the backend for the latest release and drives the update_app library's
 * prompt and APK download. checkUpdate builds an UpdateAppManager whose HTTP layer sends the check
 * to CommonService.checkUpdate and downloads through DownLoadUtil; the library hands the JSON back
 * to parseJson, which decides via isUpdateNeeded and fills an UpdateAppBean. The parsed UpdateRec
 * is cached in memory so calls with refresh=false skip the network. The time of the last prompt is
 * persisted in SharedPreferences to limit non-forced prompts to once a day.
 */
package com.mg.weather.module.common.viewctrl

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil

import androidx.fragment.app.FragmentActivity

import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.tools.utils.ToastUtil
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.MyApplication
import com.mg.bbz.module.common.data.UpdateRec
import com.mg.bbz.module.common.viewctrl.DownLoadUtil
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.RequestCallBack
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.utils.DeviceUtil
import com.mg.bbz.utils.chris.log.JsonUtil
import com.mg.phonecall.event.MessageEvent
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback

import java.io.File
import java.util.Locale

import loan.BaseApplication

import retrofit2.Call
import retrofit2.Response

object AppUpdateCtrl {
    private const val LAST_CHECK_TIME_KEY = "key_last_check_time"
    private const val PREFS_NAME = "update"
    /**
     * Main-looper handler used to hand download callbacks back to the main thread.
     */
    private val handler: Handler by lazy {
        android.os.Handler(Looper.getMainLooper())
    }
    private val sharedPreferences: SharedPreferences by lazy {
        BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Last parsed server response; it stays null until a check completes and is reused when
     * checkUpdate is called with refresh=false.
     */
    private var updateRec: UpdateRec? = null

    /**
     * An update is needed when the running version is below rec.androidVersion. When manualCheck
     * is true and forceUpdate is not 20, a stored time between 1 and now-1 that is less than
     * 86,400,000 ms (24 h) old suppresses it; otherwise now is stored and the prompt stays. E.g.
     * stored 1,000 and now 50,000,000 give a gap of 49,999,000, so the result is false.
     */
    private fun isUpdateNeeded(manualCheck: Boolean, rec: UpdateRec): Boolean {
        var needUpdate = isCurrentVersionBelow(rec.androidVersion)
        if (manualCheck && needUpdate && rec.forceUpdate != 20) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastTime: Long = lastCheckTime
            // 非强制更新时一天内只提示一次
            if (1 <= lastTime && currentTimeMillis - 1 >= lastTime) {
                if (currentTimeMillis - lastTime < 86400000L) {
                    needUpdate = false
                } else {
                    val time = System.currentTimeMillis()
                    lastCheckTime = time
                }
            } else {
                val time2 = System.currentTimeMillis()
                lastCheckTime = time2
            }
        }
        return needUpdate
    }

    /**
     * Compares dot-separated segments numerically from the left; the first unequal pair decides,
     * and missing or non-numeric segments count as 0. A null target or an empty current version
     * gives false. E.g. "1.2.3-beta" is cut to "1.2.3" and is below "1.10" because 2 < 10, while
     * "1.2" against "1.2.0" is equal, so false.
     */
    fun isCurrentVersionBelow(
        targetVersion: String?,
    ): Boolean {
        var result = false
        targetVersion ?: return false
        var currentVersion =
            DeviceUtil.getVersionName(MyApplication.getInstance().context)
        if (TextUtils.isEmpty(currentVersion)) {
            return false
        }
        if (currentVersion.contains("-")) {
            currentVersion =
                currentVersion.substring(0, currentVersion.indexOf("-"))
        }
        val current = currentVersion.lowercase(Locale.getDefault()).split(".")
        val target = targetVersion.lowercase(Locale.getDefault()).split(".")
        for (i in 0 until maxOf(current.size, target.size)) {
            val c = current.getOrNull(i)?.toIntOrNull() ?: 0
            val t = target.getOrNull(i)?.toIntOrNull() ?: 0
            if (c != t) {
                result = c < t
                break
            }
        }
        return result
    }

    @JvmOverloads
    fun checkUpdate(
        fragmentActivity: FragmentActivity,
        manualCheck: Boolean,
        refresh: Boolean = true,
        block: (Boolean) -> Unit = {},
    ) {
        // Reusing the cache still runs isUpdateNeeded, so the daily limit is applied and the
        // stored time may be updated again.
        if (!refresh && updateRec != null) {
            block(isUpdateNeeded(manualCheck, updateRec!!))
            return
        }
        val gson = Gson()
        val updateAppManager = UpdateAppManager.Builder().run {
            setActivity(fragmentActivity)
            setPost(true)
            setHttpManager(object : HttpManager {
                override fun download(
                    url: String,
                    path: String,
                    fileName: String,
                    callback: HttpManager.FileCallback,
                ) {
                    // Empty or non-network URLs fail before onBefore, so the library gets an error
                    // without a start.
                    if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
                        callback.onError("文件地址不存在")
                        return
                    }
                    callback.onBefore()
                    DownLoadUtil.getInstance().download(url, path, fileName,
                        object : DownLoadUtil.OnDownloadListener {
                            override fun onSuccess(saveFile: File) {
                                // DownLoadUtil results are posted to the main-looper handler, so
                                // the library's callbacks run on the main thread.
                                handler.post {
                                    callback.onResponse(saveFile)
                                }
                            }

                            override fun onProgress(progress: Float, total: Long) {
                                handler.post {
                                    callback.onProgress(progress, total)
                                }
                            }

                            override fun onFailure2(error: String) {
                                handler.post {
                                    callback.onError(error)
                                }
                            }
                        })
                }


                // The library's params are ignored: the check always calls
                // CommonService.checkUpdate, and only the data field is re-serialized to JSON and
                // passed on, which the library then hands to parseJson.
                override fun asyncPost(params: Map<String, String>, callBack: HttpManager.Callback) {
                    RDClient.getService(CommonService::class.java).checkUpdate()
                        .enqueue(object : RequestCallBack<HttpResult<UpdateRec>>() {
                            override fun onSuccess(
                                call: Call<HttpResult<UpdateRec>>,
                                response: Response<HttpResult<UpdateRec>>,
                            ) {
                                Log.e("msg==================", "callBack== " + JsonUtil.toJson(response.body()))
                                val result = response.body()
                                val data = result?.data
                                callBack.onResponse(gson.toJson(data))
                            }
                        })
                }

                override fun asyncGet(
                    params: Map<String, String>,
                    callBack: HttpManager.Callback,
                ) {

                }
            })
            build()
        }
        updateAppManager.checkNewApp(object : UpdateCallback() {
            // The decision is computed and passed to block before rec is cached, so block runs
            // while updateRec still holds the previous value; forceUpdate 20 also marks the bean
            // as forced.
            override fun parseJson(json: String): UpdateAppBean {
                val rec = gson.fromJson(json, UpdateRec::class.java)
                val bean = UpdateAppBean()
                val update = isUpdateNeeded(manualCheck, rec)
                block(update)
                updateRec = rec
                bean.setUpdate(if (update) "Yes" else "Not")
                bean.setNewVersion("V" + rec.androidVersion)
                bean.setApkFileUrl(rec.androidAddress)
                bean.setUpdateLog(rec.updateContent)
                bean.setNewVersionImg(rec.newVersionImg)
                bean.setConstraint(rec.forceUpdate == 20)
                bean.setUpdateButton(rec.updateButton)
                return bean
            }

            // When manualCheck is false a toast is shown; otherwise the "no upgrade" result is
            // posted as a MessageEvent on the "update_app" channel instead.
            override fun noNewApp(s: String) {
                super.noNewApp(s)
                if (!manualCheck) {
                    ToastUtil.showToast("当前已是最新版本！")
                } else {
                    LiveEventBus.get<MessageEvent>("update_app").post(
                        MessageEvent(
                            MessageEvent.Type.DEFAULT,
                            "无升级版本",
                            "系统升级弹窗"
                        )
                    )
                }
            }
        })
    }

    /**
     * Kept in SharedPreferences so the daily limit survives restarts; 0 means never recorded, and
     * apply() writes in the background.
     */
    private var lastCheckTime: Long
        get() = sharedPreferences.getLong(LAST_CHECK_TIME_KEY, 0)
        set(value) {
            sharedPreferences
                .edit()
                .putLong(LAST_CHECK_TIME_KEY, value)
                .apply()
        }
}
