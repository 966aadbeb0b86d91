/*
 * Shows a BMI value passed in the launching intent on a BMI view under light status bar icons.
 * When the intent carries no value, 22 is shown. initData does nothing.
 */
package com.mg.bbz.module.mine.view;

import com.blankj.utilcode.util.BarUtils;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.utils.IntentConfig;
import com.mg.phonecall.databinding.ActivityBmiBinding;

public class BmiActivity extends BaseActivity2<ActivityBmiBinding> {

    @Override
    public void initViews() {
        BarUtils.setStatusBarLightMode(this, true);
        setTitle("BMI");
        float value = getIntent().getFloatExtra(IntentConfig.BMI_VALUE, 22f);
        binding.bmiView.setValue(value);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bmi;
    }


}
