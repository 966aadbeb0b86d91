/*
 * Binds a row of sign-in days. Each row shows a gold amount, a status label, a floating reward
 * badge, and either a red-packet image or a Lottie animation. The caller sets currentPosition and
 * loanStatus and then rebinds. Row currentPosition is offered for signing when loanStatus is 0,
 * and row currentPosition - 1 gets the double-reward label, badge and animation when loanStatus is
 * 1. The last row is a mystery box with no amount.
 */
package com.mg.bbz.adapter.work

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mg.bbz.R
import com.mg.bbz.entity.WorksSignData
import com.mg.bbz.module.common.data.UserInfoManager

class WorkLoanAdapter(list: List<WorksSignData>) : BaseQuickAdapter<WorksSignData, BaseViewHolder>(R.layout.item_works_loan, list){

    /**
     * Value 0 offers signing on row currentPosition, and 1 highlights row currentPosition - 1;
     * other values do neither.
     */
    var loanStatus = 0 //签到状态
    /**
     * With the default -1, neither currentPosition nor currentPosition - 1 matches any row, so no
     * row is highlighted.
     */
    var currentPosition = -1
    override fun convert(helper: BaseViewHolder, item: WorksSignData) {
        // The last row's amount is blanked because it shows a box image instead.
        if (helper.layoutPosition != itemCount - 1) {
            helper.setText(R.id.tv_loan, formatGold(item.gold))
        }else{
            helper.setText(R.id.tv_loan, "")
        }
        // Label priority runs from the double-reward highlight to signed, then to the sign offer
        // for logged-in users, then to the day number. For example, position 2 shows "3天".
        if (helper.layoutPosition == currentPosition - 1 && loanStatus == 1) {
            helper.setText(R.id.tv_load, "可翻倍")
            val textView: TextView = helper.getView<View>(R.id.tv_load) as TextView
            // Fake bold is set or cleared on every bind because holders are recycled.
            textView.paint.isFakeBoldText = true
            helper.setTextColor(R.id.tv_load, textView.context.resources.getColor(R.color.color_E96C74))
        } else {
            val textView: TextView = helper.getView<View>(R.id.tv_load) as TextView
            textView.paint.isFakeBoldText = false
            if (item.isSign) {
                helper.setText(R.id.tv_load, "已领")
                helper.setTextColor(R.id.tv_load, textView.context.resources.getColor(R.color.color_FF6D6F73))
            } else if (helper.layoutPosition == currentPosition && loanStatus == 0 && UserInfoManager.isLogin()) {
                helper.setText(R.id.tv_load, "签到")
                helper.setTextColor(R.id.tv_load, textView.context.resources.getColor(R.color.color_E96C74))
            } else {
                helper.setText(R.id.tv_load, (helper.layoutPosition + 1).toString() + "天")
                helper.setTextColor(R.id.tv_load, textView.context.resources.getColor(R.color.color_FF6D6F73))
            }
        }
        val textView: TextView = helper.getView<View>(R.id.tv_add) as TextView
        if (helper.layoutPosition == itemCount - 1) {
            textView.setBackgroundResource(R.mipmap.ic_work_gold_box)
            textView.text = "神秘宝箱"
        } else {
            textView.setBackgroundResource(R.mipmap.ic_work_gold_get)
            textView.text = "+" + formatGold(item.gold)+ "金币"
        }
        val layout: ConstraintLayout = helper.getView<View>(R.id.cl_add) as ConstraintLayout;
        val animation = AnimationUtils.loadAnimation(layout.context, R.anim.translate_up_down_anim)
        // The badge shows only on the last row, or on row currentPosition - 1 while loanStatus is
        // 1. For example, currentPosition 3 with loanStatus 1 shows it on row 2 and on the last
        // row.
        if (helper.layoutPosition != currentPosition - 1 && helper.layoutPosition != itemCount - 1) {
            layout.visibility = View.INVISIBLE
        } else if (loanStatus != 1 && helper.layoutPosition != itemCount - 1) {
            layout.visibility = View.INVISIBLE
        } else {
            layout.visibility = View.VISIBLE
            // The bounce animation restarts each time a visible badge is bound.
            layout.startAnimation(animation)
        }

        //设置拆红包的界面
        val imgLoan: ImageView = helper.getView<View>(R.id.img_loan) as ImageView
        val lavAnim: LottieAnimationView= helper.getView<View>(R.id.lav_anim) as LottieAnimationView
        val tvLoan: TextView = helper.getView<View>(R.id.tv_loan) as TextView
        if (helper.layoutPosition == itemCount - 1) {
            imgLoan.setImageResource(R.mipmap.loan_box)
        } else if (item.isSign) {
            imgLoan.setImageResource(R.mipmap.work_no_loan)
        } else {
            imgLoan.setImageResource(R.mipmap.work_loan_notitle)
        }
        // The highlighted row swaps its image and amount for the Lottie animation; the last row
        // never does.
        if (loanStatus == 1 && helper.layoutPosition == currentPosition - 1 && helper.layoutPosition != itemCount - 1) {
            imgLoan.visibility = View.GONE
            tvLoan.visibility = View.GONE
            lavAnim.visibility = View.VISIBLE
            // Skips restarting, so rebinding during playback does not jump back to the first
            // frame.
            if (!lavAnim.isAnimating()) {
                lavAnim.playAnimation()
            }
        } else {
            imgLoan.visibility = View.VISIBLE
            tvLoan.visibility = View.VISIBLE
            lavAnim.visibility = View.GONE
        }
    }

    /**
     * Values of 1000 or more are cut to whole thousands by integer division: 2500 gives "2k", and
     * 999 stays "999".
     */
    private fun formatGold(i: Int): String {
        val str: String
        if (i >= 1000) {
            str = (i / 1000).toString() + "k"
        } else {
            str = i.toString()
        }
        return str
    }

}
