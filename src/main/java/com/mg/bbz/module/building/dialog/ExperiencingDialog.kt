/*
 * Tells the user that earning is still in progress, with a second line chosen by mCanUpgrade. Its
 * button runs the optional callback and then dismisses, and tapping outside does not close the
 * dialog.
 */
package com.mg.bbz.module.building.dialog

import android.annotation.SuppressLint
import com.mg.bbz.R
import com.mg.bbz.views.BaseDialog
import com.mg.phonecall.databinding.DialogMouseExperienceBinding

/**
 *@Package: com.mg.bbz.module.building.dialog
 */
@SuppressLint("ValidFragment")
class ExperiencingDialog(private val mCanUpgrade: Boolean,
                         private val mCallback: (() -> Unit)?)
    : BaseDialog<DialogMouseExperienceBinding>() {
    override fun getLayoutId(): Int {
        canceledOnOutside = false
        return R.layout.dialog_mouse_experience
    }

    override fun initListeners() {
        dataBinding.btnOk.setOnClickListener{
            mCallback?.invoke()
            dismiss()
        }
    }

    override fun bindData() {
        dataBinding.tvTitle.text =
            "全能分红鼠正在赚取现金！\n${if (mCanUpgrade) "您可以稍后升级哦～" else "请耐心等待！"}"
    }



}
