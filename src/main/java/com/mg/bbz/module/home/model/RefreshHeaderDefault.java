/*
 * A pull-to-refresh header for SmartRefreshLayout. It inflates a layout holding a Lottie animation
 * and a text label, then switches both as the refresh state changes. The animation starts when
 * pulling begins, keeps running through release and refresh, and is cancelled when the state
 * returns to None.
 */
package com.mg.bbz.module.home.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.bbz.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class RefreshHeaderDefault extends SimpleComponent implements RefreshHeader {
    TextView mTitleText;
    LottieAnimationView lottieAnimationView;

    public RefreshHeaderDefault(Context context) {
        this(context, null);
    }

    public RefreshHeaderDefault(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderDefault(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout directly to the header view.
        View view = View.inflate(context, R.layout.layout_refresh_head, this);
        lottieAnimationView = view.findViewById(R.id.animation_man);
        mTitleText = view.findViewById(R.id.tv_content);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // None sets the "下拉刷新" text when returning to rest and leaves the animation stopped.
            case None:   //不拉动
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.cancelAnimation();
                }
                // 设置文字后结束，不再启动动画
                mTitleText.setText("下拉刷新");
                break;
            // The playAnimation call is guarded by isAnimating(), so repeated pull events do not
            // restart the animation.
            case PullDownToRefresh:   //下拉刷新
                mTitleText.setText("下拉刷新");
                if (!lottieAnimationView.isAnimating()) {
                    lottieAnimationView.playAnimation();
                }
                break;

            // Refreshing only clears the text and leaves the pulling animation running.
            case Refreshing: //刷新中
                mTitleText.setText("");
                break;

            case ReleaseToRefresh: //松开刷新
                mTitleText.setText("松开刷新");
                break;
        }

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (success) {
            mTitleText.setText("");
        } else {
            mTitleText.setText("");
        }
        return 500;
    }
}
