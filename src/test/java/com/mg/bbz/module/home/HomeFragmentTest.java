package com.mg.bbz.module.home;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.bbz.R;
import com.mg.bbz.dao.helper.DBHelper;
import com.mg.bbz.entity.StepData;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.dialog.InfoDialog;
import com.mg.bbz.module.dialog.RedDialog;
import com.mg.bbz.module.dialog.RedOpenDialog;
import com.mg.bbz.module.home.dialog.GuideBannerDialogFragment;
import com.mg.bbz.module.home.dialog.QuestionDialog;
import com.mg.bbz.module.home.dialog.QuestionStateDialog;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.mine.MineTestSupport;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.network.TestBackend;
import com.mg.bbz.ui.activity.LoginActivity;
import com.mg.bbz.ui.activity.LoginTest;
import com.mg.bbz.views.baibu.HomeGoldView;
import com.mg.global.SharedBaseInfo;
import com.mg.phonecall.databinding.FragmentHomeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private UserInfo user;
    private ActivityController<MainActivity> main;

    /** A logged-in user who walked 3000 steps today, as the step service saved them. */
    @Before
    public void walkedToday() throws Exception {
        user = LoginTest.logInByWeChat("openid-home-" + System.nanoTime());
        DBHelper.getInstance().getStepDataDao().deleteAll();
        walked("3000");
        // The reminder is off.
        SharedBaseInfo.Companion.getInstance().setOpenNotify(false);
    }

    /** Today's steps as the step service saves them. */
    private static void walked(String steps) {
        StepData data = new StepData();
        data.setToday(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        data.setStep(steps);
        DBHelper.getInstance().saveStepData(data);
    }

    @After
    public void close() {
        if (main != null) main.destroy();
    }

    private HomeFragment openHome() throws Exception {
        main = HomeTestSupport.startMain();
        HomeFragment home = HomeTestSupport.home(main.get());
        FragmentHomeBinding views = home.getDataBinding();
        // The step count counts up once the home data is in.
        HomeTestSupport.waitFor(() -> "3000".equals(views.tvStep.getText().toString()) && views.tvKilometre.getText().toString().startsWith("2.1"));
        return home;
    }

    private int backendGold() {
        try {
            return MineTestSupport.call(MineTestSupport.service().getUserInfo(user.getUserId())).getGold();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog of this type that the tab shows, or null. */
    private static <T extends DialogFragment> T showing(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        return null;
    }

    /** The home tab sends today's saved steps and shows them with the day's distance and calories. */
    @Test
    public void dashboardShowsTodaysStepsDistanceAndCalories() throws Exception {
        FragmentHomeBinding home = openHome().getDataBinding();

        assertEquals("3000", home.tvStep.getText().toString());
        assertEquals("2.1 公里", home.tvKilometre.getText().toString());
        assertEquals("120.0 千卡", home.tvCalories.getText().toString());

        // a pull (on a device with a step sensor, which the pull asks for) sends the steps walked since and shows the backend's count
        shadowOf((SensorManager) home.getRoot().getContext().getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        walked("4000");
        long t = SystemClock.uptimeMillis(); // the user pulls the page down
        home.getRoot().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 110; y <= 700; y += 30) home.getRoot().dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, 100, y, 0));
        home.getRoot().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 700, 0));
        HomeTestSupport.waitFor(() -> "4000".equals(home.tvStep.getText().toString()));
    }

    /** The get button exchanges the day's steps for gold: the dialog shows it and the backend credits it. */
    @Test
    public void getButtonExchangesStepsForGold() throws Exception {
        HomeFragment home = openHome();

        home.getDataBinding().btnGet.performClick();
        HomeTestSupport.waitFor(() -> home.getGoldDialog != null && home.getGoldDialog.isShowing());

        assertEquals("恭喜获得 300 金币", home.getGoldDialog.getDataBinding().tvGold.getText().toString());
        assertEquals("已兑换3000步", home.getGoldDialog.getDataBinding().tvContent.getText().toString());
        assertEquals(300, backendGold());
    }

    /** A guest's get button reads 去登录: a tap opens login and exchanges nothing. */
    @Test
    public void guestsGetButtonOpensLogin() throws Exception {
        user = MineTestSupport.login("device-guest-" + System.nanoTime());
        HomeFragment home = openHome();
        HomeTestSupport.waitFor(() -> "去登录".equals(home.getDataBinding().btnGet.getText().toString()));

        home.getDataBinding().btnGet.performClick();
        Intent login = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, backendGold());
    }

    /** A gold bubble pays its gold, and its dialog doubles it by a video through the ad stand-ins. */
    @Test
    public void goldBubbleIsCollectedAndDoubledByVideo() throws Exception {
        HomeFragment home = openHome();
        FragmentHomeBinding views = home.getDataBinding();
        HomeTestSupport.waitFor(() -> views.step1.getVisibility() == View.VISIBLE);

        views.step1.performClick();
        HomeTestSupport.waitFor(() -> home.getGoldDialog.isShowing());
        String paid = home.getGoldDialog.getDataBinding().tvGold.getText().toString();
        int gold = Integer.parseInt(paid.replaceAll("\\D", ""));
        assertEquals(gold, backendGold());
        assertEquals("金币翻倍", home.getGoldDialog.getDataBinding().btnGold.getText().toString());

        home.getGoldDialog.getDataBinding().btnGold.performClick();
        HomeTestSupport.waitFor(() -> backendGold() == 2 * gold && home.getGoldDialog.isShowing());
        assertEquals(paid, home.getGoldDialog.getDataBinding().tvGold.getText().toString());
    }

    /** A taken bubble comes back counting down (a tap tells how long), and one whose life ends is replaced by the backend. */
    @Test
    public void takenBubbleCountsDownAndAnExpiredOneIsReplaced() throws Exception {
        HomeFragment home = openHome();
        FragmentHomeBinding views = home.getDataBinding();
        HomeTestSupport.waitFor(() -> views.step1.getVisibility() == View.VISIBLE);
        TextView time = views.step1.findViewById(R.id.tv_time);
        // the bubbles' timers tick on the computation scheduler: here on a test clock, a minute at a time
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            views.step1.performClick();
            HomeTestSupport.waitFor(() -> time.getVisibility() == View.VISIBLE);
            String start = time.getText().toString();
            assertTrue(start, start.equals("05:00") || start.equals("04:59")); // 5 minutes, less the ms the reply took
            minutes(clock, 1);
            views.step1.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            int left = Integer.parseInt(start.substring(0, 2)) * 60 + Integer.parseInt(start.substring(3)) - 60;
            assertEquals(String.format(Locale.US, "距离下次领取时间还有 %02d分%02d秒，记得及时来领取！（可能会有大额金币）", left / 60, left % 60),
                    showing(home, InfoDialog.class).getDataBinding().tvContent.getText().toString());

            // the rest of its 5 minutes' countdown and its 30 minutes' life: the app asks for a new bubble in its place
            minutes(clock, 34);
            HomeTestSupport.waitFor(() -> replaced(5) && ticking(views.step1));
            // the place holds the bubble the backend served (id 6), which is replaced in turn when its life ends
            minutes(clock, 30);
            HomeTestSupport.waitFor(() -> replaced(6));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** Lets the test clock run minute by minute, handing each minute's ticks to the main looper. */
    private static void minutes(TestScheduler clock, int minutes) {
        for (int i = 0; i < minutes; i++) {
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether the bubble's timer runs: once the backend's reply has put a new bubble in its place. */
    private static boolean ticking(HomeGoldView bubble) {
        try {
            java.lang.reflect.Field timer = HomeGoldView.class.getDeclaredField("timerDisposable");
            timer.setAccessible(true);
            io.reactivex.disposables.Disposable ticks = (io.reactivex.disposables.Disposable) timer.get(bubble);
            return ticks != null && !ticks.isDisposed();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the backend received this user's replacement of the bubble with this id. */
    private boolean replaced(int id) {
        try {
            return TestBackend.get().requestLog().stream().anyMatch(line -> line.contains("api/bubbles/replace")
                    && line.contains("userId=" + user.getUserId() + " ") && line.contains(" id=" + id + ","));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The pop-up banner, the guide banner and an activity card open their pages in the app's web screen. */
    @Test
    public void bannersAndActivityCardsOpenTheirPages() throws Exception {
        TestBackend.get().publishBanner("4", "周末活动", "", "http://127.0.0.1/h5/weekend");
        TestBackend.get().publishBanner("8", "新手指引", "", "http://127.0.0.1/h5/guide");
        TestBackend.get().publishActivity(1, "每日挑战", "http://127.0.0.1/h5/daily");
        HomeFragment home = openHome();
        FragmentHomeBinding views = home.getDataBinding();
        HomeTestSupport.waitFor(() -> views.floatActivity.hasOnClickListeners() && views.recyclerView.getChildCount() == 1
                && showing(home, GuideBannerDialogFragment.class) != null);

        assertEquals(View.VISIBLE, views.floatActivity.getVisibility());
        views.floatActivity.performClick();
        assertEquals("http://127.0.0.1/h5/weekend", nextPage(home).getStringExtra(WebActivity.EXTRA_URL));
        tapRow(views.recyclerView);
        assertEquals("http://127.0.0.1/h5/daily", nextPage(home).getStringExtra("url"));
        ((View) showing(home, GuideBannerDialogFragment.class).requireView().findViewById(com.mg.bbz.R.id.iv_banner).getParent()).performClick();
        Intent guide = nextPage(home);
        assertEquals("http://127.0.0.1/h5/guide", guide.getStringExtra(WebActivity.EXTRA_URL));
        assertEquals("新手指引", guide.getStringExtra(WebActivity.EXTRA_TITLE));
    }

    /** A second later (no double tap), a tap on the list's first row as laid out then (its holder current, so the tap
     * reaches the adapter even when a refresh has just replaced the list). */
    private static void tapRow(RecyclerView list) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeTestSupport.waitFor(() -> list.getChildCount() == 1 && !list.hasPendingAdapterUpdates()
                && list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        list.getChildAt(0).performClick();
    }

    private static Intent nextPage(Fragment home) {
        Intent page = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    /** The big-gold bubble of the step mark reached (3000) pays that mark's gold once. */
    @Test
    public void bigGoldBubblePaysTheStepMarksGold() throws Exception {
        HomeFragment home = openHome();
        FragmentHomeBinding views = home.getDataBinding();
        HomeTestSupport.waitFor(() -> views.layoutRedPackage.getVisibility() == View.VISIBLE);

        views.layoutRedPackage.performClick();
        HomeTestSupport.waitFor(() -> home.getGoldDialog.isShowing());

        assertEquals("恭喜获得 10 金币", home.getGoldDialog.getDataBinding().tvGold.getText().toString());
        assertEquals(10, backendGold());
        assertTrue(TestBackend.get().requestLog().stream().anyMatch(line -> line.contains("api/homePage/getBigGold")));
    }

    /** The seed entry: a video gets a red-packet seed, which the entry then counts. */
    @Test
    public void seedEntryGetsASeedByVideo() throws Exception {
        HomeFragment home = openHome();
        FragmentHomeBinding views = home.getDataBinding();
        HomeTestSupport.waitFor(() -> "种子".equals(views.tvSeedsNum.getText().toString()));

        views.ivSeeds.performClick();
        HomeTestSupport.waitFor(() -> home.getGoldDialog.isShowing());
        assertEquals("我的红包种子数量：0", home.getGoldDialog.getDataBinding().tvGold.getText().toString());
        home.getGoldDialog.getDataBinding().btnGold.performClick();
        // After the video: the seed is offered.
        HomeTestSupport.waitFor(() -> home.getGoldDialog.isShowing() && "开心收下".equals(home.getGoldDialog.getDataBinding().btnGold.getText().toString()));
        assertEquals("恭喜获得1个红包种子", home.getGoldDialog.getDataBinding().tvGold.getText().toString());
        home.getGoldDialog.getDataBinding().btnGold.performClick();

        HomeTestSupport.waitFor(() -> "种子x1".equals(views.tvSeedsNum.getText().toString()));
    }

    /** The red-envelope rain entry: before the rain it names the next one and offers a seed by video; it asks again each
     * minute, and once the rain falls it opens the rain's page. */
    @Test
    public void rainEntryNamesTheNextRainThenOpensTheFallingOne() throws Exception {
        String start = LocalTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        TestBackend.get().scheduleRain(start, LocalTime.now().plusHours(2).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        HomeFragment home = openHome();
        FragmentHomeBinding views = home.getDataBinding();
        HomeTestSupport.waitFor(() -> ("红包雨\n下次" + start.substring(0, 5)).equals(views.tvRedRainNum.getText().toString()));

        views.ivRedRain.performClick();
        HomeTestSupport.waitFor(() -> home.getGoldDialog.isShowing());
        assertEquals("下次红包雨" + start.substring(0, 5) + "\n你准备好了吗？", home.getGoldDialog.getDataBinding().tvGold.getText().toString());
        assertEquals("看视频领红包种子", home.getGoldDialog.getDataBinding().btnGold.getText().toString());
        assertTrue(home.getGoldDialog.getDataBinding().btnGold.isEnabled());

        TestBackend.get().scheduleRain("00:00:00", "23:59:59");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        HomeTestSupport.waitFor(() -> "抢红包雨".equals(views.tvRedRainNum.getText().toString()));
        views.ivRedRain.performClick();

        Intent page = shadowOf(home.requireActivity().getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(TestBackend.get().url() + "h5/rain.html", page.getStringExtra("url"));
    }

    /** In a fresh process a new user's home tab offers the red packet; opening it shows its gold, which the backend pays. */
    @Test
    public void newUsersRedPacketOpensAndPays() throws Exception {
        java.lang.reflect.Field shown = HomeFragment.class.getDeclaredField("isRedDialogShown");
        shown.setAccessible(true);
        shown.setBoolean(null, false);
        MainActivity.needPermissionRequest = false;
        HomeFragment home = openHome();
        HomeTestSupport.waitFor(() -> showing(home, RedDialog.class) != null);

        home.redDialog.getDataBinding().layoutLingqu.performClick();
        HomeTestSupport.waitFor(() -> showing(home, RedOpenDialog.class) != null);

        assertEquals("100", home.redOpenDialog.getDataBinding().tvGold.getText().toString());
        assertEquals(100, backendGold());
    }

    /** The "步数提醒" entry turns the daily reminder on (a calendar event a day for the next seven days) and off again; the state dialog says which. */
    @Test
    public void stepReminderEntryWritesAndRemovesTheDailyCalendarEvents() throws Exception {
        TestBackend.get().publishBanner("1", "步数提醒", "", "");
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        HomeFragment home = openHome();
        RecyclerView entries = home.getDataBinding().taskRecyclerView;

        tapRow(entries);
        HomeTestSupport.waitFor(() -> showing(home, QuestionDialog.class) != null);
        long before = System.currentTimeMillis();
        showing(home, QuestionDialog.class).getDialog().findViewById(com.mg.bbz.R.id.btn_ok).performClick();
        HomeTestSupport.waitFor(() -> showing(home, QuestionStateDialog.class) != null && showing(home, QuestionDialog.class) == null);

        assertEquals("恭喜你", showing(home, QuestionStateDialog.class).getDataBinding().tvTitle.getText().toString());
        List<ContentValues> events = calendar.rows.get("events");
        assertEquals(7, events.size());
        for (int day = 1; day <= 7; day++) {
            ContentValues event = events.get(day - 1);
            assertTrue(event.getAsString(CalendarContract.Events.TITLE).endsWith("提醒您及时开启APP，一大波金币等你来拿~"));
            long start = event.getAsLong(CalendarContract.Events.DTSTART) - day * 24 * 3600 * 1000L;
            assertTrue(start >= before && start <= System.currentTimeMillis());
        }
        assertEquals(7, calendar.rows.get("reminders").size());

        // Tapped again, the entry turns the reminder off: its events go.
        showing(home, QuestionStateDialog.class).getDataBinding().btnOk.performClick();
        tapRow(entries);
        HomeTestSupport.waitFor(() -> showing(home, QuestionDialog.class) != null);
        showing(home, QuestionDialog.class).getDialog().findViewById(com.mg.bbz.R.id.rl_close).performClick();
        HomeTestSupport.waitFor(() -> showing(home, QuestionStateDialog.class) != null && showing(home, QuestionDialog.class) == null);
        assertEquals("好的，提醒已关闭", showing(home, QuestionStateDialog.class).getDataBinding().tvTitle.getText().toString());
        assertTrue(events.isEmpty());
    }

    /** The device calendar, which Robolectric lacks: rows by table; a new row's uri ends in its id; "column = ?" selects. */
    public static class DeviceCalendar extends ContentProvider {
        final Map<String, List<ContentValues>> rows = new HashMap<>();
        private long nextId = 1;

        @Override
        public boolean onCreate() {
            return true;
        }

        private List<ContentValues> table(Uri uri) {
            return rows.computeIfAbsent(uri.getPathSegments().get(0), t -> new ArrayList<>());
        }

        private List<ContentValues> where(Uri uri, String selection, String[] args) {
            List<ContentValues> found = new ArrayList<>();
            for (ContentValues row : table(uri)) {
                if (selection == null || args[0].equals(row.getAsString(selection.split(" ")[0]))) found.add(row);
            }
            return found;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("_id", nextId);
            table(uri).add(row);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), nextId++);
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : where(uri, selection, args)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] args) {
            List<ContentValues> found = where(uri, selection, args);
            table(uri).removeAll(found);
            return found.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
