/*
 * Configures the draw dialog for its own layout. It supplies the video icon, confirm button and ad
 * containers to DrawBaseDialog, makes the dialog non-dismissable, and sets the title from
 * goldBean.getTitleName() after the base class binds its views.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.phonecall.databinding.DialogZouQinqiBinding;

public class ZouQinQIDialog extends DrawBaseDialog<DialogZouQinqiBinding> {

    @Override
    ImageView playVideoStep() {
        return binding.ivVideo;
    }

    @Override
    View getConfirmView() {
        return binding.btnConfirm;
    }

    @Override
    protected ViewGroup getAdView() {
        return binding.layoutAd;
    }

    /**
     * This override only delegates and adds nothing to the base ad setup.
     */
    @Override
    protected void initAdManager() {
        super.initAdManager();
    }

    @Override
    protected LinearLayout getAdLayout() {
        return binding.llAd;
    }

    @Override
    protected int getLayoutId() {
        setDismissable(false);
        return R.layout.dialog_zou_qinqi;
    }

    @Override
    protected void bindViews() {
        // The base bindViews runs first, and the title is written afterwards.
        super.bindViews();
        binding.tvTitle.setText(goldBean.getTitleName());
    }

}
