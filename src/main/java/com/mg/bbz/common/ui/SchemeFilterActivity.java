package com.mg.bbz.common.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Entry of the app's deep links (manifest scheme "bbz"): the link's path is handed to the router,
 * which opens its page, and this screen closes without showing anything.
 */
public class SchemeFilterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build(getIntent().getData()).navigation(this);
        finish();
    }
}
