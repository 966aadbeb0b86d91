/*
 * Shows the amount earned when the experience ends, as the Double's default text plus 元, so 2.0
 * gives 2.0元. Its button passes the dialog to the callback and does not dismiss it, so closing is
 * the callback's job.
 */
package com.mg.bbz.module.building.dialog

import android.annotation.SuppressLint
import com.mg.bbz.R
import com.mg.bbz.views.BaseDialog
import com.mg.phonecall.databinding.DialogMouseExperienceEndBinding

/**
 *@Package: com.mg.bbz.module.building.dialog
 */
@SuppressLint("ValidFragment")
class ExperiencingEndDialog(private val mAmount: Double,
                            private val mCallback: ((ExperiencingEndDialog) -> Unit)?)
    : BaseDialog<DialogMouseExperienceEndBinding>() {

    override fun getLayoutId(): Int {
        canceledOnOutside = false
        return R.layout.dialog_mouse_experience_end
    }

    override fun initListeners() {
        dataBinding.btnOk.setOnClickListener{
            mCallback?.invoke(this)
        }
    }

    override fun bindData() {
        dataBinding.tvTitle.text = "${mAmount}元"
    }



}
