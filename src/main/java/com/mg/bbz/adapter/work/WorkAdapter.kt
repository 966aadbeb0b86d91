/*
 * Binds the daily task list. Each row gets an icon, a title with optional progress, a remark, a
 * gold reward and an action button whose text and background follow the task state. Unfinished
 * rows of type videoTask show a countdown from serverTime to lockTime instead. The adapter keeps
 * one CountDownTimer and the one TextView it writes to, so only one countdown runs at a time.
 * convert cancels the timer when a recycled button that held it is rebound, and bindCountDown
 * cancels any earlier timer before starting a new one.
 */
package com.mg.bbz.adapter.work

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.erongdu.wireless.tools.utils.DateUtil
import com.mg.bbz.GlideApp
import com.mg.bbz.R
import com.mg.bbz.entity.WorksDayData
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.utils.LogUtil
import com.mg.bbz.utils.RxTimerUtil
import com.mg.bbz.views.baibu.ScaleTextView
import java.text.SimpleDateFormat

class WorkAdapter(list: List<WorksDayData>) : BaseQuickAdapter<WorksDayData, BaseViewHolder>(R.layout.item_works, list){


    /**
     * Shared by all rows; bindCountDown replaces it, and convert cancels it. It always pairs with
     * timeTextView.
     */
    var countDownTimer: CountDownTimer? = null

    override fun convert(helper: BaseViewHolder, item: WorksDayData) {
        // setGone with false hides the view, so only the last row drops its divider.
        if (helper.layoutPosition == itemCount - 1) {
            helper.setGone(R.id.view_line, false)
        } else {
            helper.setGone(R.id.view_line, true)
        }
        if (!TextUtils.isEmpty(item.icon)) {
            GlideApp.with(mContext).load(item.icon).placeholder(R.mipmap.ic_logo).into(helper.getView<View>(R.id.img_work) as ImageView)
        } else {
            helper.setImageResource(R.id.img_work, R.mipmap.ic_logo)
        }
        if (!TextUtils.isEmpty(item.title)) {
            // A multi-step task shows its progress in the title, e.g. already 1 and total 3 give
            // "title(1/3)".
            if (item.total > 1) {
                helper.setText(R.id.tv_name, item.title + "(" + item.already + "/" + item.total + ")")
            } else {
                helper.setText(R.id.tv_name, item.title)
            }
        } else {
            helper.setText(R.id.tv_name, "")
        }

        if (!TextUtils.isEmpty(item.remark)){
            helper.setText(R.id.tv_content,item.remark)
        }else{
            helper.setText(R.id.tv_content,"")
        }

        // The reward text and its icon show only when gold is non-zero, e.g. 50 is shown as "+50".
        helper.setGone(R.id.tv_money, item.gold != 0)
        helper.setGone(R.id.img_work_loan, item.gold != 0)
        helper.setText(R.id.tv_money, "+" + item.gold)
        val textView: ScaleTextView = helper.getView<View>(R.id.tv_ok) as ScaleTextView
        // Holders are recycled, so state left by the previous item is reset here. That state is
        // the pulse started for state 1 and, if this button was the one the running timer writes
        // to, the timer itself; otherwise the old countdown would keep overwriting this row.
        textView.stopAnimation()
        if (timeTextView === textView) {
            countDownTimer?.cancel()
            countDownTimer = null
            timeTextView = null
        }
        textView.isEnabled = true
        // Video tasks are either done or counting down. Other tasks map state 0 to a go-do button,
        // 1 to a pulsing claim button and 2 to done, and any other state leaves the button text as
        // it was.
        if (item.taskType == "videoTask") {
            if (item.state == 2) {
                helper.setText(R.id.tv_ok, "已完成")
                textView.setBackgroundResource(R.drawable.bg_f0f1f2_13)
            } else{
                var countTv = helper.getView<View>(R.id.tv_ok)as TextView
                bindCountDown(countTv, item)
            }
        } else {
            when (item.state) {
                0 -> {
                    helper.setText(R.id.tv_ok, "去完成")
                    val redPackCountTV = helper.getView<View>(R.id.tv_ok) as TextView
                    redPackCountTV.isEnabled = true
                    textView.setBackgroundResource(R.drawable.bg_green_grident_radiu_13)
                }
                1 -> {
                    helper.setText(R.id.tv_ok, "立即领取")
                    textView.setBackgroundResource(R.drawable.bg_grident_ffc58b_fb524a_13)
                    textView.startAnimation()
                }
                2 -> {
                    helper.setText(R.id.tv_ok, "已完成")
                    textView.setBackgroundResource(R.drawable.bg_f0f1f2_13)
                }
                else -> {
                }
            }
        }
        helper.addOnClickListener(R.id.tv_ok)
    }

    /**
     * The button that countDownTimer currently writes to; null when no countdown is bound.
     */
    var timeTextView:TextView?=null
    /**
     * False while a countdown is running, true once it ends or when no countdown is needed.
     */
    var ready: Boolean=true

    /**
     * Puts a video task's button into either the ready state or a countdown, replacing any timer
     * started for an earlier row.
     */
    fun bindCountDown(view: TextView, worksDayData: WorksDayData){
        timeTextView=view
        ready=true
        if (countDownTimer!=null){
            countDownTimer?.cancel()
            LogUtil.e("msg=====================================关闭回调")
            countDownTimer=null
        }

        // Logged-out users get the ready button and no countdown.
        if (!UserInfoManager.isLogin()){
            view.text = "去完成"
            view.isEnabled = true
            view.setBackgroundResource(R.drawable.bg_green_grident_radiu_13)
            timeTextView=null
            return
        }
        LogUtils.e("msg  useid===  "+UserInfoManager.getUserId())
        var lockTimeText = worksDayData.lockTime
        var serverTimeText = worksDayData.serverTime
        // Without both timestamps there is nothing to count, so the button stays ready.
        if (lockTimeText.isNullOrEmpty()||serverTimeText.isNullOrEmpty()){
            view.text = "去完成"
            view.isEnabled = true
            view.setBackgroundResource(R.drawable.bg_green_grident_radiu_13)
            return
        }
        var lockTime=parseTime(lockTimeText)
        var serverTime=parseTime(serverTimeText)

        // Both strings use the same format, so the difference is in milliseconds. A gap of 90000
        // ms gives 90, and integer division drops part-seconds, so a 999 ms gap gives 0 and the
        // button counts as ready.
        var remainingSeconds = (lockTime-serverTime)/1000

        LogUtils.e("时间差=============$remainingSeconds")

        if (remainingSeconds <= 0) {
            view.text = "去完成"
            view.isEnabled = true
            view.setBackgroundResource(R.drawable.bg_green_grident_radiu_13)
            timeTextView=null
        }else{
            // The first two entries returned for the seconds are joined with a colon, and this
            // text shows until the first tick arrives.
            var lockTimeStr = DateUtil.toMinuteAndSecond(remainingSeconds)
            view.text = "${lockTimeStr[0]}:${lockTimeStr[1]}"
            view.setBackgroundResource(R.drawable.bg_f0f1f2_13)
            ready = false
            // The callback treats 0 as finished and restores the ready text and background; it
            // formats any positive value as the time left. Text goes through timeTextView, so a
            // row whose reference was cleared is not overwritten, while the captured view still
            // gets the enabled flag.
            countDownTimer= RxTimerUtil.countDown(remainingSeconds, object : RxTimerUtil.IRxNext {
                override fun doNext(l: Long) {
                    if (l == 0L) {
                        ready = true
                        timeTextView?.text = "去完成"
                        view.isEnabled = true
                        timeTextView?.setBackgroundResource(R.drawable.bg_green_grident_radiu_13)
                    } else if (l > 0) {
                        val minuteWithSecond1: Array<String> = DateUtil.toMinuteAndSecond(l)
                        view.isEnabled = false
                        timeTextView?.text = "${minuteWithSecond1[0]}:${minuteWithSecond1[1]}"
                    }

                }
            })
        }
    }
    /**
     * Parses with the default time zone and locale; both times use the same zone, so it cancels
     * out in the difference. Text that does not match the pattern makes parse throw
     * ParseException, and nothing here catches it.
     */
    fun parseTime(strTime:String):Long{
        var sm=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var d= sm.parse(strTime)
        return d.time
    }

}
