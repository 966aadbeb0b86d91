/*
 * Drives the app under Robolectric from the splash screen to MainActivity's tab bar and the
 * dialogs and overlays it hosts, against TestBackend. Each test sets a device id, a logged-in user
 * or none, and a stored tab list, then starts a screen, acts on its views, and checks what is
 * shown or which request reached the backend's log. setUp resets the shared user, tab list and
 * permissions; every MainActivity started through startMain, and the one the settings test builds,
 * is kept in started and destroyed in close. Replies come back on other threads, so idle advances
 * the main looper in 25 ms steps with short real sleeps, and waitFor repeats that until a
 * condition holds. logged matches request-log lines by path plus fragments such as a device id or
 * task id.
 */
package com.mg.bbz.module.main;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ashokvarma.bottomnavigation.BottomNavigationTab;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.R;
import com.mg.bbz.entity.RemainingData;
import com.mg.bbz.entity.SpecialLevelUpGuideBean;
import com.mg.bbz.entity.WorksDayData;
import com.mg.bbz.jpush.JPushReceiver;
import com.mg.bbz.module.building.dialog.MouseAdDialog;
import com.mg.bbz.module.building.fragment.BuildingFragment;
import com.mg.bbz.module.building.fragment.RedEnvelopeRainFragment;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.dialog.RedDialog;
import com.mg.bbz.module.dialog.RedOpenDialog;
import com.mg.bbz.module.home.HomeFragment;
import com.mg.bbz.module.home.model.DataModel.MainTabListRec;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;
import com.mg.bbz.module.mine.MineTestSupport;
import com.mg.bbz.module.mine.view.MineNewFragment;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.module.web.WebActivityTest;
import com.mg.bbz.module.web.WebFragment;
import com.mg.bbz.module.work.WorkFragment;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.ui.activity.StepSplashActivity;
import com.mg.bbz.ui.dialog.CashEnvelopeDialog;
import com.mg.bbz.ui.dialog.PermissionGrantSettingDialog;
import com.mg.bbz.ui.dialog.PermissionSuccessDialog;
import com.mg.bbz.ui.dialog.SpecialLevelUpGuide;
import com.mg.bbz.viewmodel.work.TaskViewModel;
import com.mg.global.SharedBaseInfo;
import com.mg.network.PromoteService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher to the main tabs: the splash, the tab host and what MainActivity hosts over its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The three permissions MainActivity asks for; tests grant or deny them as a set, and answer
     * fills one result per entry in this order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private Application app;
    /** The screens a test started: destroyed after it, so that they answer no later test's events. */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        // No user is logged in when a test begins, so each test logs one in through
        // MineTestSupport or lets the splash do it.
        UserInfoManager.INSTANCE.clear();
        // A user who has agreed to the protocol before and granted what the app asks for.
        SPUtils.getInstance().put("isNotFirstUse", true);
        // With first view off, MainActivity does not ask the system at once; the settings test
        // turns it on to reach that path.
        SharedBaseInfo.Companion.getInstance().setFirstView(false);
        // No stored tab list, so a test that starts MainActivity directly calls storeTabs first,
        // while splash tests let the splash fill it.
        SharedBaseInfo.Companion.getInstance().setMainTabListRec(null);
        // Granted by default, so the permission dialog only appears in tests that deny these
        // again.
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    @After
    public void close() {
        // Only MainActivity controllers are listed here; the splash activities built by the splash
        // tests are not destroyed.
        for (ActivityController<MainActivity> main : started) main.destroy();
    }

    @Test
    public void splashStartsTheSessionReportsANewDeviceAndOpensTheMainTabs() throws Exception {
        // The device id lets logged pick this test's requests out of the shared request log.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "splash-device");
        // A first load time of now, unlike the two-days-ago value in the return test, so the
        // report checked below is "activation" rather than "retention".
        SharedBaseInfo.Companion.getInstance().setFirstLoadTime(System.currentTimeMillis());
        StepSplashActivity splash = Robolectric.buildActivity(StepSplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at
        // in the wait above.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(UserInfoManager.INSTANCE.isLogin());
        // The splash stores the backend's menu list; four entries is what storeTabs also builds
        // on.
        assertEquals(4, SharedBaseInfo.Companion.getInstance().getMainTabListRec().getData().size());
        // The stand-in saw this device for the first time (state 0): the promotion report goes out.
        Intent report = shadowOf(app).getNextStartedService();
        assertEquals(PromoteService.class.getName(), report.getComponent().getClassName());
        // Robolectric only records a started service, so the test creates it and delivers the
        // intent itself, with flags 0 and start id 1.
        Robolectric.buildService(PromoteService.class, report).create().startCommand(0, 1);
        // Matches a getCheck line carrying both this device id and the "activation" marker.
        waitFor(() -> logged("todayTouTiao/getCheck", "splash-device", "activation"));
    }

    /** A splash sent to the background during its countdown goes on to the tabs once it is back. */
    @Test
    public void aSplashBackFromTheBackgroundStillOpensTheMainTabs() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "splash-paused");
        SharedBaseInfo.Companion.getInstance().setFirstLoadTime(System.currentTimeMillis());
        ActivityController<StepSplashActivity> splash = Robolectric.buildActivity(StepSplashActivity.class).setup();
        // The session is in: the one-second countdown has begun.
        waitFor(UserInfoManager.INSTANCE::isLogin);
        // The activity goes to the background after the countdown has begun.
        splash.pause().stop();
        // Two seconds of looper time pass while stopped, twice the countdown, and still no
        // MainActivity is started.
        idle(2000);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());

        // Only after the restart and resume does the countdown's end lead on to MainActivity.
        splash.restart().resume();
        waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first start of a day marks it as such and reports the device's return; a later start that day does not. */
    @Test
    public void theFirstStartOfADayReportsTheReturnAndMarksTheDay() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-new-day");
        SharedBaseInfo info = SharedBaseInfo.Companion.getInstance();
        // Two days in the past, so the splash treats this start as the first of a new day.
        info.setFirstLoadTime(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        // Cleared beforehand, so the assertion below proves the splash set the tag itself.
        info.setFirstLoadTag(false);
        Robolectric.buildActivity(StepSplashActivity.class).setup();
        assertTrue(info.isFirstLoadTag());
        // Every service intent the splash queued is run in turn until none is left.
        for (Intent report = shadowOf(app).getNextStartedService(); report != null; report = shadowOf(app).getNextStartedService()) {
            Robolectric.buildService(PromoteService.class, report).create().startCommand(0, 1);
        }
        waitFor(() -> logged("todayTouTiao/getCheck", "device-new-day", "retention"));

        // A second splash on the same day leaves the tag cleared.
        Robolectric.buildActivity(StepSplashActivity.class).setup();
        assertFalse(info.isFirstLoadTag());
    }

    @Test
    public void aTapOnATabShowsItsFragmentAndSwitchTabSelectsOne() throws Exception {
        loginPastTheGuide("device-tabs");
        // Two tabs appended after the backend's four, at indexes 4 and 5.
        storeTabs(tab("东东", MainActivity.menuDongdongKey), tab("H5", "http://127.0.0.1/h5/page"));
        MainActivity main = startMain();
        // Before any tap the content frame holds BuildingFragment, which tab 2 shows.
        assertTrue(shown(main) instanceof BuildingFragment);

        // Taps in this order and the fragment each must show, pairwise: 0 home, 1 work, 3 mine, 4
        // and 5 both a web page, and 2 back to the building.
        int[] taps = {0, 1, 3, 4, 5, 2};
        Class<?>[] expected = {HomeFragment.class, WorkFragment.class, MineNewFragment.class, WebFragment.class,
                WebFragment.class, BuildingFragment.class};
        for (int i = 0; i < taps.length; i++) {
            tabView(main, taps[i]).performClick();
            idle(100);
            assertEquals(expected[i], shown(main).getClass());
        }
        // Switching through the event bus rather than a tap must also move the selection to tab 3.
        LiveEventBus.get("switch_tab").post(MainActivity.menuMineKey);
        idle(100);
        assertTrue(shown(main) instanceof MineNewFragment);
        assertTrue(tabView(main, 3).isSelected());
    }

    /** A tab the operators published comes with the splash's tabs and shows its page in the web tab. */
    @Test
    public void aPublishedH5TabShowsItsPage() throws Exception {
        // The page is served by the backend itself, so its full URL is built on the backend's base
        // URL.
        String page = TestBackend.get().url() + "h5/sport/index.html";
        TestBackend.get().publishMenu("运动", page);
        // Published only for this test and withdrawn in finally, so later splashes do not fetch
        // this tab.
        try {
            StepSplashActivity splash = Robolectric.buildActivity(StepSplashActivity.class).setup().get();
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            // Set after the splash has logged the user in, to get past the mouse guide as
            // loginPastTheGuide does.
            UserInfoManager.INSTANCE.setMouseGrade("2");
            MainActivity main = startMain();
            // The published tab follows the backend's four default tabs, so it lands at index 4.
            assertEquals("运动", title(tabView(main, 4)));

            tabView(main, 4).performClick();
            idle(100);
            assertTrue(shown(main) instanceof WebFragment);
            // The web tab's WebView must have loaded exactly the published page.
            assertEquals(page, shadowOf(WebActivityTest.webView(main)).getLastLoadedUrl());
        } finally {
            TestBackend.get().withdrawMenus();
        }
    }

    /** Leaving the earn tab offers the sign-in reminder; accepting it reports the reminder task done, and it is not offered again. */
    @Test
    public void leavingTheEarnTabOffersTheSignReminderOnce() throws Exception {
        loginPastTheGuide("device-sign-reminder");
        // The calendar permissions are granted on top of the three from setUp.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The reminder counts as not yet shown, so leaving the earn tab can offer it.
        SPUtils.getInstance().put(MainActivity.hasShowSignReminderKey, false);
        storeTabs();
        MainActivity main = startMain();
        tabView(main, 1).performClick();
        // Opening the earn tab stores the reminder task's id; 7 is the id the backend's task list
        // yields here.
        waitFor(() -> SPUtils.getInstance().getInt(MainActivity.signReminderTaskIdKey) == 7);
        tabView(main, 0).performClick();
        idle(100);
        // Accepting the prompt must report task 7 as finished.
        signPrompt().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> logged("api/tasks/finish", "taskId=7"));

        // The same round trip a second time must bring no prompt.
        tabView(main, 1).performClick();
        tabView(main, 0).performClick();
        idle(100);
        assertNull(signPrompt());
    }

    /**
     * First showing dialog that has a tv_sure button, or null if no dialog shown has one.
     */
    private static Dialog signPrompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_sure) != null) return dialog;
        }
        return null;
    }

    /** A new user meets the mouse game's guide first and taps through it, its red packet included: the tab bar
     * shows at its end. */
    @Test
    public void aNewUserTapsThroughTheMouseGuideThenTheTabBarShows() throws Exception {
        // Logged in without a mouse grade, so the mouse guide runs and hides the tab bar.
        MineTestSupport.login("device-guide");
        storeTabs();
        MainActivity main = startMain();
        // The tab bar stays hidden while the guide runs.
        assertEquals(View.GONE, main.binding.bottomNavigation.getVisibility());
        // Each guide step is tapped at its target's spot on screen; steps two to four are found as
        // the parents of their animation views.
        guideTap(main, main.findViewById(R.id.cl_guide1), R.id.iv_aperture_up);
        guideTap(main, (View) main.findViewById(R.id.new_guide_2_lav).getParent(), R.id.layout_gold_upgrade);
        guideTap(main, (View) main.findViewById(R.id.new_guide_3_lav).getParent(), R.id.iv_red_packet);
        waitFor(() -> find(main, CashEnvelopeDialog.class) != null && find(main, CashEnvelopeDialog.class).getView() != null);
        idle(1100); // the envelope takes taps after a second
        find(main, CashEnvelopeDialog.class).getView().findViewById(R.id.cash_envelope_get_cash_iv).performClick();
        // The ad dialog lives in BuildingFragment's own child fragment manager, not the
        // activity's, so it is searched there.
        BuildingFragment mouse = find(main, BuildingFragment.class);
        waitFor(() -> find(mouse.getChildFragmentManager(), MouseAdDialog.class) != null);
        find(mouse.getChildFragmentManager(), MouseAdDialog.class).getView().findViewById(R.id.btn_ok).performClick();
        guideTap(main, (View) main.findViewById(R.id.new_guide_4_lav).getParent(), R.id.tv_withdrawal);
        assertEquals(View.VISIBLE, main.binding.bottomNavigation.getVisibility());
    }

    /** Once the guide's step shows, a finger on its target. */
    private static void guideTap(MainActivity main, View step, int target) {
        // The step may still be hidden when called, so the tap waits for it to show.
        waitFor(() -> step.getVisibility() == View.VISIBLE);
        // Screen coordinates of the target view's top-left corner.
        int[] at = new int[2];
        main.findViewById(target).getLocationOnScreen(at);
        // The down event goes to the step view, one pixel inside the target's corner, so the step
        // decides by position what was touched; both times are 0 and no meta keys are set.
        step.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        idle(100);
    }

    @Test
    public void aSecondBackWithinTwoSecondsExitsOneDoesNot() {
        MainActivity main = startMain();
        // Three seconds pass first, so the first press starts from a settled screen.
        idle(3000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // 2.5 s later is beyond the two-second window, so this press counts as a new first press.
        idle(2500);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // 0.5 s later is inside the window, so this press exits.
        idle(500);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aTaskToClaimPutsABadgeAndAHintOnTheEarnTabUntilLogout() throws Exception {
        UserInfo user = loginPastTheGuide("device-badge");
        // A finished task leaves something to claim, which is what lights the earn tab's badge.
        MineTestSupport.call(MineTestSupport.service().finishTask(user.getUserId(), "5"));
        storeTabs();
        MainActivity main = startMain();
        // The badge goes on tab 1 only; tab 3, the mine tab, stays without one.
        waitFor(() -> badge(tabView(main, 1)).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, badge(tabView(main, 3)).getVisibility());
        assertEquals(View.VISIBLE, main.binding.viewRemind.getVisibility());
        // The hint under the tab bar disappears by itself after about five seconds.
        idle(5100);
        assertEquals(View.GONE, main.binding.viewRemind.getVisibility());

        // A logout event clears the earn tab's badge.
        LiveEventBus.get("login_status").post(false);
        idle(100);
        assertEquals(View.GONE, badge(tabView(main, 1)).getVisibility());
    }

    @Test
    public void aSpecialMenuShowsAfterItsCountdownAndATapOpensItsPage() throws Exception {
        loginPastTheGuide("device-special");
        TestBackend.get().publishSpecialMenu(MainActivity.menuMineKey, "抢红包", "http://127.0.0.1/h5/red", 1, 60);
        // storeTabs fetches the menus while the special one is published; withdrawing it
        // afterwards keeps it out of later tests.
        try {
            storeTabs();
        } finally {
            TestBackend.get().withdrawMenus();
        }
        MainActivity main = startMain();
        // At first the mine tab keeps its usual title.
        assertEquals("我的", title(tabView(main, 3)));
        // After the countdown set in the published menu, tab 3 takes the special title.
        waitFor(() -> "抢红包".equals(title(tabView(main, 3))));

        tabView(main, 3).performClick();
        // A tap on the special tab opens WebActivity with the published address instead of
        // switching fragments.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/red", page.getStringExtra("url"));
    }

    @Test
    public void grantingFromThePermissionDialogReportsTheDeviceAndThanksTheUser() throws Exception {
        // All three permissions are refused, so MainActivity shows its permission dialog on start.
        shadowOf(app).denyPermissions(PERMISSIONS);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-permission");
        storeTabs();
        MainActivity main = startMain();
        // dialog fails the test if the dialog is not present and showing.
        PermissionGrantSettingDialog ask = dialog(main, PermissionGrantSettingDialog.class);
        ask.getDialog().findViewById(R.id.tv_repair).performClick();
        idle(100);
        // A tap on repair closes the dialog and hands over to the system's request.
        assertFalse(ask.isAdded());

        // The permissions are granted before the answer, so the app's own check after the request
        // also sees them granted.
        shadowOf(app).grantPermissions(PERMISSIONS);
        answer(main, PackageManager.PERMISSION_GRANTED);
        PermissionSuccessDialog thanks = dialog(main, PermissionSuccessDialog.class);
        waitFor(() -> logged("api/user/deviceRecord/success", "device-permission"));

        thanks.getDialog().findViewById(R.id.tv_click).performClick();
        idle(100);
        assertFalse(thanks.isAdded());
        // Once thanked, the activity no longer needs to ask for permissions.
        assertFalse(MainActivity.needPermissionRequest);
        assertTrue(shown(main) instanceof BuildingFragment);
    }

    /** The first view asks the system at once; a refusal brings the dialog, a second one the app's settings, and
     * coming back from them with the permissions granted thanks the user. */
    @Test
    public void refusingLeadsToTheDialogThenToTheSettingsAndTheReturnThanks() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        // First view on: MainActivity asks the system at once instead of showing its dialog first.
        SharedBaseInfo.Companion.getInstance().setFirstView(true);
        // Registers an activity for this app's application details intent, so that intent resolves
        // when the app opens its settings.
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "AppDetails";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + app.getPackageName())), settingsApp);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        MainActivity main = controller.get();
        idle(100);
        // Before any answer no dialog is shown; the system request comes first.
        assertNull(find(main, PermissionGrantSettingDialog.class));
        // The first refusal brings up the app's permission dialog.
        answer(main, PackageManager.PERMISSION_DENIED);
        dialog(main, PermissionGrantSettingDialog.class).getDialog().findViewById(R.id.tv_repair).performClick();
        idle(100);
        // A second refusal after the dialog sends the user to the app's settings.
        answer(main, PackageManager.PERMISSION_DENIED);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Other activities may have been started before; the loop skips them until the settings
        // intent or the end.
        while (next != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the app's settings are not opened", next);

        // Granted while the user is in the settings, so coming back finds them granted.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Leaving for the settings and returning is played as a full stop and restart of the
        // activity.
        controller.pause().stop().restart().start().resume();
        idle(100);
        dialog(main, PermissionSuccessDialog.class);
        // Put back after the test, though setUp also clears it.
        SharedBaseInfo.Companion.getInstance().setFirstView(false);
    }

    /** The user's answer to the system's permission request. */
    private static void answer(MainActivity main, int result) {
        int[] results = new int[PERMISSIONS.length];
        // One answer for all three permissions, delivered straight to the RxPermissions fragment
        // in the framework fragment manager, found by that library's tag; the request code passed
        // is 42.
        java.util.Arrays.fill(results, result);
        ((RxPermissions.RequestFragment) main.getFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(42, PERMISSIONS, results);
        idle(100);
    }

    @Test
    public void thePushIdIsUploadedAtStartAndAgainWhenPushRenewsIt() throws Exception {
        UserInfo user = MineTestSupport.login("device-push");
        // The stored id is reset, so the check below proves the start stored the id the push
        // library gave.
        SharedBaseInfo.Companion.getInstance().setRegistrationId("");
        startMain();
        String first = JPushInterface.getRegistrationID(app);
        waitFor(() -> logged("api/userRegistration/save", "jpushId=" + first));
        assertEquals(first, SharedBaseInfo.Companion.getInstance().getRegistrationId());

        // A renewed id arriving through the push broadcast is uploaded again for the same user.
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_REGISTRATION_ID)
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "renewed-" + user.getUserId()));
        waitFor(() -> logged("api/userRegistration/save", "jpushId=renewed-" + user.getUserId()));
    }

    @Test
    public void theMouseGameOverlaysShowOverTheTabs() {
        MainActivity main = startMain();
        // The rain overlay is added over the whole screen, not inside a tab.
        LiveEventBus.get("show_red_envelope_rain").post(RemainingData.Companion.empty());
        idle(100);
        Fragment rain = find(main, RedEnvelopeRainFragment.class);
        assertNotNull(rain);
        // Its view is attached to main_container_cl, not to content_frame where tab fragments go.
        assertEquals(R.id.main_container_cl, ((View) rain.getView().getParent()).getId());

        // The guide needs a start position to show; 10, 10 is just a position on screen.
        SpecialLevelUpGuideBean guide = new SpecialLevelUpGuideBean();
        guide.setViewStartPosition(new int[]{10, 10});
        LiveEventBus.get("level_up_guide").post(guide);
        idle(100);
        assertNotNull(find(main, SpecialLevelUpGuide.class));

        // Turned while the guide shows: the screen is rebuilt without the guide, whose data is gone.
        ActivityController<MainActivity> controller = started.get(started.size() - 1);
        // Recreating the activity mimics a rotation while the guide is showing.
        controller.recreate();
        idle(100);
        assertNull(find(controller.get(), SpecialLevelUpGuide.class));
    }

    /** The base dialog through the red packet of the task centre: shown, closed, then opened with its gold. */
    @Test
    public void theRedPacketDialogClosesIntoTheOpenedPacketWithItsGold() throws Exception {
        loginPastTheGuide("device-red");
        MainActivity main = startMain();
        // A task of type "redPacket", which is what makes handleTaskClick show the red packet
        // dialog.
        WorksDayData task = new WorksDayData("新人红包", "", "", "", 0, 0, "redPacket", 7, 0, 1, "", "");
        // The task centre's view model is scoped to MainActivity, so the click opens dialogs over
        // it.
        ViewModelProviders.of(main).get(TaskViewModel.class).handleTaskClick(task);
        idle(100);
        RedDialog red = dialog(main, RedDialog.class);
        red.getDialog().findViewById(R.id.iv_close).performClick();
        waitFor(() -> find(main, RedOpenDialog.class) != null);
        assertFalse(red.isAdded());
        RedOpenDialog open = dialog(main, RedOpenDialog.class);
        // The opened packet shows 100 gold.
        assertEquals("100", ((TextView) open.getDialog().findViewById(R.id.tv_gold)).getText().toString());
    }

    /**
     * Logs the device's user in and sets mouse grade "2"; without that grade, as in the guide
     * test, MainActivity starts with the mouse guide and a hidden tab bar.
     */
    private UserInfo loginPastTheGuide(String device) throws Exception {
        UserInfo user = MineTestSupport.login(device);
        UserInfoManager.INSTANCE.setMouseGrade("2");
        return user;
    }

    private static MainTabRec tab(String title, String link) {
        MainTabRec tab = new MainTabRec();
        tab.setTitle(title);
        tab.setLinkAddr(link);
        return tab;
    }

    /** The stand-in's tabs as the splash stores them, with more after them. */
    private static void storeTabs(MainTabRec... more) throws Exception {
        // The backend's menus are copied into a new list, so appending never changes the list the
        // call returned.
        List<MainTabRec> tabs = new ArrayList<>(MineTestSupport.call(MineTestSupport.service().getHomeMenus()));
        tabs.addAll(List.of(more));
        storeTabs(tabs);
    }

    /**
     * The list is stored where the splash stores it, so MainActivity builds its tabs from it on
     * start.
     */
    private static void storeTabs(List<MainTabRec> tabs) {
        MainTabListRec list = new MainTabListRec();
        list.setData(tabs);
        SharedBaseInfo.Companion.getInstance().setMainTabListRec(list);
    }

    /**
     * Builds MainActivity through create, start and resume, records it for close, and lets 600 ms
     * pass so first replies can land.
     */
    private MainActivity startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        MainActivity main = controller.get();
        idle(600);
        return main;
    }

    /**
     * The first fragment that is added, not hidden, and placed in content_frame; null if none is.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.content_frame) return fragment;
        }
        return null;
    }

    /**
     * Searches the activity's own fragment manager only; nested fragments need the overload with
     * their child manager.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        return find(main.getSupportFragmentManager(), type);
    }

    /**
     * First fragment of the given type in this manager, or null; fragments nested deeper are not
     * searched.
     */
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment fragment : fm.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /**
     * Fails with the type's name if the dialog fragment is missing, then checks that its Dialog is
     * showing.
     */
    private static <T extends DialogFragment> T dialog(MainActivity main, Class<T> type) {
        T dialog = find(main, type);
        assertNotNull(type.getSimpleName() + " not shown", dialog);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    /**
     * Tabs are indexed in the order the bar was built from the stored list.
     */
    private static BottomNavigationTab tabView(MainActivity main, int index) {
        return main.binding.bottomNavigation.getBottomNavigationTabs().get(index);
    }

    /** The tab's badge dot sits over its icon. */
    private static View badge(BottomNavigationTab tab) {
        // Child 0 of a tab is the icon's container, whose child 1 is the badge.
        return ((ViewGroup) tab.getChildAt(0)).getChildAt(1);
    }

    /**
     * Child 1 of a tab is its title TextView.
     */
    private static String title(BottomNavigationTab tab) {
        return ((TextView) tab.getChildAt(1)).getText().toString();
    }

    /**
     * True once a request-log line has this path as a space-separated word and contains every part
     * as well.
     */
    private static boolean logged(String path, String... parts) {
        try {
            for (String line : TestBackend.get().requestLog()) {
                // The surrounding spaces stop a path from matching a longer path that only begins
                // with it.
                boolean all = line.contains(" " + path + " ");
                for (String part : parts) all &= line.contains(part);
                if (all) return true;
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper's clock run along with real time, as replies arrive from the stand-in. */
    private static void idle(long millis) {
        // Advances the looper 25 ms per step with a 5 ms real sleep; a 100 ms idle runs 4 steps.
        for (long t = 0; t < millis; t += 25) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /**
     * Each of up to 800 rounds moves the looper 25 ms and sleeps about 25 ms, so the wait gives up
     * after roughly 20 seconds of looper time.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            idle(25);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The condition is checked once more after the loop, so success in the final round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
