/*
 * Shows a centred prompt that the back key and outside touches cannot close. Its open button
 * launches the notification settings through NotificationsUtils and then dismisses; its close icon
 * only dismisses. onCreateDialog builds the dialog from the inflated layout, and onStart sizes the
 * window afterwards. showIfNotAdded is the entry point that adds the fragment.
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
import com.mg.bbz.utils.NotificationsUtils

class NotificationCheckDialog : DialogFragment() {
    private val tag = NotificationCheckDialog::class.java.simpleName
    private val widthRatio = 0.9f // 弹窗宽度比例

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context, R.style.CustomDialog) // 使用自定义主题
        dialog.setContentView(createContentView())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Returning true for the back key consumes it, so together with setCancelable(false) only
        // the two buttons can close the dialog.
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
            // A fully transparent background replaces the theme's window background, so only the
            // inflated layout is drawn.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            window.attributes = window.attributes.apply {
                // On a 1080 px wide screen this is (1080 * 0.9).toInt() = 972 px.
                width = (ScreenUtils.getScreenWidth() * widthRatio).toInt() // 90%
                height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应
            }
        }
    }

    private fun createContentView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_notificaiton_check, null).apply {
            findViewById<View>(R.id.notification_check_open_tv).setOnClickListener { 
               NotificationsUtils.openNotificationSetting(this@NotificationCheckDialog.context)
                dismiss()
            }
            findViewById<View>(R.id.notification_check_close_iv).setOnClickListener { dismiss() }
        }
        return view
    }

    fun showIfNotAdded(fm: FragmentManager) {
        // The isAdded check keeps the same instance from being added twice.
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // but then the add can be lost if the host is restored.
        if (!isAdded) {
            fm.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
