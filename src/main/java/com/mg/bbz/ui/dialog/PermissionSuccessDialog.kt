/*
 * Shows a centred, 90%-width success notice that only its button can close. The tap hides the
 * dialog, clears MainActivity.needPermissionRequest and broadcasts two LiveEventBus events.
 * onCreateDialog builds the view and onStart sizes the window. showIfNotAdded adds the fragment
 * once, with a commit that tolerates state loss.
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.module.home.model.RedPackageData
import com.mg.bbz.module.main.MainActivity

/**
 * 授权成功弹窗
 */
class PermissionSuccessDialog : DialogFragment() {
    private val tag = PermissionSuccessDialog::class.java.simpleName
    private val widthRatio = 0.9f // 弹窗宽度比例

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(createContentView())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Consuming the back key keeps the notice on screen until the button is tapped.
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
                // Width is 90% of the screen, e.g. a 720 px wide screen gives 648 px; the height
                // follows the content.
                width = (ScreenUtils.getScreenWidth() * widthRatio).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun createContentView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_grant_permission_success, null).apply {
            findViewById<View>(R.id.tv_click).setOnClickListener {
                dismiss()
                // The shared flag is cleared before the events go out, so listeners reacting to
                // them already see it as false. "red_package" receives a RedPackageData built with
                // true, and "switch_tab" receives "menu_mouse".
                MainActivity.needPermissionRequest = false
                LiveEventBus.get<RedPackageData>("red_package").post(RedPackageData(true))
                LiveEventBus.get<String>("switch_tab").post("menu_mouse")
            }
        }
        return view
    }

    fun showIfNotAdded(fm: FragmentManager) {
        // The isAdded check stops a second add of this instance; commitAllowingStateLoss still
        // commits after the host has saved its state.
        if (!isAdded) {
            fm.beginTransaction().add(this, "tag").commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
