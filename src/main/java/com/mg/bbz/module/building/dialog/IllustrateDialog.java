/*
 * Shows one mouse level's details: the unlock image, the storage cap, the doubled production
 * value, and a progress percentage. It also switches between a simple layout and a detailed one.
 * Callers set the level config and the progress through the setters before showing. refreshContent
 * reads both and wires every click listener, so setupListeners stays empty.
 */
package com.mg.bbz.module.building.dialog;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mg.bbz.R;
import com.mg.bbz.module.building.bean.MouseGradeConfigVoListBean;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogIllustratedBinding;

import java.math.BigDecimal;

public class IllustrateDialog extends BaseDialog<DialogIllustratedBinding> {
    private MouseGradeConfigVoListBean levelConfig;
    private double progressValue;

    @Override
    protected void setupListeners() {
    }

    public void setProgressValue(double progressValue) {
        this.progressValue = progressValue;
    }

    public void setLevelConfig(MouseGradeConfigVoListBean levelConfig) {
        this.levelConfig = levelConfig;
    }

    @Override
    protected int getLayoutId() {
        setCancelableOnTouchOutside(false);
        return R.layout.dialog_illustrated;
    }

    @Override
    protected void refreshContent() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // levelConfig is dereferenced here, so setLevelConfig must have been called before the
        // dialog refreshes.
        Glide.with(this).load(levelConfig.getMouseUnlockImgUrl()).into(binding.ivMouse);
        binding.tvMaxGold.setText("存储上限" + levelConfig.getMaxGold() + "金币");
        // The configured production value is doubled for the two-second label, e.g. 3 shows as 6.
        binding.tvProductionGold.setText("每2秒产生" + levelConfig.getProductionGold() * 2 + "金币");
        binding.tvProgressPercent.setText(progressValue + "%");
        if (levelConfig != null) {
            //进度条
            binding.progressBar.setProgress(BigDecimal.valueOf(progressValue).intValue());
        }
        binding.btnShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutDetail.setVisibility(View.VISIBLE);
                binding.layoutSimple.setVisibility(View.GONE);
            }
        });
        binding.btnHideDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutDetail.setVisibility(View.GONE);
                binding.layoutSimple.setVisibility(View.VISIBLE);
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids an exception if the host's state has already
                // been saved.
                dismissAllowingStateLoss();
            }
        });
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }


}
