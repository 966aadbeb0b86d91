/*
 * Shows the splash screen and ends by opening MainActivity and finishing itself. When
 * SharedBaseInfo.isSplashPermissions is set, releaseFixedOrientation hides the system bars, asks
 * for permissions and moves on from their result. When the flag is not set, onResume moves on at
 * once; both paths go through handleAdvertError. The skip button and the countdown coroutine held
 * in timerJob also lead to goToMain, and onPause cancels that coroutine.
 */
package com.mg.bbz.module.common

import android.Manifest
import android.os.Bundle
import android.view.View
import com.google.gson.JsonElement
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mg.arch.IInitialize
import com.mg.arch.bindLifecycle
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity
import com.mg.bbz.module.main.MainActivity
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.api.CommonService
import com.mg.extenstions.await
import com.mg.global.SharedBaseInfo
import com.tbruyelle.rxpermissions2.RxPermissions
import com.fenbenex.base.utils.logThrowableWithLevel
import kotlinx.android.synthetic.main.activity_splash.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashAct : BaseActivity(), IInitialize {

    override fun initData() {}

    var timerJob: Job? = null

    /**
     * Seconds left on the skip button. It is never reset, so a countdown cancelled in onPause and
     * started again resumes from the remaining value.
     */
    var countdown = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initialize()
    }

    override fun releaseFixedOrientation() {
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR).init()
        if (SharedBaseInfo.instance.isSplashPermissions) {
            requestPermissions()
        }
    }

    override fun isWindowTranslucent() {
        btn_skip.setOnClickListener {
            goToMain()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!SharedBaseInfo.instance.isSplashPermissions) {
            handleAdvertError()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown loop before it can reach goToMain while the activity is paused.
        timerJob?.cancel()
    }

    fun requestPermissions() {
        RxPermissions(this)
            .request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe {
                // The subscriber receives whether all the permissions were granted. The result is
                // only logged, and the app continues to the main screen either way.
                logThrowableWithLevel("permission $it")
                handleAdvertError()
            }
            .bindLifecycle(this)
    }

    // The advert request always fails here, so the main screen is opened
    fun handleAdvertError() {
        try {
            throw Exception("advert request error")
        } catch (e: Throwable) {
            goToMain()
        }
    }

    private fun reqAdvert() {
        launch {
            val data: JsonElement? = withContext(Dispatchers.IO) {
                RDClient.getService(CommonService::class.java).advertList("openScreenPage").await().data
            }
            startCountdown()
        }
    }

    fun startCountdown() {
        timerJob = launch {
            btn_skip.visibility = View.VISIBLE

            // With countdown at 3 the button reads 3s, 2s and then 1s, one second each, so the
            // main screen opens after about three seconds.
            while (countdown > 0) {
                btn_skip.text = "${countdown}s 跳过"
                delay(1000L)
                --countdown
            }

            goToMain()
        }
    }

    fun goToMain() {
        startActivity(MainActivity.newIntent(this))
        // Finishing takes the splash off the back stack, so pressing Back on the main screen does
        // not return here.
        finish()
    }
}
