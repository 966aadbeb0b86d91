/*
 * Minimal activity that shows layout_home_top and does nothing in initViews or initData.
 */
package com.mg.bbz.ui.activity;

import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity2;

public class MYTestActivity extends  BaseActivity2{
    @Override
    public int getLayoutId() {
        return R.layout.layout_home_top;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
