/*
 * Runs the login screen. WeChat login first gets the profile through UMShareAPI, then asks the
 * server whether that openid is registered, and finally logs in with the profile; mobile login is
 * handed to LoginByMobileActivity. The profile is held in mWeChatUserInfo between the
 * authorization callback and the login request. touristMode remembers that the user accepted the
 * tourist-mode dialog, so later attempts skip it. Success on either path finishes with result 200,
 * and leaving with back finishes with 2002.
 */
package com.mg.bbz.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity
import com.mg.bbz.entity.RegisterStatus
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.common.data.WeChatUserInfo
import com.mg.bbz.module.home.model.DataModel.LoginByMobileResultBean
import com.mg.bbz.module.home.model.LoginOrBindModel
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.presenter.LoginPresenter
import com.mg.commonui.dialog.TipsDialog
import com.mg.phonecall.databinding.ActivityLoginBinding
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.Lazy
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding

    // Set to true by the dialog's confirm button and reset to false by its cancel button.
    private var touristMode = false
    private val TAG = LoginActivity::class.java.simpleName

    // Built on first use through mLoginModel, so no model exists until a server request is made.
    private val loginModelLazy: Lazy<LoginOrBindModel> = lazy { LoginOrBindModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and sets it as the content view, then passes the presenter into the
        // layout's binding variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        binding.loginPresenter = LoginPresenter(this)

        initView()
    }

    // Assigned in the authorization callback and read by the registration check and the WeChat
    // login.
    lateinit var mWeChatUserInfo: WeChatUserInfo

    private fun initView() {

        login_close_iv.setOnClickListener {
            onBackPressed()
        }

        // 微信登录
        login_by_wechat_tv.setOnClickListener {
            runCallback {
                authorizeWeChat()
            }
        }

        login_by_mobile_tv.setOnClickListener {
            runCallback{
                openLoginByMobile()
            }
        }
    }

    // Both the close icon and the back key end here with result 2002, which differs from the 200
    // set after a successful login.
    override fun onBackPressed() {
        setResult(2002)
        finish()
    }

    // A null callback does nothing.
    private fun runCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private fun authorizeWeChat() {
        // The return inside let leaves authorizeWeChat, so no authorization is requested when
        // WeChat is not installed.
        this@LoginActivity.let { activity ->
            if (!UMShareAPI.get(this@LoginActivity).isInstall(this@LoginActivity, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showShort(R.string.wechat_not_installed_or_version_too_low)
                return
            }
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener{
                override fun onComplete(media: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    // When data is null, nothing happens: no registration check runs and
                    // mWeChatUserInfo stays unassigned.
                    if (null != data) {
                        mWeChatUserInfo = WeChatUserInfo().apply {
                            with(data) {
                                gender = get("gender")
                                openid = get("openid")
                                iconurl = get("iconurl")
                                uid = get("uid")
                                city = get("city")
                                province = get("province")
                                country = get("country")
                                name = get("name")
                                unionid = get("unionid")
                            }
                        }
                        // A key missing from the map leaves its field null, and a null openid is
                        // still passed to the check.
                        checkWeChatRegistered(mWeChatUserInfo.openid)
                    }
                }

                // Cancellations and errors are only logged, with no message to the user.
                override fun onCancel(media: SHARE_MEDIA?, action: Int) {
                    LogUtils.e("=================onCancel")
                }

                override fun onError(media: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                    LogUtils.e("=============onError")
                }

                override fun onStart(media: SHARE_MEDIA?) {
                    LogUtils.e("==============onStart")
                }
            })
        }
    }

    // Logs in at once when isRegister is 0 or the user is not in tourist mode. Otherwise it shows
    // the dialog unless touristMode is already set. For example, a null bean in tourist mode with
    // touristMode false leads to the dialog.
    private fun checkWeChatRegistered(openId: String?) {
        mLoginModel.checkWeChatResistedStatus(openId, object : OnHttpRequestListener<RegisterStatus> {
            override fun onNext(bean: RegisterStatus?) {

                if (null != bean && bean.isRegister == 0) {
                    loginByWeChat()
                } else {
                    if (!UserInfoManager.isTouristMode()) {
                        loginByWeChat()
                    } else {
                        if (!touristMode) {
                            showTouristDialog()
                        } else {
                            loginByWeChat()
                        }
                    }
                }
            }

            override fun onError(bean: ErrBean?) {
                // When bean or msg is null, toString() gives the text "null", so that text is what
                // the toast shows.
                ToastUtils.showLong(bean?.msg.toString())
                Log.e(TAG, "Check WeChat register status failed: " + bean?.toString())
            }
        })
    }

    // Confirm sets touristMode and goes straight to login, while cancel clears touristMode and
    // ends the flow.
    private fun showTouristDialog() {
        TipsDialog.Builder(this@LoginActivity)
                .setTitle(getString(R.string.tourist_mode_tip))
                .setConfirmButton(getString(R.string.confirm), View.OnClickListener {
                    touristMode = true
                    loginByWeChat()
                })
                .setCancelButton(getString(R.string.cancel), View.OnClickListener {
                    touristMode = false
                })
                .build()
    }

    // Needs mWeChatUserInfo to have been assigned by the authorization callback; reading it
    // earlier throws UninitializedPropertyAccessException.
    private fun loginByWeChat() {
        mLoginModel.loginByWechat(mWeChatUserInfo.openid, mWeChatUserInfo.iconurl, mWeChatUserInfo.name
                , mWeChatUserInfo.gender, mWeChatUserInfo.unionid, object : OnHttpRequestListener<LoginByMobileResultBean> {
            override fun onNext(bean: LoginByMobileResultBean?) {
                // A missing token is stored as an empty string.
                UserInfoManager.token = bean?.token ?: ""
                UserInfoManager.updateUserInfo(bean?.userInfo)
                ToastUtils.showShort(getString(R.string.login_success))
                // Posts on both channels before finishing, so observers elsewhere learn about the
                // login and refresh user info.
                LiveEventBus.get<Boolean>("login_status").post(true)
                LiveEventBus.get<Boolean>("update_user_info").post(true)
                setResult(200)
                finish()
            }

            override fun onError(bean: ErrBean?) {
                ToastUtils.showLong(bean?.msg.toString())
                Log.e(TAG, "微信登录失败：" + bean?.toString())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 200 from the mobile login request 1001 is passed up the same way. Every other result,
        // including other result codes for 1001, goes to UMShareAPI.
        if (requestCode == 1001 && resultCode == 200) {
            setResult(200)
            finish()
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun openLoginByMobile() {
        val intent = Intent(this, LoginByMobileActivity::class.java)
        // Request code 1001 lets onActivityResult match this result.
        startActivityForResult(intent, 1001)
    }

    // Every read goes through the lazy holder, so all calls share one model instance.
    private val mLoginModel: LoginOrBindModel
        get() = loginModelLazy.value
}
