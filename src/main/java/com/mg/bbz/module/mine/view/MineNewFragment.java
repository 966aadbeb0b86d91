/*
 * Drives the "mine" tab screen. initViews wires the event-bus observers, the models, the click
 * handlers and the function grid. initData then fires independent requests for user and progress
 * data, feature switches, the function list, banners and a feed ad, and each reply writes only its
 * own part of the binding. initData runs again on tab refresh, login events and pull-to-refresh.
 * Shared state is userInfo (the user last rendered), animDuration (set by pull-to-refresh and
 * cleared after the progress reply) and nativeAd (kept for resume and destroy). Logged-out taps
 * open LoginActivity with request codes, and onActivityResult reloads user data when the result
 * code is 200.
 */
package com.mg.bbz.module.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.erongdu.wireless.tools.utils.PackageUtils;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.common.UserConst;
import com.mg.bbz.common.ui.BaseFragment;
import com.mg.bbz.entity.MouseInfo;
import com.mg.bbz.entity.SwitchData;
import com.mg.bbz.event.EventBadge;
import com.mg.bbz.module.advertisement.AdListener;
import com.mg.bbz.module.advertisement.AdManager;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.DataModel.BannerBean;
import com.mg.bbz.module.home.model.DataModel.MineFunctionBean;
import com.mg.bbz.module.mine.Model.MineModel;
import com.mg.bbz.module.mine.adapter.FunctionItemAdapter;
import com.mg.bbz.module.mine.viewControl.MineNewViewModel;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.ui.activity.LoginActivity;
import com.mg.bbz.utils.AnimationUtils;
import com.mg.bbz.utils.FormatUtil;
import com.mg.bbz.utils.PushJumpUtil;
import com.mg.bbz.utils.SizeUtil;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.mg.bbz.views.baibu.RoundImageView;
import com.mg.phonecall.databinding.FragmentMineNewBinding;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenbenex.base.utils.ImageUtilsKt;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.List;

import kotlin.Unit;

/** 新版「我的」页：金币区 + 功能网格 + 轮播 + 信息流广告。 */
public class MineNewFragment extends BaseFragment<FragmentMineNewBinding> {

    /**
     * Column count of functionsRecycler's grid, so each row holds four function items.
     */
    private static final int GRID_SPAN_COUNT = 4;
    /**
     * Codes compared against MineFunctionBean.getSkipType() in handleFunctionSkip; any other value
     * falls to the default branch and does nothing.
     */
    private static final int SKIP_TYPE_WEB = 1;
    private static final int SKIP_TYPE_STEP_LIST = 2;
    private static final int SKIP_TYPE_BODY_DATA = 3;
    private static final int SKIP_TYPE_SETTINGS = 4;
    /**
     * Milliseconds handed to animateNumber for the amount after a pull-to-refresh; every other
     * load animates with 0.
     */
    private static final int REFRESH_DELAY = 600;

    private MineNewViewModel viewModel;
    private MineModel mineModel;
    /**
     * Last value passed to updateUserView, null after a logged-out render; requestUserData's error
     * path checks it so an already shown user is not overwritten.
     */
    private UserInfo userInfo;
    private FunctionItemAdapter functionAdapter;
    /**
     * Latest ad of the NativeUnifiedADData kind, held so onResume can resume it, onDestroy can
     * destroy it and bindAdView can destroy it when a different ad replaces it.
     */
    private NativeUnifiedADData nativeAd;
    private int animDuration = 0;
    /**
     * Zero means the ad area has not been measured yet; createAdView fills adWidth and adHeight on
     * its first call with a non-zero width.
     */
    private int adWidth;
    private int adHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void initViews() {
        // initData's requests use mineModel and functionAdapter, so initModels and
        // initFunctionList must have run before any data load or refresh event arrives.
        observeLiveEvents();
        initModels();
        bindClicks();
        initFunctionList();
    }

    @Override
    public void initData() {
        // When logged out no user request is made, so the refresh spinner is finished here; when
        // logged in, requestUserData's callbacks finish it. The remaining four loads run in both
        // cases.
        if (UserInfoManager.INSTANCE.isLogin()) {
            requestUserData();
        } else {
            updateUserView(null);
            mBinding.refreshLayout.finishRefresh();
        }
        requestSwitchData();
        requestFunctionList();
        requestBanners();
        loadDrawAd();
        UmengPointClick.trackPersonalCenterUv();
    }

    private void observeLiveEvents() {
        // Each observer is tied to this fragment's lifecycle; three of them end in a full initData
        // and one toggles the message dot.
        LiveEventBus.get("tab_refresh", String.class).observe(this, this::onTabRefresh);
        LiveEventBus.get("update_user_info", Boolean.class).observe(this, this::onUserInfoUpdate);
        LiveEventBus.get("tab_badge", EventBadge.class).observe(this, this::updateBadge);
        LiveEventBus.get("login_status", Boolean.class).observe(this, this::onLoginStatusChanged);
    }

    private void onTabRefresh(String tabId) {
        // Only the "menu_mine" tab id triggers a reload; refresh events for other tabs are
        // ignored.
        if ("menu_mine".equals(tabId)) {
            initData();
        }
    }

    private void onUserInfoUpdate(Boolean isLogin) {
        // Only a true value reloads; false leaves the current view as it is.
        if (isLogin) {
            initData();
        }
    }

    private void updateBadge(EventBadge badge) {
        if (TextUtils.equals(badge.getTabTag(), "menu_mine")) {
            // The dot shows only when the event asks for it and the user is logged in, so a
            // logged-out user never sees it.
            if (badge.isShow() && UserInfoManager.INSTANCE.isLogin()) {
                mBinding.messageRedDot.setVisibility(View.VISIBLE);
            } else {
                mBinding.messageRedDot.setVisibility(View.GONE);
            }
        }
    }

    private void onLoginStatusChanged(Boolean isLogin) {
        if (isLogin) {
            initData();
        }
    }

    private void bindClicks() {
        mBinding.messageImage.setOnClickListener(this::onMessageClick);
    }

    private void onMessageClick(View view) {
        // Logged-out taps go to login with request code 1009, whose result comes back through
        // onActivityResult.
        if (UserInfoManager.INSTANCE.isLogin()) {
            Intent intent = new Intent(mActivity, MessageActivity.class);
            mActivity.startActivity(intent);
        } else {
            startActivityForResult(new Intent(mActivity, LoginActivity.class), 1009);
        }
    }

    private void initModels() {
        mineModel = new MineModel();
        // The view model gets this fragment, is bound into the layout, and also receives every
        // activity result from onActivityResult.
        viewModel = new MineNewViewModel(this);
        mBinding.setViewModel(viewModel);
    }

    private void updateBanners(List<BannerBean> bannerList) {
        // A null list (request error) and an empty list both hide the banner without configuring
        // it.
        if (bannerList == null) {
            mBinding.banner.setVisibility(View.GONE);
            return;
        }
        if (bannerList.isEmpty()) {
            mBinding.banner.setVisibility(View.GONE);
            return;
        }
        mBinding.banner.setVisibility(View.VISIBLE);
        // The banner is reconfigured with each new list; the click lambda captures this same list,
        // so a page position indexes the items actually shown.
        mBinding.banner
                .setInterval(3000)
                .setScrollDuration(1000)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorVisibility(0)
                .setIndicatorSlideMode(2)
                .setIndicatorSliderColor(Color.parseColor("#1A000000"), Color.parseColor("#66000000"))
                .setIndicatorStyle(0)
                .setIndicatorHeight(ConvertUtils.dp2px(3))
                .setIndicatorMargin(0, 0, 0, 16)
                .setIndicatorSliderWidth(ConvertUtils.dp2px(6), ConvertUtils.dp2px(3))
                .setIndicatorSliderGap(ConvertUtils.dp2px(5))
                .setHolderCreator(MineNewFragment::createBannerViewHolder)
                .setOnPageClickListener(position -> onBannerClick(bannerList, position))
                .create(bannerList);
    }

    /**
     * Used as a method reference by setHolderCreator, so each call returns a new holder.
     */
    private static com.zhpan.bannerview.holder.ViewHolder<BannerBean> createBannerViewHolder() {
        return new BannerViewHolder();
    }

    /**
     * The page position from the banner indexes the captured list, and the raw element is cast to
     * BannerBean.
     */
    private void onBannerClick(List bannerList, int position) {
        jumpToBanner((BannerBean) bannerList.get(position));
    }

    private void jumpToBanner(BannerBean bean) {
        // Unlike the other login paths, this one starts LoginActivity without a request code, so
        // no result reaches onActivityResult from it.
        if (!checkLogin()) {
            return;
        }
        PushJumpUtil.jumpByBanner(mActivity, bean);
    }

    private boolean checkLogin() {
        if (UserInfoManager.INSTANCE.isLogin()) {
            return true;
        }
        startActivity(new Intent(mActivity, LoginActivity.class));
        return false;
    }

    private void initFunctionList() {
        // Only pull-to-refresh is active; load-more is disabled both manually and automatically.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.functionsRecycler.setLayoutManager(new GridLayoutManager(mContext, GRID_SPAN_COUNT));
        functionAdapter = new FunctionItemAdapter();
        functionAdapter.setOnItemClickListener(this::onFunctionItemClick);
        mBinding.functionsRecycler.setAdapter(functionAdapter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Makes the next amount animation take 600 ms instead of jumping; requestUserData's mouse
        // info callbacks set it back to 0.
        animDuration = REFRESH_DELAY;
        initData();
    }

    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 1 items go to in-app screens chosen by skip type; any other type opens the item's
        // link in WebActivity, or login with code 1000 when logged out.
        MineFunctionBean item = functionAdapter.getData().get(position);
        if (item.getType() == 1) {
            handleFunctionSkip(item);
        } else if (UserInfoManager.INSTANCE.isLogin()) {
            Intent intent = new Intent(mActivity, WebActivity.class);
            intent.putExtra("url", item.getLink());
            mActivity.startActivity(intent);
        } else {
            startActivityForResult(new Intent(mActivity, LoginActivity.class), 1000);
        }
    }

    private void handleFunctionSkip(MineFunctionBean item) {
        // Items with an empty title are ignored before the skip type is examined.
        if (TextUtils.isEmpty(item.getTitle())) {
            return;
        }
        switch (item.getSkipType()) {
            case SKIP_TYPE_WEB:
                if (UserInfoManager.INSTANCE.isLogin()) {
                    Intent intent = new Intent(mActivity, WebActivity.class);
                    // The URL comes from UserConst rather than from the item, so every
                    // SKIP_TYPE_WEB item opens the same page.
                    intent.putExtra("url", UserConst.instance.getAchieveUrl());
                    startActivity(intent);
                } else {
                    startActivityForResult(new Intent(mActivity, LoginActivity.class), 1004);
                }
                break;
            case SKIP_TYPE_STEP_LIST:
                if (UserInfoManager.INSTANCE.isLogin()) {
                    startActivity(new Intent(mActivity, StepListActivity.class));
                    // Sets RESULT_OK on the host activity right after starting StepListActivity.
                    mActivity.setResult(Activity.RESULT_OK);
                } else {
                    startActivityForResult(new Intent(mActivity, LoginActivity.class), 1006);
                }
                break;
            case SKIP_TYPE_BODY_DATA:
                if (UserInfoManager.INSTANCE.isLogin()) {
                    startActivity(new Intent(mActivity, BodyDataActivity.class));
                } else {
                    startActivityForResult(new Intent(mActivity, LoginActivity.class), 1002);
                }
                break;
            case SKIP_TYPE_SETTINGS:
                // Settings opens without a login check, using request code 1000, the same code as
                // the web-link login path.
                startActivityForResult(new Intent(mActivity, SettingActivity.class), 1000);
                break;
            default:
                break;
        }
    }

    private void requestUserData() {
        // Two independent requests whose replies may arrive in either order: the user info reply
        // finishes the refresh and renders name and avatar, while the mouse info reply drives
        // progress, level and amount.
        mineModel.loadUserInfo(new OnHttpRequestListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                mBinding.refreshLayout.finishRefresh();
                // The manager is updated before rendering because getDisplayName reads the
                // nickname and phone from UserInfoManager, not from the passed object.
                UserInfoManager.INSTANCE.updateUserInfo(userInfo);
                updateUserView(userInfo);
            }

            @Override
            public void onError(ErrBean errBean) {
                mBinding.refreshLayout.finishRefresh();
                // An already rendered user is kept on error; otherwise the cached manager user is
                // shown when logged in, or the logged-out placeholders when not.
                if (userInfo != null) {
                    return;
                }
                if (UserInfoManager.INSTANCE.isLogin()) {
                    updateUserView(UserInfoManager.INSTANCE.getUserInfo());
                } else {
                    updateUserView(null);
                }
            }
        });
        mineModel.loadMouseInfo(new OnHttpRequestListener<MouseInfo>() {
            @Override
            public void onNext(MouseInfo mouseInfo) {
                updateProgress(mouseInfo);
                // Only pull-to-refresh sets a non-zero duration. It is set back to 0 once the
                // mouse info answer has been handled.
                animDuration = 0;
            }

            @Override
            public void onError(ErrBean errBean) {
                // Cleared on error as well, so a later load that did not come from pull-to-refresh
                // does not reuse the 600 ms duration.
                animDuration = 0;
            }
        });
    }

    private void updateUserView(UserInfo info) {
        // Stored first, including null, so the error path of requestUserData can tell whether a
        // user is on screen.
        userInfo = info;
        if (info != null) {
            mBinding.topText.setText(getDisplayName(info));
            loadHeadIcon(info.getHeadIcon());
        } else {
            // Logged-out placeholders: default avatar, a login prompt, dashes for level and
            // amount, and an empty progress bar.
            showDefaultHead();
            mBinding.topText.setText("立即登录");
            mBinding.currentLevel.setText("-");
            mBinding.currentAmount.setText("- -");
            mBinding.mouseProgress.setProgress(0);
            mBinding.mouseProgressText.setText("0%");
        }
    }

    private void updateProgress(MouseInfo info) {
        // The animated setProgress overload exists only from API level N; older versions set the
        // value directly. The bar takes the truncated integer, so a progress of 42.7 fills 42
        // while the text reads "42.7%".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.mouseProgress.setProgress((int) info.getProgress(), true);
        } else {
            mBinding.mouseProgress.setProgress((int) info.getProgress());
        }
        mBinding.mouseProgressText.setText(info.getProgress() + "%");
        mBinding.currentLevel.setText("Lv." + info.getUserLevel());
        // Animates the bar again over 300 ms after the direct set above, with this fragment passed
        // to the animation helper.
        AnimationUtils.animateProgress(mBinding.mouseProgress, (int) info.getProgress(), 300, this);
        float startValue = (float) info.getAmount();
        // The amount counts with animDuration: 600 ms right after pull-to-refresh, otherwise 0.
        AnimationUtils.animateNumber(mBinding.currentAmount, startValue, animDuration);
    }

    private String getDisplayName(UserInfo info) {
        // The masked phone is shown only when the nickname is non-empty, the type is not 1, no
        // wechat value is set and the nickname equals the phone; in every other case the manager's
        // nickname is shown.
        if (!TextUtils.isEmpty(info.getNickName())
                && info.getType() != 1
                && TextUtils.isEmpty(info.getWechat())
                && info.getNickName().equals(info.getPhone())) {
            return FormatUtil.INSTANCE.maskMobile(UserInfoManager.INSTANCE.getPhone());
        }
        return UserInfoManager.INSTANCE.getNickName();
    }

    private void loadHeadIcon(String url) {
        // Empty URLs and URLs starting with "http" go through Glide with the default head as
        // placeholder and error image and a circle crop; any other string shows the default head
        // without a load.
        if (TextUtil.isEmpty((CharSequence) url) || url.startsWith("http")) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_head_default)
                    .circleCrop()
                    .error(R.mipmap.icon_head_default);
            Glide.with(this)
                    .load(url)
                    .apply(options)
                    .into(mBinding.topImage2);
        } else {
            showDefaultHead();
        }
    }

    private void showDefaultHead() {
        // Clearing cancels a pending Glide load into topImage2 so a late reply cannot replace the
        // default head set as background.
        GlideApp.with(this).clear(mBinding.topImage2);
        mBinding.topImage2.setBackgroundResource(R.mipmap.icon_head_default);
    }

    private void requestSwitchData() {
        // Both views show only when the reply reports all options open; a null reply leaves their
        // visibility unchanged, and an error shows both.
        mineModel.loadSwitch("My_amount,My_gold", new OnHttpRequestListener<SwitchData>() {
            @Override
            public void onNext(SwitchData switchData) {
                if (switchData != null) {
                    mBinding.goldAmountZone.setVisibility(switchData.isMineOptionsAllOpen() ? View.VISIBLE : View.GONE);
                    mBinding.mouseImage.setVisibility(switchData.isMineOptionsAllOpen() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(ErrBean errBean) {
                mBinding.goldAmountZone.setVisibility(View.VISIBLE);
                mBinding.mouseImage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void requestFunctionList() {
        mineModel.loadMineFunctions(getTouristParam(), new OnHttpRequestListener<List<MineFunctionBean>>() {
            @Override
            public void onNext(List<MineFunctionBean> mineFunctionBeans) {
                // A null or empty reply hides the grid but leaves the adapter's previous items in
                // place; only the error path clears them.
                if (ObjectUtils.isEmpty(mineFunctionBeans)) {
                    mBinding.functionsRecycler.setVisibility(View.GONE);
                } else {
                    mBinding.functionsRecycler.setVisibility(View.VISIBLE);
                    functionAdapter.setNewData(mineFunctionBeans);
                }
            }

            @Override
            public void onError(ErrBean errBean) {
                mBinding.functionsRecycler.setVisibility(View.GONE);
                functionAdapter.setNewData(null);
            }
        });
    }

    private String getTouristParam() {
        // "true" only when logged in and not in tourist mode; the string goes to loadMineFunctions
        // as is.
        if (!UserInfoManager.INSTANCE.isTouristMode() && UserInfoManager.INSTANCE.isLogin()) {
            return "true";
        }
        return "false";
    }

    private void requestBanners() {
        // The app's version name is sent along with the banner request.
        mineModel.loadBanners("7", PackageUtils.getVersionName(mContext), new OnHttpRequestListener<List<BannerBean>>() {
            @Override
            public void onNext(List<BannerBean> bannerBeans) {
                updateBanners(bannerBeans);
            }

            @Override
            public void onError(ErrBean errBean) {
                updateBanners(null);
            }
        });
    }

    private void loadDrawAd() {
        // AdManager asks getContainerView for the root layout and bindAdView for the view to show;
        // bindAdView returns null for an ad type or pattern it cannot build.
        new AdManager(mActivity).requestAdInto("mine_draw_ad", mBinding.adContainer, new AdListener() {
            @Override
            public ViewGroup getContainerView() {
                return mBinding.adRootLayout;
            }

            @Override
            public ViewGroup bindAdView(Object ad, List<View> views) {
                if (ad instanceof NativeUnifiedADData) {
                    // A different previous ad is destroyed before being replaced so only one is
                    // held; rebinding the same instance keeps it alive.
                    if (nativeAd != null && nativeAd != ad) {
                        nativeAd.destroy();
                    }
                    nativeAd = (NativeUnifiedADData) ad;
                    // Pattern type 2 takes the video path with an empty image URL and a MediaView,
                    // type 1 takes the image path with the ad's image URL, and any other type
                    // falls through to null.
                    if (nativeAd.getAdPatternType() == 2) {
                        return createAdView("", nativeAd.getDesc(), true, views, null);
                    } else if (nativeAd.getAdPatternType() == 1) {
                        return createAdView(nativeAd.getImgUrl(), nativeAd.getDesc(), false, views, null);
                    }
                } else if (ad instanceof TTNativeAd) {
                    TTNativeAd ttNativeAd = (TTNativeAd) ad;
                    // Only the first image of the ad's list is used; passing the ad itself makes
                    // createAdView add a close button.
                    TTImage ttImage = ttNativeAd.getImageList().get(0);
                    return createAdView(ttImage.getImageUrl(), ttNativeAd.getDescription(), false, views, ttNativeAd);
                }
                return null;
            }

            @Override
            public void onAdViews(List<View> views) {
                super.onAdViews(views);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Builds the ad content into adRootLayout: a description line, then a frame holding either a
     * MediaView or a rounded image. Each created view is appended to the caller's views list.
     */
    private ViewGroup createAdView(String imageUrl, String desc, boolean isVideo, List<View> views, TTNativeAd ttNativeAd) {
        LinearLayout adRootLayout = mBinding.adRootLayout;
        // Height is 9/16 of the measured width, e.g. 1080 px gives 607 px. If the layout is not
        // measured yet, the width is 0 and measurement is retried on the next call.
        if (adWidth == 0) {
            adWidth = mBinding.adRootLayout.getMeasuredWidth();
            adHeight = (int) (adWidth * 0.5625f);
        }
        // Earlier ad content is removed so repeated loads replace it rather than stack it.
        adRootLayout.removeAllViews();
        TextView textView = new TextView(mActivity);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#FF333333"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        params.setMargins(0, 0, 0, SizeUtil.dp2px(mContext, 16.0));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(params);
        textView.setText(desc);
        views.add(textView);
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(-1, adHeight);
        adRootLayout.addView(textView);

        FrameLayout adLayout = new FrameLayout(mContext);
        adLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        if (isVideo) {
            MediaView mediaView = new MediaView(mActivity);
            // The "mediaView" tag lets code elsewhere locate the view with findViewWithTag.
            mediaView.setTag("mediaView");
            mediaView.setLayoutParams(imgParams);
            views.add(mediaView);
            adLayout.addView(mediaView);
        } else {
            RoundImageView imageView = new RoundImageView(mContext);
            imageView.setLayoutParams(imgParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setCurrMode(2);
            imageView.setCurrRound(12);
            Glide.with(mContext).load(imageUrl).into(imageView);
            views.add(imageView);
            adLayout.addView(imageView);
        }

        if (ttNativeAd != null) {
            ImageView closeButton = new ImageView(mContext);
            // An 18 dp close button at the top-end corner with 5 dp margins, added only for the ad
            // kind that carries a dislike dialog.
            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(SizeUtil.dp2px(mContext, 18.0), SizeUtil.dp2px(mContext, 18.0));
            int margin = SizeUtil.dp2px(mContext, 5.0);
            closeParams.setMargins(0, margin, margin, 0);
            closeParams.gravity = Gravity.END;
            closeButton.setImageResource(R.mipmap.icon_close_ad);
            closeButton.setOnClickListener(view -> onAdDislikeClick(ttNativeAd, view));
            adLayout.addView(closeButton, closeParams);
        }

        adRootLayout.addView(adLayout);
        // The content is built inside adRootLayout, but the outer adContainer is what goes back to
        // the listener.
        return mBinding.adContainer;
    }

    private void onAdDislikeClick(TTNativeAd ttNativeAd, View v) {
        TTAdDislike dislikeDialog = ttNativeAd.getDislikeDialog(mActivity);
        dislikeDialog.showDislikeDialog();
        dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                // Choosing any dislike reason empties and hides the ad area; cancelling leaves the
                // ad as it is.
                mBinding.adRootLayout.removeAllViews();
                mBinding.adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The held ad is resumed, and a badge check is posted so updateBadge can refresh the
        // message dot.
        if (nativeAd != null) {
            nativeAd.resume();
        }
        LiveEventBus.get("check_badgeRemind").post("menu_mine");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible while logged in reloads only user and progress data, not the whole
        // screen.
        if (!hidden && UserInfoManager.INSTANCE.isLogin()) {
            requestUserData();
        }
        // When the fragment becomes hidden, the scroll view returns to the top.
        if (isHidden()) {
            mBinding.scrollView.smoothScrollTo(0, 0);
        }
        LiveEventBus.get("check_badgeRemind").post("menu_mine");
    }

    private static class BannerViewHolder implements ViewHolder<BannerBean> {
        @Override
        public int getLayoutId() {
            return R.layout.banner_view;
        }

        @Override
        public void onBind(View view, BannerBean data, int position, int pageSize) {
            ImageView imageView = view.findViewById(R.id.iv_banner);
            ImageUtilsKt.imageLoadWithBlock(view.getContext(), data.getImage(), imageView, options -> Unit.INSTANCE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 re-renders the user state; every result, whatever its code, is also
        // passed to the view model.
        if (resultCode == 200) {
            if (UserInfoManager.INSTANCE.isLogin()) {
                requestUserData();
            } else {
                updateUserView(null);
            }
        }
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The held ad is released with the fragment; ads of the other SDK type are not tracked
        // here.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
