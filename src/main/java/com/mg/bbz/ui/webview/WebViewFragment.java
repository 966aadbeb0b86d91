/*
 * Fragment that shows a WebView and hands all page logic to a WebViewCtrl. The static factories
 * store the url, html, POST data and the open-in-new-screen flag in the argument bundle. initViews
 * reads them back and builds the controller with this fragment as its lifecycle owner, so the
 * controller's onDestroy follows the fragment's. WebViewAct uses newInstanceWithHtml. The other
 * two factories leave html and postData unset, and only newInstanceCreatingNewAct sets the flag
 * that sends every link to a new WebViewAct.
 */
package com.mg.bbz.ui.webview;

import android.os.Bundle;
import android.view.View;

import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseFragment;
import com.mg.phonecall.databinding.FragmentWebviewBinding;

import me.jessyan.autosize.utils.LogUtils;

public class WebViewFragment extends BaseFragment<FragmentWebviewBinding> {
    public static final String ARG_URL = "arg_url";
    /**
     * When true, every link clicked in the page opens a new WebViewAct.
     */
    public static final String ARG_CREATE_NEW_ACT_WITH_JS = "arg_create_new_act_with_js";//是否用js新建页面
    public static final String ARG_HTML = "arg_html";
    /**
     * Private because only newInstanceWithHtml writes this key.
     */
    private static final String ARG_POST_DATA = "arg_post_data";
    private String postData;
    private WebViewCtrl webViewCtrl;

    /**
     * Plain GET of the url, with links loading in place.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    public static WebViewFragment newInstanceCreatingNewAct(String url, boolean createNewAct) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_CREATE_NEW_ACT_WITH_JS, createNewAct);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any of the three values may be null. An empty postData means GET, and html is used only when
     * offline.
     */
    public static WebViewFragment newInstanceWithHtml(String url, String html,String postData) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_HTML, html);
        args.putString(ARG_POST_DATA, postData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        LogUtils.e("arguments===="+(arguments==null));
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        LogUtils.e("arguments===="+(arguments==null));
        // Without arguments no controller is created and the WebView stays blank.
        if(arguments!=null){
            String url = arguments.getString(ARG_URL);
            postData= arguments.getString(ARG_POST_DATA);
            String html = arguments.getString(ARG_HTML);
            LogUtils.e("url============" + url);
            // The flag defaults to false when absent, which is the case for newInstance and
            // newInstanceWithHtml.
            webViewCtrl = new WebViewCtrl(mBinding,this, url, html, postData, arguments.getBoolean(ARG_CREATE_NEW_ACT_WITH_JS, false));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }
}
