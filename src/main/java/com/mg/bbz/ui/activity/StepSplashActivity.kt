/*
 * Runs the splash screen that starts the app's session, routes the user to the main screen or to
 * login, and keeps the daily "first visit" flags. Everything starts from the permission result.
 * That callback starts the device-state query, the home-menu fetch and the session set-up, then
 * updates the day flags in the shared SharedBaseInfo singleton. The session set-up always ends by
 * starting a one-second coroutine countdown, which pause and resume can cancel and restart. When
 * the countdown ends, the screen opens the main page or opens login and waits for its result.
 */
package com.mg.bbz.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.erongdu.wireless.tools.utils.ActivityStackManager
import com.erongdu.wireless.tools.utils.TextUtil
import com.mg.bbz.MyApplication
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity
import com.mg.bbz.entity.DeviceIdRecord
import com.mg.bbz.module.common.data.UserInfo
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.BaseModel.BaseModel
import com.mg.bbz.module.home.model.DataModel.MainTabListRec
import com.mg.bbz.module.home.model.DataModel.MainTabRec
import com.mg.bbz.module.home.model.SplashModel
import com.mg.bbz.module.main.MainActivity
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.utils.SPUtil
import com.mg.bbz.utils.umeng.UmengPointClick
import com.mg.bbz.viewmodel.MainModel
import com.mg.global.SharedBaseInfo
import com.mg.network.PromoteService
import com.tbruyelle.rxpermissions2.RxPermissions
import com.fenbenex.base.utils.dateDiff
import com.fenbenex.base.utils.LogLevel
import com.fenbenex.base.utils.logMessage
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StepSplashActivity : BaseActivity() {
    private val tag = StepSplashActivity::class.java.simpleName
    /**
     * Seconds left before navigation. The loop counts it down and nothing resets it, so a
     * countdown restarted after a pause continues from the remaining value. If it has already
     * reached 0, the restart navigates at once.
     */
    private var countdownSeconds = 1
    /**
     * Stays null until the first startCountDown. onResume restarts only a job that onPause
     * cancelled, so resuming before session set-up has finished starts nothing.
     */
    private var countDownJob: Job? = null

    companion object {
        const val START_STEP = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher MAIN intent that arrives while this activity is not the task root finishes at
        // once, so the existing task comes to the front instead of a second splash opening on top
        // of it.
        if (!isTaskRoot) { // 判断当前activity是不是所在任务栈的根
            val comeIntent = intent
            if (comeIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == comeIntent.action) {
                finish()
                return
            }
        }
        setContentView(R.layout.activity_step_splash)
        initViews()
        // No network call and no countdown starts before the permission request delivers its
        // result.
        requestPermissions()
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        // requestEachCombined emits one combined result for all three permissions. The lambda
        // ignores whether they were granted, so start-up goes on whether the user grants or denies
        // them.
        RxPermissions(this).requestEachCombined(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION).subscribe {
            queryDeviceState()
            getMainTabInfo()
            initAppSession()//同时完成初始化及倒计时
            isWindowTranslucent()
        }
    }


    /**
     * 查询设备状态
     */
    private fun queryDeviceState() {
        MainModel().queryDeviceIdRecord(BaseModel.getDeviceId(), object : OnHttpRequestListener<DeviceIdRecord> {
            override fun onError(bean: ErrBean) {
            }

            override fun onNext(bean: DeviceIdRecord?) {
                // Only a non-null record with state 0 starts PromoteService. Errors are ignored.
                if (bean != null) {
                    if (bean.state == 0) {
                        PromoteService.start(this@StepSplashActivity)
                    }
                }
            }
        })
    }

    /**
     * 加载首页菜单
     */
    fun getMainTabInfo() {
        SplashModel().getHomeMenus(object : OnHttpRequestListener<List<MainTabRec>> {
            override fun onNext(body: List<MainTabRec>?) {
                // A null or empty menu list leaves any earlier mainTabListRec in SharedBaseInfo
                // unchanged.
                if (body != null && body.size != 0) {
                    val mainTabListRec = MainTabListRec()
                    mainTabListRec.setData(body)
                    SharedBaseInfo.instance.mainTabListRec = mainTabListRec
                }
            }

            override fun onError(bean: ErrBean) {
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // A cancelled countdown is started again in onResume.
        countDownJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // isCancelled is true only after a cancel in onPause. A job that finished normally after
        // navigating, or a null job, is not restarted.
        if (countDownJob?.isCancelled == true) {
            startCountDown()
        }
    }


    private fun initAppSession() {
        // Without a device id the user-info request is skipped. All three branches track the start
        // and then call startCountDown, so the splash always moves on.
        if (!TextUtil.isEmpty(BaseModel.getDeviceId())) {
            SplashModel().initUserInfo(object : OnHttpRequestListener<UserInfo> {
                override fun onNext(body: UserInfo?) {
                    // A null body stores an empty token and passes null to updateUserInfo.
                    UserInfoManager.token = body?.token ?: ""
                    UserInfoManager.updateUserInfo(body)
                    logMessage("首次进入app ${SharedBaseInfo.instance.isFirstView}  今天第一次进入app${SharedBaseInfo.instance.isFirstLoadTag}")

                    try {
                        // Any exception from tracking is caught, so it cannot stop the countdown
                        // from starting.
                        UmengPointClick.trackAppStart(ActivityStackManager.peek(), SharedBaseInfo.instance.isFirstLoadTag, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startCountDown()
                }

                override fun onError(bean: ErrBean) {
                    logMessage("首次进入app ${SharedBaseInfo.instance.isFirstView}  今天第一次进入app${SharedBaseInfo.instance.isFirstLoadTag}")
                    try {
                        UmengPointClick.trackAppStart(ActivityStackManager.peek(), SharedBaseInfo.instance.isFirstLoadTag, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startCountDown()
                }
            })
        } else {
            logMessage("首次进入app ${SharedBaseInfo.instance.isFirstView}  今天第一次进入app${SharedBaseInfo.instance.isFirstLoadTag}")
            try {
                UmengPointClick.trackAppStart(ActivityStackManager.peek(), SharedBaseInfo.instance.isFirstLoadTag, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startCountDown()
        }
    }

    private fun startCountDown() {
        // Each loop waits one second and then decrements. With the initial value of 1, navigation
        // happens about one second after the start. A cancel during delay leaves the counter
        // unchanged.
        countDownJob = launch {
            while (countdownSeconds > 0) {
                delay(1000)
                countdownSeconds--
            }
            navigateToNextPage()
        }
    }

    private fun navigateToNextPage() {
        // A logged-in user goes to the main page and the splash finishes. Otherwise login opens
        // with request code 2001 while the splash stays below it to receive the result.
        if (UserInfoManager.isLogin()) {
            startActivity(MainActivity.newIntent(this))
            finish()
        } else {
            startActivityForResult(Intent(this, LoginActivity::class.java), 2001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 2002 from login finishes this screen and, after 200 ms, every activity in
        // ActivityStackManager. Any other login result, including a cancel, opens the main page.
        if (requestCode == 2001 && 2002 == resultCode) {
            finish()
            Handler().postDelayed({
                ActivityStackManager.finishAll()
            }, 200)
        } else if (requestCode == 2001 && 2002 != resultCode) {
            //启动首页
            startActivity(MainActivity.newIntent(this))
            finish()
        }
    }

    private fun initViews() {
    }
    fun isWindowTranslucent() {
        // This is the stored millisecond timestamp of the day's first load.
        var firstLoadTimeL = SharedBaseInfo.instance.firstLoadTime

        // A new day is when dateDiff reports 1 or more between now and the stored first-load
        // time. It then resets the daily values below.
        var isNewDay = dateDiff(Date(), Date(firstLoadTimeL)) >= 1
        logMessage("isNewDay=$isNewDay", LogLevel.Error)
        if (isNewDay) {
            // Saving now as the first-load time makes later launches on the same day see isNewDay
            // as false.
            SharedBaseInfo.instance.firstLoadTime = System.currentTimeMillis()
            val activity: Context = when (val host: Any = this) {
                is FragmentActivity -> host
                is Fragment -> host.activity ?: MyApplication.getInstance().context
                else -> MyApplication.getInstance().context
            }
            // Resets the per-user look_num counter. Its key is the user id followed by "look_num".
            SPUtil.putInt(activity, "${UserInfoManager.getUserId()}look_num", 0)

            //首次进入今日时间
            SharedBaseInfo.instance.isFirstLoadTag = true//首次进入今日时间
            SharedBaseInfo.instance.firstInitStep = true
            SharedBaseInfo.instance.isMarquee = false
            // The new-day promotion runs only for users who have opened the app before. A
            // first-ever launch skips it.
            if (!SharedBaseInfo.instance.isFirstView) {
                PromoteService.startForNewDay(this)
            }
        } else {
            SharedBaseInfo.instance.isFirstLoadTag = false
            SharedBaseInfo.instance.firstInitStep = false
        }
        SharedBaseInfo.instance.enterTime = System.currentTimeMillis()

        // On the very first launch, this block turns the first-view flag off, stores now as both
        // timestamps, and forces the daily flags to true even when isNewDay was false.
        if (SharedBaseInfo.instance.isFirstView) {
            //首次进入app
            SharedBaseInfo.instance.isFirstView = false
            SharedBaseInfo.instance.firstViewTime = System.currentTimeMillis()
            SharedBaseInfo.instance.firstLoadTime = System.currentTimeMillis()
            SharedBaseInfo.instance.isFirstLoadTag = true
            SharedBaseInfo.instance.firstInitStep = true
        }
    }
}
