/*
 * Shows the outcome of a conversion. setResult supplies a status and a value before bindData,
 * which styles the dialog as a success only for status 200 and as an insufficient-balance failure
 * for anything else. Because the button's action depends on that status, its click handler is set
 * in bindData rather than initListeners.
 */
package com.mg.bbz.module.building.dialog

import android.annotation.SuppressLint
import com.mg.bbz.R
import com.mg.bbz.views.BaseDialog
import com.mg.phonecall.databinding.DialogConversionNextBinding

/**
 *@Package: com.mg.bbz.module.building.dialog
 */
@SuppressLint("ValidFragment")
class ConversionNextDialog : BaseDialog<DialogConversionNextBinding>() {
    override fun getLayoutId(): Int {
        canceledOnOutside = false
        return R.layout.dialog_conversion_next
    }

    override fun initListeners() {

    }

    override fun bindData() {
        if (mStatus == 200) {
            dataBinding.clBg.setBackgroundResource(R.mipmap.dialog_bg_conversion_next_succ)
            dataBinding.imgLogo.setImageResource(R.mipmap.item_dialog_conversion_coin)
            dataBinding.tvHint.text = "成功兑换${mCoinValue}金币"
            dataBinding.btnSure.text = "开心收下"
            // Success forwards to IConversionSelectNext without dismissing, so the listener
            // decides what closes the dialog; the failure branch only dismisses.
            dataBinding.clBtn.setOnClickListener {
                mNextListener?.onNextClicked()
            }
        }else {
            dataBinding.clBg.setBackgroundResource(R.mipmap.dialog_bg_conversion_next_faild)
            dataBinding.imgLogo.setImageResource(R.mipmap.dialog_bg_conversion_next_faild_logo)
            dataBinding.tvHint.text = "哎呀～钱包余额不足"
            dataBinding.btnSure.text = "去赚金币"
            dataBinding.clBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Stays 0 if setResult is never called, which takes the failure branch.
     */
    private var mStatus = 0
    private var mCoinValue: String = ""
    fun setResult(status: Int, value: String) {
        mStatus = status
        mCoinValue = value
    }

    private var mNextListener: IConversionSelectNext? = null
    fun setNextListener(listener: IConversionSelectNext) {
        mNextListener = listener
    }

    interface IConversionSelectNext {
        fun onNextClicked()
    }
}
