/*
 * Shows a centered dialog that the user cannot cancel, asking them to accept the service agreement
 * and the privacy policy. Two links open bundled local HTML pages in WebViewAct. Disagree only
 * shows a toast and leaves the dialog up. Agree dismisses the dialog, stores a true flag under
 * PREF_KEY_NOT_FIRST_USE and calls the callback with false. The callback is supplied through
 * showDialog, so opening the dialog any other way means agreeing notifies no one. getCachedView
 * fills a small view cache lazily, and onDestroyView clears it.
 */
package com.mg.bbz.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.mg.bbz.R
import com.mg.bbz.annotations.DescriptionTypeAnn
import com.mg.bbz.common.Constant
import com.mg.bbz.ui.webview.WebViewAct

/**
 * 用户协议对话框
 */
class UserProtocolAndPrivacyDialog : DialogFragment() {

    private val tag = UserProtocolAndPrivacyDialog::class.java.simpleName

    /**
     * Maps a view id to the view found for it; created on first lookup and cleared when the view
     * is destroyed, so it never keeps views from an old layout.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Set only by showDialog; while null, agreeing still saves the flag but calls nothing.
     */
    private var permissionCallback: IPermissionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Touch-outside cancel and normal cancel are both off, and the key listener consumes back
        // presses, so among the dialog's own controls only agree dismisses it.
        val dialog = Dialog(context, R.style.CustomDialog).apply {
            val contentView = createContentView()
            setContentView(contentView)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setOnKeyListener { _, keyCode, _ ->
                // 屏蔽返回键
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        return dialog
    }

    override fun onStart() {
        // Applied here, where the dialog's window already exists, and again on every start.
        setWindowParams()
        super.onStart()
    }

    private fun setWindowParams() {
        dialog?.window?.run {
            setGravity(Gravity.CENTER_VERTICAL)
            // A fully transparent background lets the inflated layout draw its own background and
            // corners.
            setBackgroundDrawable(ColorDrawable(0x00000000))
            attributes = attributes.apply {
                // The width is WIDTH_RATIO times ScreenUtils.getScreenWidth(). For example, 1080 gives 972.
                width = (ScreenUtils.getScreenWidth() * WIDTH_RATIO).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun createContentView(): View {
        val contentView = LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_user_protocol, null)
        // 点击用户服务协议
        contentView.findViewById<View>(R.id.user_protocol_tv).setOnClickListener { showServiceProtocol() }
        // 点击隐私政策
        contentView.findViewById<View>(R.id.user_privacy_tv).setOnClickListener { showPrivacyPolicy() }
        // 不同意
        contentView.findViewById<View>(R.id.user_protocol_disagree_tv).setOnClickListener { showDisagreeTip() }
        // 同意
        contentView.findViewById<View>(R.id.user_protocol_agree_tv).setOnClickListener { dismissAndSaveAgreement() }
        return contentView
    }

    /** 显示服务协议 */
    private fun showServiceProtocol() {
        openWebPage(0)
    }

    /** 显示隐私政策 */
    private fun showPrivacyPolicy() {
        openWebPage(1)
    }

    /** 弹出不同意的提示 */
    private fun showDisagreeTip() {
        ToastUtils.showShort(R.string.disagree_protocol_and_privacy_tip)
    }

    /** 保存 不是第一次启动 */
    private fun dismissAndSaveAgreement() {
        // The agreement flag is written to the default SPUtils store before the callback runs, so
        // the callback already sees it saved.
        dismiss()
        val sp = SPUtils.getInstance()
        sp.put(PREF_KEY_NOT_FIRST_USE, true)
        permissionCallback?.agreeAuthorization(false)
    }

    // 打开新页面（0：服务协议，1：隐私政策）
    private fun openWebPage(@DescriptionTypeAnn type: Int) {
        // Type 0 gets the service-agreement title and any other value gets the privacy title,
        // while url and userKey fall back to empty strings for values other than 0 and 1.
        val title: String = if (type == 0) {
            getString(R.string.service_protocol)
        } else {
            getString(R.string.privacy_policy)
        }

        val url: String = when(type) {
            0 ->{
                "file:///android_asset/ServiceAgreement.html"
            }
            1 -> {
                "file:///android_asset/PrivacyPolicy.html"
            }
            else -> {
                ""
            }
        }

        val userKey: String = when(type) {
            0 ->{
                Constant.USER_KEY_TWO
            }
            1 -> {
                Constant.USER_KEY_THREE
            }
            else -> {
                ""
            }
        }

        startActivity(WebViewAct.createIntent(activity, userKey, title, "", url))
    }

    fun showDialog(fm: FragmentManager,
                   permissionCallback: IPermissionCallback) {
        this.permissionCallback = permissionCallback
        // The isAdded check stops a second add while the dialog is showing; the callback is still
        // replaced in that case.
        if (!isAdded) show(fm, tag)
    }

    /**
     * Looks the id up in the fragment's root view and caches the result. It returns null without
     * caching before a view exists, and a cached null is looked up again on the next call.
     */
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v: View? = viewCache!![id]
        if (v == null) {
            v = view ?: return null
            v = v.findViewById(id)
            viewCache!![id] = v
        }
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    public interface IPermissionCallback {
        fun agreeAuthorization(requiredPermission: Boolean)
    }

    companion object {

        /**
         * Written as true once the user agrees.
         */
        const val PREF_KEY_NOT_FIRST_USE = "isNotFirstUse"

        const val WIDTH_RATIO = 0.9f
    }
}
