/*
 * Shows the body data screen, with all of its logic in a BodyViewModel built over this activity's
 * binding. initViews creates the view model, attaches it to the layout for data binding, and then
 * asks it to load its data.
 */
package com.mg.bbz.module.mine.view;

import com.blankj.utilcode.util.BarUtils;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;
import com.mg.bbz.module.mine.viewControl.BodyViewModel;
import com.mg.phonecall.databinding.ActivityBodyDataBinding;

public class BodyDataActivity extends BaseActivity2<ActivityBodyDataBinding> {
    private BodyViewModel bodyViewModel;

    @Override
    public void initViews() {
        BarUtils.setStatusBarLightMode(this, true);
        setTitle("身体数据");
        bodyViewModel = new BodyViewModel(this, binding);
        binding.setViewModel(bodyViewModel);
        bodyViewModel.initData();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_data;
    }


}
