/*
 * Opens WebViewAct through its createIntent factory with a URL, a title and an optional local
 * asset page, then inspects the hosted WebView through Robolectric shadows. One test covers the
 * toolbar title, the loaded URL and the registered "jsObj" interface. Another covers the offline
 * path: the asset loads when one is given, and otherwise a retry placeholder shows until the
 * network returns. The last feeds URLs to the WebViewClient and checks which open dial, SMS or
 * other intents, which load normally, and which finish the activity with a result code.
 */
package com.mg.bbz.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mg.bbz.common.Constant;
import com.mg.bbz.common.RequestResultCode;
import com.mg.bbz.module.web.WebActivityTest;
import com.mg.bbz.network.TestBackend;
import com.mg.phonecall.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement and plain web pages: WebViewAct hosting WebViewFragment and its WebViewCtrl. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActTest {
    /**
     * Passed as the html argument; with no network this asset, not the online agreement URL, is
     * expected as the loaded page.
     */
    private static final String ASSET = "file:///android_asset/ServiceAgreement.html";

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the app's settings are first read, so its URLs point at the stand-in.
        TestBackend.get();
    }

    /**
     * setup() drives the activity through create, start, resume and visible; html may be null,
     * meaning no offline fallback page.
     */
    private WebViewAct open(String url, String html) {
        // As UserProtocolAndPrivacyDialog opens the service agreement.
        Intent intent = WebViewAct.createIntent(RuntimeEnvironment.getApplication(), url, "用户服务协议", "", html);
        ActivityController<WebViewAct> controller = Robolectric.buildActivity(WebViewAct.class, intent);
        return controller.setup().get();
    }

    /**
     * Looked up on the activity, so it finds the WebView inside the hosted fragment once that
     * fragment's view is attached.
     */
    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.web_view);
    }

    /**
     * Returns the previous active network so a caller can restore it; passing null makes
     * getActiveNetworkInfo report no connection.
     */
    private static NetworkInfo setActiveNetwork(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(info);
        return before;
    }

    @Test
    public void agreementPageShowsItsTitleAndLoadsTheOnlinePage() throws Exception {
        WebViewAct activity = open(Constant.USER_KEY_TWO, ASSET);

        // The title is taken as the toolbar's first child view, so this check depends on that
        // layout order.
        TextView title = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.toolBar)).getChildAt(0);
        assertEquals("用户服务协议", title.getText().toString());
        assertEquals(Constant.USER_KEY_TWO, shadowOf(webView(activity)).getLastLoadedUrl());
        // The page's JavaScript bridge must be registered under the name "jsObj" as a WebViewOB.
        assertTrue(shadowOf(webView(activity)).getJavascriptInterface("jsObj") instanceof WebViewOB);
        // the backend serves the agreement pages
        assertTrue(WebActivityTest.html(Constant.USER_KEY_TWO).contains("<title>服务协议</title>"));
        assertTrue(WebActivityTest.html(Constant.USER_KEY_THREE).contains("<title>隐私政策</title>"));
    }

    @Test
    public void offlineLoadsTheAssetPageOrShowsTheRetryPlaceholder() {
        // The returned network is kept so connectivity can be restored later in this test.
        NetworkInfo online = setActiveNetwork(null);
        assertEquals(ASSET, shadowOf(webView(open(Constant.USER_KEY_TWO, ASSET))).getLastLoadedUrl());

        // Without an asset page, going offline leaves only the error placeholder.
        WebViewAct plain = open(Constant.USER_KEY_ONE, null);
        TextView message = plain.findViewById(R.id.tv_msg);
        assertEquals(plain.getString(R.string.placeholder_error_network), message.getText().toString());
        // Retrying while still offline only shows the network-error toast and loads nothing.
        plain.findViewById(R.id.btn).performClick();
        assertEquals(plain.getString(R.string.app_network_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(webView(plain)).getLastLoadedUrl());

        setActiveNetwork(online);
        // Moves the Robolectric clock 2 s forward, so the second click on the retry button comes
        // well after the first by the system clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        plain.findViewById(R.id.btn).performClick();
        assertEquals(Constant.USER_KEY_ONE, shadowOf(webView(plain)).getLastLoadedUrl());
    }

    @Test
    public void eachInterceptRoutesItsUrl() {
        WebViewAct activity = open(Constant.USER_KEY_ONE, null);
        WebView web = webView(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();
        ShadowActivity shadow = shadowOf(activity);

        // A true return means the WebView does not load the URL itself; each handled URL's intent
        // is then read, in order, from the shadow activity's started-activity queue.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // An sms: URL is split at '?': "sms:10086?body=hi" yields data "sms:10086" and the body
        // value "hi" in the sms_body extra.
        assertTrue(client.shouldOverrideUrlLoading(web, "sms:10086?body=hi"));
        Intent sms = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:10086", sms.getDataString());
        assertEquals("hi", sms.getStringExtra("sms_body"));

        // A weixin: URL is passed on unchanged as the intent's data.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business"));
        assertEquals("weixin://dl/business", shadow.getNextStartedActivity().getDataString());

        // An ordinary https page returns false, so the WebView loads it and the activity stays
        // open.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://app.example/page.html"));
        assertFalse(activity.isFinishing());

        // A URL containing operatorReturnback.htm, here with a query string, sets result code
        // CODE_1004_B and finishes the activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://bank.example/api/operatorReturnback.htm?x=1"));
        assertEquals(RequestResultCode.CODE_1004_B, shadow.getResultCode());
        assertTrue(activity.isFinishing());

        // A fresh activity is opened because the first one is already finishing; a
        // newReturnback.htm URL on another path must finish this one too.
        WebViewAct other = open(Constant.USER_KEY_ONE, null);
        WebView otherWeb = webView(other);
        assertTrue(shadowOf(otherWeb).getWebViewClient().shouldOverrideUrlLoading(otherWeb, "https://x.example/electricity/newReturnback.htm"));
        assertTrue(other.isFinishing());
    }
}
