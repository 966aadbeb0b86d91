/*
 * Binds a phone number to the current user through SMS verification. The phone field's watcher
 * enables the get-code button. handleGetVerifyCode may first check registration in tourist mode,
 * then requestVerifyCode sends the code and startCountDown counts down once per second. Typing a
 * full-length code triggers submitVerifyCode, and an accepted result leads to bindPhone, which
 * returns result 200 to the caller. The fields codeSent, touristConfirmed, verifyErrorCount and
 * countDown are shared across these callbacks and decide which step runs next. A 200 result from
 * BindFailActivity is passed straight up as well.
 */
package com.mg.bbz.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.mg.bbz.R
import com.mg.bbz.common.SimpleTextWatcher
import com.mg.bbz.common.isMobile
import com.mg.bbz.common.ui.BaseActivity
import com.mg.bbz.entity.RegisterStatus
import com.mg.bbz.module.common.data.UserInfo
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.model.DataModel.MsgResultBean
import com.mg.bbz.module.home.model.LoginOrBindModel
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.utils.IntentConfig
import com.mg.commonui.dialog.TipsDialog
import kotlinx.android.synthetic.main.activity_phone_binding.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loan.util.StatusBarUtil

class PhoneBindingActivity : BaseActivity() {

    companion object {
        /**
         * This is both the starting value of the countdown and the idle marker that the phone
         * watcher checks. Starting at 59, the label shows 59 down to 1, and then the button
         * resets.
         */
        const val COUNT_DOWN_SECONDS = 59
        const val VERIFY_CODE_LENGTH = 6
        const val PHONE_LENGTH = 11
        const val PHONE_EXTRA_KEY = "phone"
    }

    private val TAG = PhoneBindingActivity::class.java.simpleName

    /**
     * Counts "1003" answers since the last successful send. showVerifyErrorToast picks its message
     * from this count, and a successful send sets it back to 0.
     */
    private var verifyErrorCount = 0
    /**
     * Set only when a send succeeds. Until then, a full 6-digit code only shows a toast and is not
     * submitted. Nothing in this class clears it.
     */
    private var codeSent = false
    /**
     * When true, handleGetVerifyCode skips the registration check in tourist mode. Editing the
     * phone number clears it, so a new number is checked again.
     */
    private var touristConfirmed = false


    private lateinit var loginOrBindModel: LoginOrBindModel
    private var countDownJob: Job? = null
    private var countDown = COUNT_DOWN_SECONDS
    /**
     * Loaded in initData and filled with the remaining seconds, so startCountDown relies on
     * onCreate having run.
     */
    private lateinit var countDownFormat: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_binding)
        StatusBarUtil.initStatusBar(this)
        // initData creates the model and the format string that the listener handlers use, so it
        // runs before setupListeners.
        initData()
        setupListeners()
    }

    private fun initData() {
        countDownFormat = getString(R.string.login_countdown)
        loginOrBindModel = LoginOrBindModel()
    }

    private fun setupListeners() {
        phone_binding_back_iv.setOnClickListener { finish() }

        phone_binding_get_verify_code_tv.setOnClickListener { handleGetVerifyCode() }

        phone_binding_phone_et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextAfter(editable: Editable?) {
                if (editable.isNullOrBlank()) {
                    phone_binding_clear_iv.visibility = View.GONE
                } else {
                    phone_binding_clear_iv.visibility = View.VISIBLE
                }
                // Any edit drops an earlier tourist confirmation, because that confirmation was
                // given for the previous number.
                touristConfirmed = false
                // The button is enabled only for exactly 11 trimmed characters and only while
                // no countdown job is active and countDown is at its idle value of 59. This keeps
                // it disabled while a countdown is running, even if the number is edited.
                if (!editable.isNullOrEmpty() && PHONE_LENGTH == editable.trim().length && countDown == COUNT_DOWN_SECONDS && countDownJob?.isActive != true) {
                    phone_binding_get_verify_code_tv.isEnabled = true
                    phone_binding_get_verify_code_tv
                        .setTextColor(ContextCompat.getColor(this@PhoneBindingActivity, R.color.color_FF13D375))
                } else {
                    phone_binding_get_verify_code_tv.isEnabled = false
                    phone_binding_get_verify_code_tv
                        .setTextColor(ContextCompat.getColor(this@PhoneBindingActivity, R.color.color_FF959AA6))
                }
            }
        })

        // Clearing the text also fires the watcher above, which disables the get-code button and
        // resets touristConfirmed.
        phone_binding_clear_iv.setOnClickListener {
            phone_binding_phone_et.editableText.clear()
            phone_binding_clear_iv.visibility = View.GONE
        }

        phone_binding_verify_code_et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextAfter(editable: Editable?) {
                // Without a sent code, reaching exactly 6 characters only prompts the user to send
                // one. The length counts untrimmed characters, and a null editable counts as 0.
                if (!codeSent && VERIFY_CODE_LENGTH == editable?.length ?: 0) {
                    ToastUtils.showShort(R.string.please_send_verify_code)
                    return
                }
                // Submission fires each time the length becomes exactly 6, for example after
                // deleting and retyping the last digit. It also requires the phone to pass
                // isMobile.
                if (VERIFY_CODE_LENGTH == editable?.length ?: 0) {
                    if (isPhoneValidWithToast()) {
                        submitVerifyCode()
                    }
                }
            }
        })

    }


    /**
     * Called only after checkVerifyCode returns "1002". It sends the user id, the trimmed phone
     * and the trimmed code.
     */
    private fun bindPhone() {
        val phone = phone_binding_phone_et.text.trim().toString()
        loginOrBindModel.bindMobile(
            UserInfoManager.getUserId(),
            phone,
            phone_binding_verify_code_et.text.trim().toString(),
            object : OnHttpRequestListener<UserInfo> {
                override fun onNext(info: UserInfo?) {
                    UserInfoManager.updateUserInfo(info)
                    ToastUtils.showLong(R.string.bind_mobile_success)
                    val intent = Intent()
                    // The caller receives the phone from the returned info, which is null when
                    // info is null.
                    intent.putExtra(PHONE_EXTRA_KEY, info?.phone)
                    setResult(200, intent)
                    finish()
                }

                override fun onError(bean: ErrBean?) {
                    // Error 301001 opens BindFailActivity with the number under request code 1010,
                    // and onActivityResult forwards its 200 result. Other errors toast the
                    // message, which reads "null" when bean or msg is null.
                    if (bean != null && bean.code == 301001) {
                        val intent = Intent(this@PhoneBindingActivity, BindFailActivity::class.java)
                        intent.putExtra(IntentConfig.PHONE_NUMBER, phone)
                        intent.putExtra(IntentConfig.IS_BIND_PHONE, true)
                        startActivityForResult(intent, 1010)
                        return
                    }
                    ToastUtils.showShort("${bean?.msg}")
                }
            })
    }

    /**
     * 游客模式下手机号已注册时，弹dialog提示
     */
    private fun showTouristModeDialog() {
        // Confirm sets touristConfirmed and re-enters handleGetVerifyCode, which then skips the
        // check and requests the code. Cancel leaves the flow stopped until the user taps again.
        TipsDialog
            .Builder(this@PhoneBindingActivity)
            .setTitle(this@PhoneBindingActivity.getString(R.string.tourist_mode_tip))
            .setConfirmButton(this@PhoneBindingActivity.getString(R.string.confirm)) {
                ToastUtils.showShort(R.string.verify_code_sent)
                touristConfirmed = true
                handleGetVerifyCode()
            }.setCancelButton(this@PhoneBindingActivity.getString(R.string.cancel)) {
                touristConfirmed = false
            }
            .build()
    }

    private fun isTouristMode(): Boolean {
        return UserInfoManager.isTouristMode()
    }

    /**
     * Entry point for the get-code button and for the dialog and registration callbacks. In
     * tourist mode, the first pass goes to checkPhoneRegistered. That call sets touristConfirmed
     * before calling back, so the second pass reaches the request branch.
     */
    private fun handleGetVerifyCode() {
        if (isPhoneValid()) {
            if (isTouristMode() && !touristConfirmed) {
                checkPhoneRegistered()
            } else {
                // The button is disabled before the request so that repeated taps cannot send
                // twice. resetVerifyCodeButton re-enables it when the send fails.
                phone_binding_get_verify_code_tv.isEnabled = false

                phone_binding_login_tv.background =
                    ContextCompat.getDrawable(this@PhoneBindingActivity, R.drawable.bg_btn_green_circle)

                requestVerifyCode()
            }
        } else {
            ToastUtils.showShort(getString(R.string.phone_number_format_is_incorrect))
        }
    }

    private fun checkPhoneRegistered() {
        loginOrBindModel.checkPhoneRegistedStatus(phone_binding_phone_et.text.toString(), object : OnHttpRequestListener<RegisterStatus> {
            override fun onNext(status: RegisterStatus?) {
                // An isRegister value of 1 shows the dialog. A null status or any other value is
                // treated as unregistered and goes straight to requesting a code.
                if (status != null && status.isRegister == 1) {
                    showTouristModeDialog()
                } else {
                    touristConfirmed = true
                    handleGetVerifyCode()
                }
            }

            // Errors are logged and shown, so no code is requested and touristConfirmed stays false.
            override fun onError(bean: ErrBean?) {
                LogUtils.d("${bean?.msg}")
                ToastUtils.showShort(bean?.msg.toString())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown coroutine stops it from updating views after the activity is
        // destroyed.
        countDownJob?.cancel()
    }

    private fun requestVerifyCode() {
        loginOrBindModel.getVerifyCode(
            phone_binding_phone_et.text.trim().toString(),
            object : OnHttpRequestListener<MsgResultBean> {
                override fun onNext(bean: MsgResultBean?) {
                    // "1000" means the code was sent. The failure count restarts, codeSent allows
                    // auto-submit, and the countdown begins. Any other code resets the button.
                    if ("1000" == bean?.code) {
                        ToastUtils.showShort(com.mg.bbz.R.string.verify_code_sent)
                        verifyErrorCount = 0
                        codeSent = true
                        startCountDown()
                    } else if ("1001" == bean?.code) {
                        ToastUtils.showShort(bean?.msg)
                        resetVerifyCodeButton()
                    } else {
                        resetVerifyCodeButton()
                    }
                }

                override fun onError(bean: ErrBean?) {
                    LogUtils.d("获取验证码失败：$bean")
                    resetVerifyCodeButton()
                }
            })
    }

    private fun submitVerifyCode() {
        loginOrBindModel.checkVerifyCode(
            phone_binding_phone_et.text.trim().toString(),
            phone_binding_verify_code_et.text.trim().toString(),
            object : OnHttpRequestListener<MsgResultBean> {
                override fun onNext(bean: MsgResultBean?) {
                    // "1002" proceeds to binding and "1003" counts a failure. Other codes and
                    // onError are only logged, and the entered code stays in the field.
                    if ("1002" == bean?.code) {
                        bindPhone()
                    } else if ("1003" == bean?.code) {
                        Log.e(TAG, "校验验证码失败：${bean?.msg}")

                        verifyErrorCount += 1
                        showVerifyErrorToast()
                    } else {
                        LogUtils.d("手机绑定短信返回code异常：${bean?.code}")
                    }
                }

                override fun onError(bean: ErrBean?) {
                    Log.e(TAG, "校验验证码接异常败：$bean")
                }
            })
    }

    private fun startCountDown() {
        phone_binding_get_verify_code_tv.setTextColor(ContextCompat.getColor(this, R.color.color_FF959AA6))
        // The coroutine runs in the scope this activity provides. Each pass shows the current
        // value, waits one second and decrements. After 1 is shown, countDown reaches 0 and
        // resetVerifyCodeButton restores 59.
        countDownJob = launch {
            while (countDown > 0) {
                phone_binding_get_verify_code_tv.text = String.format(countDownFormat, countDown)
                delay(1000)
                countDown--
            }
            resetVerifyCodeButton()
        }
    }


    /**
     * Shared by the end of the countdown and by failed sends. It always restores the count and
     * label. It enables the button only when the untrimmed phone text is 11 characters, and
     * otherwise leaves the button's state unchanged.
     */
    private fun resetVerifyCodeButton() {
        countDown = COUNT_DOWN_SECONDS
        phone_binding_get_verify_code_tv.text = getText(R.string.get_verify_code)
        if (PHONE_LENGTH == phone_binding_phone_et.text.length) {
            phone_binding_get_verify_code_tv.isEnabled = true
            phone_binding_get_verify_code_tv.setTextColor(ContextCompat.getColor(this, R.color.color_FF13D375))
        }
    }

    private fun isPhoneValidWithToast(): Boolean {
        val isValid = isPhoneValid()
        if (!isValid) {
            ToastUtils.showShort(getString(R.string.phone_number_format_is_incorrect))
        }
        return isValid
    }


    private fun isPhoneValid(): Boolean {
        return phone_binding_phone_et.text.toString().isMobile()
    }

    private fun showVerifyErrorToast() {
        ToastUtils.showShort(
            when (verifyErrorCount) {
                1,
                2 -> getString(R.string.verify_code_error)
                3 -> getString(R.string.verify_code_invalidate)
                else -> getString(R.string.please_send_verify_code)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 200 is forwarded, with the child's data, and this screen closes. Any other
        // result leaves the user here to try again.
        if (resultCode == 200) {
            setResult(200, data)
            finish()
        }
    }
}
