/*
 * Shows the signed-in user's profile and lets them rename themselves, bind a phone number and bind
 * WeChat. refreshBindingStatus reads the phone and WeChat values from UserInfoManager and locks
 * each row once it is bound. The WeChat row calls fetchWeChatInfo, which asks the Umeng SDK for
 * the WeChat profile and passes it to bindWeChat, which sends it to the server through
 * LoginOrBindModel. On success the stored user info is updated, an "update_user_info" event is
 * posted and the rows are redrawn; error code 301001 instead opens BindFailActivity, guarded by
 * the bindFailShown flag that onResume clears.
 */
package com.mg.bbz.module.mine.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.GlideApp
import com.mg.bbz.R
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.common.data.WeChatUserInfo
import com.mg.bbz.module.home.model.DataModel.WeChatBindResultBean
import com.mg.bbz.module.home.model.LoginOrBindModel
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.ui.activity.BindFailActivity
import com.mg.bbz.ui.activity.NickNameUpdateActivity
import com.mg.bbz.ui.activity.PhoneBindingActivity
import com.mg.bbz.ui.view.BToast
import com.mg.bbz.utils.IntentConfig
import com.mg.bbz.utils.chris.extens.getCompactColor
import com.mg.bbz.viewmodel.mine.PersonViewModel
import com.mg.phonecall.databinding.ActivityPersonBinding
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonInfoActivity : BaseActivity2<ActivityPersonBinding>() {

    /**
     * Koin-provided view model bound to the layout; its avatarUrl is read when the header image is
     * redrawn.
     */
    private val mViewModel by viewModel<PersonViewModel>()
    /**
     * Lazy, so it is created on the first WeChat bind attempt, the only place it is used.
     */
    private val loginOrBindModel: LoginOrBindModel by lazy { LoginOrBindModel() }
    // 是否正在显示/已显示 bindFail 页面，避免重复 push
    private var bindFailShown = false

    override fun getLayoutId(): Int {
        return R.layout.activity_person
    }


    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, true)
        dataBinding.viewModel = mViewModel
        dataBinding.lifecycleOwner = this

        dataBinding.clName.setOnClickListener {
            val intent = Intent(this, NickNameUpdateActivity::class.java)
            intent.putExtra(NICK_NAME_EXTRA, dataBinding.tvName.text.toString())
            // Request code 1009 is matched in onActivityResult to copy the returned "nick" extra
            // into tvName.
            startActivityForResult(intent, 1009)
        }

        dataBinding.clWeixin.setOnClickListener {
            fetchWeChatInfo()
        }

        dataBinding.clPhone.setOnClickListener {
            val intent = Intent(activity, PhoneBindingActivity::class.java)
            // Request code 1000 has no branch of its own in onActivityResult, so a 200 result here
            // falls through to refreshBindingStatus.
            startActivityForResult(intent, 1000)
        }
    }


    override fun initData() {
        refreshBindingStatus()
    }

    /**
     * Each row depends only on whether the stored value is empty: a phone of "" shows "未绑定" in the
     * red tint and leaves the row clickable, while any non-empty phone shows "已绑定", greys the
     * text, disables the row and hides its arrow.
     */
    private fun refreshBindingStatus() {
        mViewModel.refreshUserInfo()
        if (!TextUtils.isEmpty(UserInfoManager.phone)) {
            dataBinding.tvPhone.text = "已绑定"
            dataBinding.tvPhone.setTextColor(getCompactColor(R.color.color_FF6D6F73))
            dataBinding.clPhone.isEnabled = false
            dataBinding.imgPhoneNext.visibility = View.GONE
        } else {
            dataBinding.tvPhone.text = "未绑定"
            dataBinding.tvPhone.setTextColor(getCompactColor(R.color.color_FFE96C74))
            dataBinding.clPhone.isEnabled = true
        }
        if (!TextUtils.isEmpty(UserInfoManager.wechat)) {
            dataBinding.tvWeixin.text = "已绑定"
            dataBinding.tvWeixin.setTextColor(getCompactColor(R.color.color_FF6D6F73))
            dataBinding.clWeixin.isEnabled = false
            dataBinding.imgWeixinNext.visibility = View.GONE
        } else {
            dataBinding.tvWeixin.text = "未绑定"
            dataBinding.tvWeixin.setTextColor(getCompactColor(R.color.color_FFE96C74))
            dataBinding.clWeixin.isEnabled = true
        }

        // Loads whatever avatarUrl holds at this moment, with icon_head_default shown until the
        // image arrives.
        GlideApp.with(this as FragmentActivity)
            .load(mViewModel.avatarUrl.value)
            .placeholder(R.mipmap.icon_head_default).into(dataBinding.imgHead)
    }

    /**
     * 根据友盟获取微信信息
     */
    private fun fetchWeChatInfo() {
        val context = this@PersonInfoActivity
        val umShareAPI = UMShareAPI.get(context)
        val activity = this@PersonInfoActivity

        // Returns with a toast before any Umeng request when WeChat is not installed.
        if (!umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            BToast.showMessage(context, "请先安装微信")
            return
        }

        UMShareAPI.get(context).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                LogUtils.e("onStart")
            }

            // Copies the known keys from Umeng's result map into a WeChatUserInfo, and a missing
            // key leaves that field null. A null map yields null, so no bind request is sent.
            override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>?) {

                LogUtils.e(map)
                val b = with(WeChatUserInfo()) {
                    if (map != null) {
                        gender = map["gender"]
                        openid = map["openid"]
                        iconurl = map["iconurl"]
                        uid = map["uid"]
                        city = map["city"]
                        province = map["province"]
                        country = map["country"]
                        name = map["name"]
                        unionid = map["unionid"]
                        this
                    } else {
                        null
                    }
                }

                b?.let {
                    bindWeChat(b)
                }
                
            }

            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                LogUtils.e("onError")
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                LogUtils.e("onCancel")
            }
        })
    }


    fun setBindFailShown(shown: Boolean) {
        bindFailShown = shown
    }

    fun isBindFailShown(): Boolean = bindFailShown

    override fun onResume() {
        super.onResume()
        // 重置标志，以便每次进入页面能正常跳转
        bindFailShown = false
    }

    /**
     * 绑定微信
     */
    private fun bindWeChat(b: WeChatUserInfo) {
        // Skips the request while the bind-fail screen is up; onResume clears the flag when this
        // screen returns.
        if (bindFailShown) return
        loginOrBindModel.bindWechat(UserInfoManager.getUserId(), b.openid, b.iconurl, b.name, b.gender, b.unionid,
            object : OnHttpRequestListener<WeChatBindResultBean> {
            override fun onNext(bean: WeChatBindResultBean) {
                ToastUtils.showShort(R.string.wechat_bind_success)
                // Gender comes from the WeChat profile, and the other stored fields come from the
                // server response.
                UserInfoManager.updateAfterBindWeChat(bean.wechat, bean.headIcon, bean.nickName, b.gender)
                // Other screens listening on "update_user_info" can reload their profile data.
                LiveEventBus.get<Boolean>("update_user_info").post(true);
                refreshBindingStatus()
            }

            override fun onError(errBean: ErrBean) {
                // 301001 is the only code that opens the bind-fail screen. Any other error shows
                // the server message only when it is non-empty.
                if (errBean.code == 301001) {
                    // 避免重复打开绑定失败页面
                    if (isBindFailShown()) return
                    // The flag is set before starting the activity, so a second error callback
                    // that arrives before the screen appears returns early above.
                    setBindFailShown(true)
                    val intent = Intent(this@PersonInfoActivity, BindFailActivity::class.java)
                    intent.putExtra(IntentConfig.WECHAT_OPEN_ID, b.openid)
                    intent.putExtra(IntentConfig.WECHAT_BOUND, false)
                    intent.putExtra(IntentConfig.WECHAT_NICKNAME, b.name)
                    // Shares request code 1000 with phone binding, so a 200 result from either
                    // screen redraws both rows.
                    startActivityForResult(intent, 1000)
                } else {
                    if (!TextUtils.isEmpty(errBean.msg)) {
                        ToastUtils.showShort(errBean.msg)
                    }
                }
            }
        })
    }

    companion object {
        const val NICK_NAME_EXTRA = "nikeName"
    }

    /**
     * Only resultCode 200 is handled here, and any other result goes to the superclass. For 200,
     * request 1009 sets the name, 1010 sets the phone text to the returned extra and hides its
     * arrow, and every other request rereads both rows from UserInfoManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 200) {
            if (requestCode == 1009) {
                dataBinding.tvName.text = data?.getStringExtra("nick")
            } else if (requestCode == 1010) {
                dataBinding.tvPhone.text = data?.getStringExtra("phone")
                dataBinding.imgPhoneNext.visibility = View.GONE
            } else {
                refreshBindingStatus()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


}
