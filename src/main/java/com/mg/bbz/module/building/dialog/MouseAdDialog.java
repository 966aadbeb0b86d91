/*
 * Shows the pet reward dialog, whose look depends on the gold bean's type: gold, red packet, cash
 * earned, gold lack, upgrade success or upgrade failure. refreshContent resets shared views, lets
 * the type's switch branch set the background, texts and optional buttons, and then starts the ad
 * load. The main button first checks the video count limit stored per user. It then either hands
 * the reward straight to the close callback when no ad exists, or runs the base class's
 * handleReward. The secondary button takes the plain reward. goldBean, adBean and closeCallback
 * are inherited and must be set before these run.
 */
package com.mg.bbz.module.building.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.mg.bbz.R;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;
import com.mg.bbz.ui.view.BToast;
import com.mg.bbz.utils.AndroidUtils;
import com.mg.bbz.utils.LogUtil;
import com.mg.bbz.utils.SPUtil;
import com.mg.phonecall.databinding.DialogMouseAdBinding;

import java.util.List;

/**
 * 宠物广告弹窗
 */
public class MouseAdDialog extends BaseGoldDialog<DialogMouseAdBinding> {
    /**
     * Cap on the stored video count: once the count reaches 20, playVideoStep blocks further
     * videos for the matching task and type.
     */
    private static int maxLookCount = 20;
    /**
     * Type codes compared with goldBean.getType() to choose the layout branch in refreshContent
     * and to apply the limit checks.
     */
    public static final int TYPE_GOLD = -1;
    public static final int TYPE_RED_PACKET = 1;
    public static final int TYPE_CASH_EARNED  = 2;
    public static final int TYPE_GOLD_LACK = 3;
    public static final int TYPE_UPGRADE_SUCCESS = 4;
    public static final int TYPE_UPDATE_FAIL = 5;


    @Override
    protected ViewGroup getAdView() {
        return binding.layoutAd;
    }

    @Override
    protected LinearLayout getAdLayout() {
        return binding.llAd;
    }

    @Override
    protected int getAdWidth() {
        return binding.bgTop.getMeasuredWidth();
    }

    @Override
    protected boolean hasLottieAnimation() {
        return false;
    }

    @Override
    protected boolean shouldShowDetailRow() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        setCancelableOnTouchOutside(false);
        return R.layout.dialog_mouse_ad;
    }
    private  String formatGold(int gold) {

        return AndroidUtils.formatNumber(gold, 2, false);
    }

    private boolean playVideoStep() {
        boolean playNumEnd = false;
        // The count is read under a key prefixed with the user id, so each user on the device
        // keeps a separate count; it defaults to 0 and is not incremented here.
        int numCount = SPUtil.getInt(context, UserInfoManager.INSTANCE.getUserId() + "look_num", 0);
        // Only two combinations are limited: task type "2" with TYPE_GOLD, and task type "5" with
        // TYPE_UPGRADE_SUCCESS. Example: a stored count of 20 with task "2" and type -1 returns
        // true; the same count with type 4 under task "2" returns false.
        if (goldBean.getTaskType().equals("2")) {
            if (goldBean.getType() == TYPE_GOLD) {
                if (numCount >= maxLookCount) playNumEnd = true;
            }
        } else if (goldBean.getTaskType().equals("5")) {
            if (goldBean.getType() == TYPE_UPGRADE_SUCCESS) {
                if (numCount >= maxLookCount) playNumEnd = true;
            }
        }
        return playNumEnd;
    }
    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goldBean == null) return;
                // A gold-lack bean with id 1 is treated as already over the limit, without reading
                // the stored count.
                if (goldBean.getType() == TYPE_GOLD_LACK && goldBean.getId() == 1) {
                    BToast.showMessage(context, "今日视频次数已上限");
                    return;
                }

                if (playVideoStep()) {
                    BToast.showMessage(context, "今日视频次数已上限");
                    return;
                }

                // With no ad, the reward goes to closeCallback.onGoldCollected and the dialog closes
                // without handleReward.
                if (adBean == null) {
                    if (closeCallback != null) {
                        closeCallback.onGoldCollected(goldBean);
                    }
                    dismiss();
                    return;
                }
                // With an ad present, the reward flow is left to the base class's handleReward.
                handleReward();
            }
        });
        // The secondary button always takes the normal reward through onDialogClosed, whatever
        // the type.
        binding.tvLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeCallback != null) {
                    closeCallback.onDialogClosed(goldBean);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void refreshContent() {
        // Without a bean, nothing is drawn and no ad load starts.
        if (goldBean == null) return;
        //普通关闭按钮
        binding.tvLingqu.setVisibility(View.GONE);
        //描述文案
        binding.tvDesc.setText("获得大量金币");
        if (adBean != null) {
            binding.ivVideo.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideo.setVisibility(View.GONE);
        }
        // Defaults are reset before the switch, so each type turns on only what it needs. tvTip is
        // hidden here: only gold-lack and update-fail make it visible.
        binding.dialogAnimation.setVisibility(View.GONE);
        binding.tvTip.setVisibility(View.GONE);
        switch (goldBean.getType()) {
            case TYPE_RED_PACKET:
                binding.dialogAnimation.setVisibility(View.VISIBLE);
                binding.bgTop.setBackgroundResource(R.mipmap.bg_dialog_mouse);
                binding.tvDesc.setText("获得红包");
                // The red packet and cash amounts come from getTitleName with a yuan suffix, while
                // the gold types format getGold.
                binding.tvTitle.setText(goldBean.getTitleName() + "元");
                binding.tvGetgold.setText("开心收下");
                if (adBean != null) {
                    binding.ivVideo.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_GOLD://点击收取金币
                binding.dialogAnimation.setVisibility(View.VISIBLE);
                binding.bgTop.setBackgroundResource(R.mipmap.bg_dialog_mouse);
                binding.tvTitle.setText(formatGold(goldBean.getGold()));
                // For plain gold, the ad decides the offer: without one there is a single collect
                // label; with one, the main button doubles the reward and tvLingqu gives the
                // doubling up.
                if (adBean == null) {
                    binding.tvGetgold.setText("开心收下");
                } else {
                    binding.tvLingqu.setText("放弃双倍");
                    binding.tvLingqu.setVisibility(View.VISIBLE);
                    binding.tvGetgold.setText("双倍领取");
                    binding.ivVideo.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_CASH_EARNED: //全能分红鼠赚取现金提示
                binding.bgTop.setBackgroundResource(R.mipmap.bg_dialog_mouse);
                binding.dialogAnimation.setVisibility(View.VISIBLE);
                binding.tvDesc.setText("全能分红鼠已赚取现金");
                binding.tvTitle.setText(goldBean.getTitleName() + "元");
                binding.tvGetgold.setText("开心收下");
                break;
            case TYPE_GOLD_LACK:
                binding.bgTop.setBackgroundResource(R.mipmap.bg_dialog_lose_gold);
                binding.tvDesc.setText("啊哦～金币不足，看视频可获得");
                binding.tvTitle.setText(formatGold(goldBean.getGold()));
                binding.tvTip.setVisibility(View.VISIBLE);
                // Without an ad, the label switches to plain collection, because btnOk then pays
                // out through onGoldCollected.
                if (adBean == null) {
                    binding.tvGetgold.setText("开心收下");
                } else {
                    binding.tvGetgold.setText("看视频获得");
                }
                binding.tvLingqu.setText("放弃奖励");
                binding.tvLingqu.setVisibility(View.VISIBLE);
                break;
            case TYPE_UPGRADE_SUCCESS:
                binding.bgTop.setBackgroundResource(R.mipmap.bg_up_success);
                // getId() is shown here as the number of levels still needed, highlighted in color
                // between the two fixed text parts.
                SpanUtils.with(binding.tvDesc)
                        .append("离获得全能分红鼠还差")
                        .append(goldBean.getId() + "")
                        .setForegroundColor(Color.parseColor("#FF5E00")).append("级\n").append("获得金币")
                        .create();

                binding.tvGetgold.setText("双倍领取");
                binding.tvTitle.setText(formatGold(goldBean.getGold()));
                binding.tvLingqu.setText("普通领取");
                binding.tvLingqu.setVisibility(View.VISIBLE);
                break;
            case TYPE_UPDATE_FAIL:
                binding.bgTop.setBackgroundResource(R.mipmap.bg_uodata_fail);
                binding.tvDesc.setText("差点就成功了~\n获得巨额金币补偿");
                binding.tvTitle.setText(formatGold(goldBean.getGold()));
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvGetgold.setText("收下再来");
                break;

            // Unknown types keep the gold background and animation and log an error instead of
            // failing.
            default:
                binding.bgTop.setBackgroundResource(R.mipmap.bg_dialog_mouse);
                binding.dialogAnimation.setVisibility(View.VISIBLE);
                LogUtil.e("未设置弹窗类型=====================");
                break;
        }
        loadAd();
    }

    @Override
    protected void onAdError(String msg) {
        super.onAdError(msg);
        // On load failure the error text replaces btnLook's label; btnLook is also registered
        // below as an ad-clickable view.
        binding.btnLook.setText(msg);
    }

    @Override
    protected void onAdViewsCreated(List<View> mAdClickableViews) {
        super.onAdViewsCreated(mAdClickableViews);
        mAdClickableViews.add(binding.btnLook);
    }
}
