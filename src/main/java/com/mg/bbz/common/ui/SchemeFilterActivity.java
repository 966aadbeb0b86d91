package com.mg.bbz.common.ui;

import android.os.Bundle;

/**
 * Adds nothing to BaseActivity and sets no content view; its onCreate only reads the intent's
 * data.
 */
public class SchemeFilterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getData();
    }
}
