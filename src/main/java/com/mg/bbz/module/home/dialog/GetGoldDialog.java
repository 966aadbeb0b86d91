/*
 * Shows a reward popup for a gold bean, filling the title, amount, content, buttons and a Lottie
 * animation from the bean's type and its optional server texts, and loading an ad below unless the
 * type is -2. bindData drives each showing: resetViews returns the optional views to defaults and
 * restarts the delayed close icon through onDialogReady, then the type switch and the bean's own
 * texts are applied on top, so later settings win. The gold button, and the cancel button for any
 * type but -2, go through claimReward, which notifies closeCallback before handing off to the base
 * class's handleReward. The animator and closeTimer fields are shared between binding and
 * teardown.
 */
package com.mg.bbz.module.home.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mg.bbz.R;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.utils.LogUtil;
import com.mg.bbz.utils.SizeUtil;
import com.mg.bbz.utils.chris.log.JsonUtil;
import com.mg.phonecall.databinding.DialogAdBinding;
import com.qq.e.comm.util.StringUtil;

import io.reactivex.disposables.Disposable;

public class GetGoldDialog extends BaseGoldDialog<DialogAdBinding> {

    private int pendingState = 1;
    /**
     * Pulsing scale animation on rlGold, created only for a type 7 bean with an ad present; it is
     * paused in resetViews and cancelled on dismiss.
     */
    private ValueAnimator animator;
    private Disposable disposable;
    /**
     * Timer that reveals ivClose after 5 seconds; it is kept in a field so a new bind can cancel
     * the previous one before starting another.
     */
    private CountDownTimer closeTimer;

    @Override
    protected int getLayoutId() {
        // Window settings are applied along with the layout id: 80% dim, no dismiss on an outside
        // touch, and a gravity of -1 passed to the base class as is.
        setDimAmount(0.8f);
        setCancelableOnTouchOutside(false);
        setWindowGravity(-1);
        return R.layout.dialog_ad;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The animator repeats forever, so cancelling it here stops it from scaling rlGold after
        // the dialog is gone.
        if (animator != null) {
            animator.cancel();
        }

    }

    @Override
    protected int getAdWidth() {
        // The ad width is layoutTop's measured width less 24dp, so it is only meaningful after
        // layoutTop has been measured; e.g. a 1080px top at 3x density gives 1080 - 72 = 1008px.
        return binding.layoutTop.getMeasuredWidth() - SizeUtil.dp2px(context, 24.0);
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the icon reports onDialogClosed, not onGoldCollected, so this
                // path never reaches handleReward.
                if (closeCallback != null) {
                    closeCallback.onDialogClosed(goldBean);
                }
                dismiss();
            }
        });
        // 额外介绍按钮
        binding.tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("点击数据msg==== " + JsonUtil.toJson(goldBean));
                // Without a tip link the tap is ignored and the dialog stays open; with one, the
                // link opens in WebActivity and the dialog closes.
                if (goldBean == null || StringUtil.isEmpty(goldBean.getTipLink())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", goldBean.getTipLink());
                startActivity(intent);
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type -2 this button means giving up the exchange, so it dismisses without
                // firing onGoldCollected. For every other type it claims like the main button.
                if (goldBean.getType() == -2) {
                    dismiss();
                    return;
                }
                claimReward();
            }
        });
        // 领取按钮
        binding.btnGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimReward();
            }
        });

    }

    /**
     * onGoldCollected fires before the null check, so the callback can receive a null goldBean.
     * handleReward runs only for a non-null bean.
     */
    private void claimReward() {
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
        if (!isShow) {
            // Without a visible ad the backdrop is hidden and the top card gets the fully rounded
            // background; with an ad the backdrop returns and the card uses the top-rounded
            // background.
            binding.viewBg.setVisibility(View.GONE);
            binding.layoutTop.setBackgroundResource(R.drawable.bg_white_radiu_12);
        } else {
            binding.viewBg.setVisibility(View.VISIBLE);
            binding.layoutTop.setBackgroundResource(R.drawable.bg_white_topround);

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

    /**
     * Returns every optional view to its default before bindData applies the bean, so state from a
     * previous bean does not carry into the next showing.
     */
    private void resetViews() {
        binding.btnCancel.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.GONE);
        binding.tvTip.setVisibility(View.GONE);
        binding.rlGold.setVisibility(View.GONE);
        binding.ivDouble.setVisibility(View.GONE);
        if (animator != null && animator.isRunning()) {
            // The animator is paused rather than cancelled, so it stays referenced until a type 7
            // bind replaces it or dismiss cancels it.
            animator.pause();
        }
        // Restarts the 5-second close-icon delay on every bind.
        onDialogReady();
        // rlGold, which holds the gold button, is shown only when an ad bean exists; type -2 and
        // the button text "开心收下" make it visible later regardless.
        if (adBean == null) {
            binding.rlGold.setVisibility(View.GONE);
        } else {
            binding.rlGold.setVisibility(View.VISIBLE);
            binding.btnGold.setText("金币翻倍");
        }
        // The base class's lottieView is resumed only when it is not already animating, so a
        // running animation is not restarted.
        if (lottieView != null && !lottieView.isAnimating()) {
            lottieView.resumeAnimation();
            lottieView.setVisibility(View.VISIBLE);
        }
        onReady();
    }

    @Override
    protected void bindData() {
        resetViews();
        // A null bean shows an error and skips both ad loading and all text binding; resetViews
        // has already run, so the views are left in their defaults.
        if (goldBean == null) {
            showError("数据加载失败");
            return;
        }
        // Type -2 is the over-limit notice: no ad is loaded, and the ad area and backdrop are
        // hidden.
        if (goldBean.getType() == -2) {
            binding.layoutAd.setVisibility(View.GONE);
            binding.viewBg.setVisibility(View.GONE);
        } else {
            loadAd();
        }

        binding.tvMyGold.setVisibility(View.GONE);
        binding.tvTitle.setText("金币奖励");
        // Without a server title the amount is formatted instead, e.g. gold 50 gives "恭喜获得 50 金币".
        if (StringUtil.isEmpty(goldBean.getTitleName())) {
            binding.tvGold.setText("恭喜获得 " + goldBean.getGold() + " 金币");
        } else {
            binding.tvGold.setText(goldBean.getTitleName());
        }
        // The switch runs after the defaults and before the bean's own btnName, contentName and
        // tipName, so those server texts override anything a case set.
        switch (goldBean.getType()) {
            case 7:
                binding.btnCancel.setText("查看后关闭");
                // The pulse and the countdown start only when an ad is present; without one, type
                // 7 changes just the cancel label.
                if (adBean != null) {
                    // The scale runs 1.05 → 0.95 → 1.05 each second, linearly, so rlGold swells
                    // and shrinks around its normal size.
                    animator = ValueAnimator.ofFloat(1.05f, 0.95f, 1.05f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(1000);
                    animator.setRepeatCount(ValueAnimator.INFINITE);  // 无限循环
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            binding.rlGold.setScaleX((float) animation.getAnimatedValue());
                            binding.rlGold.setScaleY((float) animation.getAnimatedValue());
                        }
                    });
                    animator.start();
                    binding.btnGold.setText("立即领取(3)");
                    // This override also shows ivDouble and btnCancel before the base countdown
                    // begins; each tick then replaces the "(3)" label through onCountdownTick.
                    startCountdown(3L);
                }
                break;

            case -3:
                binding.tvTitle.setText("签到成功");

                break;
            case 4://步数兑换
                // The step count is shown only when positive, e.g. 3000 gives "已兑换3000步".
                if (goldBean.getStep() > 0) {
                    binding.tvContent.setText("已兑换" + goldBean.getStep() + "步");
                    binding.tvContent.setVisibility(View.VISIBLE);
                }
                break;
            case -4:
                binding.tvTitle.setText("红包种子");
                break;
            case -5:
                binding.tvTitle.setText("种子奖励");
                break;
            case -6:
                binding.tvTitle.setText("红包雨");
                break;
            case -2://不能兑换
                binding.tvTitle.setText("提示");
                binding.tvGold.setText("步数兑换超过限额");
                // getStep fills the number in this message, e.g. 5000 reads "当天累计兑换超过5000步…".
                binding.tvContent.setText("当天累计兑换超过" + goldBean.getStep() + "步，需要看视频才能继续兑换。");
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.btnGold.setText("看视频继续兑换");
                binding.rlGold.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnCancel.setText("放弃兑换");
                break;
        }
        if (!StringUtil.isEmpty(goldBean.getBtnName())) {
            binding.btnGold.setText(goldBean.getBtnName());
            // Only this exact button text forces rlGold visible, even when there is no ad.
            if (goldBean.getBtnName().equals("开心收下")) {
                binding.rlGold.setVisibility(View.VISIBLE);
            }
        }
        if (!StringUtil.isEmpty(goldBean.getContentName())) {
            binding.tvContent.setText(goldBean.getContentName());
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        // The enabled state and the green or gray background follow isBtnEnable for every type, so
        // a bean with isBtnEnable false also disables the type -2 video button.
        binding.btnGold.setEnabled(goldBean.isBtnEnable());
        if (goldBean.isBtnEnable()) {
            binding.btnGold.setBackgroundResource(R.drawable.bg_btn_green_circle);
        } else {
            binding.btnGold.setBackgroundResource(R.drawable.bg_btn_gray_circle);
        }
        if (!StringUtil.isEmpty(goldBean.getTipName())) {
            binding.tvTip.setText(goldBean.getTipName());
            binding.tvTip.setVisibility(View.VISIBLE);
        }
        // The animation is picked last, from the type, after all the texts are set.
        showTypeAnimation(goldBean.getType());
    }

    private void showTypeAnimation(int type) {
        LogUtil.e(" 当前类型============= " + type);
        // The previous animation view is found by its tag and removed, so repeated binds do not
        // stack animation views.
        View view = binding.animationParent.findViewWithTag("tag_haha");
        if (view != null) {
            LogUtil.e("msg========================= 移除");
            binding.animationParent.removeView(view);
        }
        LottieAnimationView animationView = new LottieAnimationView(context);
        animationView.setTag("tag_haha");
        animationView.cancelAnimation();
        animationView.clearAnimation();
        // Types -6, -4/-5 and -3 get their own asset folders; every other type, including 7, 4 and
        // -2, falls back to the gold animation.
        switch (type) {
            case -6:
                animationView.setImageAssetsFolder("anim/dialog_hongbaoyu/images");
                animationView.setAnimation("anim/dialog_hongbaoyu/data.json");
                break;

            case -4:
            case -5:
                animationView.setImageAssetsFolder("anim/dialog_zhongzi/images");
                animationView.setAnimation("anim/dialog_zhongzi/data.json");
                break;

            case -3:
                animationView.setImageAssetsFolder("anim/dialog_sign/images");
                animationView.setAnimation("anim/dialog_sign/data.json");
                break;

            // 默认动画
            default:
                animationView.setImageAssetsFolder("anim/dialog_gold/images");
                animationView.setAnimation("anim/dialog_gold/data.json");
                break;
        }

        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.playAnimation();

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Index 0 places the animation beneath the other children of animationParent, filling it
        // in both directions.
        binding.animationParent.addView(animationView, 0, params);


    }

    public void playVideoStep() {

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onCountdownTick(long millisUntilFinished) {
        // Shows in brackets the remaining value passed by the base countdown, and keeps ivDouble
        // up while it runs.
        binding.btnGold.setText("限时领取(" + millisUntilFinished + ")");
        binding.ivDouble.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCountdownEnd() {
        // When the countdown ends, the double badge is hidden and the button reads "立即领钱".
        binding.btnGold.setText("立即领钱");
        binding.ivDouble.setVisibility(View.GONE);
    }

    @Override
    protected void startCountdown(long duration) {
        binding.ivDouble.setVisibility(View.VISIBLE);
        binding.btnCancel.setVisibility(View.VISIBLE);
        super.startCountdown(duration);
    }

    @Override
    public void onDialogReady() {
        binding.rlNum.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the close icon's space in the layout while it waits.
        binding.ivClose.setVisibility(View.INVISIBLE);
        // 关闭按钮 5 秒后才显示
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        closeTimer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                binding.ivClose.setVisibility(View.VISIBLE);
            }
        }.start();

    }

    private void onReady() {

    }
}
