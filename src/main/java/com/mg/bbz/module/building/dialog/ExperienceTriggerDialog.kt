/*
 * Builds and shows a non-cancelable AlertDialog for a UserMouseProfit, with a spinning radiance
 * image, rounded labels and texts filled from the layout's own format strings. The dialog lives in
 * the companion's shared dialog field, which each show call overwrites and the confirm button
 * dismisses after running the optional callback.
 */
package com.mg.bbz.module.building.dialog

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.SizeUtils
import com.mg.bbz.R
import com.mg.bbz.entity.UserMouseProfit
import com.mg.bbz.utils.FormatUtil
import com.mg.phonecall.databinding.DialogExperienceTriggerBinding

class ExperienceTriggerDialog {

    companion object {

        lateinit var dialog: AlertDialog

        fun show(context: Activity,
                 info: UserMouseProfit,
                 callback: (() -> Unit)? = null) {
            val binding = DialogExperienceTriggerBinding.inflate(context.layoutInflater)

            // 播放旋转动画
            val rotateAnim = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnim.duration = 6000
            rotateAnim.repeatCount = Animation.INFINITE
            rotateAnim.repeatMode = Animation.RESTART
            rotateAnim.interpolator = LinearInterpolator()
            binding.ivRadiance.animation = rotateAnim
            rotateAnim.start()

            binding.tvTime.setRoundBackground(Color.parseColor("#fff8e7d8"), SizeUtils.dp2px(13f).toFloat())
            binding.tvLevel.setRoundBackground(Color.parseColor("#ffffcb36"), SizeUtils.dp2px(13f).toFloat())

            binding.tvTime.text = FormatUtil.formatMinutesSeconds(info.experienceTime * 60)
            // The text already set in the layout is the format pattern, filled with
            // experienceTime; tvTip3 works the same way with an HTML snippet.
            binding.tvTip2.text = String.format(binding.tvTip2.text.toString(), info.experienceTime)


            // Flag 0 is the legacy mode, so the font tag's color and bold render as spans.
            binding.tvTip3.text = HtmlCompat.fromHtml(
                String.format(
                    binding.tvTip3.text.toString(),
                    "<font color='#FF5E00'><b>永久</b></font>"
                ), 0
            )

            binding.tvConfirm.setOnClickListener {
                callback?.invoke()
                dialog.dismiss()
            }

            dialog = AlertDialog.Builder(context, R.style.NiceDialog)
                .setView(binding.root)
                .setCancelable(false)
                .show()
            // 设置弹窗大小
            dialog.window?.attributes?.let {
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes = it
            }
        }
    }


}
