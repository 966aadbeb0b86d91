/*
 * Edits the user's nickname. The field is prefilled from the launching Intent, and tapping the
 * title bar's save text sends non-empty input through UserModel. On success, the name is stored in
 * UserInfoManager, "update_user_info" is posted on LiveEventBus, and the name goes back to the
 * caller under NICK_KEY with result code 200 before the screen finishes. On failure, the server
 * message is toasted and logged, and the screen stays open.
 */
package com.mg.bbz.ui.activity

import android.content.Intent
import android.text.Editable
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.bbz.R
import com.mg.bbz.common.SimpleTextWatcher
import com.mg.bbz.common.ui.BaseActivity2
import com.mg.bbz.entity.UpdateNickBean
import com.mg.bbz.module.common.data.UserInfoManager
import com.mg.bbz.module.home.model.UserModel
import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.NetworkUtil
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.phonecall.databinding.ActivityNickNameUpdateBinding
import kotlinx.android.synthetic.main.activity_nick_name_update.*
import loan.util.StatusBarUtil

/**
 * Description:昵称设置
 */
class NickNameUpdateActivity : BaseActivity2<ActivityNickNameUpdateBinding>() {
    companion object {
        const val TITLE = "修改昵称"
        const val SAVE_TEXT = "保存"
        /**
         * Extra key under which the saved nickname is returned; it differs from the "nikeName" key
         * read when the screen opens.
         */
        const val NICK_KEY = "nick"
    }

    private val mUserModel: UserModel by lazy {
        UserModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nick_name_update
    }


    override fun initViews() {
        StatusBarUtil.initStatusBar(this)
        setTitle(TITLE)
        setRightText(SAVE_TEXT) {
            // Checks only emptiness, so whitespace-only input such as " " passes and is sent.
            if (update_nick_input_et.text.isNotEmpty()) {
                saveNickName()
            } else
                ToastUtils.showShort(R.string.nick_name_cannot_be_empty)
        }


        KeyboardUtils.showSoftInput(update_nick_input_et)

        //初始化更改昵称
        update_nick_input_et.setText(intent.getStringExtra("nikeName"))

        //重新设置光标
        update_nick_input_et.setSelection(update_nick_input_et.length())

        // Shows the clear icon only while the field holds at least one character; it is registered
        // after setText, so the prefill itself does not trigger it.
        update_nick_input_et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextAfter(editable: Editable?) {
                if (editable != null && editable.isNotEmpty()) {
                    update_nick_clear_iv.visibility = View.VISIBLE
                } else {
                    update_nick_clear_iv.visibility = View.GONE
                }
            }

        })
        //清除
        update_nick_clear_iv.setOnClickListener {
            update_nick_input_et.text.clear()
        }

    }

    override fun initData() {}




    //请求更改昵称
    private fun saveNickName() {
        NetworkUtil.showLoading()
        mUserModel.updateNickName(UserInfoManager.getUserId(), update_nick_input_et.text.toString(), object :
            OnHttpRequestListener<UpdateNickBean> {
            override fun onNext(bean: UpdateNickBean?) {
                // A null bean or name stores an empty string locally, while the result extra below
                // carries null.
                UserInfoManager.nickName = bean?.nickName ?: ""
                ToastUtils.showShort(R.string.modify_siccess)
                //通知更新用户界面信息
                LiveEventBus.get<Boolean>("update_user_info").post(true)
                val intent = Intent()
                intent.putExtra(NICK_KEY, bean?.nickName)
                // Callers must check for 200 rather than RESULT_OK, which is -1.
                setResult(200, intent)
                finish()
            }

            override fun onError(bean: ErrBean?) {
                ToastUtils.showShort(bean?.msg)
                LogUtils.e("修改昵称失败：${bean?.msg}")
            }
        })

    }
}
