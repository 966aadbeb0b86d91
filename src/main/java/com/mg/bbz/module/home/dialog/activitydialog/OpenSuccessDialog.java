/*
 * Draw dialog for a successful open: after the base countdown and ad binding it shows the bean's
 * title, enables the claim button from the bean and spins a background view without end. The
 * rotation is created in initAdManager and started in bindData.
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
import com.mg.phonecall.databinding.DialogOpenSuccessBinding;

public class OpenSuccessDialog extends DrawBaseDialog<DialogOpenSuccessBinding> {
    Animation rotateAnimation;

    @Override
    protected ViewGroup getAdView() {
        return binding.layoutAd;
    }

    @Override
    protected LinearLayout getAdLayout() {
        return binding.llAd;
    }

    @Override
    ImageView playVideoStep() {
        return binding.ivNum;
    }

    @Override
    View getConfirmView() {
        return binding.btnOk;
    }

    @Override
    protected int getAdWidth() {
        return binding.layoutAd.getMeasuredWidth();
    }

    @Override
    protected int getLayoutId() {
        setCancelableOutside(false);
        return R.layout.dialog_open_success;
    }

    @Override
    protected void bindData() {
        super.bindData();
        binding.tvTitle.setText(goldBean.getTitleName());
        // The enabled flag also picks the button image: icon_lingqu when enabled, icon_lingqu2
        // when not.
        binding.btnOk.setEnabled(goldBean.isBtnEnable());
        if (goldBean.isBtnEnable()) {
            binding.btnOk.setBackgroundResource(R.mipmap.icon_lingqu);
        } else {
            binding.btnOk.setBackgroundResource(R.mipmap.icon_lingqu2);
        }
        binding.ivAnimator.startAnimation(rotateAnimation);
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
        initRotateAnimation();
    }

    private void initRotateAnimation() {
        // A full turn about the view's centre every five seconds, linear and repeating without
        // end.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(5 * 1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

}
