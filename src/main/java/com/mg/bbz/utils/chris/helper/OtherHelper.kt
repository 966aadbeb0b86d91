/*
 * Runs the calendar sign-in reminder flow and provides a few date and text helpers that Kotlin and
 * Java callers share. Both dialog entry points show a dialog through ChrisViewUtils, ask for
 * calendar read and write permission with RxPermissions, and on success call setSignDay and then
 * the caller's okFun. setSignDay only schedules its calendar work on an IO thread, so okFun runs
 * before the calendar events are written. Permanent denial uses the SharedBaseInfo.isFirstCalendar
 * flag: the first such denial only sets the flag, and later ones open the app's settings page with
 * request code 1001.
 */
package com.mg.bbz.utils.chris.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.mg.bbz.ui.view.BToast
import com.mg.bbz.utils.CalendarReminderUtils
import com.mg.bbz.utils.SPUtil
import com.mg.bbz.utils.chris.log.Chrisl
import com.mg.global.SharedBaseInfo
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

object OtherHelper {
    /** Java callers reach this object as OtherHelper.instance. */
    @JvmField
    val instance = this

    /**
     * Everything after the dialog runs inside the block handed to ChrisViewUtils.showSignDialog,
     * so nothing is checked or requested until that helper invokes it. okFun runs only once
     * permission is granted. onceFun runs only when the user denied the request but can still be
     * asked again.
     */
    fun showSignDialog(activity: Activity, okFun:() -> Unit, onceFun:() -> Unit) {
        ChrisViewUtils.showSignDialog(activity){

                // Only READ_CALENDAR is checked here. When it is held, the request is skipped even
                // though WRITE_CALENDAR is not checked.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED
                ) {

                    val rxPermissions = RxPermissions(activity)
                    // requestEachCombined emits one combined result. granted is true only if both
                    // permissions were granted, and shouldShowRequestPermissionRationale is true
                    // if any denied permission can still be asked for.
                    rxPermissions
                        .requestEachCombined(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                        .subscribe { permission ->

                            if (permission.granted) {

                                setSignDay(activity)
                                okFun.invoke()

                            } else {
                                // The rationale case means the user can still be asked again, so
                                // the caller decides what to do through onceFun. No toast or
                                // settings page is shown in that case.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    onceFun.invoke()
                                } else {
                                    // Reached on permanent denial ("don't ask again"). The toast
                                    // is shown every time, but the settings page opens only on the
                                    // second and later permanent denials, because the first one
                                    // just flips isFirstCalendar to true.
                                    BToast.showMessage(activity, "开启日历权限，以便每天准时签到")
                                    if (SharedBaseInfo.instance.isFirstCalendar) {
                                        val mIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), true)
                                        // The result of the settings screen comes back to the
                                        // activity's onActivityResult under request code 1001. It
                                        // is not handled in this object.
                                        activity.startActivityForResult(mIntent, 1001)
                                    }else{
                                        SharedBaseInfo.instance.isFirstCalendar = true
                                    }
                                }
                            }

                        }
                }else{
                    // Permission is already held, so the events are scheduled and okFun runs with
                    // no system prompt.
                    setSignDay(activity)
                    okFun.invoke()
                }


        }
    }



    /**
     * Works like showSignDialog with fixed title and button texts. It has no onceFun, so a denial
     * that can still be asked again does nothing. No toast is shown on permanent denial, and the
     * second lambda handed to showOpenSignDialog is empty.
     */
    fun onceRxPermissions(activity: Activity,okFun:() -> Unit) {
        Chrisl.log("............................................")
        ChrisViewUtils.showOpenSignDialog(activity,{
                val rxPermissions = RxPermissions(activity)

                rxPermissions
                    .requestEachCombined(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                    .subscribe { permission ->
                        if (permission.granted) {
                            LogUtils.e("msg=============" + permission)
                            setSignDay(activity)
                            okFun.invoke()
                        }else{
                            // Only permanent denial reaches the isFirstCalendar handling. It uses
                            // the same first-time-marks, later-opens-settings order as
                            // showSignDialog.
                            if (!permission.shouldShowRequestPermissionRationale) {
                                if (SharedBaseInfo.instance.isFirstCalendar) {
                                    val mIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), true)
                                    activity.startActivityForResult(mIntent, 1001)
                                } else {
                                    SharedBaseInfo.instance.isFirstCalendar = true
                                }
                            }

                        }
                    }
        },{
        },"温馨提示","确定","取消")

    }




    /**
     * Returns right after subscribing. The preference write, the delete and the seven inserts all
     * run later on an IO scheduler thread, and the Activity is held until that work ends. Any
     * exception thrown there goes to the error Consumer and is only logged.
     */
    fun setSignDay(activity: Activity) {
        // The empty string is just a value to emit. It exists so that the block below runs through
        // subscribeOn(Schedulers.io()) rather than on the caller's thread.
        Single.just("")
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer<String> {
                SPUtil.putBoolean(activity, "addCalendarEvent", true)
                // The delete call uses the exact same title as the events added below, and it runs
                // before the adds.
                CalendarReminderUtils.deleteCalendarEvent(activity , "[百步赚]签到啦，一大波金币在等你拿~")
                // This adds one event per day for the next 7 days. The first event is one day from
                // now, not today.
                for (i in 1..7) {
                    // 60*60*24*1000 = 86,400,000 ms. At i = 7 the Int product is 604,800,000,
                    // which is below Int.MAX_VALUE, so it does not overflow before being added to
                    // the Long clock value. For example, i = 2 gives now + 172,800,000 ms.
                    val intervalLong = 60 * 60 * 24 * 1000 //一天
                    val startLong = System.currentTimeMillis() + i * intervalLong

                    CalendarReminderUtils.addCalendarEvent(
                        activity,
                        "[百步赚]签到啦，一大波金币在等你拿~", "", startLong, 9
                    )
                }

            }, Consumer<Throwable> { e -> Chrisl.log("setSignDay err == " + e.message) })


    }


    /**
     * Uses isSameDay's default "yyyy-MM-dd" pattern, so only the calendar day counts: a time one
     * second before local midnight yesterday gives false.
     */
    fun isSameDayAsNow(msec: Long) = isSameDay(msec)

    /**
     * 判断 msec 与当前时间按 dateTime 格式（如 "yyyy-MM-dd" 或 "yyyyMMdd"）格式化后是否相同，msec 为 0 时返回 false
     */
    fun isSameDay( msec: Long = System.currentTimeMillis(), dateTime:String = "yyyy-MM-dd" ): Boolean {
        // A zero timestamp is treated as "never recorded" and is never reported as today, even
        // though 0 is a valid epoch time.
        if (msec == 0L) return false
        val ordTimes: Date = Date(msec)
        // Both formatters use the default locale and time zone. Two instants on the same local day
        // therefore match even if their UTC dates differ. A malformed dateTime pattern makes the
        // constructor throw IllegalArgumentException.
        val dateOld: SimpleDateFormat = SimpleDateFormat(dateTime)
        val sDateOld = dateOld.format(ordTimes)
        val currTime: Date = java.util.Date()
        val dateNew: SimpleDateFormat = SimpleDateFormat(dateTime)
        val newThen = dateNew.format(currTime)
        // The comparison is between formatted strings, so the pattern sets the precision.
        // "yyyy-MM" would compare only year and month, and "HH" alone would ignore the date.
        return sDateOld == newThen //判断记录日期是否是今天的日期
    }

    /**
     * Both defaults apply, so msec is the current time. The result can be false only if the local
     * day changes between that clock read and the later one inside isSameDay.
     */
    fun isToday( ) = isSameDay()


    /**
     * Builds the message from 78 full-width spaces in total (U+3000, the ideographic space), with
     * the text between them and a trailing ".". The text contains font tags that color
     * fullLevelTime and a fixed label #FFEA0C, so those tags appear as literal text unless the
     * result is rendered as HTML. nickName and fullLevelTime are inserted unescaped.
     */
    fun buildCongratsMessage(nickName: String, fullLevelTime: String ): String{
         return "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u606D\u559C\u73A9\u5BB6  \u300C $nickName \u300D\u4E8E <font color=\"#FFEA0C\">$fullLevelTime</font> \u6210\u529F\u83B7\u5F97\u4E00\u53EA <font color=\"#FFEA0C\">分红鼠</font>" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "."

    }

    /*
    在内容前后填充全角空格，末尾加 "."
     */
    fun buildPaddedMessage(content: String): String {
        // Puts 76 full-width spaces in total around content, with no HTML added. An empty content
        // therefore yields 76 spaces followed by ".".
        return "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            content +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "\u3000" +
            "."
    }


}
