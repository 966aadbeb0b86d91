/*
 * Shows a second style of reward popup over an ad, filling the title, amount and content from a
 * gold bean and switching between a sign-in Lottie and a character Lottie. bindData calls
 * resetViews, whose onDialogReady restarts a 5-second timer; near the end, when an ad bean exists,
 * that timer reveals the pulsing gold button, and when it ends it shows the close icon. bindData
 * then applies the bean's type and texts. The gold button goes through playVideoStep to
 * closeCallback and the base class's handleReward, while the cancel button only dismisses. The
 * timer and animator are cancelled on each restart and in onDestroyView.
 */
package com.mg.bbz.module.home.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mg.bbz.R;
import com.mg.bbz.utils.SizeUtil;
import com.mg.bbz.views.StatusBarManager;
import com.mg.phonecall.databinding.DialogAd2Binding;
import com.qq.e.comm.util.StringUtil;

import java.util.List;
import java.util.Objects;

public class GetGoldDialog2 extends BaseGoldDialog<DialogAd2Binding> {
    private ValueAnimator animator;
    private CountDownTimer countDownTimer;
    private int pendingState = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 去掉Dialog的标题
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Status bar styling is applied to the dialog's own window before the base class builds
        // the view.
        StatusBarManager.getInstance().setStatusBar(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onAdViewsCreated(List<View> clickableViews) {
        super.onAdViewsCreated(clickableViews);
        // tvClick is appended to the clickable views list after the entries the base class adds.
        clickableViews.add(binding.tvClick);
    }

    @Override
    protected int getLayoutId() {
        setDimAmount(0.8f);
        setCancelableOnTouchOutside(false);
        setWindowGravity(-1);
        return R.layout.dialog_ad2;
    }

    @Override
    protected int getAdWidth() {
        return binding.layoutTop.getMeasuredWidth() - SizeUtil.dp2px(context, 24.0);
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeCallback != null) {
                    // The close icon reports onDialogClosed; the cancel button below dismisses
                    // without any callback.
                    closeCallback.onDialogClosed(goldBean);
                }
                dismiss();
            }
        });
        // 关闭按钮
        binding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //广告领取或者兑换流程
        binding.btnGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideoStep();
            }
        });

        this.showDownloadButton = true;
    }

    /**
     * onGoldCollected fires even with a null goldBean. Only a non-null bean reaches handleReward.
     */
    private void playVideoStep() {
        // 触发领取回调
        if (closeCallback != null) {
            closeCallback.onGoldCollected(goldBean);
        }
        if (goldBean == null) {
            ToastUtil.showToast("数据获取失败");
            return;
        }
        handleReward();
    }


    @Override
    protected void destroyAdIfNotVisible(boolean isShow) {
        super.destroyAdIfNotVisible(isShow);
    }

    @Override
    protected ViewGroup getAdView() {
        return binding.layoutAd;
    }

    @Override
    protected LinearLayout getAdLayout() {
        return binding.llAd;
    }

    private void resetViews() {
        binding.btnCancle.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.GONE);
        onDialogReady();
        // rlGold starts hidden; the onDialogReady timer or a non-empty btnName reveals it later.
        binding.rlGold.setVisibility(View.GONE);
        // The "金币翻倍" label is set only when there is an ad; otherwise the existing text stays
        // until later code replaces it.
        if (adBean != null) {
            binding.btnGold.setText("金币翻倍");
        }
        if (lottieView != null && !lottieView.isAnimating()) {
            lottieView.resumeAnimation();
            lottieView.setVisibility(View.VISIBLE);
        }
        onReady();
    }

    @Override
    protected void bindData() {
        resetViews();
        // signed is reset on every bind and set only for type -3, so only that type gets the
        // sign-in animation.
        signed = false;
        // A null bean shows the character animation and skips both ad loading and text binding.
        if (goldBean == null) {
            showAnimation(signed);
            return;
        }
        // Type -2 hides the ad area without loading an ad.
        if (goldBean.getType() == -2) {
            binding.layoutAd.setVisibility(View.GONE);

        } else {
            loadAd();
        }

        binding.tvMyGold.setVisibility(View.GONE);
        binding.tvTitle.setText("金币奖励");
        if (StringUtil.isEmpty(goldBean.getTitleName())) {
            binding.tvGold.setText("恭喜获得 " + goldBean.getGold() + " 金币");
        } else {
            binding.tvGold.setText(goldBean.getTitleName());
        }

        switch (goldBean.getType()) {
            case -3://签到成功
                binding.tvTitle.setText("签到成功");
                signed = true;
                break;
            case 4://步数兑换成功
                if (goldBean.getStep() > 0) {
                    binding.tvContent.setText("已兑换" + goldBean.getStep() + "步");
                    binding.tvContent.setVisibility(View.VISIBLE);
                }
                break;
            case -2://不能兑换
                binding.tvTitle.setText("提示");
                binding.tvGold.setText("步数兑换超过限额");
                binding.tvContent.setText("当天累计兑换超过" + goldBean.getStep() + "步，需要看视频才能继续兑换。");
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.btnGold.setText("看视频继续兑换");
                binding.btnGold.setVisibility(View.VISIBLE);
                // For the over-limit notice the cancel button is shown; here it only dismisses and
                // reports nothing.
                binding.btnCancle.setVisibility(View.VISIBLE);
                break;

        }
        if (!StringUtil.isEmpty(goldBean.getBtnName())) {
            binding.btnGold.setText(goldBean.getBtnName());
            // Any non-empty btnName reveals rlGold at once, before the timer would.
            binding.rlGold.setVisibility(View.VISIBLE);

        }
        if (!StringUtil.isEmpty(goldBean.getContentName())) {
            binding.tvContent.setText(goldBean.getContentName());
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        // isBtnEnable sets both the enabled state and the green or gray background for every type.
        binding.btnGold.setEnabled(goldBean.isBtnEnable());
        if (goldBean.isBtnEnable()) {
            binding.btnGold.setBackgroundResource(R.drawable.bg_btn_green_circle);
        } else {
            binding.btnGold.setBackgroundResource(R.drawable.bg_btn_gray_circle);
        }
        if (!StringUtil.isEmpty(goldBean.getTipName())) {

        }
        showAnimation(this.signed);
    }

    /**
     * Afterwards exactly one of the two Lottie views is visible; playAnimation is called only when
     * that view is not already running, so a rebind does not restart it.
     */
    private void showAnimation(boolean signed) {
        LottieAnimationView lottieSign = binding.animationSign;
        LottieAnimationView lottieMan = binding.animationMan;
        if (signed) {
            lottieMan.setVisibility(View.GONE);
            if (!lottieSign.isAnimating()) {
                lottieSign.playAnimation();
            }
            lottieSign.setVisibility(View.VISIBLE);

        } else {
            lottieSign.setVisibility(View.GONE);
            lottieMan.setVisibility(View.VISIBLE);
            if (!lottieMan.isAnimating()) {
                lottieMan.playAnimation();
            }
        }
    }

    @Override
    public void onDialogReady() {
        binding.rlNum.setVisibility(View.GONE);
        // The close icon is GONE for the first 5 seconds and is shown by the timer's onFinish.
        binding.ivClose.setVisibility(View.GONE);
        binding.rlGold.setVisibility(View.GONE);
        // The old animator and timer are cancelled before new ones are built, so a rebind does not
        // leave two timers revealing views.
        if (animator != null) {
            animator.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The pulse scales 1.05 → 0.95 → 1.05 each second, forever, through applyScale; it is
        // built here but started only by the timer.
        animator = ValueAnimator.ofFloat(1.05f, 0.95f, 1.05f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> applyScale(animation));
        // 最后 2 秒显示领取按钮，结束后显示关闭按钮
        countDownTimer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // With 5000 ms in total and 1000 ms steps, ticks at or under 2000 ms remaining
                // reveal rlGold and start the pulse, but only when an ad bean exists.
                if (millisUntilFinished <= 2000 && adBean != null) {
                    binding.rlGold.setVisibility(View.VISIBLE);
                    animator.start();
                }

            }

            @Override
            public void onFinish() {
                if (adBean != null) {
                    binding.rlGold.setVisibility(View.VISIBLE);
                }

                // The close icon appears at the end whether or not an ad is present.
                binding.ivClose.setVisibility(View.VISIBLE);
            }
        }.start();

    }

    private void applyScale(ValueAnimator animation) {
        // The same value is used on both axes, so the scaling stays uniform.
        binding.rlGold.setScaleX((float) animation.getAnimatedValue());
        binding.rlGold.setScaleY((float) animation.getAnimatedValue());
    }

    @Override
    public void onDestroyView() {
        // Cancelling here, before the base teardown, stops the timer and animator from touching
        // binding views after the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroyView();
    }

    private void onReady() {

    }

    @Override
    protected void onCountdownEnd() {

    }

    @Override
    protected void onCountdownTick(long millisUntilFinished) {

    }

    /**
     * Picks the Lottie that bindData shows: true only after a type -3 bean.
     */
    boolean signed = false;
}
