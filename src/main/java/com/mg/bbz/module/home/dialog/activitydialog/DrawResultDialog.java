/*
 * Draw result dialog that maps the shared countdown image and confirm button to its layout. After
 * the base binding, it picks a size image from the bean's title name.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.phonecall.databinding.DialogRelativeBinding;

public class DrawResultDialog extends DrawBaseDialog<DialogRelativeBinding> {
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
    protected int getLayoutId() {
        setCancelableOutside(false);
        return R.layout.dialog_relative;
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Only a title name exactly equal to "1" picks icon_da, any other value picks icon_xiao,
        // and the title name must not be null.
        if (goldBean.getTitleName().equals("1")) {
            binding.ivSize.setImageResource(R.mipmap.icon_da);
        } else {
            binding.ivSize.setImageResource(R.mipmap.icon_xiao);
        }
    }
}
