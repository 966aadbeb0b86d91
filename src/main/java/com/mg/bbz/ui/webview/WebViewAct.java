/*
 * Hosts a WebViewFragment full-screen under a toolbar. It reads url, title, postData and html from
 * its intent and passes all but title to the fragment. createIntent writes those extras under the
 * same keys. The toolbar title comes from the intent and can later be replaced through
 * IWebViewTitle. Both pressing back and receiving RESULT_OK from a child activity end this screen
 * with RESULT_OK.
 */
package com.mg.bbz.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.erongdu.wireless.views.appbar.ToolBar;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity;

import loan.util.StatusBarUtil;

public class WebViewAct extends BaseActivity implements IWebViewTitle {

    private ToolBar toolBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        StatusBarUtil.initStatusBar(this);
        toolBar= findViewById(R.id.toolBar);
        Intent intent = getIntent();
        // The fields are read straight from the intent, so they are set here even when ARouter
        // injection did not run.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        postData=getIntent().getStringExtra("postData");
        html = intent.getStringExtra("html");

        // An empty or missing title keeps whatever title the layout's toolbar already shows.
        if (!TextUtils.isEmpty(title)) {
            toolBar.setTitle(title);
        }
        // commitAllowingStateLoss lets the fragment be attached even if the state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, WebViewFragment.newInstanceWithHtml(url, html,postData)).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child reporting success closes this screen too and passes RESULT_OK up to the caller.
        // Any other result code leaves this screen open.
        if (RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Any argument may be null. WebViewCtrl passes only the url when opening links in a new
     * screen.
     */
    public static Intent createIntent(Context context, String url, String title,String postData,String html) {
        return new Intent(context, WebViewAct.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("postData", postData)
                .putExtra("html", html);
    }

    String url;
    String postData;
    String title;
    String html;
    @Override
    public void updateTitle(String title) {
        toolBar.setTitle(title);
    }
    @Override
    public void onBackPressed() {
        // The caller always sees RESULT_OK on back, whatever the page did.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
