/*
 * Shows a non-dismissable dialog with an ad and a six-digit HH MM SS clock. The clock is read from
 * the tail of goldBean.getTitleName(). The OK button passes goldBean to closeCallback before
 * dismissing. Any title that is missing or too short to slice leaves every digit at "0".
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;
import com.mg.phonecall.databinding.DialogRedPackageNextGoldBinding;
import com.qq.e.comm.util.StringUtil;

public class RedPackageNextGoldDialog extends BaseGoldDialog<DialogRedPackageNextGoldBinding> {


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
        return binding.llAd.getMeasuredWidth();
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
        // The callback runs before dismiss(), and a null callback just closes the dialog.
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
        setDismissable(false);
        return R.layout.dialog_red_package_next_gold;
    }

    @Override
    protected void bindViews() {
        loadAd();
        // The button falls back to "我知道了" when the bean has no button name.
        if (StringUtil.isEmpty(goldBean.getBtnName())) {
            binding.btnOk.setText("我知道了");
        } else {
            binding.btnOk.setText(goldBean.getBtnName());
        }
        // The title name is treated as a time string that ends in an HH?MM?SS pattern. Anything
        // before the last eight characters is ignored.
        String time = goldBean.getTitleName();

        if (StringUtil.isEmpty(time)) {
            resetTimeToZero();
        } else {
            try {
                // Offsets count back from the end, and the characters at length-6 and length-3 are
                // skipped as separators without being checked. For example, "12:34:56" (length 8)
                // gives H1=1, H2=2, M1=3, M2=4, S1=5, S2=6.
                int length = time.length();
                binding.tvH1.setText(time.substring(length - 8, length - 7));
                binding.tvH2.setText(time.substring(length - 7, length - 6));
                binding.tvM1.setText(time.substring(length - 5, length - 4));
                binding.tvM2.setText(time.substring(length - 4, length - 3));
                binding.tvS1.setText(time.substring(length - 2, length - 1));
                binding.tvS2.setText(time.substring(length - 1, length));
            } catch (Exception e) {
                resetTimeToZero();
            }
        }
    }

    /**
     * Resets all six digit views to "0". It is shared by the empty-title path and the
     * parse-failure path.
     */
    private void resetTimeToZero() {
        binding.tvH1.setText("0");
        binding.tvH2.setText("0");
        binding.tvM1.setText("0");
        binding.tvM2.setText("0");
        binding.tvS1.setText("0");
        binding.tvS2.setText("0");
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
