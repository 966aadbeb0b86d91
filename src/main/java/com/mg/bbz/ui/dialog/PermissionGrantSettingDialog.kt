/*
 * Shows a centred, 90%-width permission guide that the back key and outside touches cannot close.
 * Its single button reports the tap through IGrantCallback and then dismisses. The caller passes
 * the callback to showIfNotAdded, which stores it before adding the fragment. The window is sized
 * in onStart, after onCreateDialog has built the dialog.
 */
package com.mg.bbz.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.mg.bbz.R

/**
 * 权限引导
 */
class PermissionGrantSettingDialog : DialogFragment() {
    private val tag = PermissionGrantSettingDialog::class.java.simpleName
    private val widthRatio = 0.9f // 弹窗宽度比例
    /**
     * Held only in memory and never written to the instance state, so a system-recreated instance
     * has no callback and its button only dismisses.
     */
    private var grantCallback: IGrantCallback? = null

    /**
     * 回调
     */
    interface IGrantCallback {
        /**
         * 点击
         */
        fun clickSetting()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context, R.style.CustomDialog) // 使用自定义主题
        dialog.setContentView(createContentView())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Consuming the back key leaves the button as the only way to close the dialog.
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    override fun onStart() {
        applyWindowLayout()
        super.onStart()
    }

    private fun applyWindowLayout() {
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER_VERTICAL)
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            window.attributes = window.attributes.apply {
                // Width is 90% of the screen, e.g. a 1440 px wide screen gives 1296 px, and the
                // height follows the content.
                width = (ScreenUtils.getScreenWidth() * widthRatio).toInt() // 90%
                height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应
            }
        }
    }

    private fun createContentView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_grant_permission_setting, null).apply {
            findViewById<View>(R.id.tv_repair).setOnClickListener {
                // With no callback stored, the tap still closes the dialog.
                grantCallback?.clickSetting()
                dismiss()
            }
        }
        return view
    }

    fun showIfNotAdded(fm: FragmentManager, grantCallback: IGrantCallback) {
        // The callback is replaced even when the dialog is already added, so a repeated call sends
        // later taps to the new callback without showing a second copy.
        this.grantCallback = grantCallback
        if (!isAdded) {
            fm.beginTransaction().add(this, "tag").commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
