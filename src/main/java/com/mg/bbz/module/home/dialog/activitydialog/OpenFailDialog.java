/*
 * Draw dialog for a failed open that supplies only its layout and view mappings. Its bindData and
 * initAdManager overrides add nothing to the base behaviour, so the countdown, ad and close
 * handling all come from DrawBaseDialog.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.phonecall.databinding.DialogOpenFailBinding;

public class OpenFailDialog extends DrawBaseDialog<DialogOpenFailBinding> {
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
        return R.layout.dialog_open_fail;
    }

    @Override
    protected void bindData() {
        super.bindData();
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
    }
}
