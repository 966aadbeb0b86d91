/*
 * Lets the user enter an invitation code and submit it. The submit button is enabled only while
 * the field is non-empty. Tapping it passes the text to SaveInvitationViewModel.saveInvitationCode
 * and subscribes to the returned stream through bindLifecycle. Success sets result 200 and closes
 * the screen, while a failure shows the error message and keeps the screen open.
 */
package com.mg.bbz.module.mine.view

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.utils.chris.extens.bindLifecycle
import com.mg.bbz.utils.chris.log.Chrisl
import com.mg.bbz.viewmodel.mine.SaveInvitationViewModel
import com.mg.phonecall.databinding.ActivitySaveInvitationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SaveInvitationActivity : BaseActivity2<ActivitySaveInvitationBinding>() {

    private val mViewModel by viewModel<SaveInvitationViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_save_invitation
    }

    override fun initData() {
    }

    override fun initViews() {

        BarUtils.setStatusBarLightMode(this, true)
        dataBinding.viewModel = mViewModel
        dataBinding.lifecycleOwner = this

        dataBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so clearing the field disables the button again; for example
                // "" gives false and "A" gives true.
                setSubmitEnabled(s.toString().isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        dataBinding.tvOk.setOnClickListener {
            submitInvitationCode()
        }

    }

    private fun submitInvitationCode() {
        val code = dataBinding.etCode.text.toString()
        // The text is sent as typed, with no trimming, and the field's contents stay in place if
        // the call fails.
        mViewModel.saveInvitationCode(code)
            .bindLifecycle(this)
                .subscribe({
                    // Success
                    setResult(200)
                    // Result 200 is set before finishing so the caller sees it in
                    // onActivityResult.
                    finish()
                    Chrisl.log("saveInvitationCode ok == $it")
                }, {
                    // Error
                    ToastUtils.showShort("${it.message}")
                    Chrisl.log("saveInvitationCode err == ${it.message}")
                })
    }

    /**
     * Keeps the enabled state and the background in step: enabled uses the green gradient and
     * disabled uses the grey one. Until the first edit, the button keeps whatever state the layout
     * gives it.
     */
    private fun setSubmitEnabled(b: Boolean) {
        if (b) {
            dataBinding.tvOk.isEnabled = true
            dataBinding.tvOk.setBackgroundResource(R.drawable.bg_green_grident_radiu_5)
        } else {
            dataBinding.tvOk.isEnabled = false
            dataBinding.tvOk.setBackgroundResource(R.drawable.bg_e6e6e6_radiu_5)
        }
    }

}
