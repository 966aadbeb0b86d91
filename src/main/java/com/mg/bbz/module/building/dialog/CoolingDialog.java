/*
 * Shows a cooling notice that hosts an ad in BaseGoldDialog's ad slots and closes when btnOk is
 * tapped. The subclass supplies only what the base class fills: the ad container and layout, an ad
 * width measured from the ibBg background, and btnLook as an extra ad-clickable view. btnLook
 * follows the ad state: it is visible only while the ad is displayed, and it shows the error text
 * if loading fails.
 */
package com.mg.bbz.module.building.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;
import com.mg.phonecall.databinding.DialogCoolingBinding;

import java.util.List;

public class CoolingDialog extends BaseGoldDialog<DialogCoolingBinding> {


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
        // The measured width is 0 until layout has run, so this value means something only after
        // the dialog is laid out.
        return binding.ibBg.getMeasuredWidth();
    }

    @Override
    protected void destroyAdIfNotVisible(boolean isAdViewDisplay) {
        super.destroyAdIfNotVisible(isAdViewDisplay);
        if (isAdViewDisplay) {
            binding.btnLook.setVisibility(View.VISIBLE);
        } else {
            binding.btnLook.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAdError(String msg) {
        super.onAdError(msg);
        binding.btnLook.setText(msg);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean hasLottieAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        setCancelableOnTouchOutside(false);
        return R.layout.dialog_cooling;
    }

    @Override
    protected void onAdViewsCreated(List<View> mAdClickableViews) {
        super.onAdViewsCreated(mAdClickableViews);
        mAdClickableViews.add(binding.btnLook);
    }

    @Override
    protected void refreshContent() {
        loadAd();
    }

    @Override
    protected boolean shouldShowDetailRow() {
        return false;
    }
}
