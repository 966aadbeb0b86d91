/*
 * Builds and shows three modal dialogs, each inflated from its own layout into a Dialog with the
 * CustomDialog style, and wires their buttons to callbacks passed in by the caller. Every call
 * creates a fresh dialog and no state is shared between calls. The first two methods take the same
 * parameters and default texts, and they differ in layout and in whether the callback runs before
 * or after dismiss. The third has a single confirm callback and a close icon, dims the background
 * more and ignores touches outside.
 */
package com.mg.bbz.utils.chris.helper

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.mg.bbz.R

object ChrisViewUtils {
    /**
     * 退出登录
     */
    fun showSettingDialog(
        context: Context,
        surefunction: () -> Unit,
        cancelfunction: () -> Unit,
        titleText: String = "确认退出登录？",
        sureText: String = "确定",
        cancelText: String = "取消"
    ) {
        val dialog = Dialog(context, R.style.CustomDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_setting, null)

        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)

        tv_title.text = titleText
        tv_sure.text = sureText
        tv_cancel.text = cancelText

        // The dialog is dismissed before cancelfunction runs, which is the reverse of the order in
        // showOpenSignDialog.
        tv_cancel.setOnClickListener {
            dialog.dismiss()
            cancelfunction()
        }
        tv_sure.setOnClickListener {
            dialog.dismiss()
            surefunction()
        }
        // The root needs MATCH_PARENT params because inflating with a null parent leaves it
        // without layout params.
        view.layoutParams = ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        dialog.setContentView(view)
        // A back press or a touch outside closes the dialog without calling either callback.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
    /**
     * 打开签到功能弹窗提示用户功能
     */
    fun showOpenSignDialog(
        context: Context,
        surefunction: () -> Unit,
        cancelfunction: () -> Unit,
        titleText: String = "确认退出登录？",
        sureText: String = "确定",
        cancelText: String = "取消"
    ) {
        val dialog = Dialog(context, R.style.CustomDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sign, null)

        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)

        tv_title.text = titleText
        tv_sure.text = sureText
        tv_cancel.text = cancelText

        // Here each callback runs before dismiss is called.
        tv_cancel.setOnClickListener {
            cancelfunction()
            dialog.dismiss()
        }
        tv_sure.setOnClickListener {
            surefunction()
            dialog.dismiss()
        }
        view.layoutParams = ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
    /**
     * 签到提醒
     */
    fun showSignDialog(
        context: Context,
        surefunction: () -> Unit
    ) {
        val dialog = Dialog(context, R.style.CustomDialog)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_sign_remind, null)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        val img_cancel = view.findViewById<ImageView>(R.id.img_cancel)
        tv_sure.setOnClickListener {
            dialog.dismiss()
            surefunction()
        }
        // The close icon only dismisses the dialog, because this dialog has no cancel callback.
        img_cancel.setOnClickListener {
            dialog.dismiss()
        }
        view.layoutParams = ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        dialog.setContentView(view)
        val window = dialog.window
        // A dimAmount of 0.8 darkens the area behind the dialog, and FLAG_DIM_BEHIND is added so
        // that the dim is applied.
        val lp = window!!.attributes
        lp.dimAmount = 0.8f
        dialog.window!!.attributes = lp
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setCancelable(true)
        // Back still closes the dialog, but touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
