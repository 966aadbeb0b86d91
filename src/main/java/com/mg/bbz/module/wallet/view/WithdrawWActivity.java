/*
 * Shows a withdrawal page and sends withdrawal orders for the user's coin balance. Each onResume
 * reloads the page data from the backend, keeps it in withDrawInfo, selects the first usable
 * amount, then fills in the balance, the amount grid and the WeChat bind state. A withdraw tap
 * runs local checks and then commits an order. If the backend answers with the SMS-check code, the
 * order is sent again from onActivityResult with the code from IdentityCheckActivity. Tapping the
 * bind status clears the WeChat authorization, fetches the WeChat profile again and binds it on
 * the backend.
 */
package com.mg.bbz.module.wallet.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.common.data.WeChatUserInfo;
import com.mg.bbz.module.home.model.DataModel.WeChatBindResultBean;
import com.mg.bbz.module.home.model.DataModel.WithDrawBean;
import com.mg.bbz.module.home.model.WithDrawModel;
import com.mg.bbz.module.mine.view.IdentityCheckActivity;
import com.mg.bbz.module.wallet.adapter.WithDrawAdapter;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.NetworkUtil;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.ui.activity.PhoneBindingActivity;
import com.mg.bbz.utils.umeng.PointConst;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.mg.bbz.views.baibu.baseAdapter.BaseItemAdapter;
import com.mg.bbz.views.baibu.baseAdapter.base.ViewHolder;
import com.mg.commonui.dialog.TipsDialog;
import com.mg.phonecall.databinding.ActivityWithdrawBinding;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import loan.util.StatusBarUtil;

/**
 * 提现界面
 */
public class WithdrawWActivity extends BaseActivity2<ActivityWithdrawBinding> {
    /**
     * Request code for IdentityCheckActivity; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_IDENTITY_VERIFY = 1001;
    /** The backend's answer when a withdrawal needs an SMS check of the bound mobile first. */
    private static final int CODE_IDENTITY_VERIFY = 301002;
    private static final String PAGE_TITLE = "提现页面";
    /**
     * Set only in initViews; loadPageData and both commit paths call it, so they rely on initViews
     * having run first.
     */
    private WithDrawModel model;
    /**
     * Null until the first successful page load, so withdraw taps before then do nothing.
     */
    private WithDrawBean withDrawInfo;
    /**
     * Intent extra with the caller's source; initListeners and onDestroy both compare it with the
     * sign-dialog source.
     */
    public static final String FROM_TYPE_KEY = "fromType";
    public static final String MOBILE_KEY = "mobile";

    /**
     * The same list instance is passed to the adapter, and showPageData refills it in place.
     */
    private List<WithDrawBean.DepositAmountListBean> amountList;
    WithDrawAdapter adapter;
    /**
     * Set by a grid tap or selectDefaultAmount; after a load with no amounts it becomes an empty
     * bean instead of staying as it was.
     */
    private WithDrawBean.DepositAmountListBean selectedAmount;
    /**
     * Starts at -1 and keeps its previous value when a reloaded list has no usable item.
     */
    private int selectedAmountId = -1;

    /**
     * Stores fromType under FROM_TYPE_KEY, which decides tracking here and the event posted on
     * destroy.
     */
    public static void launch(Context context, String fromType) {
        Intent starter = new Intent(context, WithdrawWActivity.class);
        starter.putExtra(FROM_TYPE_KEY, fromType);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {
        // 埋点：进入提现页面
        UmengPointClick.trackGetcashUv();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so returning from phone binding or the record page shows fresh
        // balance and flags.
        loadPageData();
        super.onResume();
    }

    @Override
    public void initViews() {
        StatusBarUtil.initStatusBar(this);
        setTitle(PAGE_TITLE);

        model = new WithDrawModel();

        // Despite the handler name, this starts the WeChat re-authorize and bind flow.
        binding.tvBindingStatus.setOnClickListener(v -> onUnbindClick(v));
        binding.tvTixian.setOnClickListener(v -> onWithdrawClick(v));
        binding.layoutWx.setSelected(true);

        binding.tvHistory.setOnClickListener(v -> onRecordClick(v));
    }

    private void onUnbindClick(View view) {
        unbindWeChat();
    }

    /**
     * Checks run in a fixed order, each stopping with a message: the once-a-day flag, a bound
     * phone, a bound WeChat account, then enough balance.
     */
    private void onWithdrawClick(View view) {
        if (withDrawInfo == null) {
            return;
        }
        if (withDrawInfo.getTakeFlag() == 1) {
            ToastUtils.showShort("每日只能申请提现一次哦");
            return;
        }

        // check bind mobile first
        if (TextUtils.isEmpty(withDrawInfo.getPhone())) {
            showBindMobileDialog();
            return;
        }

        if (!UserInfoManager.INSTANCE.isWechatBinded()) {
            ToastUtils.showShort(R.string.please_bind_withdraw_account_first);
            return;
        }

        // An empty balance counts as "0", and a value that does not parse leaves gold at 0, so the
        // balance check then fails for any positive amount.
        String goldAmount = TextUtils.isEmpty(withDrawInfo.getGold()) ? "0" : withDrawInfo.getGold();
        double gold = 0;
        try {
            gold = Double.valueOf(goldAmount);
        } catch (Exception e) {
        }
        if (selectedAmount == null) {
            return;
        }
        // For example, a balance of "12.5" passes for an amount of 10 but fails for 20.
        if (gold < selectedAmount.getAmount()) {
            ToastUtils.showShort(R.string.gold_is_not_enough);
            return;
        }

        // 提现
        model.commitWithDrawOrder(UserInfoManager.INSTANCE.getUserId()
                , String.format(Locale.getDefault(), "%d", selectedAmountId)
                , withDrawInfo.getPhone()
                , ""
                , new OnHttpRequestListener() {

                    @Override
                    public void onNext(Object data) {
                        // Asks other screens to refresh user info, then reloads this page so the
                        // balance and daily flag reflect the new order.
                        LiveEventBus.get("update_user_info").post(true);
                        loadPageData();
                        ToastUtils.showShort("提现成功");
                    }

                    @Override
                    public void onError(ErrBean bean) {
                        // The checked code comes back in onActivityResult, which applies again with it.
                        if (bean.getCode() == CODE_IDENTITY_VERIFY) {
                            Intent intent = new Intent(activity, IdentityCheckActivity.class);
                            intent.putExtra(MOBILE_KEY, withDrawInfo.getPhone());
                            startActivityForResult(intent, REQUEST_IDENTITY_VERIFY);
                            return;
                        }
                        ToastUtils.showShort(bean.getMsg());
                    }
                });
    }

    private void onRecordClick(View view) {
        startActivity(new Intent(activity, RecordActivity.class));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        amountList = new ArrayList<>();
        // Three-column grid of amounts backed by amountList.
        adapter = new WithDrawAdapter(context, R.layout.item_tixian, amountList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Ignores the negative positions the adapter may report.
                if (position < 0) {
                    return;
                }
                // 判断当前选中是否合法
                boolean inValid = (adapter.getDatas().get(position).getShowFlag() == 1);
                if (inValid) {
                    return;
                }
                selectedAmount = adapter.getDatas().get(position);
                adapter.setSelectedPosition(position);
                selectedAmountId = selectedAmount.getId();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });

        // 埋点：UV -- 【提现】
        if (!PointConst.WithDrawFromType.SIGN_DIALOG.equals(getIntent().getStringExtra(FROM_TYPE_KEY))) {
            UmengPointClick.trackGetcashPageview(this, getIntent().getStringExtra(FROM_TYPE_KEY));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // check identity verify result
        if (requestCode == REQUEST_IDENTITY_VERIFY
                && resultCode == 1002
                && data != null
                && withDrawInfo != null) {
            // The code from the SMS check is sent as the fourth argument, which the first attempt
            // leaves empty.
            String identityVerifyCode = data.getStringExtra("identityVerifyCode");

            // 提现
            model.commitWithDrawOrder(UserInfoManager.INSTANCE.getUserId()
                    , String.format(Locale.getDefault(), "%d", selectedAmountId)
                    , withDrawInfo.getPhone()
                    , identityVerifyCode
                    , new OnHttpRequestListener() {

                        @Override
                        public void onNext(Object data) {
                            loadPageData();
                            ToastUtils.showShort("提现成功");
                        }

                        @Override
                        public void onError(ErrBean bean) {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadPageData() {
        NetworkUtil.showLoading();
        // Shows the loading indicator and hides it on both success and error; an error only logs
        // the message and keeps the old page state.
        model.getWithDrawPageData(UserInfoManager.INSTANCE.getUserId(), new OnHttpRequestListener<WithDrawBean>() {
            @Override
            public void onNext(WithDrawBean data) {
                NetworkUtil.hideLoading();
                withDrawInfo = data;
                // An empty amount list replaces the selection with an empty bean, so a stale
                // choice from an earlier load is not kept.
                if (ObjectUtils.isEmpty(data.getDepositAmountList())) {
                    selectedAmount = new WithDrawBean.DepositAmountListBean();
                } else {
                    selectDefaultAmount(data.getDepositAmountList()); // default chose the first usable item
                }
                showPageData(data);
            }

            @Override
            public void onError(ErrBean bean) {
                NetworkUtil.hideLoading();
                LogUtils.d(bean.getMsg());
            }
        });
    }

    /**
     * Picks the first item whose showFlag is 0; for flags [1, 0, 0] index 1 is selected. If none
     * is 0, the selection and adapter position are left unchanged.
     */
    private void selectDefaultAmount(List<WithDrawBean.DepositAmountListBean> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // choose first that is usable
            if (list.get(i).getShowFlag() == 0) {
                selectedAmount = list.get(i);
                selectedAmountId = selectedAmount.getId();
                adapter.setSelectedPosition(i);
                break;
            }
        }
    }

    /**
     * 清除微信授权后重新获取微信用户信息并绑定
     */
    private void unbindWeChat() {
        // WeChat must be installed, otherwise a toast is shown and authorization is never cleared.
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        if (!umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort(R.string.wechat_not_installed_or_version_too_low);
            return;
        }
        UMShareAPI.get(context).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.d("解除微信授权onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Only a completed deletion moves on to fetching the profile; error and cancel are
                // just logged and end the flow.
                requestWeChatUserInfo();
                LogUtils.d("解除微信授权onComplete");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.d("解除微信授权onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtils.d("解除微信授权onCancel");
            }
        });
    }

    /**
     * 请求微信用户信息
     */
    private void requestWeChatUserInfo() {
        // Turning on auth before getting user info makes the fetch run a fresh WeChat
        // authorization.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e("onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LogUtils.e(map);
                // Copies the returned profile map field by field; keys missing from the map leave
                // that field null.
                WeChatUserInfo weChatUserInfo = new WeChatUserInfo();
                weChatUserInfo.setGender(map.get("gender"));
                weChatUserInfo.setOpenid(map.get("openid"));
                weChatUserInfo.setIconurl(map.get("iconurl"));
                weChatUserInfo.setUid(map.get("uid"));
                weChatUserInfo.setCountry(map.get("country"));
                weChatUserInfo.setProvince(map.get("province"));
                weChatUserInfo.setCity(map.get("city"));
                weChatUserInfo.setName(map.get("name"));
                weChatUserInfo.setUnionid(map.get("unionid"));
                bindWeChat(weChatUserInfo);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.e("onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtils.e("onCancel");
            }
        });
    }

    /**
     * 请求绑定微信
     */
    private void bindWeChat(WeChatUserInfo info) {
        NetworkUtil.showLoading();
        // Sends openid, avatar, name, gender and unionid to the backend for the current user.
        model.bindWechat(UserInfoManager.INSTANCE.getUserId(), info.getOpenid(), info.getIconurl(), info.getName()
                , info.getGender(), info.getUnionid(), new OnHttpRequestListener<WeChatBindResultBean>() {
                    @Override
                    public void onNext(WeChatBindResultBean data) {
                        NetworkUtil.hideLoading();
                        ToastUtils.showShort(R.string.wechat_bind_success);
                        // Stores the backend's returned account, avatar and nickname locally, then
                        // redraws from those stored values.
                        UserInfoManager.INSTANCE.updateAfterBindWeChat(data.getWechat(),
                                data.getHeadIcon(), data.getNickName(), info.getGender());
                        updateBindState(true);
                        loadPageData();
                        LiveEventBus.get("update_user_info").post(true);
                    }

                    @Override
                    public void onError(ErrBean bean) {
                        NetworkUtil.hideLoading();
                        // An empty error message shows no toast.
                        if (!TextUtils.isEmpty(bean.getMsg())) {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows the bind panel and switches the selected state, name, button text and avatar in one
     * place so they stay in step.
     */
    private void updateBindState(boolean isBinded) {
        binding.withdrawBindWxStatusLl.setVisibility(View.VISIBLE);

        binding.ivToBind.setSelected(isBinded);
        // 绑定状态
        binding.tvBindingStatus.setSelected(isBinded);
        // 名称
        binding.nameWechat.setText(isBinded ? UserInfoManager.INSTANCE.getNickName() : getString(R.string.set_wechat_account));
        // 绑定按钮文本
        binding.tvBindingStatus.setText(getString(isBinded ? R.string.already_binded : R.string.go_to_binding));
        // 头像
        GlideApp.with(this)
                .load(isBinded ? UserInfoManager.INSTANCE.getHeadIcon() : R.mipmap.ic_wechat_round)
                .circleCrop()
                .into(binding.ivHead);
    }

    private void showPageData(WithDrawBean data) {
        // Shows "0.00" when the backend sends no balance.
        if (TextUtils.isEmpty(data.getGold())) {
            binding.tvGold.setText("0.00");
        } else {
            binding.tvGold.setText(data.getGold());
        }

        // bind info
        updateBindState(UserInfoManager.INSTANCE.isWechatBinded());
        amountList.clear();
        // Refills the shared list in place so the adapter keeps working with the same instance.
        amountList.addAll(data.getDepositAmountList());
        // 更新提现规则
        binding.tvContent.setText(data.getRuleDec());
    }

    /**
     * Confirm opens phone binding; the cancel handler has no action of its own.
     */
    private void showBindMobileDialog() {
        new TipsDialog.Builder(this)
                .setTitle(getString(R.string.please_bind_mobile_for_your_security))
                .setConfirmButton(getString(R.string.go_to_binding), v -> onBindPhoneClick(v))
                .setCancelButton(getString(R.string.cancel), v -> onDialogCancelClick(v))
                .build();
    }

    private void onBindPhoneClick(View view) {
        startActivity(new Intent(activity, PhoneBindingActivity.class));
    }

    private static void onDialogCancelClick(View view) {
    }

    @Override
    protected void onDestroy() {
        // When opened from the sign dialog, closing this page posts an event on the
        // check_sign_dialog channel.
        if (PointConst.WithDrawFromType.SIGN_DIALOG.equals(getIntent().getStringExtra(FROM_TYPE_KEY))) {
            LiveEventBus.get("check_sign_dialog").post("");
        }
        super.onDestroy();
    }
}
