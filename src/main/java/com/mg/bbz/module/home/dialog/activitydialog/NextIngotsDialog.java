/*
 * Draw dialog that maps the countdown image, confirm button and ad views to its layout, and shows
 * the bean's title name after the base binding.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.phonecall.databinding.DialogNextIngotsBinding;

public class NextIngotsDialog extends DrawBaseDialog<DialogNextIngotsBinding> {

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
    protected LinearLayout getAdLayout() {
        return binding.llAd;
    }

    @Override
    protected int getLayoutId() {
        setCancelableOutside(false);
        return R.layout.dialog_next_ingots;
    }

    @Override
    protected void bindData() {
        super.bindData();
        binding.tvTitle.setText(goldBean.getTitleName());
    }

}
