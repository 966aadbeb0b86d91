/*
 * Shows a gold-reward dialog that cannot be dismissed by outside touch and hosts an ad. bindViews
 * loads the ad and fills the title and button from the shared goldBean. The OK button hands
 * goldBean to closeCallback and then dismisses.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.mg.bbz.R;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;
import com.mg.phonecall.databinding.DialogRedPackageGoldBinding;
import com.qq.e.comm.util.StringUtil;

public class RedPackageGoldDialog extends BaseGoldDialog<DialogRedPackageGoldBinding> {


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
        // getMeasuredWidth() is 0 until the llAd container has gone through a layout pass, so the
        // reported width depends on when the base class asks for it.
        return binding.llAd.getMeasuredWidth();
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
        // The button is wired after the base ad setup. The callback gets goldBean before
        // dismiss(), so it still runs while the dialog is showing. A null callback simply closes
        // the dialog.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeCallback != null) {
                    closeCallback.onDialogClosed(goldBean);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // setDismissable(false) runs as a side effect each time the layout id is requested.
        setDismissable(false);
        return R.layout.dialog_red_package_gold;
    }

    @Override
    protected void bindViews() {
        loadAd();
        // The title is built from three spans, and only the gold amount is coloured #FFD940. For
        // example, a gold of 30 renders as "获得 30 金币" with just "30" highlighted.
        SpanUtils.with(binding.tvTitle).append("获得 ").append("" + goldBean.getGold()).setForegroundColor(Color.parseColor("#FFD940")).append(" 金币").create();
        // The button falls back to "开心收下" when the bean gives no button name, whether it is null
        // or empty.
        if (StringUtil.isEmpty(goldBean.getBtnName())) {
            binding.btnOk.setText("开心收下");
        } else {
            binding.btnOk.setText(goldBean.getBtnName());
        }
    }

    @Override
    protected boolean hasLottieAnimation() {
        return false;
    }

    @Override
    protected void onCountdownTick(long secondsRemaining) {
    }

    @Override
    protected void onCountdownEnd() {
    }

    @Override
    protected boolean shouldShowDetailRow() {
        return false;
    }
}
