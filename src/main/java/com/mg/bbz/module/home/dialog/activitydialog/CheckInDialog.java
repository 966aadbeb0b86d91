/*
 * Check-in reward dialog: bindData writes the gold amount and loads an ad into the padded ad
 * layout. The tap target passes the click to an external listener and then dismisses.
 */
package com.mg.bbz.module.home.dialog.activitydialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;
import com.mg.bbz.utils.SizeUtil;
import com.mg.phonecall.databinding.DialogCheckInBinding;

public class CheckInDialog extends BaseGoldDialog<DialogCheckInBinding> {
    View.OnClickListener clickListener;
    /**
     * Holds 4 dp until the first getAdView call replaces it with its pixel value; the comparison
     * with 4 marks the value as not yet converted.
     */
    int padding = 4;

    @Override
    protected int getLayoutId() {
        setCancelableOutside(false);
        return R.layout.dialog_check_in;
    }

    @Override
    protected void initAdManager() {
        super.initAdManager();
        binding.ivClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getAdWidth() {
        // Ad width is the background image's measured width less 32dp.
        return binding.ivBg.getMeasuredWidth() - SizeUtil.dp2px(context, 32.0);
    }

    @Override
    protected ViewGroup getAdView() {
        if (padding == 4) {
            padding = SizeUtil.dp2px(context, (double) padding);
            // Padding is 4dp at the sides and twice that at the top and bottom.
            binding.layoutAd.setPadding(padding, padding * 2, padding, padding * 2);
        }
        return binding.layoutAd;
    }

    @Override
    protected LinearLayout getAdLayout() {
        return binding.llAd;
    }

    @Override
    protected void bindData() {
        // Needs a non-null goldBean; the text is set before the ad starts loading.
        binding.tvNum.setText("打卡奖励" + goldBean.getGold() + "金币");
        loadAd();
    }

    @Override
    protected void onCountdownTick(long seconds) {

    }

    @Override
    protected void onCountdownEnd() {

    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
