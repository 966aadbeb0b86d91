/*
 * Shows that binding a phone number or WeChat account to the logged-in account failed, with the
 * current account beside the account that already holds the target, and lets the user move the
 * binding over. initData depends on the extras that initViews reads, so it has to run after
 * initViews. initData writes the message, fills the current account from UserInfoManager and
 * requests the conflicting account. The reply goes to applyBindInfo, which sets conflictNickName.
 * confirmRebind needs that name before it opens the confirmation dialog, and confirming there runs
 * doRebind.
 */
package com.mg.bbz.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.dialog.InfoDialog;
import com.mg.bbz.module.home.model.LoginOrBindModel;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.IntentConfig;
import com.mg.bbz.utils.LogUtil;
import com.mg.phonecall.databinding.ActionBindFailBinding;
import com.qq.e.comm.util.StringUtil;

public class BindFailActivity extends BaseActivity2<ActionBindFailBinding> {


    /**
     * Created in initViews; both lookups and the rebind request go through it.
     */
    LoginOrBindModel loginModel;

    InfoDialog infoDialog;

    /**
     * True for a phone bind, and also when the intent lacks the IS_BIND_PHONE extra; it selects
     * the message, the lookup call and the credential sent by doRebind.
     */
    private boolean phoneBind;

    /**
     * Read from the PHONE_NUMBER extra in both modes; it is the lookup key for the conflicting
     * account and the target passed to bindWeChat.
     */
    private String bindTargetId = "";

    private String wechatAccount = "";

    /**
     * Stays empty until applyBindInfo runs; confirmRebind treats empty as not loaded and stops
     * there.
     */
    private String conflictNickName = "";

    @Override
    public void initData() {
        //显示提示文字
        if (phoneBind) {
            SpanUtils.with(binding.tvContent).append("您的手机号 ").append(bindTargetId).setBold().append(" 无法绑定在当前账号，已经绑定在另一账号上。冲突账号可能是您之前注册的。").create();
        } else {
            SpanUtils.with(binding.tvContent).append("您的微信账号 ").append("" + wechatAccount).setBold().append(" 无法绑定在当前账号，已经绑定在另一账号上。冲突账号可能是您之前注册的。").create();
        }

        //显示当前账号信息
        if (!UserInfoManager.INSTANCE.isLogin()) {
            ToastUtils.showShort("用户数据获取失败，请重新登陆");
            return;
        }

        UserInfo userInfo = UserInfoManager.INSTANCE.getUserInfo();
        binding.tvHasBindName.setText(formatNickName(userInfo));
        GlideApp.with(this).load(userInfo.getHeadIcon()).placeholder(R.mipmap.icon_head_default).into(binding.ivHead);
        binding.tvGold1.setText("金币： " + userInfo.getGold());

        if (phoneBind) {
            loadPhoneBindInfo();
        } else {
            loadWeChatBindInfo();
        }
    }

    private String formatNickName(UserInfo userInfo) {
        return "" + userInfo.getNickName();
    }

    /**
     * Errors are ignored here, so on failure the second card stays blank and confirmRebind reports
     * the problem when the user taps OK.
     */
    private void loadWeChatBindInfo() {
        loginModel.getWeChatBindData(bindTargetId,
                new OnHttpRequestListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        applyBindInfo(userInfo);
                    }

                    @Override
                    public void onError(ErrBean error) {
                    }
                });

    }

    @Override
    public void initViews() {
        BarUtils.setStatusBarLightMode(this, true);

        loginModel = new LoginOrBindModel();

        setTitle("绑定失败");
        phoneBind = getIntent().getBooleanExtra(IntentConfig.IS_BIND_PHONE, true);
        bindTargetId = getIntent().getStringExtra(IntentConfig.PHONE_NUMBER);
        wechatAccount = getIntent().getStringExtra(IntentConfig.WECHAT_NICKNAME);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmRebind();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * When the conflicting account is not loaded yet, initData runs again to repeat the lookup and
     * the user is asked to retry, so the dialog is not shown.
     */
    private void confirmRebind() {

        if (StringUtil.isEmpty(conflictNickName)) {
            initData();
            ToastUtils.showShort("账号信息获取失败，请稍后重试");
            return;
        }

        StringBuilder builder = new StringBuilder();
        if (phoneBind) {
            builder.append("将手机号");
        } else {
            builder.append("将微信账号");
        }
        builder.append("绑定至当前账号后，原账号 " + conflictNickName + " 将无法登录。该账号下可能有金币余额等信息。");

        // The dialog and its text are built on the first successful call only; later calls show
        // that same instance with the text built then.
        if (infoDialog == null) {
            infoDialog = new InfoDialog();
            infoDialog.setButtonTexts("取消", "确认")
                    .setTexts("请确认换绑操作", builder.toString())
                    .setOnCLickListener(new InfoDialog.onCLickListener() {
                        @Override
                        public void onResult(boolean isConfirm) {
                            infoDialog.dismiss();
                            if (isConfirm) {
                                doRebind();
                            }
                        }
                    });
        }

        infoDialog.show(getSupportFragmentManager());
    }

    /**
     * Gold labels are hidden first so that a repeated call leaves no stale label. tvState2 shows
     * when the current account has more gold, tvState1 when the conflicting account has more, and
     * neither when they are equal: current 500 against conflicting 200 shows tvState2.
     */
    private void applyBindInfo(UserInfo userInfo) {
        conflictNickName = userInfo.getNickName();
        binding.tvBindName.setText(formatNickName(userInfo));
        GlideApp.with(this).load(userInfo.getHeadIcon()).placeholder(R.mipmap.icon_head_default).into(binding.ivHead2);
        binding.tvGold2.setText("金币： " + userInfo.getGold());

        UserInfo info = UserInfoManager.INSTANCE.getUserInfo();
        binding.tvState1.setVisibility(View.GONE);
        binding.tvState2.setVisibility(View.GONE);
        if (info.getGold() > userInfo.getGold()) {
            binding.tvState2.setVisibility(View.VISIBLE);
        } else if (info.getGold() < userInfo.getGold()) {
            binding.tvState1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the current account's other credential along with bindTargetId: the stored WeChat
     * value in phone mode, otherwise the stored phone. If that value is empty, the method stops
     * with a toast.
     */
    private void doRebind() {

        String phoneNumber;
        if (phoneBind) {
            //绑定手机号，需要取当前微信信息
            phoneNumber = UserInfoManager.INSTANCE.getWechat();
            if (StringUtil.isEmpty(phoneNumber)) {
                ToastUtils.showShort("微信号获取失败，请重新登陆");
                return;
            }
        } else {
            //绑定微信，需要取当前登录手机号
            phoneNumber = UserInfoManager.INSTANCE.getPhone();
            if (StringUtil.isEmpty(phoneNumber)) {
                ToastUtils.showShort("手机号获取失败，请重新登陆");
                return;
            }
        }


        // On success the stored user is replaced, the "tab_refresh" event asks the mine tab to
        // refresh, and result code 200 is set before finishing.
        loginModel.bindWeChat(phoneNumber, bindTargetId, new OnHttpRequestListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                LogUtil.e("绑定成功");
                UserInfoManager.INSTANCE.updateUserInfo(userInfo);
                ToastUtils.showLong(R.string.bind_mobile_success);
                LiveEventBus.get("tab_refresh").post("menu_mine");
                setResult(200);
                finish();

            }

            @Override
            public void onError(ErrBean bean) {
                ToastUtils.showShort("换绑失败，请稍后重试");
            }
        });
    }

    private void loadPhoneBindInfo() {

        loginModel.getPhoneBindData(bindTargetId,
                new OnHttpRequestListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        applyBindInfo(userInfo);
                    }

                    @Override
                    public void onError(ErrBean error) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.action_bind_fail;
    }
}
