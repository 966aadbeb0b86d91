/*
 * Adds no members; every behavior comes from WXCallbackActivity.
 */
package com.mg.bbz.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
