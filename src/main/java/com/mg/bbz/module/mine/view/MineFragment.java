/*
 * Drives the profile screen: initViews registers for refresh events, builds the model and view
 * model and wires pull-to-refresh, and initData then loads the user and the screen's ad. A
 * logged-in user is fetched through MineModel, kept in the userInfo field, pushed to
 * UserInfoManager and rendered by showUserInfo, which also starts the avatar load and the blurred
 * background. Login results come back through onActivityResult, which reloads the user and lets
 * MineViewModel resume the action that asked for login. The head-loading code writes blurredBitmap
 * and defaultBitmap, and onDestroyView recycles them together with bitmap.
 */
package com.mg.bbz.module.mine.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.mg.bbz.R;
import com.mg.bbz.common.TTAdManagerHolder;
import com.mg.bbz.common.ui.BaseFragment;
import com.mg.bbz.module.ad.ADRec;
import com.mg.bbz.module.ad.BannerSection;
import com.mg.bbz.module.ad.MIneAd.Advertisement;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.evenbus.EventRefreshUserData;
import com.mg.bbz.module.home.model.RefreshHeaderDefault;
import com.mg.bbz.module.mine.Model.MineModel;
import com.mg.bbz.module.mine.viewControl.MineViewModel;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.FormatUtil;
import com.mg.phonecall.databinding.FragmentMineBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    String tag = "msg";
    private MineModel mineModel;
    private MineViewModel mineViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Runs on first load, on pull-to-refresh and on refresh events. When logged out no request is
     * made, so the refresh spinner is closed here at once. The ad loads whether or not the user is
     * logged in.
     */
    @Override
    public void initData() {

        if (UserInfoManager.INSTANCE.isLogin()) {
            loadUserInfo();
        } else {
            showUserInfo(null);

            mBinding.refreshLayout.finishRefresh(1);

        }
        loadMineAd();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so initData can touch views directly; events whose refresh
     * flag is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyAdapterItem(EventRefreshUserData msg) {
        if (msg.refresh) {
            initData();
        }
    }

    /**
     * Both callbacks end the refresh spinner. On success the QQ value goes to the view model for
     * the settings screen, the user is shown and the global cache is updated.
     */
    public void loadUserInfo() {

        mineModel.loadUserInfo(new OnHttpRequestListener<UserInfo>() {
            @Override
            public void onNext(UserInfo value) {
                mBinding.refreshLayout.finishRefresh(1);
                mineViewModel.setSettingExtra(value.getQq());
                showUserInfo(value);
                UserInfoManager.INSTANCE.updateUserInfo(value);
            }

            @Override
            public void onError(ErrBean errBean) {
                mBinding.refreshLayout.finishRefresh(1);
                // A user already on screen is kept when a refresh fails. Only when nothing is
                // shown does it fall back to the cached user, or to the logged-out view.
                if (userInfo != null) return;

                if (UserInfoManager.INSTANCE.isLogin()) {
                    showUserInfo(UserInfoManager.INSTANCE.getUserInfo());
                } else {
                    showUserInfo(null);
                }

            }
        });

    }

    @Override
    public void initViews() {



        // EventBus rejects a second registration of the same subscriber, so it registers only when
        // not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initData, loadUserInfo and loadMineAd use these two, so they must run only after
        // initViews.
        mineModel = new MineModel();
        mineViewModel = new MineViewModel(this);
        mBinding.setViewModel(mineViewModel);

        // The page only refreshes, and pulling down calls initData again.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setRefreshHeader((RefreshHeader) new RefreshHeaderDefault(mContext));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                initData();
            }
        });

    }

    /**
     * Returns an empty string when no user is shown, and this is the value the share button passes
     * on when logged out.
     */
    public String getInviteCode() {
        if (userInfo == null) {
            return "";
        } else {
            return userInfo.getInviteCode();
        }
    }


    /**
     * blurredBitmap and defaultBitmap are set by the head-loading methods, and onDestroyView
     * recycles all three.
     */
    Bitmap bitmap, blurredBitmap, defaultBitmap;

    /**
     * Returns without change when the fragment has no context. Decodes the bundled default head,
     * blurs it at scale 1.0 with radius 22 for the background and shows the sharp copy as the
     * avatar.
     */
    private void showDefaultHead() {
        if (mContext == null) {
            return;
        }
        Resources resources = getResources();
        defaultBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_head_default);
        blurredBitmap = ImageUtils.fastBlur(defaultBitmap, 1.0f, 22.0f);

        mBinding.ivBgHead.setImageBitmap(blurredBitmap);
        mBinding.ivAvatar.setImageBitmap(defaultBitmap);
    }

    /**
     * A null or empty headIcon passes the first check and goes to the network load. If that load
     * throws, the catch shows the default head instead.
     */
    private void loadHeadIcon(final String headIcon) {
        if (!TextUtil.isEmpty((CharSequence) headIcon) && !headIcon.startsWith("http")) {
            //头像不为空且不是http地址时显示默认头像
            showDefaultHead();
            return;
        }
        // Glide's submit().get() blocks until the image is ready, so it runs on a separate thread.
        // Every view update is posted back to the UI thread through ivBgHead.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    //加载头像并转化为bitmap
                    final Bitmap bitmap = (Bitmap) Glide.with(mActivity).asBitmap().load(headIcon).submit().get();
                    if (bitmap != null) {
                        //主线程加载图片
                        mBinding.ivBgHead.post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.ivAvatar.setImageBitmap(bitmap);
                                // The background blurs with radius 25, slightly stronger than the
                                // default head's 22.
                                blurredBitmap = ImageUtils.fastBlur(bitmap, 1.0f, 25.0f);
                                mBinding.ivBgHead.setImageBitmap(blurredBitmap);
                            }
                        });

                    } else {
                        //主线程加载默认图片
                        mBinding.ivBgHead.post(new Runnable() {
                            @Override
                            public void run() {
                                showDefaultHead();
                            }
                        });

                    }
                } catch (Exception e) {
                    mBinding.ivBgHead.post(new Runnable() {
                        @Override
                        public void run() {
                            showDefaultHead();
                        }
                    });
                }

            }
        }.start();
    }

    UserInfo userInfo;


    /**
     * Stores the user in the field read by getInviteCode and by loadUserInfo's error path. A null
     * user switches the screen to the logged-out placeholders.
     */
    private void showUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null) {

            mBinding.tvNickname.setText(getDisplayName(userInfo));
            mBinding.tvShareCode.setText("邀请码:" + userInfo.getInviteCode());
            mBinding.tvGold.setText("" + userInfo.getGold());
            // Gold is turned into money by dividing by the getGoldRmbConfig value. For example,
            // 500 gold with a config of 10000 gives 0.05, shown with the pattern 0.00.
            float RMB = 1.0f * userInfo.getGold() / userInfo.getGoldRmbConfig();
            mBinding.tvUserName.setVisibility(View.VISIBLE);
            // Only an invite-code flag of 0 shows layoutItem2.
            if (userInfo.getInviteCodeFlag() == 0) {
                mBinding.layoutItem2.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutItem2.setVisibility(View.GONE);
            }

            String RMB_STR = TextUtil.formatNumber(RMB, "0.00");
            mBinding.tvMoney.setText(RMB_STR);
            loadHeadIcon(userInfo.getHeadIcon());//加载用户头像
            // The red message dot shows only while isRead is false.
            if (userInfo.getIsRead()) {
                mBinding.ivMessageRed.setVisibility(View.GONE);
            } else {
                mBinding.ivMessageRed.setVisibility(View.VISIBLE);
            }
        } else {
            //当没有登录时候的默认设置
            mBinding.layoutItem2.setVisibility(View.GONE);
            mBinding.ivMessageRed.setVisibility(View.GONE);

            showDefaultHead();

            mBinding.tvNickname.setText("立即登录");
            mBinding.tvShareCode.setText("不赚白不赚");
            mBinding.tvGold.setText("- -");
            mBinding.tvMoney.setText("- -");


            mBinding.tvUserName.setVisibility(View.GONE);

        }
    }

    /**
     * A formatted phone is returned only when all of these hold: the nickname is non-empty, the
     * type is not 1, the WeChat field is empty and the nickname equals the phone. Every other case
     * returns the nickname in userInfo.
     */
    private String getDisplayName(UserInfo userInfo) {
        String nickName = "";
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            if (userInfo.getType() == 1) {
            } else if (!TextUtils.isEmpty(userInfo.getWechat())) {
            } else {
                //昵称就是手机号时显示格式化后的手机号
                if (userInfo.getNickName().equals(userInfo.getPhone())) {
                    nickName = FormatUtil.INSTANCE.maskMobile(userInfo.getPhone());

                    return nickName;
                }

            }
        }

        return userInfo.getNickName();
    }

    /**
     * Result code 200 marks a successful login here and in MineViewModel. The user is reloaded
     * first. The view model then gets every result, whatever its code, and decides whether to
     * resume a pending action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 200) {

            if (UserInfoManager.INSTANCE.isLogin()) {
                loadUserInfo();
            } else {
                showUserInfo(null);

            }

        }

        mineViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    BannerSection bannerSection;

    /**
     * Only the first record of the mine_draw_ad slot is used, and only ad type 2 shows anything.
     * Code 6 fills layoutAd with a BannerSection, code 8 loads a native feed ad through the TT
     * SDK, and codes 1 and 2 do nothing. An empty list or a request error hides layoutAd, while
     * other types leave its visibility unchanged.
     */
    private void loadMineAd() {
        mineModel.getAdData("mine_draw_ad", new OnHttpRequestListener<List<ADRec>>() {
            @Override
            public void onNext(List<ADRec> rec) {


                if (rec != null && rec.size() != 0 && rec.get(0) != null) {

                    ADRec adRec = rec.get(0);

                    if (adRec != null && adRec.getAdType() != null) {
                        if ("2".equals(adRec.getAdType())) {
                            switch (adRec.getAdCode()) {
                                case "1":
                                    break;
                                case "2":
                                    break;
                                case "6":
                                    mBinding.layoutAd.setVisibility(View.VISIBLE);
                                    bannerSection = new BannerSection(mActivity, mBinding.layoutAd);
                                    bannerSection.setData(rec.get(0));

                                    break;
                                case "8":
                                    TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
                                    Advertisement.getTTNativeFeedAD(mActivity, adRec.getAdId(), mTTAdNative, mBinding.layoutAd, mBinding.rlTop, mBinding.tvAdTitle, false);
                                    break;

                            }
                        }
                    }


                } else {
                    //当没有广告时候
                    mBinding.layoutAd.setVisibility(View.GONE);

                }


            }

            @Override
            public void onError(ErrBean errBean) {
                //当请求失败时候
                mBinding.layoutAd.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Recycles whichever bitmap fields are set. Any exception is printed and not rethrown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (blurredBitmap != null) {
                blurredBitmap.recycle();
            }
            if (defaultBitmap != null) {
                defaultBitmap.recycle();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
