/*
 * Tests the in-app browser and the main screen's H5 tab by calling the WebViewJs bridge directly,
 * as a page's script would. It then reads back what the app did: the last URL loaded into the
 * WebView (each javascript: answer), the dialogs shown, the clipboard, activity results, and the
 * requests in the backend's log. The login method creates a new user and points page at the
 * backend's invite page, and open builds WebActivity for it. The helpers webView, bridge,
 * dialogText and received supply the views and the predicates the tests poll.
 */
package com.mg.bbz.module.web;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.home.dialog.activitydialog.DrawResultDialog;
import com.mg.bbz.module.home.dialog.activitydialog.IngotsDialog;
import com.mg.bbz.module.home.dialog.activitydialog.NextIngotsDialog;
import com.mg.bbz.module.home.dialog.activitydialog.OpenFailDialog;
import com.mg.bbz.module.home.dialog.activitydialog.OpenSuccessDialog;
import com.mg.bbz.module.home.dialog.activitydialog.ZouQinQIDialog;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.mine.MineTestSupport;
import com.mg.bbz.module.work.WorkFragmentTest;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.ui.activity.LoginActivity;
import com.mg.bbz.ui.dialog.PosterMedalDialog;
import com.mg.bbz.ui.dialog.PosterTimeAxisDialog;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.network.api.CommonService;
import com.mg.bbz.utils.IntentConfig;
import com.mg.bbz.viewmodel.web.WebViewJs;
import com.mg.phonecall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app browser and its H5 tab: the page's calls on the jsObj bridge, and the app's javascript: answers. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * The backend test server, kept for its base URL and its request log.
     */
    private BackendServer backend;
    private CommonService service;
    private UserInfo user;
    /**
     * The URL that open loads; a test may change it before calling open, as the rain test does.
     */
    private String page;

    @Before
    public void login() throws Exception {
        backend = TestBackend.get();
        service = RDClient.getService(CommonService.class);
        // The nanoTime suffix gives each test a new device and account.
        user = MineTestSupport.login("device-web-" + System.nanoTime());
        page = backend.url() + "h5/invite.html";
    }

    private WebActivity open(Intent intent) {
        // url and title are always written here, so a caller's own values for those two extras are
        // replaced; callers add only the others.
        intent.setClass(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("url", page);
        intent.putExtra("title", "邀请好友");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** The page loads under its title, reads the user from the bridge, shows a reward with the user's gold, copies the invite code, plays its video ad, and takes over the back key. */
    @Test
    public void pageLoadsAndTheBridgeAnswersItsCalls() throws Exception {
        WebActivity activity = open(new Intent());
        WebView web = webView(activity);
        assertEquals("邀请好友", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Until the app answers with a javascript: URL, the last loaded URL is the page itself.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        WebViewJs js = bridge(web);
        assertEquals(user.getToken(), js.getToken());
        assertEquals(UserInfoManager.INSTANCE.getUserId(), js.getUserId());
        // "1" marks the bridge as hosted by WebActivity; in the H5 tab the same call gives "0".
        assertEquals("1", js.isActivity());

        js.copyInvitationCode();
        // The copy is posted to the main thread, so the looper is idled before the clipboard is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.getInviteCode(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        js.getGold("5");
        // The bridge both answers the page with getAndroidGold() and opens the gold dialog with
        // the amount passed, 5.
        waitFor(() -> "javascript:getAndroidGold()".equals(shadowOf(web).getLastLoadedUrl())
                && dialogText(activity.getSupportFragmentManager(), R.id.tv_gold).equals("恭喜获得 5 金币"));

        js.goAdVideo("ad_video_task");
        waitFor(() -> "javascript:goAndroidAdVideo()".equals(shadowOf(web).getLastLoadedUrl()));

        js.isInterceptBack("1");
        // With interception on, back reaches the page as receiveBack() and the activity stays
        // open.
        activity.onBackPressed();
        assertEquals("javascript:receiveBack()", shadowOf(web).getLastLoadedUrl());
        assertTrue(!activity.isFinishing());
    }

    /** A finished task's gold, asked for by the page, is paid by the backend and shown in the gold dialog; the page has it doubled. */
    @Test
    public void goldTaskFromThePageIsPaidAndDoubled() throws Exception {
        // Marks task 5 finished on the backend, so that getGoldTask below has gold to pay out.
        service.finishTask(UserInfoManager.INSTANCE.getUserId(), "5").blockingFirst();
        WebActivity activity = open(new Intent());

        WebView web = webView(activity);
        bridge(web).getGoldTask("5", "shareTask");
        // The 50 comes from the backend's payment for task 5; the page passed no amount.
        waitFor(() -> dialogText(activity.getSupportFragmentManager(), R.id.tv_gold).equals("恭喜获得 50 金币"));
        // The backend's log must hold the payment request made for this user.
        assertTrue(received("POST api/tasks/gold "));

        bridge(web).getDoubleGold("50", "");
        // Doubling ends by answering the page with getAndroidGold(1).
        waitFor(() -> "javascript:getAndroidGold(1)".equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(received("POST api/user/watchVideoGoldDouble "));
    }

    /** The rain page's button shows a plaque ad (an interstitial, no container), which closes back into the page. */
    @Test
    public void plaqueAdClosesBackIntoItsPage() throws Exception {
        page = backend.url() + "h5/rain.html";
        // The served page itself must contain the button that calls the bridge, so the call made
        // next is the one the page sends.
        assertTrue(html(page).contains("onclick=\"jsObj.showTablePlaqueAd('ad_plaque_rain', '0')\""));
        WebView web = webView(open(new Intent()));

        bridge(web).showTablePlaqueAd("ad_plaque_rain", "0");
        // Closing the interstitial is reported to the page as closesTablePlaqueAd(1).
        waitFor(() -> "javascript:closesTablePlaqueAd(1)".equals(shadowOf(web).getLastLoadedUrl()));
    }

    /** The page's activity rewards each open their own dialog, by the type the page gives. */
    @Test
    public void activityRewardsOpenTheirDialogs() throws Exception {
        WebActivity activity = open(new Intent());
        WebViewJs js = bridge(webView(activity));
        Class<?>[] dialogs = {DrawResultDialog.class, OpenSuccessDialog.class, OpenFailDialog.class, IngotsDialog.class,
                NextIngotsDialog.class, ZouQinQIDialog.class};
        // The types passed run from -7 to -12, and the i-th type must open the i-th dialog, found
        // by its simple class name as the tag.
        for (int i = 0; i < dialogs.length; i++) {
            js.newGetGold("奖励", "a1", "20", "100", "1.00", "", "", "好的", String.valueOf(-7 - i));
            // Dialog fragments are shown on the main thread, so each one is checked after idling
            // and must have a view.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(dialogs[i].getSimpleName());
            assertTrue(dialogs[i].getSimpleName(), shown != null && shown.getView() != null);
        }
    }

    /** The page colours the screen through the bridge; a colour the parser can't read leaves the last one. */
    @Test
    public void navBarTakesThePagesColourAndKeepsItForOneItCannotRead() throws Exception {
        WebActivity activity = open(new Intent());
        WebViewJs js = bridge(webView(activity));
        View root = activity.findViewById(R.id.root_layout);
        js.showNav("1", "#FF0000", "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, ((ColorDrawable) root.getBackground()).getColor());

        // #fff has three digits, which Color.parseColor does not accept, so the background stays
        // red.
        js.showNav("1", "#fff", "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, ((ColorDrawable) root.getBackground()).getColor());
    }

    /** The invite task's share: the poster is shared, the page is told, and the task goes back to the task centre as done. */
    @Test
    public void sharedPosterAnswersThePageAndReturnsTheTaskAsDone() throws Exception {
        // TASK_ID 5 is carried in so that the result can name the task.
        WebActivity activity = open(new Intent().putExtra(IntentConfig.TASK_ID, 5));
        WebView web = webView(activity);

        bridge(web).goShare("1");
        waitFor(() -> "javascript:shareCallBack(1)".equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(received("POST api/tasks/share "));
        // Result code 200 with the TASK_ID extra tells the task centre which task is done.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra(IntentConfig.TASK_ID, 0));
    }

    /** The page's invite poster shares itself 1.5 s after it shows and tells the page; closed before that, it shares nothing. */
    @Test
    public void invitePosterSharesItselfUnlessClosedFirst() throws Exception {
        WebView web = webView(open(new Intent()));
        String invite = "{\"type\":\"1\",\"activityType\":\"1\",\"picUrl\":\"" + backend.url() + "h5/logo.png\",\"webUrl\":\"" + page + "\"}";
        bridge(web).shareInviteActivityToWeChat(invite);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancels the poster dialog before its 1.5 s delay runs out.
        ShadowDialog.getLatestDialog().cancel();
        // 4 s is well past the delay; the last URL still being the page proves the cancelled share
        // never ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        bridge(web).shareInviteActivityToWeChat(invite);
        // 2 s is past the 1.5 s delay, so the share runs and answers the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("javascript:shareCallBack(1)", shadowOf(web).getLastLoadedUrl());
    }

    /** The achievements page's posters: the medals the user's walk earned on the time axis, and one medal with its day. */
    @Test
    public void medalPostersShowTheMedalsWalked() throws Exception {
        // 6000 steps earn the two medals the time axis then lists; its second row is 五千步达人.
        service.addStep("", "6000", user.getUserId()).blockingFirst();
        WebActivity activity = open(new Intent());
        bridge(webView(activity)).shareTimeAxis();
        // The poster shows only after its data arrives, so the test waits until the latest dialog
        // is the time-axis one and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PosterTimeAxisDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView medals = ShadowDialog.getLatestDialog().findViewById(R.id.poster_time_line_rv);
        waitFor(() -> medals.getChildCount() == 2);
        assertEquals("五千步达人", ((TextView) medals.getChildAt(1).findViewById(R.id.item_time_axis_title_tv)).getText().toString());

        bridge(webView(activity)).shareAchievement("1");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PosterMedalDialog);
        assertEquals("千步起步", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.poster_medal_title_tv)).getText().toString());
        // The medal date is today, written in LocalDate's yyyy-MM-dd form, because this test's
        // steps earned it.
        assertEquals("于" + java.time.LocalDate.now() + "获得这枚勋章",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.poster_medal_get_time_tv)).getText().toString());
    }

    /** An advert task's page (show_web_title) takes the page's own title; otherwise the given title stays. */
    @Test
    public void advertPageShowsThePageTitle() {
        WebActivity advert = open(new Intent().putExtra(WebActivity.EXTRA_SHOW_WEB_TITLE, true));
        WebView web = webView(advert);
        // The page's title is simulated by calling the chrome client directly.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "抽奖活动");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("抽奖活动", ((TextView) advert.findViewById(R.id.tv_title)).getText().toString());

        WebActivity titled = open(new Intent());
        WebView titledWeb = webView(titled);
        shadowOf(titledWeb).getWebChromeClient().onReceivedTitle(titledWeb, "抽奖活动");
        shadowOf(Looper.getMainLooper()).idle();
        // Without EXTRA_SHOW_WEB_TITLE, the title given in the intent stays.
        assertEquals("邀请好友", ((TextView) titled.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The H5 tab: the same bridge, where a gold task runs too. */
    @Test
    public void h5TabRunsAGoldTask() throws Exception {
        service.finishTask(UserInfoManager.INSTANCE.getUserId(), "5").blockingFirst();
        ActivityController<MainActivity> controller = WorkFragmentTest.openMain("活动", page);
        MainActivity host = controller.get();
        WebView web = webView(host);
        shadowOf(Looper.getMainLooper()).idle();
        // The tab may load page with more after it, so only the prefix is checked; String.valueOf
        // avoids failing on a null URL.
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(page));

        WebViewJs js = bridge(web);
        // "0" tells the page it is hosted in the tab rather than in WebActivity.
        assertEquals("0", js.isActivity());
        js.getGoldTask("5", "shareTask");
        waitFor(() -> dialogText(host.getSupportFragmentManager(), R.id.tv_gold).equals("恭喜获得 50 金币"));
        controller.destroy();
    }

    /** The H5 tab for a guest: the login prompt covers it; back from logging in, the page loads. */
    @Test
    public void h5TabAsksAGuestToLogInThenLoads() throws Exception {
        // Clearing the user makes the tab treat the visitor as a guest.
        UserInfoManager.INSTANCE.clear();
        ActivityController<MainActivity> controller = WorkFragmentTest.openMain("活动", page);
        MainActivity host = controller.get();
        assertEquals(View.VISIBLE, host.findViewById(R.id.no_login_view).getVisibility());
        host.findViewById(R.id.tv_go_login).performClick();
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Pausing and stopping the host mimics leaving it for the login screen.
        controller.pause().stop();

        UserInfoManager.INSTANCE.updateUserInfo(user);
        WebView web = webView(host);
        // Loading about:blank resets the last URL, so the check below proves the page was loaded
        // again after login.
        web.loadUrl("about:blank");
        // The login screen's 200 result is delivered before the host resumes.
        shadowOf(host).receiveResult(login, 200, null);
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, host.findViewById(R.id.no_login_view).getVisibility());
        controller.destroy();
    }

    /**
     * True if any logged request starts with the given method and path and carries this user's id
     * as a space-bounded userId field.
     */
    private boolean received(String request) {
        return backend.requestLog().stream().anyMatch(line -> line.startsWith(request) && line.contains(" userId=" + UserInfoManager.INSTANCE.getUserId() + " "));
    }

    /** The page as the backend serves it to a WebView. */
    public static String html(String url) throws java.io.IOException {
        // Reads the whole body over a plain URL connection and decodes it as UTF-8.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    public static WebViewJs bridge(WebView web) {
        // Looks up the object registered under JS_OBJECT_NAME and casts it to WebViewJs.
        return (WebViewJs) shadowOf(web).getJavascriptInterface(WebViewJs.JS_OBJECT_NAME);
    }

    /** The X5 view falls back to the platform WebView, which it holds inside. */
    public static WebView webView(android.app.Activity activity) {
        // Searching from the decor view works for both WebActivity and MainActivity.
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first: returns the first WebView in child order, or null if there is none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = find(((ViewGroup) view).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }

    /**
     * Returns the id's text from the first DialogFragment that has a view, searching the child
     * managers of added fragments; it returns "" while no dialog is showing, so waits keep
     * polling.
     */
    private static String dialogText(FragmentManager manager, int id) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return ((TextView) fragment.getView().findViewById(id)).getText().toString();
            }
            String child = fragment.isAdded() ? dialogText(fragment.getChildFragmentManager(), id) : "";
            if (!child.isEmpty()) return child;
        }
        return "";
    }

}
