/*
 * Shows a gold reward dialog whose text, buttons and animation depend on the gold bean's type,
 * with an ad loaded for most types. bindData first calls refreshButtons to reset the shared views
 * and start the close-icon delay. It then applies type-specific text, lets the bean's button and
 * content names override it, and finally picks either the sign-in animation or the man animation.
 * The gold button and the lottie view both route to playVideoStep, which reports onGoldCollected
 * and hands off to the base reward handling, while the close icon reports onDialogClosed.
 */
package com.mg.bbz.module.home.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mg.bbz.R;
import com.mg.bbz.utils.SizeUtil;
import com.mg.phonecall.databinding.DialogAd3Binding;
import com.qq.e.comm.util.StringUtil;

public class GetGoldDialog3 extends BaseGoldDialog<DialogAd3Binding> {
    /**
     * Set true only for type -3 beans and reset to false at the start of every bindData, so a
     * reused dialog never keeps the sign-in animation from an earlier bean.
     */
    boolean signedIn = false;
    @Override
    protected int getLayoutId() {
        // Window options are applied here alongside supplying the layout: a width ratio of 0.8 and
        // no cancel on an outside tap.
        setWidthRatio(0.8f);
        setCancelableOutside(false);
        setGravity(-1);
        return R.layout.dialog_ad3;
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon reports onDialogClosed. The cancel button below dismisses without
                // notifying closeCallback.
                if (closeCallback != null) {
                    closeCallback.onDialogClosed(goldBean);
                }
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The gold button and the lottie view below share one action, so a tap on either collects
        // the reward the same way.
        binding.btnGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideoStep();
            }
        });
        binding.lavLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideoStep();
            }
        });
    }

    private void playVideoStep() {
        // onGoldCollected fires even when goldBean is null, before the null check, so the callback
        // must handle a null bean.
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
        // Runs after the base handling and mirrors isShow onto adGroup3, so the whole ad group is
        // hidden or shown, not just the ad view.
        if (!isShow){
            binding.adGroup3.setVisibility(View.GONE);
        }else {
            binding.adGroup3.setVisibility(View.VISIBLE);
        }
    }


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
        // Ad width is the top layout's measured width less 24dp converted to pixels, so it depends
        // on layoutTop having been measured.
        return binding.layoutTop.getMeasuredWidth() - SizeUtil.dp2px(context, 24.0);
    }


    /**
     * Resets views that bindData may have changed for an earlier bean: cancel and content are
     * hidden again, and the gold row shows only when an ad bean is present, labelled with the
     * double-gold text.
     */
    private void refreshButtons() {
        binding.btnCancel.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.GONE);
        // Starts the five-second delay before the close icon appears, once for every bind.
        onDialogReady();
        if (adBean == null) {
            binding.rlGold.setVisibility(View.GONE);
        } else {
            binding.rlGold.setVisibility(View.VISIBLE);
            binding.btnGold.setText("金币翻倍");
        }
        // A lottie view that exists but has stopped is resumed and made visible; one that is
        // already animating is left as it is.
        if (lottieView != null && !lottieView.isAnimating()) {
            lottieView.resumeAnimation();
            lottieView.setVisibility(View.VISIBLE);
        }
        onPrepare();

    }


    @Override
    protected void bindData(){
        refreshButtons();
        signedIn = false;
        // With no bean, only the man animation is shown, and texts and buttons keep the reset
        // state from refreshButtons.
        if (goldBean == null) {
            updateAnimation(signedIn);
            return;
        }
        // Type -2 is the step-exchange limit prompt, which hides the ad area instead of loading an
        // ad.
        if (goldBean.getType() == -2) {
            binding.layoutAd.setVisibility(View.GONE);
        } else {
            loadAd();
        }
        binding.tvMyGold.setVisibility(View.GONE);
        binding.tvTitle.setText("金币奖励");
        // A non-empty title name from the bean replaces the generated text; for example, gold 50
        // with an empty title gives the congratulation line with 50 coins.
        if (StringUtil.isEmpty(goldBean.getTitleName())) {
            binding.tvGold.setText("恭喜获得 " + goldBean.getGold() + " 金币");
        } else {
            binding.tvGold.setText(goldBean.getTitleName());
        }
        int type = goldBean.getType();
        // -3 marks a sign-in success, -2 the exchange-limit prompt with the video and cancel
        // buttons, and 4 a step exchange that lists the steps only when there are more than zero;
        // other types keep the generic text.
        switch (type) {
            case -3:
                binding.tvTitle.setText("签到成功");
                signedIn = true;
                break;
            case -2:
                binding.tvTitle.setText("提示");
                binding.tvGold.setText("步数兑换超过限额");
                binding.tvContent.setText("当天累计兑换超过" + goldBean.getStep() + "步，需要看视频才能继续兑换。");
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.btnGold.setText("看视频继续兑换");
                binding.rlGold.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (goldBean.getStep() > 0) {
                    binding.tvContent.setText("已兑换" + goldBean.getStep() + "步");
                    binding.tvContent.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // Non-empty button and content names from the bean override whatever the type branch set,
        // including for type -2, and force those views visible.
        if (!StringUtil.isEmpty(goldBean.getBtnName())) {
            binding.btnGold.setText(goldBean.getBtnName());
            binding.rlGold.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(goldBean.getContentName())) {
            binding.tvContent.setText(goldBean.getContentName());
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        // The enabled flag also selects the background: green when enabled, gray when not.
        binding.btnGold.setEnabled(goldBean.isBtnEnable());
        if (goldBean.isBtnEnable()) {
            binding.btnGold.setBackgroundResource(R.drawable.bg_btn_green_circle);
        } else {
            binding.btnGold.setBackgroundResource(R.drawable.bg_btn_gray_circle);
        }
        StringUtil.isEmpty(goldBean.getTipName());
        updateAnimation(signedIn);
    }

    /**
     * Shows exactly one of the two animations, and starts the visible one only if it is not
     * already running, so repeated binds do not restart it.
     */
    private void updateAnimation(boolean signedIn) {
        LottieAnimationView signInAnim = binding.animationSign;
        LottieAnimationView manAnim = binding.animationMan;
        if (signedIn) {
            manAnim.setVisibility(View.GONE);
            if (!signInAnim.isAnimating()) {
                signInAnim.playAnimation();
            }
            signInAnim.setVisibility(View.VISIBLE);

        } else {
            signInAnim.setVisibility(View.GONE);
            manAnim.setVisibility(View.VISIBLE);
            if (!manAnim.isAnimating()) {
                manAnim.playAnimation();
            }
        }
    }

    @Override
    public void onDialogReady() {
        binding.rlNum.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the icon's space in the layout while it is hidden for 5
        // * 1000 ms; the timer ticks each second with no tick action.
        binding.ivClose.setVisibility(View.INVISIBLE);
        CountDownTimer timer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.ivClose.setVisibility(View.VISIBLE);
            }
        };
        timer.start();
    }

    /**
     * The base countdown is ignored here; close-icon timing comes from the separate timer in
     * onDialogReady.
     */
    @Override
    protected void onCountdownTick(long seconds) {

    }

    private void onPrepare() {
    }

    @Override
    protected void onCountdownEnd() {
    }

    private void onCleanup() {
    }


}
