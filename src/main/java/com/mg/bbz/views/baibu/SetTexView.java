/*
 * Shows a 45dp coin with an optional hint line below it, and moves it up and down in a loop while
 * it is shown. bindData stores a UserGoldsBean, picks the coin text from the bean's type, and
 * shows the view only when gold is positive and state is 0. setVisibility(boolean) keeps
 * visibility, the enabled state and the animator in step, and the attach and detach hooks start or
 * cancel that same animator. Each click is checked against the stored bean before the registered
 * OnClickCallBack is called.
 */
package com.mg.bbz.views.baibu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.erongdu.wireless.tools.utils.DateUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mg.bbz.R;
import com.mg.bbz.module.home.model.DataModel.HomeDataBean;
import com.warkiz.widget.SizeUtils;

/**
 * Floating coin button that bobs up and down. Clicks reach OnClickCallBack only when data is bound
 * and its take date passes DateUtil.isTimeArrived.
 */
public class SetTexView extends LinearLayout {

    /**
     * One looping animator is shared by the constructor, both setVisibility paths and the attach
     * and detach hooks. It must exist before setVisibility(boolean) first runs.
     */
    ValueAnimator animator;
    TextView tvCoin;
    /**
     * Holds the last item passed to bindData, kept even when the view is hidden; the click handler
     * reads it.
     */
    HomeDataBean.UserGoldsBean userGoldsBean;
    OnClickCallBack clickCallBack;
    TextView tvExchangeHint;

    public SetTexView(Context context) {
        this(context, null);
    }

    public SetTexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetTexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters here. startAnimation creates the animator before setupClickListener calls
        // setVisibility(false), which cancels it again. As a result, a new view starts invisible,
        // disabled and still until bindData shows it.
        initViews(context);
        startAnimation();
        setupClickListener();
    }

    private void setupClickListener() {
        setVisibility(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userGoldsBean == null) {
                    ToastUtil.showToast("空数据");
                    return;
                }
                // Without DateUtil.isTimeArrived accepting the take date, only a toast is shown and the
                // callback is skipped.
                if (!DateUtil.isTimeArrived(userGoldsBean.getTakeDate())) {
                    ToastUtil.showToast("暂时无法领取");
                    return;
                }
                if (clickCallBack != null) {
                    clickCallBack.onGoldClick(SetTexView.this, userGoldsBean);
                }
            }
        });
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        tvCoin = new TextView(context);
        int size = SizeUtils.dp2px(context, 45f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        tvCoin.setBackgroundResource(R.mipmap.icon_coin);
        tvCoin.setLayoutParams(params);
        tvCoin.setGravity(Gravity.CENTER);
        tvCoin.setTextSize(14f);
        tvCoin.setTextColor(Color.WHITE);
        addView(tvCoin);
        tvExchangeHint = new TextView(context);
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvExchangeHint.setLayoutParams(params2);
        tvExchangeHint.setTextSize(12f);
        tvExchangeHint.setTextColor(Color.parseColor("#FF959AA6"));
        tvExchangeHint.setVisibility(GONE);
        tvExchangeHint.setText("步数兑换");
        addView(tvExchangeHint);
    }


    /**
     * Moves the view along Y from 0 to 20, back to 0, to -20 and back to 0 pixels. The four equal
     * intervals over 3000 ms give each leg 750 ms, and ending on 0 lets each repeat start without
     * a jump.
     */
    private void startAnimation() {
        animator = ValueAnimator.ofFloat(0, 20, 0, -20, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setTranslationY((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when the view is visible, so a coin hidden by bindData stays still after
        // it is reattached.
        if (getVisibility() == VISIBLE && !animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops update callbacks from moving a view that is no longer in a
        // window.
        if (animator.isStarted() || animator.isRunning()) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void showExchangeHint(boolean isShow){
        tvExchangeHint.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the coin's layout space. setEnabled follows visibility, so
     * a hidden coin does not act on taps.
     */
    public void setVisibility(boolean visible) {
        if (visible) {
            // 显示
            setVisibility(VISIBLE);
            // 重启动画
            if (!animator.isStarted() && !animator.isRunning()) {
                animator.start();
            }
        } else {
            //不显示了
            setVisibility(INVISIBLE);

            if (animator.isStarted() || animator.isRunning()) {
                animator.cancel();
            }
        }
        setEnabled(visible);
    }

    /**
     * item must be non-null. Example: gold 50, state 0, type 1 shows the coin with the text "50";
     * the same item with state 1 hides it; gold 0 hides it whatever the state. Types other than 1
     * to 4 leave the previous text in place.
     */
    public void bindData(HomeDataBean.UserGoldsBean item) {
        this.userGoldsBean = item;
        if (item.getGold() <= 0) {
            setVisibility(false);
            return;
        }
        setVisibility(item.getState() == 0);
        switch (item.getType()) {
            case 1:
            case 2:
            case 4:
                tvCoin.setText(item.getGold() + "");
                break;
            case 3:
                tvCoin.setText("?");
                break;
        }
    }

    public void setOnClickCallBack(OnClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface OnClickCallBack {
        void onGoldClick(SetTexView setTexView, HomeDataBean.UserGoldsBean userGoldsBean);
    }
}
