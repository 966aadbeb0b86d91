// Stand-in for the UMeng share SDK's WeChat callback activity (the base of the app's WXEntryActivity): with no WeChat
// here there is no response to hand on, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
