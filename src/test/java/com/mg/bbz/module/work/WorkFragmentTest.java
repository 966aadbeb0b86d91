package com.mg.bbz.module.work;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.common.Constant;
import com.mg.bbz.module.dialog.AgeCheckDialog;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.DataModel.MainTabListRec;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.mine.MineTestSupport;
import com.mg.bbz.module.mine.view.BodyDataActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.module.web.WebActivityTest;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.utils.IntentConfig;
import com.mg.bbz.viewmodel.work.TaskViewModel;
import com.mg.global.SharedBaseInfo;
import com.mg.phonecall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;

import stubs.backend.BackendServer;

import static com.mg.bbz.module.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The earn tab as MainActivity hosts it, for a logged-in user on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private WorkFragment work;
    private String userId;

    @Before
    public void openEarnTab() throws Exception {
        backend = TestBackend.get();
        MineTestSupport.login("device-earn-" + System.nanoTime());
        userId = UserInfoManager.INSTANCE.getUserId();
        controller = openMain("赚赚", MainActivity.menuZhuanzhuanKey);
        main = controller.get();
        waitFor(() -> tasks().getChildCount() == 7);
        // Opened, the tab signs today in by itself and loads its lists and banner again: a test begins once the sign-in
        // dialog shows and each list and banner asked for is shown, so no late reply undoes what the test does.
        work = (WorkFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor(() -> dialogText(work.getChildFragmentManager(), R.id.tv_title).equals("签到成功")
                && listsShown() == count("GET api/tasks/taskList ") && count("point_type=ads_display") == count("keyword=ad_earn_customer"));
    }

    /** MainActivity with one tab, as the splash leaves it: the protocol accepted, the permissions granted, the backend's tab list stored. */
    public static ActivityController<MainActivity> openMain(String title, String linkAddr) throws Exception {
        SPUtils.getInstance().put("isNotFirstUse", true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        MainTabRec tab = new MainTabRec();
        tab.setTitle(title);
        tab.setLinkAddr(linkAddr);
        MainTabListRec tabs = new MainTabListRec();
        tabs.setData(Collections.singletonList(tab));
        SharedBaseInfo.Companion.getInstance().setMainTabListRec(tabs);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void close() {
        // The event bus outlives the test: a screen left open would still answer its events.
        controller.destroy();
    }

    /** Opening the tab signs today in (the stand-in records it, the gold dialog shows); a tap on today's cell doubles it by video, once. */
    @Test
    public void signsTodayAndDoublesItByVideo() throws Exception {
        waitFor(() -> received("POST api/signs ") && dialogText(work.getChildFragmentManager(), R.id.tv_title).equals("签到成功"));
        RecyclerView signRow = main.findViewById(R.id.rv_loan);
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_sign_day)).getText().toString().equals("1"));
        assertEquals(7, signRow.getChildCount());
        waitFor(() -> ((TextView) signRow.getChildAt(0).findViewById(R.id.tv_load)).getText().toString().equals("可翻倍"));
        assertEquals("恭喜获得 10 金币", dialogText(work.getChildFragmentManager(), R.id.tv_gold));
        waitFor(() -> myGold().equals("10"));

        dialog(work.getChildFragmentManager()).findViewById(R.id.iv_close).performClick();

        tap(signRow.getChildAt(0));
        waitFor(() -> received("POST api/signs/double ") && dialogText(work.getChildFragmentManager(), R.id.tv_title).equals("金币奖励"));
        assertEquals("恭喜获得 10 金币", dialogText(work.getChildFragmentManager(), R.id.tv_gold));
        waitFor(() -> myGold().equals("20"));
        // the doubled day is shown as done, no longer doublable
        waitFor(() -> ((TextView) signRow.getChildAt(0).findViewById(R.id.tv_load)).getText().toString().equals("已领"));
    }

    /** The share task opens its page with its extras, whose button shares through the bridge; back with the share done
     * it is reported finished, and a tap pays its gold. */
    @Test
    public void shareTaskIsDoneFromItsPageThenPaid() throws Exception {
        tap(taskButton(4));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(5, page.getIntExtra(IntentConfig.TASK_ID, 0));
        assertEquals("shareTask", page.getStringExtra(IntentConfig.TASK_TYPE));
        assertEquals("邀请好友", page.getStringExtra("title"));
        assertTrue(WebActivityTest.html(page.getStringExtra("url")).contains("onclick=\"jsObj.goShare('1')\""));

        ActivityController<WebActivity> share = Robolectric.buildActivity(WebActivity.class, page).setup();
        WebView web = WebActivityTest.webView(share.get());
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        WebActivityTest.bridge(web).goShare("1");
        waitFor(() -> shadowOf(share.get()).getResultCode() == 200);
        shadowOf(main).receiveResult(page, 200, shadowOf(share.get()).getResultIntent());
        share.destroy();
        waitFor(() -> received("POST api/tasks/finish ") && taskButton(4).getText().toString().equals("立即领取"));

        tap(taskButton(4));
        waitFor(() -> received("POST api/tasks/gold ") && dialogText(main.getSupportFragmentManager(), R.id.tv_gold).equals("恭喜获得 50 金币"));
    }

    /** The welfare video task: the video plays (ad stand-in), then its gold is claimed and shown; the next video pays again. */
    @Test
    public void welfareVideoPaysItsGoldEachTimeWatched() throws Exception {
        tap(taskButton(5));
        waitFor(() -> received("POST api/tasks/gold ") && dialogText(main.getSupportFragmentManager(), R.id.tv_gold).equals("恭喜获得 30 金币"));
        waitFor(() -> taskName(5).equals("看视频领金币(1/5)"));
        tap(taskButton(5));
        waitFor(() -> taskName(5).equals("看视频领金币(2/5)"));
    }

    /** The body-data task opens its page; the data saved there makes the task ready to claim once back on the tab. */
    @Test
    public void bodyDataTaskIsReadyOnceTheDataIsSaved() throws Exception {
        tap(taskButton(3));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BodyDataActivity.class.getName(), page.getComponent().getClassName());
        controller.pause().stop();

        ActivityController<BodyDataActivity> bodyPage = Robolectric.buildActivity(BodyDataActivity.class, page).setup();
        BodyDataActivity body = bodyPage.get();
        // a value picked before the profile has loaded is not saved
        waitFor(() -> ((TextView) body.findViewById(R.id.tv_sex)).getText().length() > 0);
        body.findViewById(R.id.layout_wei).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : body.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AgeCheckDialog) ((AgeCheckDialog) fragment).getDataBinding().tvOk.performClick();
        }
        waitFor(() -> received("POST api/userInfo/setInfo ") && "保存数据成功".equals(ShadowToast.getTextOfLatestToast()));

        // back from the page, as the system orders it: the page pauses, the tab comes back, then the page ends
        bodyPage.pause();
        controller.restart().resume();
        bodyPage.stop().destroy();
        waitFor(() -> taskButton(3).getText().toString().equals("立即领取"));
    }

    /** The sign-in reminder task: accepting the prompt (calendar allowed) reports the task finished, so its gold can be claimed. */
    @Test
    public void acceptedSignReminderFinishesItsTask() throws Exception {
        tap(taskButton(6));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        tap(prompt.findViewById(R.id.tv_sure));
        waitFor(() -> received("POST api/tasks/finish ") && taskButton(6).getText().toString().equals("立即领取"));
    }

    /** The banner slot shows the earn ad's image, and a tap opens its page; logged out, the how-it-works panel takes its
     * place, and a tap opens its page. */
    @Test
    public void earnBannerOrHowItWorksOpensItsPage() throws Exception {
        View howItWorks = main.findViewById(R.id.cl_how_works);
        waitFor(() -> main.findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE && howItWorks.getVisibility() == View.GONE);
        tap(main.findViewById(R.id.fl_ad));
        assertEquals(backend.url() + "h5/inviteFriend/index.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        LiveEventBus.get("login_status").post(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, howItWorks.getVisibility());
        tap(howItWorks);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Constant.USER_KEY_ONE, page.getStringExtra("url"));
        assertEquals("赚钱怎么算", page.getStringExtra("title"));
    }

    /** Opened offline, the tab shows its retry panel; retry tells the user while still offline and loads once online. */
    @Test
    public void offlineShowsRetryThatLoadsOnceOnline() throws Exception {
        controller.destroy();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller = openMain("赚赚", MainActivity.menuZhuanzhuanKey);
        main = controller.get();
        View retry = main.findViewById(R.id.btn_retry);
        View content = (View) tasks().getParent().getParent();
        waitFor(() -> tasks().getAdapter().getItemCount() == 7);
        assertEquals(View.VISIBLE, ((View) retry.getParent()).getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        tap(retry);
        shadowOf(Looper.getMainLooper()).idle();
        // ToastUtils shows its text in a view of its own.
        TextView toast = ((ViewGroup) ShadowToast.getLatestToast().getView()).findViewById(android.R.id.message);
        assertEquals("网络不给力，请检查网络设置", toast.getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        tap(retry);
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());
    }

    /** The gold count on the tab, once its count-up has run. */
    private String myGold() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return ((TextView) main.findViewById(R.id.tv_my_loan_num)).getText().toString();
    }

    private RecyclerView tasks() {
        return main.findViewById(R.id.rv_works);
    }

    private TextView taskButton(int row) {
        return tasks().getChildAt(row).findViewById(R.id.tv_ok);
    }

    private String taskName(int row) {
        return ((TextView) tasks().getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    /** How many task lists the tab has been handed: the version of their LiveData, which counts from -1. */
    private int listsShown() {
        try {
            Method version = LiveData.class.getDeclaredMethod("getVersion");
            version.setAccessible(true);
            return (int) version.invoke(ViewModelProviders.of(main).get(TaskViewModel.class).getTaskListData()) + 1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** How many of the user's requests hold this text. */
    private int count(String text) {
        return (int) backend.requestLog().stream().filter(line -> line.contains(text) && line.contains(" userId=" + userId + " ")).count();
    }

    private boolean received(String request) {
        return backend.requestLog().stream().anyMatch(line -> line.startsWith(request) && line.contains(" userId=" + userId + " "));
    }

    private static View dialog(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    private static String dialogText(FragmentManager manager, int id) {
        View dialog = dialog(manager);
        return dialog == null ? "" : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }
}
