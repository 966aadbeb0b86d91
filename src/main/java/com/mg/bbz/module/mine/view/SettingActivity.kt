/*
 * Drives a settings screen that toggles a daily sign-in calendar reminder, logs the user out,
 * clears the cache and checks for updates. initData restores the reminder flag from preferences
 * and shows it on the switch icon. initViews binds SettingViewModel, wires every click handler and
 * decides whether the logout button is shown or enabled. The field calendarEventEnabled is shared
 * by initData and setSignOnClick and is written to the "addCalendarEvent" preference on each
 * change, so the icon, the field and the stored value move together.
 */
package com.mg.bbz.module.mine.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.ui.activity.BackDoorActivity
import com.mg.bbz.ui.view.BToast
import com.mg.bbz.utils.CalendarReminderUtils
import com.mg.bbz.utils.DataCleanManager
import com.mg.bbz.utils.IntentConfig
import com.mg.bbz.utils.SPUtil
import com.mg.bbz.utils.chris.extens.bindLifecycle
import com.mg.bbz.utils.chris.helper.ChrisViewUtils
import com.mg.bbz.utils.chris.helper.OtherHelper
import com.mg.bbz.utils.chris.log.Chrisl
import com.mg.bbz.viewmodel.mine.SettingViewModel
import com.mg.global.SharedBaseInfo
import com.mg.phonecall.databinding.ActivitySettingBinding
import com.mg.weather.module.common.viewctrl.AppUpdateCtrl
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : BaseActivity2<ActivitySettingBinding>() {
    /**
     * Koin supplies the view model lazily; initViews binds it to the layout and activity, and
     * other methods use it for the version text and task reporting.
     */
    private val mViewModel by viewModel<SettingViewModel>()
    /**
     * Counts taps on the title and is never reset here, so eight taps at any time before a long
     * press unlock it.
     */
    private var debugClickCount = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
    /**
     * In-memory copy of the "addCalendarEvent" preference; every change to it in this class is
     * followed by SPUtil.put, so a restart shows the same state.
     */
    private var calendarEventEnabled = false

    override fun initData() {
        val funcs: String?= intent.getStringExtra(IntentConfig.KEY_SETTING)
        // The setting extra may be absent, so null can reach showVersionName.
        mViewModel.showVersionName(funcs)
        // The default of false means a fresh install shows the switch closed.
        calendarEventEnabled = SPUtil.getBoolean(this, "addCalendarEvent", false)
        if (calendarEventEnabled) {
            dataBinding.switchSign.setImageResource(R.mipmap.setting_switch_open)
        } else {
            dataBinding.switchSign.setImageResource(R.mipmap.setting_switch_close)
        }
    }

    private fun finishTask() {
        val taskId = SPUtils.getInstance().getInt("signReminderTaskId")
        // The request is skipped when no stored task id is found (-1).
        if (taskId != -1) {
            // bindLifecycle ties the request to this activity; on success the stored id is reset
            // to -1, so the same task is not reported again.
            mViewModel.finishTask("$taskId").bindLifecycle(this).subscribe({
                SPUtils.getInstance().put("signReminderTaskId", -1)
            }, {
                Chrisl.log("finishTask err == "+it.message)
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun setSignOnClick() {
        // requestEachCombined emits one result for both calendar permissions, and it is granted
        // only when both are granted.
        RxPermissions(this)
            .requestEachCombined(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .subscribe { permission ->
                if (permission.granted) {
                    // Turning the reminder off needs confirmation. The first callback keeps it on,
                    // and the second turns it off and deletes the calendar events.
                    if (calendarEventEnabled) {
                        Chrisl.log("addCalendar == $calendarEventEnabled")
                        // The trailing arguments are the message and the labels for keeping and
                        // closing the reminder; cancelling through the first callback rewrites the
                        // same enabled state.
                        ChrisViewUtils.showSettingDialog(this, {
                            calendarEventEnabled = true
                            SPUtil.put(this, "addCalendarEvent", calendarEventEnabled)
                            dataBinding.switchSign.setImageResource(R.mipmap.setting_switch_open)
                        } ,{
                            calendarEventEnabled = false
                            SPUtil.put(this, "addCalendarEvent", calendarEventEnabled)
                            dataBinding.switchSign.setImageResource(R.mipmap.setting_switch_close)
                            // The empty error handler drops any failure from deleteCalendarEvent.
                            Single.just("").subscribeOn(Schedulers.io())
                                .subscribe({
                                    val content = "[百步赚]签到啦，一大波金币在等你拿~"
                                    CalendarReminderUtils.deleteCalendarEvent(
                                        this,
                                        content
                                    )
                                }, { })
                        }, "关闭提醒，可能让你漏签哦！" , "继续提醒" , "关闭提醒")
                    } else {
                        Chrisl.log("addCalendar == $calendarEventEnabled")
                        // Enabling needs no confirmation: the flag, icon and preference are set at
                        // once.
                        calendarEventEnabled = true
                        dataBinding.switchSign.setImageResource(R.mipmap.setting_switch_open)
                        SPUtil.put(this, "addCalendarEvent", calendarEventEnabled)
                        dataBinding.switchSign.setImageResource(R.mipmap.setting_switch_open)
                        // setSignDay runs first, then finishTask reports any saved sign-reminder
                        // task.
                        OtherHelper.setSignDay(this)
                        finishTask()
                    }
                } else if (!permission.shouldShowRequestPermissionRationale) {
                    BToast.showMessage(this, "开启日历权限，以便每天准时签到")
                    // isFirstCalendar works as a seen flag: the first such denial only shows the
                    // toast and sets it, and later ones also open this app's details settings with
                    // request code 1001.
                    if (SharedBaseInfo.instance.isFirstCalendar) {
                        startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), true), 1001)
                    } else {
                        SharedBaseInfo.instance.isFirstCalendar = true
                    }
                }
            }
    }

    override fun initViews() {
        binding@ run {}
        dataBinding.tvTitle.setOnClickListener {
            debugClickCount++
        }
        // Long press on the title opens the back door screen after enough taps
        dataBinding.tvTitle.setOnLongClickListener{
            // A count above 7 means at least eight taps; returning true consumes the long press
            // whether or not the screen opens.
            if (debugClickCount > 7) {
                startActivity(Intent(this, BackDoorActivity::class.java))
            }
            true
        }
        onPostInit()
        BarUtils.setStatusBarLightMode(this, true)
        dataBinding.viewModel = mViewModel
        mViewModel.bindActivity(activity)
        dataBinding.lifecycleOwner = this
        dataBinding.clSign .setOnClickListener {
            setSignOnClick()
        }

        if (UserInfoManager.isLogin()) {
            dataBinding.tvLogout.visibility = View.VISIBLE
            dataBinding.tvLogout.setOnClickListener {
                // Only the confirm callback acts; the empty second callback leaves the session
                // untouched on cancel.
                ChrisViewUtils.showSettingDialog(activity, {
                    // 登出
                    UserInfoManager.clear()
                    // 清空通知消息
                    SPUtil.put(this,"notify_main" , "")
                    SPUtil.put(this , "notify_image" , "")
                    SPUtil.put(this,"notify_link" , "")
                    // Listeners on "login_status" learn of the logout, and result code 200 goes to
                    // the caller before this screen closes.
                    LiveEventBus.get<Boolean>("login_status").post(false)
                    activity.setResult(200)
                    activity.finish()
                }, {})
            }

            // Logged-in tourist users still see the button, but it is disabled and greyed out.
            if (UserInfoManager.isTouristMode()) {
                dataBinding.tvLogout.isEnabled = false
                dataBinding.tvLogout.setTextColor(ContextCompat.getColor(this, R.color.color_FFE6E6E6))
            } else {
                dataBinding.tvLogout.setTextColor(ContextCompat.getColor(this, R.color.color_FFE96C74))
                dataBinding.tvLogout.isEnabled = true
            }
        } else {
            dataBinding.tvLogout.visibility = View.GONE
        }

        // The cache size text is computed once, when the views are set up.
        dataBinding.tvClean.text = DataCleanManager.getTotalCacheSize(this)
        dataBinding.clClean.setOnClickListener {
            val view = it
            ChrisViewUtils.showSettingDialog(
                view.context,
                {
                    DataCleanManager.clearAllCache(this)
                    ToastUtils.showShort("清除成功")
                    // The label is set to a fixed zero rather than recomputed after clearing.
                    dataBinding.tvClean.text = "0.00M"
                }, {}, "确认清除缓存？")
        }

        dataBinding.clUpdate.setOnClickListener {
            AppUpdateCtrl.checkUpdate(this@SettingActivity, false)
            LogUtils.d("检查更新")
        }
    }

    private fun onPostInit() {
    }
}
