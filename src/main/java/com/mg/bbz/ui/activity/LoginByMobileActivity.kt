/*
 * Drives login by phone number and SMS code. Typing an 11-character number enables the get-code
 * button. Tapping it checks the number with isMobile. In tourist mode it may first check whether
 * the number is registered and ask for confirmation, and then it requests a code. A "1000" reply
 * sets codeSent and starts a coroutine countdown on the button. A six-character code, or a tap on
 * login, sends the code to be checked, and a "1002" reply leads to loginByMobile, which stores the
 * token and user info, posts "login_status", returns result 200 and finishes.
 */
package com.mg.bbz.ui.activity

import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.SimpleTextWatcher
import com.mg.bbz.common.isMobile
import com.mg.bbz.common.ui.BaseActivity
import com.mg.bbz.entity.RegisterStatus
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.model.DataModel.LoginByMobileResultBean
import com.mg.bbz.module.home.model.DataModel.MsgResultBean
import com.mg.bbz.module.home.model.LoginOrBindModel
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.NetworkUtil
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.commonui.dialog.TipsDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loan.util.StatusBarUtil

class LoginByMobileActivity : BaseActivity() {

    /**
     * Tag used by the Log.e calls in checkVerifyCode.
     */
    private val logTag= LoginByMobileActivity::class.java.simpleName

    /**
     * Seconds left before a new code can be requested; startCountDownCoroutine lowers it once per
     * second and resetGetVerifyCodeView restores it to COUNTDOWN_SECONDS.
     */
    private var countDown = COUNTDOWN_SECONDS
    /**
     * Kept so onDestroy can cancel a running countdown and so the phone watcher can tell whether
     * one is active.
     */
    private var countDownJob : Job? = null
    //是否短信发送成功
    private var codeSent = false
    /**
     * Assigned in initFields, which onCreate calls before bindViewListeners, so no listener can
     * reach it uninitialized.
     */
    private lateinit var loginOrBindModel: LoginOrBindModel
    /**
     * Set once a tourist-mode user confirms in the dialog, or once the number is found
     * unregistered; any edit of the phone field clears it, so a changed number is checked again.
     */
    private var touristConfirmed = false
    /**
     * Number of "1003" replies since the last successful code send; showVerifyCodeError picks its
     * message from it.
     */
    private var verifyFailCount = 0
    /**
     * Blocks a second login request while one is pending; only onError clears it, because onNext
     * finishes the activity.
     */
    var requesting = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_by_mobile)
        StatusBarUtil.initStatusBar(this)
        initFields()
        bindViewListeners()
    }

    /**
     * countTimeFormat is filled with the integer countDown by String.format, so the string
     * resource must hold a matching integer placeholder.
     */
    private fun initFields() {
        countTimeFormat = getString(R.string.login_countdown)
        loginOrBindModel = LoginOrBindModel()
    }

    /**
     * Wires every control on the screen, so it must run after setContentView has inflated the
     * layout.
     */
    private fun bindViewListeners() {
        findViewById<ImageView>(com.mg.phonecall.R.id.login_by_mobile_back_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).setOnClickListener {
            onGetVerifyCodeClicked()
        }
        //监听手机号码输入
        findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextAfter(editable: Editable?) {
                updateLoginButton()
                // A new number must pass the tourist-mode registration check again before a code
                // is requested.
                touristConfirmed = false
                // The clear icon shows only for text with a non-space character, so an input of "
                // " keeps it hidden.
                if(!editable.isNullOrEmpty() && editable.trim().isNotEmpty())
                    findViewById<ImageView>(com.mg.phonecall.R.id.login_by_mobile_clear_iv).visibility = View.VISIBLE
                else
                    findViewById<ImageView>(com.mg.phonecall.R.id.login_by_mobile_clear_iv).visibility = View.GONE

                // The code button is enabled only when the trimmed number has 11 characters and no
                // countdown job is active. countDown equals COUNTDOWN_SECONDS only before a countdown
                // starts, during its first second, or after resetGetVerifyCodeView puts it back.
                if(null != editable && editable.trim().length == PHONE_LENGTH &&
                    COUNTDOWN_SECONDS == countDown && countDownJob?.isActive != true
                ){
                    findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).isEnabled = true
                    findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).setTextColor(
                        ContextCompat.getColor(this@LoginByMobileActivity,R.color.color_FF13D375))
                }else{
                    findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).isEnabled = false
                    findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).setTextColor(
                        ContextCompat.getColor(this@LoginByMobileActivity,R.color.color_FF959AA6))
                }
            }
        })

        // Clearing the text also fires the phone watcher, which disables the get-code button.
        findViewById<ImageView>(com.mg.phonecall.R.id.login_by_mobile_clear_iv).setOnClickListener {
            val ph_et = findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et)
            ph_et.editableText.clear()
            findViewById<ImageView>(com.mg.phonecall.R.id.login_by_mobile_clear_iv).visibility = View.GONE
        }

        //监听验证码输入
        findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_verify_code_et).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextAfter(editable: Editable?) {
                updateLoginButton()
                // The exact length test means only the edit that reaches six characters
                // auto-submits; a seventh character does not fire again.
                if (!codeSent && null != editable && editable.length == VERIFY_CODE_LENGTH) {
                    ToastUtils.showShort(R.string.please_send_verify_code)
                } else if (null != editable && editable.length == VERIFY_CODE_LENGTH) {
                    if(isVerifyInputValid())
                        checkVerifyCode()
                }
            }
        })
        //登陆
        findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_login_tv).setOnClickListener {
            // Unlike the watcher, this path only needs a non-empty code, which isVerifyInputValid
            // checks before sending.
            if (!codeSent) {
                ToastUtils.showShort(R.string.please_send_verify_code)
            } else {
                if(isVerifyInputValid()){
                    checkVerifyCode()
                }
            }
        }
    }

    private fun loginByMobile() {
        LogUtils.e("msg===================      "+this.requesting)
        // Stops repeated taps or auto-submits from sending parallel login requests.
        if(this.requesting) return
        this.requesting = true
        loginOrBindModel.loginByMobile(findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et).text.trim().toString(),
            findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_verify_code_et).text.trim().toString(),
            object : OnHttpRequestListener<LoginByMobileResultBean>{
                override fun onNext(t: LoginByMobileResultBean?) {
                    // A null result or token is stored as an empty string, and the user info is
                    // passed through as it is.
                    UserInfoManager.token = t?.token?:""
                    UserInfoManager.updateUserInfo(t?.userInfo)
                    ToastUtils.showShort(getString(R.string.login_success))
                    // Observers of the "login_status" key learn of the login, and the caller
                    // receives result code 200.
                    LiveEventBus.get<Boolean>("login_status").post(true)
                    setResult(200)
                    finish()
                }
                override fun onError(err: ErrBean?) {
                    // Lets the user retry after a failed login.
                    this@LoginByMobileActivity.requesting = false
                    ToastUtils.showShort(err?.msg.toString())
                }

            })
    }

    /**
     * On confirm, touristConfirmed becomes true before onGetVerifyCodeClicked runs again, so the
     * second call skips the registration check and requests a code. The "code sent" toast shows
     * before the server replies.
     */
    private fun showTouristModeDialog() {
        TipsDialog.Builder(this)
            .setTitle(getString(R.string.tourist_mode_tip))
            .setConfirmButton(getString(R.string.confirm), View.OnClickListener {
                ToastUtils.showShort(R.string.verify_code_sent)
                touristConfirmed = true
                onGetVerifyCodeClicked()
            })
            .setCancelButton(getString(R.string.cancel), View.OnClickListener {
                touristConfirmed = false
            })
            .build()
    }

    private fun isTouristMode(): Boolean {
        return UserInfoManager.isTouristMode()
    }

    
    
    /**
     * Entry point for both the button and the retries from the dialog and registration check. The
     * button is disabled before the request so further taps send nothing until a reply or the
     * countdown re-enables it.
     */
    private fun onGetVerifyCodeClicked() {
        if (isPhoneValid()) {
            if(isTouristMode() && !touristConfirmed){
                checkPhoneRegistered()
            }else{
                findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).isEnabled = false
                requestVerifyCode()
            }
            
            
        } else {
            ToastUtils.showShort(getString(R.string.phone_number_format_is_incorrect))
        }
    }

    /**
     * Sends the untrimmed phone text. A reply of isRegister == 1 opens the confirmation dialog.
     * Any other reply, null included, marks the user as confirmed and retries. On error the button
     * needs no reset, because this path has not disabled it.
     */
    private fun checkPhoneRegistered() {
        loginOrBindModel.checkPhoneRegistedStatus(
            findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et).text.toString(),
        object :OnHttpRequestListener<RegisterStatus>{

            override fun onNext(t: RegisterStatus?) {
                if(null != t && 1 == t.isRegister){
                    showTouristModeDialog()
                }else{
                    touristConfirmed = true
                    onGetVerifyCodeClicked()
                }
            }

            override fun onError(err: ErrBean?) {
                LogUtils.d(err?.msg.toString())
                ToastUtils.showShort(err?.msg.toString())
            }

        })
    }

    /**
     * Changes only the background to show readiness; the login button stays clickable either way.
     */
    private fun updateLoginButton() {
        if(findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et).text.length > 0
            && findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_verify_code_et).text.length > 0
        )
            findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_login_tv).background = ContextCompat.getDrawable(this, R.drawable.bg_btn_green_circle)
        else
            findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_login_tv).background = ContextCompat.getDrawable(this, R.drawable.bg_light_green_btn)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown coroutine from touching views after the activity is destroyed.
        countDownJob?.cancel()
    }

    /**获取验证码*/
    private fun requestVerifyCode() {
        // Sends the trimmed number. onError and every code except "1000" re-enable the button
        // through resetGetVerifyCodeView.
        loginOrBindModel.getVerifyCode(
            findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et).text.trim().toString(),
            object : OnHttpRequestListener<MsgResultBean>{
                override fun onNext(t: MsgResultBean?) {
                    // "1000" marks the code as sent and starts the countdown. "1001" shows the
                    // server message, and it and any other code reset the get-code button.
                    when (t?.code) {
                        "1000" -> {
                            ToastUtils.showShort(R.string.verify_code_sent)
                            // A fresh code starts the failure count at zero again.
                            verifyFailCount = 0
                            codeSent = true
                            startCountDownCoroutine()
                        }
                        "1001" -> {
                            ToastUtils.showShort(t?.msg)
                            resetGetVerifyCodeView()
                        }
                        else -> {
                            resetGetVerifyCodeView()
                        }
                    }
                }
                override fun onError(err: ErrBean?) {
                    LogUtils.d("获取验证码失败："+err)
                    resetGetVerifyCodeView()
                }

            })
    }

    //显示错误提示消息
    private fun showVerifyCodeError() {
        // With verifyFailCount at 1 or 2 the user sees "code error", at 3 "code invalid", and at
        // any other value, such as 4 or more, the user is asked to send a new code.
        when (verifyFailCount) {
            1, 2 -> {
                ToastUtils.showShort(getString(R.string.verify_code_error))
            }
            3 -> {
                ToastUtils.showShort(getString(R.string.verify_code_invalidate))
            }
            else -> {
                ToastUtils.showShort(getString(R.string.please_send_verify_code))
            }
        }
    }
    //校验验证码
    private fun checkVerifyCode() {
        // The loading indicator is hidden in both callbacks, including for unrecognized codes.
        NetworkUtil.showLoading()
        loginOrBindModel.checkVerifyCode(
            findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et).text.trim().toString(),
            findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_verify_code_et).text.trim().toString(),
            object : OnHttpRequestListener<MsgResultBean>{

                override fun onNext(t: MsgResultBean?) {
                    NetworkUtil.hideLoading()
                    // Only "1002" proceeds to login. "1003" counts a failure, and any other code
                    // is just logged.
                    if ("1002" == t?.code) {
                        //发起登陆
                        loginByMobile()
                    } else if ("1003" == t?.code) {
                        Log.e(logTag, "校验验证码失败：${t.msg}")
                        verifyFailCount++
                        showVerifyCodeError()
                    } else {
                        LogUtils.d("手机登录短信返回code异常：${t?.code}")
                    }
                }

                override fun onError(err: ErrBean?) {
                    NetworkUtil.hideLoading()
                    Log.e(logTag, "校验验证码接口错误：$err")
                }

            })
    }

    private lateinit var countTimeFormat:String
    private fun startCountDownCoroutine(){
        findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).setTextColor(
            ContextCompat.getColor(this, R.color.color_FF959AA6))
        // With countDown at 59 the button shows 59 down to 1, each for one second, and is then
        // reset. It stays disabled throughout, as onGetVerifyCodeClicked left it.
        countDownJob = launch {
            while(countDown > 0){
                findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).text = String.format(countTimeFormat,countDown)
                delay(1000)
                countDown--
            }
            resetGetVerifyCodeView()
        }
    }

    private fun resetGetVerifyCodeView() {
        // Restoring COUNTDOWN_SECONDS is what lets the phone watcher enable the button again.
        countDown = COUNTDOWN_SECONDS
        findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).text = getText(R.string.get_verify_code)
        // Uses the untrimmed length, while the watcher trims, so a padded number is not re-enabled
        // here. If the length is not 11, the enabled state is left as it was.
        if(PHONE_LENGTH == findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et).text.length) {
            findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).isEnabled = true
            findViewById<TextView>(com.mg.phonecall.R.id.login_by_mobile_get_verify_code_tv).setTextColor(
                ContextCompat.getColor(this, R.color.color_FF13D375))
        }
    }
    //验证输入合法性：验证码不为空，手机号格式正确
    private fun isVerifyInputValid(): Boolean {
        val vc_input = findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_verify_code_et)
        // Only emptiness is checked here; the watcher handles the six-character case.
        if(vc_input.text.length == 0){
            ToastUtils.showShort(R.string.please_input_correct_verify_code)
            return false
        }
        if(!isPhoneValid()){
            ToastUtils.showShort(getString(R.string.phone_number_format_is_incorrect))
            return false
        }
        return true
    }

    private fun isPhoneValid(): Boolean {
        val ph_et = findViewById<EditText>(com.mg.phonecall.R.id.login_by_mobile_phone_et)
        // isMobile is applied to the raw, untrimmed text.
        return ph_et.text.toString().isMobile()
    }
    companion object{
        /**
         * The phone watcher and resetGetVerifyCodeView compare lengths against this value.
         */
        const val PHONE_LENGTH = 11
        /**
         * Typing exactly this many code characters triggers the automatic check.
         */
        const val VERIFY_CODE_LENGTH  = 6
        /**
         * Start value of countDown, and the value the phone watcher uses to detect that no
         * countdown is running.
         */
        const val COUNTDOWN_SECONDS = 59
    }
}
