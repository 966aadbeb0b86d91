/*
 * Draw dialog that, on top of the base countdown and ad, spins a view without end and shows the
 * bean's title name. The rotation is built in initAdManager and started in bindData, so
 * initAdManager has to run first.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.phonecall.databinding.DialogIngotsBinding;

public class IngotsDialog extends DrawBaseDialog<DialogIngotsBinding> {
    Animation rotateAnimation;

    @Override
    ImageView playVideoStep() {
        return binding.ivNum;
    }

    @Override
    View getConfirmView() {
        return binding.btnOk;
    }


    @Override
    protected ViewGroup getAdView() {
        return binding.layoutAd;
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
        initRotateAnimation();
    }

    @Override
    protected LinearLayout getAdLayout() {
        return binding.llAd;
    }

    @Override
    protected int getLayoutId() {
        setCancelableOutside(false);
        return R.layout.dialog_ingots;
    }

    @Override
    protected void bindData() {
        super.bindData();
        binding.animatorView.startAnimation(rotateAnimation);
        binding.tvTitle.setText(goldBean.getTitleName());
    }

    private void initRotateAnimation() {
        // One full turn around the view's centre every five seconds at a constant speed, repeating
        // without end; fillAfter keeps the final rotation if it stops.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(5 * 1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }
}
