/*
 * Drives the home screen of a step-and-reward feature: it binds to StepService for live step
 * counts, reconciles them with the server's home payload and a per-day database row, and renders
 * the step dial, gold bubbles, banners, activity grid and red-rain and seed entries.
 * refreshHomeData starts a batch of independent HomeModel requests, and loadHomeData's success
 * callback fills homeData, which the exchange, withdraw and bubble handlers require through
 * checkCanReceive. Gold rewards end in showGoldDialog, and ad-video results come back through
 * AdVideoListener, which doubles gold, exchanges steps or starts the seed flow. The isRequestBusy
 * flag debounces gold requests: it is set before a request and cleared by showGoldDialog,
 * refreshHomeData, onResume and several failure callbacks.
 */
package com.mg.bbz.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.erongdu.wireless.tools.utils.DateUtil;
import com.erongdu.wireless.tools.utils.PackageUtils;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.MyApplication;
import com.mg.bbz.R;
import com.mg.bbz.common.AppConfig;
import com.mg.bbz.common.Constant;
import com.mg.bbz.common.ui.BaseFragment;
import com.mg.bbz.dao.helper.DBHelper;
import com.mg.bbz.entity.ActivityBean;
import com.mg.bbz.entity.ActivityOverview;
import com.mg.bbz.entity.AddStepBean;
import com.mg.bbz.entity.HomeTheme;
import com.mg.bbz.entity.StepData;
import com.mg.bbz.entity.SwitchData;
import com.mg.bbz.entity.WorksDayData;
import com.mg.bbz.module.advertisement.AdConfig;
import com.mg.bbz.module.advertisement.AdListener;
import com.mg.bbz.module.alive.ForegroundService;
import com.mg.bbz.module.alive.MyJobService;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.dialog.InfoDialog;
import com.mg.bbz.module.dialog.RedDialog;
import com.mg.bbz.module.dialog.RedOpenDialog;
import com.mg.bbz.module.dialog.model.dataModel.RedBean;
import com.mg.bbz.module.home.adapter.ActivityAdapter;
import com.mg.bbz.module.home.adapter.TaskAdapter;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;
import com.mg.bbz.module.home.dialog.GetGoldDialog;
import com.mg.bbz.module.home.dialog.GetGoldDialog2;
import com.mg.bbz.module.home.dialog.GetGoldDialog3;
import com.mg.bbz.module.home.dialog.GuideBannerDialogFragment;
import com.mg.bbz.module.home.model.DataModel.BannerBean;
import com.mg.bbz.module.home.model.DataModel.DefaultTodayBean;
import com.mg.bbz.module.home.model.DataModel.GetGoldBean;
import com.mg.bbz.module.home.model.DataModel.HomeDataBean;
import com.mg.bbz.module.home.model.DataModel.ToDayBean;
import com.mg.bbz.module.home.model.DataModel.UserGoldsBean;
import com.mg.bbz.module.home.model.HomeModel;
import com.mg.bbz.module.home.model.RedPackageData;
import com.mg.bbz.module.home.viewModel.HomeViewModel;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.main.MainPageHelper;
import com.mg.bbz.module.mine.Model.MineModel;
import com.mg.bbz.module.wallet.view.WithdrawWActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.api.CommonService;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.ui.activity.LoginActivity;
import com.mg.bbz.ui.dialog.NotificationCheckDialog;
import com.mg.bbz.ui.service.StepService;
import com.mg.bbz.ui.view.BToast;
import com.mg.bbz.ui.webview.WebViewAct;
import com.mg.bbz.utils.AndroidUtils;
import com.mg.bbz.utils.BtnClickUtil;
import com.mg.bbz.utils.DES3Util;
import com.mg.bbz.utils.FormatUtil;
import com.mg.bbz.utils.LogUtil;
import com.mg.bbz.utils.NotificationsUtils;
import com.mg.bbz.utils.PushJumpUtil;
import com.mg.bbz.utils.SPUtil;
import com.mg.bbz.utils.chris.log.JsonUtil;
import com.mg.bbz.utils.umeng.PointConst;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.mg.bbz.viewmodel.ViewModelFactory;
import com.mg.bbz.viewmodel.work.TaskViewModel;
import com.mg.bbz.views.BaseDialog;
import com.mg.bbz.views.baibu.HomeGoldView;
import com.mg.bbz.views.recyclerview.GridDividerItemDecoration;
import com.mg.network.entity.CheckSeedsFull;
import com.mg.network.entity.RedGoldPageBean;
import com.mg.network.entity.RedPackageBean;
import com.mg.network.entity.SeedsBean;
import com.mg.phonecall.databinding.FragmentHomeBinding;
import com.ralvatia.lintener.ADBean;
import com.qq.e.comm.util.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fenbenex.base.utils.ImageUtilsKt;
import com.zhpan.bannerview.holder.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Receives dialog-close callbacks as BaseGoldDialog.ICloseCallback (onDialogClosed,
 * onGoldCollected) and bubble callbacks as HomeGoldView.OnClickCallBack (onGoldClick,
 * onTimeFinish, onHintClick); mBinding and the mActivity and mContext references come from
 * BaseFragment.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements BaseGoldDialog.ICloseCallback, HomeGoldView.OnClickCallBack {
    /**
     * Chooses which of the three gold dialogs shows for a type-7 reward; showGoldDialog reads it,
     * then increments it and wraps it back to 1 once it passes 3, so the styles rotate 1, 2, 3, 1.
     */
    int dialogCycleIndex = 1;
    /**
     * Font size given to SpanUtils for the numeric parts only of the distance, calories and time
     * labels in showTodayStats, so the numbers stand out from their unit text.
     */
    private int spanTextSize = 18;
    /**
     * Re-entry guard for refreshHomeData, so that a second call made before loadHomeData answers
     * starts nothing. loadHomeData's callbacks clear it, and the pull-to-refresh listener and
     * onLoginStatusChanged also clear it so that their refresh is not skipped.
     */
    private boolean isHomeRefreshing = false;
    /**
     * Timestamp of the last accepted pull-to-refresh; the refresh listener compares it with the
     * current time to throttle pulls to one every 1000 ms.
     */
    Long lastRefreshTime = 0L;
    /**
     * Latest home payload from loadHomeData; it stays null until the first successful response,
     * and while it is null checkCanReceive returns false, so the exchange, withdraw and bubble
     * clicks do nothing.
     */
    HomeDataBean homeData;
    /**
     * Today's distance, calories and time. refreshHomeData resets it to an empty bean,
     * refreshTodayData replaces it with the server response, and it is handed to
     * stepService.updateNotification2.
     */
    ToDayBean todayData;
    HomeModel homeModel;
    GetGoldDialog getGoldDialog;
    GetGoldDialog3 getGoldDialog3;
    SmartRefreshLayout refreshLayout;
    /**
     * Shake animator of the withdraw bubble: playShakeAnimation creates it once and restarts it
     * for each loop, and onBigGoldCloseClick cancels it when the bubble is tapped.
     */
    ObjectAnimator rotationAnimator;
    private ObjectAnimator ringAnimator;
    /**
     * Result of bindService in bindStepService; onDestroy unbinds only when it is true, and
     * bindStepService returns at once when it is already true.
     */
    private boolean isServiceBound = false;
    boolean isLoadingHome = false;
    /**
     * On connection, a first load that has not happened yet (homeData null) is started here, after
     * the local step count has been uploaded when a user id exists, so the server computes the
     * home payload with current steps. It then keeps the service, shows the larger of the cloud
     * and local counts for a logged-in user, and registers for live step updates.
     */
    ServiceConnection stepServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // On a first connection stepService is still null, so getLocalStepCount returns
            // today's database row rather than the service count.
            int steps = getLocalStepCount();
            LogUtils.d("StepService", "onServiceConnected=" + steps);

            // 首页数据还未加载时，先上报步数再刷新
            if (homeData == null) {
                // With no user id there is nothing to upload, so the refresh starts at once;
                // otherwise the upload comes first.
                if (TextUtil.isEmpty(UserInfoManager.INSTANCE.getUserId())) {
                    // 没有userId时，正常refresh
                    refreshHomeData();
                } else {
                    LogUtils.d("StepService", "启动上传步数=" + steps);
                    // The success and failure callbacks both call refreshHomeData, so the home
                    // screen still loads when the upload fails.
                    homeModel.addStep(String.valueOf(steps), new OnHttpRequestListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtils.d("StepService", "启动上传步数成功");
                            refreshHomeData();
                        }

                        @Override
                        public void onFailure(ErrBean errBean) {
                            refreshHomeData();
                        }
                    });
                }
            }

            // A binder of any other type is ignored, which leaves stepService null, so
            // getLocalStepCount keeps reading the database and saveStepToDb skips the service.
            if (service instanceof StepService.StepBinder){
                stepService = ((StepService.StepBinder)service).getService();

                // Example: cloud 5200 and local 4800 shows 5200 and, through saveStepToDb, writes
                // 5200 both to the service (already assigned above) and to today's database row.
                // Cloud 4800 and local 5200 only shows 5200. When logged out the dial is not
                // touched here.
                if (UserInfoManager.INSTANCE.isLogin()) {
                    // 先显示本地步数值，云端步数值大于本地步数值时显示云端步数值
                    if (homeData != null && homeData.getStepCount() > steps) {
                        LogUtils.d("StepService", "homeDataBean.getStepCount()=" + homeData.getStepCount());
                        mBinding.tvStep.setStepNum(homeData.getStepCount());
                        //将云端步数存储到本地数据库
                        saveStepToDb(homeData.getStepCount());
                    } else {
                        mBinding.tvStep.setStepNum(steps);
                    }
                }

                //接收服务更新的步数
                stepService.setUiCallback(stepUi -> {
                    // Each step count the service pushes replaces the dial value (logged-in users
                    // only) and triggers refreshTodayData, so distance and calories follow the
                    // steps.
                    updateUi(stepUi);
                });
            }
        }

        // Runs for each update from the service. The homeModel check skips the today-data request
        // while initViews has not yet created HomeModel.
        private void updateUi(int stepUi) {
            LogUtils.d("StepService", "updateUi=" + stepUi);
            if (UserInfoManager.INSTANCE.isLogin()) {
                mBinding.tvStep.setStepNum(stepUi);
            }
            if(homeModel!=null){
                refreshTodayData();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    RedDialog redDialog;
    RedOpenDialog redOpenDialog;
    HomeViewModel homeViewModel;
    private ActivityAdapter activityAdapter;
    private TaskAdapter taskAdapter;
    private CountDownTimer redRainCountDownTimer;
    private GetGoldDialog2 getGoldDialog2;

    /**
     * Static, so it holds for the whole process across fragment instances: the red-packet dialog
     * is shown at most once until onLoginStatusChanged resets it on login.
     */
    private static boolean isRedDialogShown = false;
    /**
     * Kept in a field so that the dialog's own click listener in onHintClick can dismiss it.
     */
    private BaseDialog infoDialog;

    /**
     * Called when a gold dialog closes: the notification prompt is considered first, then a type
     * -5 bean (the seed dialog built in checkSeedFull) claims the seed through claimSeedReward.
     */
    @Override
    public void onDialogClosed(GetGoldBean data) {
        checkNotificationPermission();  // 新用户或跨天：弹通知申请弹窗

        if (data != null && data.getType() == -5) {
            claimSeedReward();
        }
    }

    /**
     * Gold-collected callback: only the type -5 seed dialog leads to an action, the seed claim;
     * the notification prompt is not considered here.
     */
    @Override
    public void onGoldCollected(GetGoldBean data) {
        if (data != null && data.getType() == -5) {
            claimSeedReward();
        }
    }

    /**
     * 初始化金币弹窗：三个弹框轮流弹出、广告监听、关闭回调
     */
    private void bindDialogs() {
        // Each of the three dialogs gets its own AdVideoListener, so an ad played from any of them
        // comes back to this fragment, and each reports close and collect events through the
        // ICloseCallback methods.
        getGoldDialog3 = new GetGoldDialog3();
        getGoldDialog = new GetGoldDialog();
        getGoldDialog2 = new GetGoldDialog2();

        getGoldDialog.setAdListener(new AdVideoListener());
        getGoldDialog3.setAdListener(new AdVideoListener());
        getGoldDialog2.setAdListener(new AdVideoListener());
        getGoldDialog.setCloseCallback(this);
        getGoldDialog3.setCloseCallback(this);
        getGoldDialog2.setCloseCallback(this);

        // Method references route the exchange button, withdraw button and big-gold bubble to
        // their handlers; this must run after mBinding exists, which initViews guarantees.
        mBinding.btnGet.setOnClickListener(this::onStepExchangeClick);
        mBinding.btnWithdraw.setOnClickListener(this::onWithdrawClick);
        mBinding.layoutRedPackage.setOnClickListener(this::onBigGoldCloseClick);
    }

    /** 步数兑换按钮：超出视频上限时先看广告再兑换，否则直接兑换 */
    private void onStepExchangeClick(View v) {
        // Returns silently while homeData is null, and redirects to login for drawType 3 or an
        // empty user id.
        if (!checkCanReceive()) return;
        // Example with stepsGoldVideoConfig 3000: totalUseStep 3500 or stepCount 3200 first
        // requests a video ad; totalUseStep 1000 and stepCount 2000 exchange directly.
        if (homeData.getTotalUseStep() > homeData.getStepsGoldVideoConfig()
                || homeData.getStepCount() > homeData.getStepsGoldVideoConfig()) {
            requestStepVideoAd();
        } else {
            exchangeSteps();
        }
    }

    /** 提现按钮：检查登录后跳转提现页 */
    private void onWithdrawClick(View v) {
        if (BtnClickUtil.isDoubleClick(v)) return;
        if (!checkCanReceive()) return;
        WithdrawWActivity.launch(mActivity, PointConst.WithDrawFromType.HOME_PAGE);
    }

    /** 首页大额金币气泡点击：隐藏气泡，请求接口，停止动画 */
    private void onBigGoldCloseClick(View v) {
        // The bubble is hidden before the request so it cannot be tapped twice; requestBigGold
        // also refuses while isRequestBusy is set.
        mBinding.layoutRedPackage.setVisibility(View.GONE);
        requestBigGold();
        if (rotationAnimator != null) rotationAnimator.cancel();
    }

    /** 调步数兑换接口，根据返回数据弹出步数金币dialog */
    private void exchangeSteps() {
        // Disabled for the duration of the request. Failure re-enables it, while success goes
        // through refreshHomeData, where loadHomeData's updateExchangeButton sets it from
        // hasStepsGold.
        mBinding.btnGet.setEnabled(false);
        homeModel.takeStepsGold(new OnHttpRequestListener<GetGoldBean>() {
            @Override
            public void onSuccess(GetGoldBean data) {
                // A null body shows no dialog and leaves the button as it is until the next home
                // load.
                if (data == null) return;
                // Example: a response with step 1200 gives the dialog text "已兑换1200步".
                data.setContentName("已兑换" + data.getStep() + "步");
                showGoldDialog(data, null);
                refreshHomeData();
            }

            @Override
            public void onFailure(ErrBean errBean) {
                LogUtil.e("takeStepsGold" + errBean.getMsg());
                mBinding.btnGet.setEnabled(true);
            }
        });
    }


    //每日弹窗关闭回调，这里用于判断通知权限需否弹窗
    private void checkNotificationPermission() {
        // 每天弹一次通知权限申请弹窗
        boolean shouldShow = isNotificationCheckDue();
        // Prompts only when notifications are off and no prompt has been shown today. The date is
        // written before showing, so a second dialog close on the same day shows nothing; a day
        // with notifications on records no date.
        if (!NotificationsUtils.isNotificationEnabled(mContext) && shouldShow) {
            SPUtils.getInstance().put("lastNotificationCheckDate", DateUtil.formatDate(new Date()));
            new NotificationCheckDialog().showIfNotAdded(getChildFragmentManager());
        }
    }

    // 通知权限检查到期判断：每日检查一次(新用户首次检查出现弹窗)
    private boolean isNotificationCheckDue() {
        String today = DateUtil.formatDate(new Date());
        // Compares formatted date strings; a device that has never stored a date reads the default
        // "0", which differs from a formatted date, so the prompt is due.
        String lastCheck = SPUtils.getInstance().getString("lastNotificationCheckDate", "0");
        return !today.equals(lastCheck);
    }

    /**
     * showGoldDialog
     *
     * @param bean 金币结果（类型 + 金币量 + 文案）
     * @param Adbean 广告数据，可为空
     */
    private void showGoldDialog(GetGoldBean bean, ADBean Adbean) {
        //如果弹了就手动释放
        isRequestBusy = false;

        // 非type 7：直接显示第一个弹窗
        if (bean.getType() != 7) {
            // Rewards of any type but 7 always use getGoldDialog and leave dialogCycleIndex
            // unchanged; only type-7 rewards rotate through the three dialog styles below.
            getGoldDialog.bindData(bean, Adbean);
            getGoldDialog.showDialog(getChildFragmentManager());
            return;
        }

        // 三个弹窗样式轮流显示
        if (dialogCycleIndex > 3) {
            // Wraps after the third style: calls with index 1, 2, 3 use getGoldDialog,
            // getGoldDialog2 and getGoldDialog3, and the fourth call resets the index to 1.
            dialogCycleIndex = 1;
        }

        if (dialogCycleIndex == 1) {
            getGoldDialog.bindData(bean, Adbean);
            getGoldDialog.showDialog(getChildFragmentManager());
        } else if (dialogCycleIndex == 2) {
            getGoldDialog2.bindData(bean, Adbean);
            getGoldDialog2.showDialog(getChildFragmentManager());
        } else {
            getGoldDialog3.bindData(bean, Adbean);
            getGoldDialog3.showDialog(getChildFragmentManager());
        }
        dialogCycleIndex++;

    }

    /**
     * Fetches video-ad data for adType and shows the dialog with that ad attached; when the ad
     * request fails no dialog appears.
     */
    private void loadVideoAdThenShow(GetGoldBean goldBean, String adType) {
        homeModel.getVideoAdData(adType, new OnHttpRequestListener<ADBean>() {
            @Override
            public void onSuccess(ADBean data) {
                showGoldDialog(goldBean, data);
            }

            @Override
            public void onFailure(ErrBean errBean) {
            }
        });
    }

    /** 拉取步数兑换视频广告：无广告时直接兑换，有则弹广告 */
    private void requestStepVideoAd() {
        // An empty or null ad list falls back to a direct exchange. Otherwise a type -2 bean
        // carries the video threshold as its step count and the current gold and money as strings,
        // and when the ad finishes, the "ad_video_step_change" branch of AdVideoListener runs
        // exchangeSteps.
        homeModel.getAdData("ad_video_step_change", new OnHttpRequestListener<List<ADBean>>() {
            @Override
            public void onSuccess(List<ADBean> data) {
                if (data == null || data.size() == 0) {
                    exchangeSteps();
                    return;
                }
                GetGoldBean bean = new GetGoldBean();
                bean.setType(-2);
                bean.setStep(homeData.getStepsGoldVideoConfig());
                bean.setTotalGold(homeData.getGold() + "");
                bean.setMoney(homeData.getGoldMoney()+"");
                showGoldDialog(bean, data.get(0));
            }

            @Override
            public void onFailure(ErrBean errBean) {
                // Clears the debounce flag so a later bubble or big-gold click can request again.
                isRequestBusy = false;
            }
        });
    }

    /**
     * Applies the server's theme: images for background, dial, ring, gold icon, withdraw and
     * exchange buttons and red bubble, plus colours for progress, text, scale labels and bubbles.
     * Any colour for which AndroidUtils.checkColor returns -1 falls back to a fixed default.
     */
    private void loadHomeTheme() {
        homeModel.getHomeTheme(new OnHttpRequestListener<HomeTheme>() {
            @Override
            public void onSuccess(HomeTheme data) {
                // Without a theme only the ring rotation starts, over the layout's default images.
                if (data == null) {
                    startRotateAnimation();
                    return;
                }

                //背景图切换
                loadThemeImage(data.getBackgroundImg(), mBinding.bgHome, R.mipmap.bg_home);
                //计数盘切换
                loadThemeImage(data.getDial(), mBinding.dashBoards, R.mipmap.bg_kedu);
                //动态环
                ImageUtilsKt.loadDrawable(getContext(), data.getDynamicRing(), drawable -> {
                    // The ring starts spinning only after its themed drawable has been set, so the
                    // rotation never begins on the previous image.
                    mBinding.dynamicRing.setImageDrawable(drawable);
                    startRotateAnimation();
                    return Unit.INSTANCE;
                });
                //中间圆环的颜色设置
                if (AndroidUtils.checkColor(data.getBar()) != -1) {
                    // Example: a bar value of "#FF0000" that passes checkColor colours the
                    // progress ring red; a value that gives -1 uses "#FFDF1C".
                    mBinding.stepProgress.setProgressColor(Color.parseColor(data.getBar()));
                } else {
                    mBinding.stepProgress.setProgressColor(Color.parseColor("#FFDF1C"));
                }
                //步数/下一阶段色
                int step_remain_color;
                // One colour, dialColor, drives the step title, step count and next-stage text
                // together; it falls back to "#0B9D82".
                if (AndroidUtils.checkColor(data.getDialColor()) != -1) {
                    step_remain_color = Color.parseColor(data.getDialColor());
                } else {
                    step_remain_color = Color.parseColor("#0B9D82");
                }
                mBinding.tvStepTitle.setTextColor(step_remain_color);
                mBinding.tvStep.setTextColor(step_remain_color);
                mBinding.tvNext.setTextColor(step_remain_color);

                //刻度值颜色
                int dial_color;
                // Scale labels two to five take dialColor2 or "#FFE483".
                if (AndroidUtils.checkColor(data.getDialColor2()) != -1) {
                    dial_color = Color.parseColor(data.getDialColor2());
                } else {
                    dial_color = Color.parseColor("#FFE483");
                }
                mBinding.tvNum5.setTextColor(dial_color);
                mBinding.tvNum4.setTextColor(dial_color);
                mBinding.tvNum2.setTextColor(dial_color);
                mBinding.tvNum3.setTextColor(dial_color);

                int text_color;
                // text_color is the bubble font colour and also the fallback of bottom_textColor
                // below, so one server value can style both lines of the bubble.
                if (AndroidUtils.checkColor(data.getBubbleFontColor()) != -1) {
                    text_color = Color.parseColor(data.getBubbleFontColor());
                } else {
                    text_color = Color.parseColor("#FFE483");
                }

                LogUtil.e("============================= homeTheme.getBubbleFontColor2()-==================  " +
                        data.getBubbleFontColor2() + "  ------ " + AndroidUtils.checkColor(data.getBubbleFontColor2()));
                int bottom_textColor = AndroidUtils.checkColor(data.getBubbleFontColor2()) != -1
                        ? Color.parseColor(data.getBubbleFontColor2()) : text_color;
                // Without a valid withdrawal value colour, the gold count keeps its current
                // colour.
                int gold_color = AndroidUtils.checkColor(data.getWithdrawalValueColor()) != -1
                        ? Color.parseColor(data.getWithdrawalValueColor()) : mBinding.tvGoldNum.getCurrentTextColor();
                //底部金币和金币数量
                mBinding.tvGoldNum.setTextColor(gold_color);
                loadThemeImage(data.getWithdrawalIcon(), mBinding.ivGold, R.mipmap.ic_gold);
                loadThemeImage(data.getWithdrawalBtnImg(), mBinding.btnWithdraw, R.mipmap.icon_withdraw);

                //设置金币气泡样式
                mBinding.step1.setStyle(bottom_textColor, text_color, data.getCountDownValueColor(), data.getCountDownBgColor());
                // All four bubbles get the same styling, including the countdown value and
                // background colours passed through as received.
                mBinding.step2.setStyle(bottom_textColor, text_color, data.getCountDownValueColor(), data.getCountDownBgColor());
                mBinding.step3.setStyle(bottom_textColor, text_color, data.getCountDownValueColor(), data.getCountDownBgColor());
                mBinding.step4.setStyle(bottom_textColor, text_color, data.getCountDownValueColor(), data.getCountDownBgColor());

                //兑换按钮样式
                final StateListDrawable drawable = new StateListDrawable();
                // The disabled-state image is added first, then the enabled one, then the same
                // enabled image under an empty state set; StateListDrawable uses the first
                // matching entry, and the empty set matches any state, so it must stay last.
                // Nesting the loads sets the background only after both images have arrived.
                ImageUtilsKt.loadDrawable(getContext(), data.getTakeBtn2(), drawable2 -> {
                    drawable.addState(new int[]{-android.R.attr.state_enabled}, drawable2);
                    ImageUtilsKt.loadDrawable(getContext(), data.getTakeBtn1(), drawable3 -> {
                        drawable.addState(new int[]{android.R.attr.state_enabled}, drawable3);
                        drawable.addState(new int[]{}, drawable3);
                        mBinding.btnGet.setBackground(drawable);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                //红包气泡样式
                ImageUtilsKt.loadDrawable(getContext(), data.getRedStyle(), redDrawable -> {
                    mBinding.layoutRedPackage.setBackground(redDrawable);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onFailure(ErrBean bean) {
                startRotateAnimation();
                LogUtil.e("getHomeTheme" + bean.getMsg());
            }
        });
    }

    //旋转动画
    private void startRotateAnimation() {
        // The ring has its own animator. rotationAnimator stays reserved for the withdraw-bubble
        // shake, so cancelling that field does not touch this ring. One turn takes 2000 ms and
        // repeats forever; a previous ring animator is cancelled first.
        if (ringAnimator != null) ringAnimator.cancel();
        ringAnimator = ObjectAnimator.ofFloat(mBinding.dynamicRing, "rotation", 0f, 360f).setDuration(2000);
        ringAnimator.setRepeatCount(Animation.INFINITE);
        ringAnimator.setInterpolator(new LinearInterpolator());
        ringAnimator.start();
    }

    /**
     * Loads a remote image into iv, with the given local resource set as the loader's placeholder.
     */
    private void loadThemeImage(String url, ImageView iv, int placeHolderRes) {
        ImageUtilsKt.imageLoadWithBlock(getContext(), url, iv, options -> {
            options.placeholder(placeHolderRes);
            return Unit.INSTANCE;
        });
    }

    // 防抖标志，避免重复请求
    private boolean isRequestBusy = false;
    /** 首页大额金币气泡点击：发请求生成GetGoldBean，弹出领取dialog*/
    private void requestBigGold() {
        // The flag is set before the request; it is cleared on failure, on any exception while
        // decoding, parsing or showing, and by showGoldDialog once a dialog appears.
        if (isRequestBusy)
            return;
        isRequestBusy = true;
        homeModel.getBigGold(homeData, new OnHttpRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The body is decoded with DES3Util.decode and parsed by Gson into a
                    // GetGoldBean; a null bean makes showGoldDialog throw, which lands in the
                    // catch below.
                    String decode = DES3Util.decode(data);
                    GetGoldBean bean = GsonUtils.fromJson(decode,
                            GetGoldBean.class);
                    showGoldDialog(bean, null);
                    refreshHomeData();
                } catch (Exception e) {
                    isRequestBusy = false;
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(ErrBean errBean) {
                isRequestBusy = false;
                LogUtil.e("getBigGold" + errBean.getMsg());
            }
        });
    }

    private void showWithdrawBubble(int step) {
        // The step argument does not affect the bubble; visibility and the shake loop are all that
        // change.
        mBinding.layoutRedPackage.setVisibility(View.VISIBLE);
        playShakeAnimation(mBinding.layoutRedPackage, 1f, 1f, 25f, 2000);
    }

    /**
     * Plays one shake of target and, through the end listener, repeats it every duration plus 2000
     * ms. Example with angle 25 and duration 2000: rotation alternates -25 and +25 degrees every
     * 200 ms and returns to 0 at 2000 ms, then waits 2 s before the next shake.
     */
    private void playShakeAnimation(View target, float sizeTo1, float sizeTo2, float angle, long duration) {
        if (target == null) {
            return;
        }

        // Scale keyframes go 1, sizeTo1 at a quarter, sizeTo2 from half to three quarters, and
        // back to 1; with 1f and 1f, as passed by showWithdrawBubble, the size stays constant and
        // only the rotation is visible.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.25f, sizeTo1),
                Keyframe.ofFloat(0.5f, sizeTo2),
                Keyframe.ofFloat(0.75f, sizeTo2),
                Keyframe.ofFloat(1.0f, 1.0f));

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.25f, sizeTo1),
                Keyframe.ofFloat(0.5f, sizeTo2),
                Keyframe.ofFloat(0.75f, sizeTo2),
                Keyframe.ofFloat(1.0f, 1.0f));

        // Ten alternating swings, each lasting a tenth of the duration, starting and ending at 0
        // degrees so the view comes to rest upright.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -angle),
                Keyframe.ofFloat(0.2f, angle),
                Keyframe.ofFloat(0.3f, -angle),
                Keyframe.ofFloat(0.4f, angle),
                Keyframe.ofFloat(0.5f, -angle),
                Keyframe.ofFloat(0.6f, angle),
                Keyframe.ofFloat(0.7f, -angle),
                Keyframe.ofFloat(0.8f, angle),
                Keyframe.ofFloat(0.9f, -angle),
                Keyframe.ofFloat(1.0f, 0f)
        );
        // 添加监听器实现循环

        if (rotationAnimator == null) {
            // Built only on the first call, so the target and values captured by the end listener
            // are those of that first call; later calls only restart the same animator.
            rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhScaleX, pvhScaleY, pvhRotation);
            rotationAnimator.setDuration(duration);
            rotationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 间隔2秒后重新播放
                    target.postDelayed(() -> playShakeAnimation(target, sizeTo1, sizeTo2, angle, duration), 2000); // 间隔2秒
                }
            });
        }
        // Runs on every call, including the delayed ones posted by the end listener, which creates
        // the repeating loop.
        rotationAnimator.start();

    }

    /**
     * All four bubble views report clicks, hint taps and timeouts to this fragment; the numbers 1
     * to 4 passed to createShakeAnimator are the bubbles' own indices.
     */
    private void bindGoldViews() {
        mBinding.step1.setOnClickCallBack(this);
        mBinding.step2.setOnClickCallBack(this);
        mBinding.step3.setOnClickCallBack(this);
        mBinding.step4.setOnClickCallBack(this);

        mBinding.step1.createShakeAnimator(1);
        mBinding.step2.createShakeAnimator(2);
        mBinding.step3.createShakeAnimator(3);
        mBinding.step4.createShakeAnimator(4);
    }

    /**
     * showTodayStats
     * @param data 当日的相关信息或默认空值，里边数据绑定到布局里
     */
    private void showTodayStats(ToDayBean data) {
        //走路里程
        SpanUtils.with(mBinding.tvKilometre)
                .append("" + data.getWalkDistance())
                .setFontSize(spanTextSize, true)
                .append(" 公里")
                .create();
        //热量
        SpanUtils.with(mBinding.tvCalories)
                .append("" + data.getCalories())
                .setFontSize(spanTextSize, true)
                .append(" 千卡")
                .create();
        //计时
        String[] times = DateUtil.splitHourMinute(data.getWalkTime());
        // DateUtil.splitHourMinute returns the hours at index 0 and the minutes at index 1; both
        // numbers get the larger span size while the unit words keep the default size.
        SpanUtils.with(mBinding.tvTimes)
                .append(times[0])
                .setFontSize(spanTextSize, true)
                .append(" 小时 ")
                .append(times[1])
                .setFontSize(spanTextSize, true)
                .append(" 分钟")
                .create();
    }

    private String formatAmount(long cent) {
        return FormatUtil.INSTANCE.padNumber(cent, 2);
    }

    /**
     * Index 0 has no label; indices 1 to 4 fill tvNum2 to tvNum5, and entries past index 4 are
     * ignored. Example: scales 0, 2000, 4000, 6000, 8000 label the dial 2000 to 8000 and set the
     * progress maximum to 8000.
     */
    private void updatePanelScales(List<HomeDataBean.PanelDatasBean> panelDatas) {
        for (int i = 0; i < panelDatas.size(); i++) {
            HomeDataBean.PanelDatasBean panelDatasBean = panelDatas.get(i);
            //刻度值赋值，最后的值设为进度条最大值
            switch (i) {
                case 1:
                    mBinding.tvNum2.setText("" + panelDatasBean.getScale());
                    break;
                case 2:
                    mBinding.tvNum3.setText("" + panelDatasBean.getScale());
                    break;
                case 3:
                    mBinding.tvNum4.setText("" + panelDatasBean.getScale());
                    break;
                case 4:
                    mBinding.tvNum5.setText("" + panelDatasBean.getScale());
                    mBinding.stepProgress.setMaxStep(panelDatasBean.getScale());
                    break;
            }
        }
    }

    /**
     * A value of 0 shows the account-binding bar; any other value hides it.
     */
    private void updateSameDeviceTip(HomeDataBean data) {
        if (data.getIsSameDeviceLogin() == 0) {
            mBinding.layoutBind.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutBind.setVisibility(View.GONE);
        }
    }


    /** 显示首页的金币气泡
     * @param userGolds 气泡数据*/
    private void showGoldBubbles(List<UserGoldsBean> userGolds) {
        // All four bubbles are hidden first so that bubbles missing from a shorter response do not
        // keep showing old data.
        mBinding.step1.setVisibility(false);
        mBinding.step2.setVisibility(false);
        mBinding.step3.setVisibility(false);
        mBinding.step4.setVisibility(false);

        if (userGolds == null || userGolds.size() == 0) {
            return;
        }
        //打乱顺序防止多次顺序不变
        Collections.shuffle(userGolds);
        //循环赋值 解析
        for (int i = 0; i < userGolds.size(); i++) {
            showGoldBubble(userGolds.get(i), i);
        }
    }


    /**
     * Requests banner type "8" for the installed version code and shows the results in a
     * GuideBannerDialogFragment tagged "guide"; showGuideBannerIfVisible sends the same request
     * when the "show_guide_banner" event arrives.
     */
    @Override
    public void initData() {
        //通知显示弹窗
        homeModel.getBanner("8", "" + PackageUtils.getVersionCode(getContext()), new OnHttpRequestListener<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                if (!data.isEmpty()) {
                    GuideBannerDialogFragment dialog = new GuideBannerDialogFragment();
                    dialog.setBanners(data);
                    dialog.show(getChildFragmentManager(), "guide");
                }
            }

            @Override
            public void onFailure(ErrBean bean) {
            }
        });
    }
    /**
     * Reads four switches in one request; only a non-null success changes the layout, and a
     * failure leaves the layout as it is.
     */
    private void loadSwitches() {
        new MineModel().loadSwitch("My_amount,My_gold,Home_head,home_withdraw", new OnHttpRequestListener<SwitchData>() {
            @Override
            public void onSuccess(SwitchData data) {
                if (data != null) {
                    // When the home head is switched off, the plain head image is shown instead
                    // and its picture is loaded from the "home_page_covert_img" parameter.
                    if (data.isHomeHeadOpen()) {
                        mBinding.clHead.setVisibility(View.VISIBLE);
                        mBinding.ivHead.setVisibility(View.GONE);
                    } else {
                        mBinding.clHead.setVisibility(View.GONE);
                        mBinding.ivHead.setVisibility(View.VISIBLE);
                        loadHomeHeadImage();
                    }
                    // A true home_withdraw switch hides the withdraw group; false shows it.
                    if (data.getHome_withdraw()) {
                        mBinding.groupTixian.setVisibility(View.GONE);
                    }else {
                        mBinding.groupTixian.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(ErrBean errBean) {
            }
        });
    }

    /**
     * Fills the plain head image with the configured picture, with home_head as placeholder.
     */
    private void loadHomeHeadImage() {
        new MineModel().loadParams("home_page_covert_img", new OnHttpRequestListener<SwitchData>() {
            @Override
            public void onSuccess(SwitchData data) {
                loadThemeImage(data.getHome_page_covert_img(), mBinding.ivHead, R.mipmap.home_head);
            }

            @Override
            public void onFailure(ErrBean errBean) {
            }
        });
    }

    private void refreshHomeData() {
        // todayData is reset and the debounce flag cleared even when the guard below then returns,
        // so these two lines run on every call.
        todayData = new ToDayBean();
        isRequestBusy=false;
        // While a home load is in flight, further calls start nothing; only loadHomeData's
        // callbacks, the pull listener and login changes clear the guard.
        if (isHomeRefreshing) return;
        isHomeRefreshing = true;
        // The requests below are issued together and answer in any order. The notification update
        // in loadBanner(3) therefore uses whichever todayData is current when its response
        // arrives: the empty bean set above or refreshTodayData's result.
        loadHomeData(true);
        refreshTodayData();
        loadRedRainAndSeedIcons();

        loadBanner(1);//顶部
        loadBanner(5);//轮播
        loadBanner(4);//弹出
        loadActivityList();//活动列表
        loadHomeTheme(); //主题
        loadSwitches();
        //通知栏数据
        loadBanner(3);
    }


    /**
     * Cancelling the pending countdown first keeps a single red-rain timer alive, since
     * showRedRainEntry may start a new one from the response.
     */
    private void loadRedRainAndSeedIcons() {
        if (redRainCountDownTimer != null)
            redRainCountDownTimer.cancel();
        homeModel.getRedEnvelopedRainIcon(new OnHttpRequestListener<RedPackageBean>() {
            @Override
            public void onSuccess(RedPackageBean data) {
                Log.d("HOME_LOG","getRedEnvelopedRainIcon");
                if (data == null) return;
                // State "1" shows the red-rain entry; any other state hides it. A failure leaves
                // the current entry untouched.
                if ("1".equals(data.getActivityRedEnvelopedRain().getState())) {
                    showRedRainEntry(data);
                } else {
                    showRedRainEntry(null);
                }
            }

            @Override
            public void onFailure(ErrBean errBean) {
                LogUtil.e("getRedEnvelopedRainIcon" + errBean.getMsg());
            }
        });

        homeModel.getSeedIcon(new OnHttpRequestListener<SeedsBean>() {
            @Override
            public void onSuccess(SeedsBean data) {
                Log.d("HOME_LOG","getSeedIcon");
                if (data == null) return;
                // Same rule for the seed entry: state "1" shows it with its count, any other state
                // hides it.
                if ("1".equals(data.getActivityOverviewSeed().getState())) {
                    showSeedEntry(data);
                } else {
                    showSeedEntry(null);
                }
            }

            @Override
            public void onFailure(ErrBean errBean) {
                LogUtil.e("getSeedIcon" + errBean.getMsg());
            }
        });
    }

    /**
     * Claims the seed earned from the type -5 dialog; success reloads both icons so the seed count
     * label updates.
     */
    private void claimSeedReward() {
        homeModel.addSeed(new OnHttpRequestListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.e("================领取成功="+data);
                loadRedRainAndSeedIcons();
            }

            @Override
            public void onFailure(ErrBean errBean) {

            }
        });
    }



    /**
     * Builds a type -6 bean from the arguments: adId6 as activity id, adId7 as button name, s1 as
     * title, adId2 as dialog ad id and showLinque as button state. adId3_ names the video ad to
     * load. After that ad plays, AdVideoListener sends type -6 to checkSeedFull.
     */
    private void showRedPacketDialog(String adId6, String adId7, boolean showLinque, String s1, String adId2, String adId3_) {
        GetGoldBean bean = new GetGoldBean();
        bean.setActivityID(adId6);
        bean.setBtnName(adId7);
        bean.setTitleName(s1);
        bean.setDialogAdID(adId2);
        bean.setBtnEnable(showLinque);
        bean.setType(-6);
        loadVideoAdThenShow(bean, adId3_);
    }

    /**
     * Sends redPackageSend with the three values; the response is only logged.
     */
    private void sendRedPacket(String adId6, String adId7, String adId5) {
        homeModel.redPackageSend(adId6, adId7, adId5, new OnHttpRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                Log.d("HOME_LOG","redPackageSend");
            }

            @Override
            public void onFailure(ErrBean errBean) {

            }
        });
    }


    /**
     * Builds the red-rain seed dialog: s1 becomes the title, s7 the button name, and the button is
     * enabled only when the server state is "200"; the popup positions become the dialog ad id and
     * the video positions the ad to load.
     */
    private void loadRedEnvelopeGoldenInfo(String s1, String s7) {
        homeModel.redEnvelopedRainGoldenInfo(new OnHttpRequestListener<RedGoldPageBean>() {
            @Override
            public void onSuccess(RedGoldPageBean data) {
                Log.d("HOME_LOG", "redEnvelopedRainGoldenInfo");
                //点击按钮后返回dialog
                showRedPacketDialog(data.getActivityId(), s7, "200".equals(data.getState()), s1, data.getPopupBannerPositions(), data.getVideoBannerPositions());
            }

            @Override
            public void onFailure(ErrBean errBean) {
            }
        });
    }

    /**
     * Last step of the seed flows: entry click (type -4) or red-rain dialog (type -6), then video
     * ad, then this check, then the type -5 "恭喜获得1个红包种子" dialog, whose close or collect calls
     * claimSeedReward.
     */
    private void checkSeedFull(String adId3_, String adId4) {
        homeModel.findUserSeedIsFull(new OnHttpRequestListener<CheckSeedsFull>() {
            @Override
            public void onSuccess(CheckSeedsFull data) {
                GetGoldBean bean = new GetGoldBean();
                bean.setBtnName("开心收下");
                bean.setTitleName("恭喜获得1个红包种子");
                bean.setType(-5);
                // 领完红包种子广告位ID
                bean.setDialogAdID(adId3_);
                // 领完红包种子活动ID
                bean.setActivityID(adId4);

                // The button is enabled only for a non-null response with state "200"; any other
                // response still shows the dialog but with the button disabled.
                if (data != null && "200".equals(data.getState())) {
                    bean.setBtnEnable(true);
                } else {
                    bean.setBtnEnable(false);
                }
                showGoldDialog(bean, null);
            }

            @Override
            public void onFailure(ErrBean errBean) {

            }
        });
    }

    //金币气泡
    private void loadHomeGold() {
        // Called after each successful home load, so bubbles are replaced together with the rest
        // of the home data; a failure keeps the current bubbles.
        homeModel.getHomeGold(new OnHttpRequestListener<List<UserGoldsBean>>() {
            @Override
            public void onSuccess(List<UserGoldsBean> userGolds) {
                showGoldBubbles(userGolds);
            }

            @Override
            public void onFailure(ErrBean errBean) {
            }
        });
    }

    /**
     * isPullRefresh chooses between an animated count-up of the dial and a direct set;
     * onHiddenChanged and the gold-update event pass false.
     */
    private void loadHomeData(boolean isPullRefresh) {
        // The request carries today's database step count as a string.
        homeModel.getHomeData("" + readTodayStepFromDb(), new OnHttpRequestListener<HomeDataBean>() {
            @Override
            public void onSuccess(HomeDataBean data) {
                // A null body clears isHomeRefreshing and ends the pull animation without updating
                // the screen.
                if (data == null) {
                    isHomeRefreshing = false;
                    refreshLayout.finishRefresh();
                    return;
                }

                // Bubble loading starts only from a non-null response, before the guard flags are
                // cleared.
                loadHomeGold();
                isHomeRefreshing = false;
                isLoadingHome=false;

                refreshLayout.finishRefresh();
                // Keeping the same object means the step count written back below is also what
                // homeData reports to later handlers.
                homeData = data;
                // The dial shows the server count here, before the local comparison below.
                if (isPullRefresh) {
                    mBinding.tvStep.animateToStep(data.getStepCount());
                } else {
                    mBinding.tvStep.setStepNum(data.getStepCount());
                }
                mBinding.tvGoldNum.setGold(data.getGold()); //显示的金币金额
                updateExchangeButton(data.getStepBtnType(), data.getHasStepsGold());
                updatePanelScales(data.getPanelDatas()); //刻度信息和进度条
                //更新步数
                int step = data.getStepCount(); //服务器获取到的步数

                // For a logged-in user the larger of the server and local counts wins and is
                // written back into data. Example: server 3000 and local 3400 give 3400, which is
                // then saved and used for the withdraw bubble check.
                if (UserInfoManager.INSTANCE.isLogin()) {
                    int localStepCount = getLocalStepCount(); //取得本地步数
                    LogUtils.d("StepService", "remote=" + data.getStepCount());
                    LogUtils.d("StepService", "local=" + localStepCount);
                    step = Math.max(data.getStepCount(), getLocalStepCount()); //取远程和本地中较大的
                    //保存
                    data.setStepCount(step);
                }
                //保存或更新数据库里的步数
                saveStepToDb(step);

                // An empty stage text hides the next-stage label; otherwise the label shows the
                // text.
                if (StringUtil.isEmpty(data.getStageContent())) {
                    mBinding.tvNext.setVisibility(View.GONE);
                } else {
                    mBinding.tvNext.setText(data.getStageContent());
                    mBinding.tvNext.setVisibility(View.VISIBLE);
                }

                //判断是否需要提现气泡和金币兑换按钮可点击
                maybeShowWithdrawBubble(homeData.getDrawType(), homeData.getStepCount());
                // Runs after the step reconciliation, so both calls read the reconciled homeData.
                updateExchangeButton(homeData.getStepBtnType(), homeData.getHasStepsGold());
                //处理红包弹窗
                handleRedPacketFlag(data.getRedPacketFlag());
                // 显示同设备提示
                updateSameDeviceTip(data);
            }

            @Override
            public void onFailure(ErrBean errBean) {
                isHomeRefreshing = false;
                refreshLayout.finishRefresh();
                ToastUtils.showShort(errBean.getMsg());
                LogUtil.e("getHomeData" + errBean.getMsg());
            }
        });
    }

    /**
     * The button is enabled only when hasStepsGold is 1, except for type 3, which always enables
     * it. Example: type 3 with hasStepsGold 0 shows an enabled "去登录"; type 1 with hasStepsGold 0
     * shows a disabled "今日已达兑换上限".
     */
    private void updateExchangeButton(int stepBtnType, int hasStepsGold) {
        mBinding.btnGet.setEnabled(hasStepsGold == 1);
        switch (stepBtnType) {
            case 1:
                mBinding.btnGet.setText("今日已达兑换上限");
                break;
            case 2:
                mBinding.btnGet.setText("领取金币");
                break;
            case 3:
                mBinding.btnGet.setText("去登录");
                mBinding.btnGet.setEnabled(true);
                break;
            default:
                mBinding.btnGet.setText("继续努力");
        }
    }

    /**
     * Only drawType 2 shows the bubble; other values leave its current visibility as is.
     */
    private void maybeShowWithdrawBubble(int drawType, int step) {
        if (drawType == 2) showWithdrawBubble(step);
    }

    /**
     * When the tab becomes visible again, the cached red-packet flag is rechecked, data reloads
     * without animation, and a guide banner deferred while hidden is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        if (homeData != null) {
            handleRedPacketFlag(homeData.getRedPacketFlag());
        }
        loadHomeData(false); // true时候，刷新数值时带动画
        if (pendingGuideBanner) showGuideBannerIfVisible();
    }

    /**
     * Set by showGuideBannerIfVisible when the banner event arrives while the fragment is hidden;
     * onHiddenChanged reads it.
     */
    private boolean pendingGuideBanner;

    /**
     * Returns the live service count once the service is connected, otherwise the value read from
     * today's database row.
     */
    public int getLocalStepCount() {
        if (null !=stepService) {
            return stepService.getSteps();
        }
        return readTodayStepFromDb();
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so events stop arriving when it is
     * destroyed.
     */
    private void observeLiveEvents() {
        LiveEventBus.get("update_gold", Integer.class).observe(this, this::onGoldUpdated);
        LiveEventBus.get("red_package", RedPackageData.class).observe(this, this::onRedPacketEvent);
        LiveEventBus.get("login_status", Boolean.class).observe(this, this::onLoginStatusChanged);
        LiveEventBus.get("network_change", Boolean.class).observe(this, this::onNetworkChanged);
        LiveEventBus.get("show_guide_banner", Integer.class).observe(this, this::onShowGuideBannerEvent);
        LiveEventBus.get("add_step", AddStepBean.class).observe(this, this::onAddStep);
    }

    /**
     * The posted value is ignored; any gold change reloads the home data without the count-up
     * animation.
     */
    private void onGoldUpdated(Integer value) {
        loadHomeData(false);
    }

    private void onRedPacketEvent(RedPackageData event) {
        refreshRedPacketFlag();
    }

    /**
     * The refresh guard is cleared so that the refresh started by autoRefresh is not skipped. A
     * login also reopens the once-per-process red-packet dialog.
     */
    private void onLoginStatusChanged(Boolean isLogin) {
        isHomeRefreshing = false;
        if (isLogin) {
            if (!MyApplication.isStepCountEnabled()) {
                BToast.showMessage(getActivity(), "很抱歉，由于您的设备不支持此功能，请升级安卓版本或更换设备!");
            }
            isRedDialogShown = false;
        } else {
            // On logout, the service's step count is reset, once the service is bound.
            if (stepService != null) {
                stepService.resetSteps();
            }
        }
        // autoRefresh goes through the pull listener, so the unsupported-device message and the
        // 1000 ms throttle also apply to refreshes after a login change.
        refreshLayout.autoRefresh();
    }

    /**
     * On reconnect, data reloads only when the offline bar was showing and nothing has loaded yet;
     * the offline bar follows the connection state in both cases.
     */
    private void onNetworkChanged(Boolean connected) {
        if (connected) {
            if (mBinding.layoutNet.getVisibility() == View.VISIBLE && homeData == null) {
                refreshHomeData();
            }
            mBinding.layoutNet.setVisibility(View.GONE);
        } else {
            mBinding.layoutNet.setVisibility(View.VISIBLE);
        }
    }

    private void onShowGuideBannerEvent(Integer visible) {
        showGuideBannerIfVisible();
    }

    /**
     * Updates the bubble and exchange button straight from the pushed values without a new home
     * request.
     */
    private void onAddStep(AddStepBean bean) {
        maybeShowWithdrawBubble(bean.getDrawType(), bean.getStepCount());
        updateExchangeButton(bean.getStepBtnType(), bean.getHasStepsGold());
    }

    /**
     * While the fragment is hidden the request is deferred through pendingGuideBanner;
     * onHiddenChanged calls this method again once the tab shows.
     */
    private void showGuideBannerIfVisible() {
        if (isHidden()) {
            pendingGuideBanner = true;
            return;
        }
        pendingGuideBanner = false;
        homeModel.getBanner("8", "" + PackageUtils.getVersionCode(getContext()), new OnHttpRequestListener<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                if (!data.isEmpty()) {
                    GuideBannerDialogFragment dialog = new GuideBannerDialogFragment();
                    dialog.setBanners(data);
                    dialog.show(getChildFragmentManager(), "guide");
                }
            }

            @Override
            public void onFailure(ErrBean bean) {
            }
        });
    }

    /**
     * Uses the cached home payload; before the first load there is no flag to act on.
     */
    private void refreshRedPacketFlag() {
        if (homeData != null) {
            handleRedPacketFlag(homeData.getRedPacketFlag());
        }
    }

    /**
     * Flag 1 shows the red-packet dialog only when the fragment is visible, no permission request
     * is pending in MainActivity, the user is logged in and the static flag shows it has not
     * appeared yet. Any other flag goes to dismissRedDialog.
     */
    private void handleRedPacketFlag(int redPacketFlag) {
        LogUtils.e("msg========flag===" + redPacketFlag + "   isper==" + MainActivity.needPermissionRequest + "  ishow= = " + isRedDialogShown + " isShowFragment=== " + isHidden());

        if (isHidden()) return;
        if (redPacketFlag == 1) {
            if (MainActivity.needPermissionRequest) return;
            if (!UserInfoManager.INSTANCE.isLogin()) return;
            if (isRedDialogShown) return;
            isRedDialogShown = true;
            // The dialog and its listeners are created once and reused; the open button dismisses
            // it and starts openRedPacket.
            if (redDialog == null) {
                redDialog = new RedDialog();
                redDialog.setOpenListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        redDialog.dismiss();
                        openRedPacket();
                    }
                });

                redDialog.setOnCloseCallback(() -> dismissRedDialog());
            }
            redDialog.showDialog(getChildFragmentManager());
        } else {
            dismissRedDialog();
        }
    }

    private void dismissRedDialog() {
    }

    /**
     * The result dialog is created once; its open button reloads the home data. Each call requests
     * openRedPackage and shows the returned RedBean, while a failure shows nothing.
     */
    public void openRedPacket() {
        if (redOpenDialog == null) {
            redOpenDialog = new RedOpenDialog();

            redOpenDialog.setOnOpenClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissRedDialog();
                    refreshHomeData();
                }
            });

        }
        homeModel.openRedPackage(new OnHttpRequestListener<RedBean>() {
            @Override
            public void onSuccess(RedBean data) {
                redOpenDialog.setRedBean(data);
                redOpenDialog.showDialog(getChildFragmentManager());
            }

            @Override
            public void onFailure(ErrBean errBean) {
            }
        });
    }

    /**
     * Makes sure taskAdapter is bound to the RecyclerView only once, however often the top banner
     * reloads.
     */
    private boolean bannerAdapterAttached;

    /**
     * A null or empty list hides the whole task card; otherwise the card shows and the adapter
     * receives the new list.
     */
    private void showTopBanner(List<BannerBean> data) {
        if (data == null) {
            mBinding.taskCardView.setVisibility(View.GONE);
            return;
        } else if (data.isEmpty()) {
            mBinding.taskCardView.setVisibility(View.GONE);
            return;
        } else {
            mBinding.taskCardView.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The span count equals the item count, so all items share one row; for example four
        // banners give four equal columns.
        mBinding.taskRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), data.size()));
        if (!bannerAdapterAttached) {
            taskAdapter.bindToRecyclerView(mBinding.taskRecyclerView);
            bannerAdapterAttached = true;
        }
        taskAdapter.setNewData(data);
    }

    /**
     * Opens the login screen and returns false for a logged-out user; callers stop when it returns
     * false.
     */
    private boolean checkLoggedIn() {
        if (!UserInfoManager.INSTANCE.isLogin()) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Taken from the activity's ViewModelProvider, so it is the instance shared by anything else
     * in the same activity asking for TaskViewModel.
     */
    private TaskViewModel taskViewModel;

    /**
     * The type is sent as a string code: 1 top card, 3 notification content, 4 floating popup, 5
     * carousel. Failure clears the views of types 1, 4 and 5 and leaves type 3 as it was.
     */
    private void loadBanner(int type) {
        homeModel.getBanner("" + type, "" + PackageUtils.getVersionCode(mContext), new OnHttpRequestListener<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                switch (type) {
                    case 1://顶部
                        showTopBanner(data);
                        break;
                    case 3://通知栏广告
                        // The first banner's image and link are stored for the notification, or
                        // both are blanked when the list is empty; the notification then refreshes
                        // if the service is connected.
                        if(data.size()>0){
                            SPUtil.putString(getActivity(),"notify_image",data.get(0).getImage());
                            SPUtil.putString(getActivity(),"notify_link",data.get(0).getLink());
                        }else {
                            SPUtil.putString(getActivity(),"notify_image","");
                            SPUtil.putString(getActivity(),"notify_link","");
                        }
                        if (stepService != null) {
                            stepService.updateNotification2(todayData);
                        }
                        break;
                    case 4://弹出
                        if (data != null && !data.isEmpty()) {
                            //只取第一个
                            showPopupBanner(data.get(0));
                        }
                        break;
                    case 5://轮播
                        showTopBannerCarousel(data);
                        break;
                }
            }

            @Override
            public void onFailure(ErrBean bean) {
                switch (type) {
                    case 1://顶部
                        showTopBanner(null);
                        break;
                    case 5://轮播
                        showTopBannerCarousel(null);
                        break;
                    case 4://弹出
                        showPopupBanner(null);
                        break;
                }

                LogUtil.e("getHomeBanner" + type + bean.getMsg());
            }
        });

    }

    /**
     * Keeps only overviews with seat 1 or 2 for the two-column grid; a null payload or list leaves
     * the grid unchanged.
     */
    private void loadActivityList() {
        homeModel.getActivityList(new OnHttpRequestListener<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean data) {
                if (data == null) return;
                if (data.getActivityOverviews() == null) return;
                List<ActivityOverview> activityOverviews = data.getActivityOverviews();
                List<ActivityOverview> dayActivityAndWeekActivity = new ArrayList<>();
                for (int i = 0; i < data.getActivityOverviews().size(); i++) {
                    ActivityOverview activityOverview = activityOverviews.get(i);
                    if (activityOverview.getSeat() == 1 || activityOverview.getSeat() == 2) {
                        dayActivityAndWeekActivity.add(activityOverview);
                    }
                }
                activityAdapter.setNewData(dayActivityAndWeekActivity);

                // The hot section hides only when this list is empty and the carousel is already
                // gone. showTopBannerCarousel makes the opposite check, so whichever response
                // arrives second decides the section's visibility.
                if (dayActivityAndWeekActivity.isEmpty()) {
                    if (mBinding.banner.getVisibility() == View.GONE) {
                        mBinding.layoutHot.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(ErrBean errBean) {
                LogUtil.e("getActivityList" + errBean.getMsg());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        // Setup order: task view model, step service binding, background job scheduling on API 21
        // and above, and the foreground service when notifications are enabled, using
        // startForegroundService from API 26. Then views and HomeModel are created; the service
        // connection callbacks read homeModel.
        taskViewModel = ViewModelProviders.of(getActivity(), new ViewModelFactory(RDClient.getService(CommonService.class))).get(TaskViewModel.class);
        bindStepService();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 以上开启 JobService
            MyJobService.scheduleJob(getActivity());
        }

        // The foreground service starts only when the app may post notifications.
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            //启动保活前台服务
            Intent intent = new Intent(getActivity(), ForegroundService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().startForegroundService(intent);
            } else {
                getActivity().startService(intent);
            }
        }
        refreshLayout = mBinding.refreshLayout;
        mBinding.tvStep.setProgressView(mBinding.stepProgress);
        homeViewModel = new HomeViewModel(this, mBinding);
        homeModel = new HomeModel();
        refreshLayout.setEnableLoadMore(false);
        // An unsupported device only gets a message and the spinner stops. Otherwise pulls are
        // throttled: pulls at 0 ms and 600 ms load once and the second just ends, while a pull at
        // 1200 ms loads again. Clearing isHomeRefreshing makes an accepted pull start a new load
        // even while an earlier one is still pending.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            if (!MyApplication.isStepCountEnabled()) {
                BToast.showMessage(getActivity(), "很抱歉，由于您的设备不支持此功能，请升级安卓版本或更换设备!");
                refreshLayout.finishRefresh();
                return;
            }
            if (lastRefreshTime == 0 || System.currentTimeMillis() - lastRefreshTime >= 1000) {
                lastRefreshTime = System.currentTimeMillis();
                isHomeRefreshing = false;
                refreshHomeData();
                return;
            }
            refreshLayout.finishRefresh();
        });
        bindDialogs();
        // Default values fill the stats row until refreshTodayData answers.
        showTodayStats(new DefaultTodayBean());
        bindGoldViews();
        setupTaskList();
        setupActivityList();
        // The offline bar opens the system wireless settings in a new task.
        mBinding.layoutNet.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        observeLiveEvents();
    }

    /**
     * Items with an empty title jump through jumpBanner; "步数提醒" opens the question dialog, "赚钱攻略"
     * opens a web page for Constant.USER_KEY_ONE, and any other title jumps.
     */
    private void setupTaskList() {
        taskAdapter = new TaskAdapter();
        taskAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (BtnClickUtil.isDoubleClick(view)) {
                return;
            }
            BannerBean bannerBean = (BannerBean) adapter.getData().get(position);
            if (bannerBean.getTitle().isEmpty()) {
                jumpBanner(bannerBean, 1);
                return;
            }
            switch (bannerBean.getTitle()) {
                case "步数提醒":
                    homeViewModel.showQuestionDialog();
                    break;
                case "赚钱攻略":
                    startActivity(WebViewAct.createIntent(getActivity(), Constant.USER_KEY_ONE, bannerBean.getTitle(), null,null));
                    break;
                default:
                    jumpBanner(bannerBean, 1);
                    break;
            }
        });
    }

    /**
     * A null or empty list hides the carousel and shows the hot section only if the activity grid
     * has items. Otherwise the carousel autoplays in a loop, every 3000 ms with 1000 ms
     * transitions, and a tap jumps with tracking type 5.
     */
    private void showTopBannerCarousel(List<BannerBean> data) {
        if (data == null) {
            mBinding.banner.setVisibility(View.GONE);
            mBinding.layoutHot.setVisibility(activityAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
            return;
        } else if (data.isEmpty()) {
            mBinding.banner.setVisibility(View.GONE);
            mBinding.layoutHot.setVisibility(activityAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
            return;
        } else {
            mBinding.banner.setVisibility(View.VISIBLE);
        }
        mBinding.banner.setInterval(3000)
                .setScrollDuration(1000)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setRoundCorner(5)
                .setIndicatorVisibility(0)
                .setIndicatorSlideMode(2)
                .setIndicatorSliderColor(Color.parseColor("#ffffff"), Color.parseColor("#66ffffff"))
                .setIndicatorStyle(0)
                .setIndicatorHeight(ConvertUtils.dp2px(3))
                .setIndicatorSliderWidth(ConvertUtils.dp2px(6), ConvertUtils.dp2px(3))
                .setIndicatorSliderGap(ConvertUtils.dp2px(5))
                .setHolderCreator(() -> new BannerViewHolder())
                .setOnPageClickListener(position -> {
                    // The listener indexes the list captured at this call, which is the same list
                    // passed to create.
                    jumpBanner(data.get(position), 5);
                })
                .create(data);
    }

    /**
     * A null banner hides the popup; otherwise it shows only when the banner state is 1. A tap
     * jumps with type 4, and the close icon hides it until the next refresh brings the banner
     * back.
     */
    private void showPopupBanner(BannerBean bean) {
        if (bean == null) {
            mBinding.floatActivity.setVisibility(View.GONE);
            return;
        }
        mBinding.floatActivity.setVisibility(bean.getState() != 1 ? View.GONE : View.VISIBLE);

        //加载活动图片
        ImageUtilsKt.imageLoadWithBlock(getContext(), bean.getImage(), mBinding.svgImageView, (options) -> {
            return null;
        });
        mBinding.floatActivity.setOnClickListener(view -> {
            if (BtnClickUtil.isDoubleClick(view)) {
                return;
            }
            jumpBanner(bean, 4);
        });
        mBinding.icClose.setOnClickListener(view -> {
            mBinding.floatActivity.setVisibility(View.GONE);
        });
    }

    /**
     * Requires login before the jump; types 1 and 5 also record a click point for the card banner
     * or carousel with the banner id, and type 4 only jumps.
     */
    private void jumpBanner(BannerBean bannerBean, int type) {
        if (!checkLoggedIn()) {
            return;
        }
        PushJumpUtil.jump(mActivity, bannerBean);
        switch (type) {
            case 1:
                //上方入口
                UmengPointClick.trackShouyeCardBannerClick(mActivity, bannerBean.getId());
                break;
            case 5:
                //轮播
                UmengPointClick.trackShouyeBottomBannerClick(mActivity, bannerBean.getId() + "");
                break;
        }
    }

    private void setupActivityList() {
        //设置布局管理器
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(mBinding.recyclerView, 15, Color.TRANSPARENT);
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        activityAdapter = new ActivityAdapter();
        activityAdapter.bindToRecyclerView(mBinding.recyclerView);
        activityAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (BtnClickUtil.isDoubleClick(view)) {
                return;
            }
            if (!checkLoggedIn()) {
                return;
            }
            ActivityOverview activityOverview = (ActivityOverview) adapter.getData().get(position);
            if (activityOverview == null) {
                return;
            }
            String link = activityOverview.getLink();
            if (StringUtil.isEmpty(link)) {
                return;
            }
            if (link.startsWith("http://") || link.startsWith("https://")) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", link);
                startActivity(intent);
            }
        });
    }

    /**
     * A null bean hides the icon and count. Otherwise the label reads "种子x" plus the total when it
     * is above 0, or "种子".
     */
    private void showSeedEntry(SeedsBean data) {
        if (data == null) {
            mBinding.ivSeeds.setVisibility(View.GONE);
            mBinding.tvSeedsNum.setVisibility(View.GONE);
            return;
        }

        mBinding.ivSeeds.setVisibility(View.VISIBLE);
        mBinding.tvSeedsNum.setVisibility(View.VISIBLE);
        int total = data.getSeedTotal();
        if (total > 0) {
            mBinding.tvSeedsNum.setText("种子x" + total);
        } else {
            mBinding.tvSeedsNum.setText("种子");
        }

        mBinding.ivSeeds.setOnClickListener(view -> {
            if (!checkLoggedIn() || BtnClickUtil.isDoubleClick(view)) {
                return;
            }

            String title = "我的红包种子数量：" + data.getSeedTotal();
            String leftContent = "";
            // Example: total 5 with 2 immature gives "3颗已成熟" and a newline before the next
            // maturing time T. With total 2 and 2 immature the count is 0, so the text starts
            // directly with "下一颗红包种子的成熟时间为 T".
            int count = data.getSeedTotal() - data.getSeedImmatureTotal();
            if (count > 0) {
                leftContent = count + "颗已成熟";
            }

            String nextSeedImmature = data.getNextSeedImmature();
            if (data.getSeedImmatureTotal() > 0 && !TextUtils.isEmpty(nextSeedImmature)) {
                if (StringUtil.isEmpty(leftContent)) {
                    leftContent += "下一颗红包种子的成熟时间为 " + nextSeedImmature;
                } else {
                    leftContent += "\n下一颗红包种子的成熟时间为 " + nextSeedImmature;
                }
            }

            // The rule page lies under AppConfig.SECONDARY_BASE_URL; the dialog's tip text links
            // to it.
            String tipUrl = AppConfig.SECONDARY_BASE_URL + "envelope/rule.html";

            GetGoldBean bean = new GetGoldBean();
            bean.setTitleName(title);
            bean.setBtnName("看视频领红包种子");
            bean.setDialogAdID(data.getPopupBannerPositions()); // 标题下方Banner广告位ID
            bean.setBtnEnable("200".equals(data.getState())); // 按钮是否激活（未激活则按钮显示灰色）
            bean.setActivityID(data.getActivityId()); //活动ID
            bean.setContentName(leftContent); //红包种子信息内容
            bean.setTipName("什么是红包种子?"); //什么是红包种子? 文案
            bean.setTipLink(tipUrl); // 什么是红包种子? 点击访问的链接
            bean.setType(-4); // -4、领取红包种子

            loadVideoAdThenShow(bean, data.getVideoBannerPositions());// 看视频领红包种子广告位ID
        });
    }

    /**
     * A null bean hides the red-rain entry. For the "showThisTime" user state the entry opens the
     * activity link; for other states it shows the next start time or, without one, opens the
     * link.
     */
    private void showRedRainEntry(RedPackageBean data) {
        if (data == null) {
            mBinding.ivRedRain.setVisibility(View.GONE);
            mBinding.tvRedRainNum.setVisibility(View.GONE);
            return;
        }
        mBinding.ivRedRain.setVisibility(View.VISIBLE);
        mBinding.tvRedRainNum.setVisibility(View.VISIBLE);
        String link = data.getActivityRedEnvelopedRain().getLink();
        if ("showThisTime".equals(data.getRedEnvelopedUserState())) {
            mBinding.tvRedRainNum.setText("抢红包雨");

            mBinding.ivRedRain.setOnClickListener(view -> {
                openWebLink(view, link);
            });

            String lastTime = data.getRedEnvelopedRain().getEndTime();
            // End times of 3 characters or fewer start no timer. Otherwise a 60-second timer,
            // whose ticks do nothing, reloads both icons when it finishes, so the entry is
            // re-evaluated every minute.
            if (!StringUtil.isEmpty(lastTime) && lastTime.length() > 3) {
                Log.d("HOME_LOG", "lastTime = " + DateUtil.getTimeLeft(lastTime));
                redRainCountDownTimer = new CountDownTimer(60 * 1000, 30 * 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        loadRedRainAndSeedIcons();
                    }
                };
                redRainCountDownTimer.start();
            }
        } else {
            // The value comes from getStartTime(); with 3 characters or fewer the entry behaves
            // like the open state.
            String endTime = data.getRedEnvelopedRain().getStartTime();
            if (StringUtil.isEmpty(endTime) || endTime.length() <= 3) {
                mBinding.tvRedRainNum.setText("抢红包雨");
                mBinding.ivRedRain.setOnClickListener(view -> {
                    openWebLink(view, link);
                });
            } else {
                Log.d("HOME_LOG", "lastTime = " + DateUtil.getTimeLeft(endTime));
                // The last three characters are dropped from the display; for example "20:00:00"
                // shows as "红包雨\n下次20:00".
                mBinding.tvRedRainNum.setText("红包雨\n下次" + endTime.substring(0, endTime.length() - 3));
                redRainCountDownTimer = new CountDownTimer(60 * 1000, 30 * 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        loadRedRainAndSeedIcons();
                    }
                };

                redRainCountDownTimer.start();
                mBinding.ivRedRain.setOnClickListener(view -> {
                    if (!checkLoggedIn() || BtnClickUtil.isDoubleClick(view)) {
                        return;
                    }

                    // The dialog title repeats the shortened time, and the button is labelled
                    // "看视频领红包种子".
                    loadRedEnvelopeGoldenInfo("下次红包雨" + endTime.substring(0, endTime.length() - 3) + "\n你准备好了吗？", "看视频领红包种子");
                });
            }
        }
    }

    public void openWebLink(View v, String link) {
        if (!checkLoggedIn()) return;
        if (BtnClickUtil.isDoubleClick(v)) {
            return;
        }

        if (link.startsWith("http://") || link.startsWith("https://")) {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", link);
            mContext.startActivity(intent);
        }
    }

    /**
     * A successful response replaces todayData, including with null, and a non-null one updates
     * the stats row. When the service is connected, the notification refreshes 2000 ms later and
     * distance and calories are stored for it.
     */
    private void refreshTodayData() {
        homeModel.getHomeTodayData(new OnHttpRequestListener<ToDayBean>() {
            @Override
            public void onSuccess(ToDayBean data) {
                todayData = data;
                if (todayData != null) showTodayStats(todayData);
                if (null != stepService && null!=todayData){
                    Handler handler = new Handler();
                    handler.postDelayed(() -> stepService.updateNotification2(todayData),2000);
                    SPUtil.putString(getActivity(),"notify_walk_distance",data.getWalkDistance()+"");
                    SPUtil.putString(getActivity(),"notify_calories",data.getCalories()+"");
                }

            }

            @Override
            public void onFailure(ErrBean errBean) {
                LogUtil.e("getHomeTodayData" + errBean.getMsg());
            }
        });
    }

    /**
     * 初始化气泡金币
     * @param userGolds 气泡金币数据bean
     * @param pos 标识气泡位置id
     */
    private void showGoldBubble(UserGoldsBean userGolds, int pos) {
        // Slot mapping after the shuffle: list index 0 fills step4, 1 fills step2, 2 fills step3
        // and 3 fills step1; index 4 and above are ignored.
        if (userGolds == null) return;

        switch (pos) {
            case 0:
                mBinding.step4.setUserGold(userGolds);
                break;
            case 1:
                mBinding.step2.setUserGold(userGolds);
                break;
            case 2:
                mBinding.step3.setUserGold(userGolds);
                break;
            case 3:
                mBinding.step1.setUserGold(userGolds);
                break;
            default:
                break;

        }
    }

    /**
     * Assigned in onServiceConnected and null until then; getLocalStepCount and saveStepToDb check
     * it before use.
     */
    private StepService stepService;

    /**
     * BIND_AUTO_CREATE creates the service when it is not running. An exception is printed and
     * leaves isServiceBound false, so onDestroy then skips the unbind.
     */
    private void bindStepService() {
        if (isServiceBound) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), StepService.class);
            isServiceBound = getActivity().bindService(intent, stepServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the red-rain timer and releases the service binding made in bindStepService.
        super.onDestroy();
        if (redRainCountDownTimer != null) redRainCountDownTimer.cancel();
        if (isServiceBound) {
            getActivity().unbindService(stepServiceConnection);
        }
    }

    public void onReset() {

    }

    /**
     * Carousel page holder: inflates banner_view and loads each banner's image into iv_banner.
     */
    private static class BannerViewHolder implements ViewHolder<BannerBean> {
        @Override
        public int getLayoutId() {
            return R.layout.banner_view;
        }

        @Override
        public void onBind(View view, BannerBean bannerBean, int pos, int size) {
            ImageView iv_banner = (ImageView) view.findViewById(R.id.iv_banner);
            ImageUtilsKt.imageLoadWithBlock(view.getContext(), bannerBean.getImage(), iv_banner,
                    (options) -> {
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * 读取本地步数
     */
    private int readTodayStepFromDb() {
        // Exactly one row for today's date yields its step count; zero rows or several rows yield
        // 0.
        List<StepData> list = DBHelper.getInstance().queryByToday(todayDateString());
        if (list.size() == 1) {
            return Integer.valueOf(list.get(0).getStep());
        } else {
            return 0;
        }
    }

    /**
     * Unlike readTodayStepFromDb, this takes the first row whenever at least one exists.
     */
    private int readTodayStepParsed() {
        List<StepData> list = DBHelper.getInstance().queryByToday(todayDateString());
        if (!list.isEmpty()) {
            return Integer.parseInt(list.get(0).getStep());
        } else {
            return 0;
        }
    }

    /**
     * Pushes the count into the connected service as well as the database, so the service's next
     * updates start from this value; the row is keyed by todayDateString.
     */
    private void saveStepToDb(int step) {
        LogUtils.d("StepService", "initStep=" + step);
        if (stepService!=null){
            stepService.setSteps(step);
        }
        StepData stepData = new StepData();
        stepData.setToday(todayDateString());
        stepData.setStep(String.valueOf(step));
        DBHelper.getInstance().saveStepData(stepData);
    }

    /**
     * 领取金币前判断是否已登录
     *
     * @return 可以领取时为true
     */
    private boolean checkCanReceive() {
        // A null homeData returns false without any redirect; drawType 3 or an empty user id opens
        // the login screen instead.
        if (homeData == null) {
            return false;
        }
        if (homeData.getDrawType() == 3 || TextUtil.isEmpty((CharSequence) UserInfoManager.INSTANCE.getUserId())) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }

    private void playGoldSound() {
        // Each call creates its own player, which the completion listener releases.
        MediaPlayer mp = MediaPlayer.create(mContext,
                R.raw.gold_sound);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mp.start();
    }

    private boolean isSingleClick = true;

    /**
     * Filters repeated bubble taps within 2000 ms, and a filtered tap also moves the timestamp.
     * Example: taps at 0, 1500, 3000 and 5100 ms let only the first and last through.
     */
    long lastBubbleClickTime = 0;

    /**
     * 金币气泡点击回调
     *
     * @param holder   HomeGoldView来源view
     * @param userGold 气泡对应数据
     */
    @Override
    public void onGoldClick(HomeGoldView holder, UserGoldsBean userGold) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastBubbleClickTime < 2000) {
            // 短时间内的重复点击直接过滤
            lastBubbleClickTime = currentClickTime;
            return;
        }
        lastBubbleClickTime = currentClickTime;

        //上一次请求未走完流程时，不能重复点击
        LogUtil.e("msg=======点击的气泡数据  " + JsonUtil.toJson(userGold));
        // Each early return below clears the flag again, so only a request that is actually sent
        // keeps it set until its response.
        if (isRequestBusy) {
            return;
        }
        isRequestBusy = true;

        // 判断是否登录
        if (!checkCanReceive()) {
            isRequestBusy = false;
            return;
        }

        // A bubble whose take time has not arrived shows "暂时无法领取" and sends no request.
        if (!DateUtil.isTimeArrived(userGold.getTakeDate())) {
            ToastUtil.show("暂时无法领取");
            isRequestBusy = false;
            return;
        }
        // 未绑定账号, 跳转到登录并结束
        if (homeData.getDrawType() == 3) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            isRequestBusy = false;
            return;
        }

        // A type-4 bubble over the video threshold goes to the step-exchange ad instead of a
        // direct collect; every other bubble is collected directly.
        if (userGold.getType() == 4 && (homeData.getTotalUseStep() > homeData.getStepsGoldVideoConfig() || homeData.getStepCount() > homeData.getStepsGoldVideoConfig())) {
            requestStepVideoAd();
        } else {
            collectGold(holder, userGold);
        }
    }

    //气泡到时间或资源耗尽时，单独获取新的气泡
    @Override
    public void onTimeFinish(HomeGoldView holder, UserGoldsBean userGold) {
        // The countdown stops before the replacement request; success puts the new data into the
        // same view, and a failure leaves the bubble as it was. collectGold and handleTaskGold
        // also call this method.
        holder.cancelCountdown();
        homeModel.replaceGold(userGold, new OnHttpRequestListener<UserGoldsBean>() {
            @Override
            public void onSuccess(UserGoldsBean data) {
                holder.setUserGold(data);
            }

            @Override
            public void onFailure(ErrBean errBean) {
            }
        });

        LogUtil.e("====================================单独获取 数据=======================");


    }


    private Vibrator vibrator;

    /**
     * 显示距离下次领取时间的提示弹窗
     *
     * @param time 剩余的分和秒
     */
    @Override
    public void onHintClick(String[] time) {
        // The secondary button text is "去做任务赚金币" only when MainPageHelper.zhuanzhuanVisited is
        // set, otherwise empty. time[0] is shown as minutes and time[1] as seconds: "05" and "30"
        // read "05分30秒".
        String url = "";
        if (MainPageHelper.zhuanzhuanVisited) {
            url = "去做任务赚金币";
        }

        String h, t;
        h = time[0];
        t = time[1];
        infoDialog = new InfoDialog()
                .setTexts("提示", "距离下次领取时间还有 " + h + "分" + t + "秒，记得及时来领取！（可能会有大额金币）")
                .setButtonTexts("", url)
                .setOnCLickListener(new InfoDialog.onCLickListener() {
                    @Override
                    public void onResult(boolean confirm) {
                        // Any result, confirm or not, dismisses the dialog and asks the main page
                        // to switch to the "menu_zhuanzhuan" tab.
                        infoDialog.dismiss();
                        //去做任务赚金币
                        LiveEventBus.get("switch_tab").post("menu_zhuanzhuan");
                    }
                });
        infoDialog.showDialog(getChildFragmentManager());
    }

    /**
     * The vibrator service is looked up once and reused; each call vibrates for 40 ms.
     */
    private void vibrate() {
        if (vibrator == null) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        assert vibrator != null;
        vibrator.vibrate(40);
    }

    /** 领取气泡金币，成功时弹出金币dialog
     * @param holder 气泡view
     * @param userGold 气泡数据
     */
    private void collectGold(HomeGoldView holder, UserGoldsBean userGold) {
        //震动
        vibrate();
        // Vibration happens at the tap, before the response. A failure clears the debounce flag,
        // and code 400 replaces the bubble through onTimeFinish.
        homeModel.getGodld(userGold, new OnHttpRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                applyGoldResult(data,holder,userGold);
            }

            @Override
            public void onFailure(ErrBean errBean) {
                isRequestBusy = false;
                if (errBean.getCode() == 400) {//当前资源已耗尽，请求新的气泡
                    LogUtil.e("===========onTimeFinish=========================3");
                    onTimeFinish(holder, userGold);
                }
            }
        });
    }

    private void applyGoldResult(String data, HomeGoldView holder, UserGoldsBean userGold) {
        isRequestBusy = false;
        // Type-7 bubbles play the gold sound as soon as the response arrives.
        if (userGold.getType() == 7) {
            playGoldSound();
        }
        try {
            GetGoldBean bean = GsonUtils.fromJson(DES3Util.decode(data),
                    GetGoldBean.class);
            // Type and id are overwritten with the bubble's own values, so the checks below and
            // showGoldDialog's style rotation use the bubble type, not the type in the response.
            bean.setType(userGold.getType());
            bean.setId(userGold.getId());
            if (!StringUtil.isEmpty(bean.getTotalGold())) {
                mBinding.tvGoldNum.setText(bean.getTotalGold());
            }

            // The bubble animates toward the gold icon and then takes the next bubble data from
            // the response.
            holder.flyToView(mBinding.ivGold);

            holder.setUserGold(bean.getGoldBubbleVo());


            // Types 5 and 6 are task bubbles: they lead to a task or web page instead of a dialog.
            if (userGold.getType() == 5 || userGold.getType() == 6) {
                handleTaskGold(holder, userGold);
                return;
            }

            LogUtil.e("翻倍按钮============= " + userGold.getFbStatus());
            // For types 1, 2, 3 and 7, a set double flag first loads the "ad_video_get_gold"
            // video; AdVideoListener then requests the doubled amount. Without the flag, and for
            // other types, the dialog shows at once.
            if (bean.getType() == 1 || bean.getType() == 2 || bean.getType() == 3 || bean.getType() == 7) {
                //根据自己的类型设置
                bean.setType(userGold.getType());
                //根据是否有翻倍标识判断
                if (userGold.getFbStatus()) {
                    loadVideoAdThenShow(bean, "ad_video_get_gold");
                } else {
                    showGoldDialog(bean, null);
                }
            } else {
                showGoldDialog(bean, null);
            }


        } catch (Exception e) {
            e.printStackTrace();
            isRequestBusy = false;
        }
    }

    /**
     * Type 5 runs the bubble's daily task through TaskViewModel; type 6 opens its link in
     * WebActivity. A missing task or an empty link shows a toast and replaces the bubble instead.
     */
    private void handleTaskGold(HomeGoldView holder, UserGoldsBean userGold) {
        LogUtil.e("哈哈哈 ===================任务进入 类型选择" + userGold.getType());
        isRequestBusy = false;
        if (userGold.getType() == 5) {
            WorksDayData everyDayTaskVo = userGold.getEveryDayTaskVo();
            if (everyDayTaskVo == null) {
                ToastUtils.showShort("抱歉，当前页面可能被官方运营关闭");
                onTimeFinish(holder, userGold);
            } else {
                taskViewModel.handleTaskClick(everyDayTaskVo);
            }
        } else if (userGold.getType() == 6) {
            if (TextUtil.isEmpty((CharSequence) userGold.getLjUrl())) {
                //链接为空时，请求新的气泡
                onTimeFinish(holder, userGold);
                ToastUtils.showShort("抱歉，当前页面可能被官方运营关闭");
                return;
            }
            //跳转
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", userGold.getLjUrl());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the offline bar is showing, the network is checked again after 1000 ms and the bar
        // hides when it is back.
        if(mBinding.layoutNet.getVisibility()==View.VISIBLE){
            mBinding.layoutNet.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AndroidUtils.isNetworkAvailable()) {
                        mBinding.layoutNet.setVisibility(View.GONE);
                    }
                }
            }, 1000);
        }
        loadRedRainAndSeedIcons();
        isRequestBusy = false;
        // A pending "notify_main" entry with the button showing "领取金币", the label of
        // updateExchangeButton's type 2, clears the entry and clicks the button once; the entry is
        // cleared before the click so it cannot fire twice.
        if ("领取金币".equals(mBinding.btnGet.getText().toString())) {
            if (!"".equals(SPUtil.getString(getActivity(),"notify_main",""))) {
                SPUtil.putString(getActivity(),"notify_main","");
                mBinding.btnGet.performClick();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private String todayDateString() {
        // The "yyyy-MM-dd" text is the key for today's step row, shared by readTodayStepFromDb,
        // readTodayStepParsed and saveStepToDb.
        Date today = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(today);
    }

    /**
     * Handles the end of any video ad started from the three gold dialogs; play errors end the
     * handling, and only tags that are a GetGoldBean lead to any action.
     */
    class AdVideoListener extends AdListener {
        @Override
        public void onVideoCallback(ADBean data) {
            LogUtils.e("视频广告回调_____广告名称2   " + AdConfig.getAdName(data.getData_type()) + "   ad_type=== " + data.getData_type()  + "  是否发生错误 " + data.isPlay_error()+"  tag是否为空===== "+(data.getData_tag()==null));

            if (data.isPlay_error()) {
                return;
            }

            LogUtil.e("======================================关闭广告=====================");
            if (data.getData_tag() instanceof GetGoldBean) {
                GetGoldBean bean = (GetGoldBean) data.getData_tag();
                // Seed ads, types -4 and -6, end in the seed-full check. Both routes go to the
                // "恭喜获得" dialog of type -5, which onDialogClosed and onGoldCollected turn into
                // claimSeedReward.
                if (bean.getType() == -4 || bean.getType() == -6) {

                    //检查红包种子是否已满
                    checkSeedFull(bean.getDialogAdID(), bean.getActivityID()); // 领完红包种子广告位ID,活动ID
                    return;
                }

                // Concatenating with "" turns the ad type into a String, so a null becomes "null"
                // and matches no case instead of failing the switch.
                switch (data.getData_type() + "") {
                    case "ad_video_get_gold": //气泡金币
                        // Requests the doubled reward for the bean's gold amount; the decoded
                        // response opens a new gold dialog, and decode or parse errors are only
                        // printed.
                        homeModel.getDoubleGold(bean.getGold() + "", new OnHttpRequestListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                try {
                                    GetGoldBean bean = GsonUtils.fromJson(DES3Util.decode(data),
                                            GetGoldBean.class);
                                    showGoldDialog(bean, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(ErrBean errBean) {
                            }
                        });

                        break;
                    case "ad_video_step_change": //步数兑换
                        // The step-exchange video has ended, so the exchange request is sent now.
                        exchangeSteps();
                        break;
                }
            }
        }

    }

}
