/*
 * Shows a dialog that closes when tapped outside or through its confirm button, which only
 * dismisses it; getLayoutId sets canceledOnOutside as a side effect, and bindData fills nothing.
 */
package com.mg.bbz.module.building.dialog

import android.annotation.SuppressLint
import com.mg.bbz.R
import com.mg.bbz.views.BaseDialog
import com.mg.phonecall.databinding.DialogAdIncomeBinding

/**
 *@Package: com.mg.bbz.module.building.dialog
 */
@SuppressLint("ValidFragment")
class AdIncomeDialog : BaseDialog<DialogAdIncomeBinding>() {
    override fun getLayoutId(): Int {
        canceledOnOutside = true
        return R.layout.dialog_ad_income
    }

    override fun initListeners() {
        dataBinding.tvDialogAdIncomeOk.setOnClickListener{
            dismiss()
        }
    }

    override fun bindData() {

    }



}
