/*
 * Configures a data-bound WebView and drives what it loads, tying its lifetime to a
 * LifecycleOwner. The constructor sets the WebView settings, exposes a WebViewOB to scripts as
 * jsObj, installs the clients and download listener, then picks the first page: html when offline,
 * otherwise the url. loadPage issues a GET, or a POST when postData is set. When offline it falls
 * back to a placeholder whose retry click repeats that request. Link clicks pass through
 * MyWebViewClient, which may open a new WebViewAct or hand the url to UrlInterceptControl, and
 * downloads go to an external browser.
 */
package com.mg.bbz.ui.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.erongdu.wireless.tools.utils.NetworkUtil;
import com.mg.bbz.R;
import com.mg.bbz.network.LoadingUtil;
import com.mg.bbz.ui.webview.intercept.UrlInterceptControl;
import com.mg.bbz.ui.webview.intercept.WhiteIntercept;
import com.mg.commonui.loadstate.LoadStateContract;
import com.mg.commonui.loadstate.LoadStateController;
import com.mg.phonecall.databinding.FragmentWebviewBinding;

import loan.BaseApplication;
import loan.lifecycle.SimpleLifecycleObserver;

import retrofit2.Response;

/**
 *webViewCtrl销毁时在onDestory中调用loadingUtil的hideLoading方法
 */
public class WebViewCtrl extends SimpleLifecycleObserver {
    private FragmentActivity activity;
    private FragmentWebviewBinding binding;
    /**
     * When true, every link the page navigates to opens in a new WebViewAct instead of loading
     * here.
     */
    private boolean openInNewAct;
    /**
     * A non-empty value switches both loadPage and the retry action from GET to POST.
     */
    private String postData;

    /**
     * Shared by shouldOverrideUrlLoading and isWhiteListed, so both consult the same intercept
     * chain.
     */
    private final UrlInterceptControl urlInterceptControl=new UrlInterceptControl();
    public WebViewCtrl(FragmentWebviewBinding binding, LifecycleOwner lifecycleOwner, String url, String html, String postData, boolean openInNewAct) {
        super(lifecycleOwner);
        this.binding = binding;
        this.postData = postData;
        // The WebView must have been inflated with a FragmentActivity context, or this cast
        // throws. WebViewOB makes the same demand.
        activity= (FragmentActivity) binding.webView.getContext();
        this.openInNewAct = openInNewAct;

        WebSettings settings = binding.webView.getSettings();
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);//不保存密码
        settings.setDomStorageEnabled(true);//DOM Storage
        settings.setDefaultTextEncodingName("utf-8");

        // Replaces the whole default user agent with the literal "Android".
        settings.setUserAgentString("Android");
        System.out.print("UserAgentString" + settings.getUserAgentString());

        WebViewOB webViewOb = new WebViewOB(activity);
        // Page scripts reach the WebViewOB under the global name jsObj.
        binding.webView.addJavascriptInterface(webViewOb, "jsObj");//供js调用
        /*允许加载图片*/
        binding.webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webView.setWebViewClient(new WebViewCtrl.MyWebViewClient());
        binding.webView.setWebChromeClient(new WebViewCtrl.MyWebChromeClient());

        binding.webView.setDownloadListener(new WebViewDownloadListener());
        // The html extra is handed to loadUrl, so it must be a loadable URL such as a local file
        // path. For example, offline with html set loads html. Online, or with html empty, it
        // loads url. If url is also empty, nothing is loaded.
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getAppContext()) && !TextUtils.isEmpty(html)) {
            binding.webView.loadUrl(html);
        } else if (!TextUtils.isEmpty(url)) {
            loadPage(url);
        }

    }
    /**
     * 加载页面
     *
     * @param url 链接
     */
    private void loadPage(String url) {
        // Connectivity is checked again here, so an offline start without html ends on the
        // placeholder instead of a failed page.
        if (NetworkUtil.isNetworkConnected(BaseApplication.getAppContext())) {//有网络，加载页面
            if (TextUtils.isEmpty(postData)) {
                binding.webView.loadUrl(url);
            } else {
                postUrl(binding.webView, url, postData);
            }
        } else {//无网络,展示提示无网的页面
            showLoadStateView(url);
        }
    }
    /**
     * 网络不好时，显示缺省页，点击页面，再加载webview
     * @param url
     */

    private void showLoadStateView(String url) {
        // The provider reports no data and never auto-hides, so the placeholder stays until the
        // user taps retry.
        LoadStateController loadStateController = new LoadStateController(new LoadStateContract.DataProvider() {
            //一直处于加载网络不好的状态
            @Override
            public Boolean isAutoHide() {
                return false;
            }

            /**
             * 无数据时的重试操作
             * @param repo_url
             * @param view
             */
            private void retry(String repo_url, View view) {
                /**
                 * 开始loading操作
                 */
                if (TextUtils.isEmpty(postData)) {
                    binding.webView.loadUrl(repo_url);
                } else {
                    postUrl(binding.webView, repo_url, postData);
                }
            }

            /**
             * 得到重试时的监听事件
             * @return
             */
            @Override
            public View.OnClickListener getRetryListener() {
                return view -> retry(url,view);
            }

            /**
             * 是否有数据
             * @return
             */
            @Override
            public boolean hasData() {
                return false;
            }
        });

        // The stub is inflated only while it is still available; after inflation the controller
        // keeps the earlier root view.
        ViewStub viewStub=binding.viewStubPlaceHolder.getViewStub();
        if(viewStub!=null){
            View v=viewStub.inflate();
            loadStateController.setRootView2((ViewGroup) v);
        }
        // The controller is given a null response, so what it shows depends on the provider
        // answers above.
        loadStateController.handleResponse((Response) null);
    }
    private void openInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("WebView", "url:" + url);
            if (openInNewAct) {
                // Only the url is passed on, so the new screen has no title, POST body or offline
                // html.
                activity.startActivity(WebViewAct.createIntent(activity, url, null, null, null));
                return true;
            }

            if (urlInterceptControl.interceptUrl(activity, url)) {
                return true;
            }

            // When the default handler declines, returning false lets this WebView load the url
            // itself.
            if (!super.shouldOverrideUrlLoading(view, url)) {
                return false;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so the page does not load.
            handler.cancel();
        }
    }

    void postUrl(WebView webView, String url, String postData) {
        // getBytes uses the platform default charset to encode the form body.
        webView.postUrl(url, postData.getBytes());
    }

   /**
    * Reports whether a registered WhiteIntercept has its whitelist switched on; false when no such
    * intercept is registered.
    */
   boolean isWhiteListed() {
        WhiteIntercept whiteIntercept = urlInterceptControl.findIntercept(WhiteIntercept.class);
        if (whiteIntercept != null) {
            return whiteIntercept.getWhiteListEnabled();
        }
        return false;
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setTitle(view.getContext().getString(R.string.dialog_title));
            b.setMessage(message);
            b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            b.setCancelable(false);
            b.create();
            b.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (message.equals("1")) {

            }
            // Every prompt is answered at once with the fixed string "result", and no dialog is
            // shown.
            result.confirm("result");
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            //设置进度
            if (newProgress == 100) {//加载完成
                binding.progressBar.setVisibility(View.GONE);
            } else {//加载进度
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

    private class WebViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.d("WebViewDownloadListener", "--- onDownloadStart --- url = " + url + ", userAgent = " + userAgent + ", contentDisposition = " + contentDisposition + ", mimetype = " + mimetype + ", contentLength = " + contentLength);
            // Downloads are handed to whatever app handles ACTION_VIEW for the url; nothing is
            // saved by this WebView.
            openInBrowser(url);

        }

    }

    /* 生命周期结束时，执行此处 */
    @Override
    public void onDestroy(){
        // Runs when the owning lifecycle is destroyed.
        super.onDestroy();
        LoadingUtil.hideLoading();
    }
}
