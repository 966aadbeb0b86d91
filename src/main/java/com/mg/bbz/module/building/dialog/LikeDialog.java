/*
 * Shows a like prompt with an ad placed by BaseGoldDialog, and closes from the ivClose icon. The
 * subclass gives the base class its ad container and layout, an ad width, and btnOk as an extra
 * ad-clickable view. btnOk is shown only while the ad is displayed and carries the error message
 * when loading fails. tvTitle repeats the ad title, and refreshContent just starts the ad load.
 */
package com.mg.bbz.module.building.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mg.bbz.R;
import com.mg.bbz.module.home.dialog.BaseGoldDialog;
import com.mg.bbz.utils.SizeUtil;
import com.mg.phonecall.databinding.DialogLikeBinding;

import java.util.List;

public class LikeDialog extends BaseGoldDialog<DialogLikeBinding> {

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
        // The ad is 60dp narrower than its container: a 1000px container at density 3 loses 180px,
        // which gives 820px. The measured width is 0 before layout.
        return binding.layoutAd.getMeasuredWidth() - SizeUtil.dp2px(context, 60.0);
    }

    @Override
    protected void destroyAdIfNotVisible(boolean isAdViewDisplay) {
        super.destroyAdIfNotVisible(isAdViewDisplay);
        if (isAdViewDisplay) {
            binding.btnOk.setVisibility(View.VISIBLE);
        } else {
            binding.btnOk.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setAdTitle(String title) {
        super.setAdTitle(title);
        binding.tvTitle.setText(title);
    }

    @Override
    protected boolean hasLottieAnimation() {
        return false;
    }

    @Override
    protected boolean shouldShowDetailRow() {
        return false;
    }

    @Override
    protected void onAdViewsCreated(List<View> mAdClickableViews) {
        super.onAdViewsCreated(mAdClickableViews);
        mAdClickableViews.add(binding.btnOk);
    }

    @Override
    protected void onAdError(String msg) {
        super.onAdError(msg);
        binding.btnOk.setText(msg);

    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Touches outside the dialog do not close it; ivClose is the only close control wired
        // here.
        setCancelableOnTouchOutside(false);
        return R.layout.dialog_like;
    }

    @Override
    protected void refreshContent() {
        loadAd();
    }

}
