package com.mg.bbz.ui.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.RemoteViews;

import com.mg.bbz.dao.helper.DBHelper;
import com.mg.bbz.entity.StepData;
import com.mg.bbz.entity.StepRecord;
import com.mg.bbz.module.alive.AutoStartReceiver;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.home.HomeTestSupport;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.mine.MineTestSupport;
import com.mg.bbz.step.accelerometer.StepDetector;
import com.mg.phonecall.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Walking with the phone: a swing of the accelerometer a step, each at least the detector's quarter second after
     * the last by the clock it reads; a pause over the counter's 3 s (a loaded machine) starts the run of steps anew, as
     * the counter does, so the walk goes on until this many steps came in a row. */
    private static void walk(ShadowSensorManager sensors, Sensor accelerometer, int steps) throws InterruptedException {
        long last = 0;
        for (int inRow = 0; inRow < steps; ) {
            long wait = last + 260 - System.currentTimeMillis();
            if (wait > 0) Thread.sleep(wait);
            for (float z : new float[]{5f, 10f, 16f, 10f}) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, z}).build());
            }
            // The step was taken at the swing's peak, just before now.
            long now = System.currentTimeMillis();
            inRow = now - last <= 3000 ? inRow + 1 : 1;
            last = now;
        }
    }

    /** The service the home tab binds counts the accelerometer's steps, shows them on the tab and in its
     * notification, keeps today's row and sends the count to the backend. */
    @Test
    public void walkedStepsReachHomeTabNotificationDatabaseAndBackend() throws Exception {
        UserInfo user = MineTestSupport.login("device-step-service");
        DBHelper.getInstance().getStepDataDao().deleteAll();
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        StepService service = Robolectric.buildService(StepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), service.onBind(new Intent()));

        ActivityController<MainActivity> main = HomeTestSupport.startMain();
        try {
            FragmentHomeBinding home = HomeTestSupport.home(main.get()).getDataBinding();
            // The home data is in (its button names the step exchange) and the service listens to the accelerometer.
            HomeTestSupport.waitFor(() -> home.btnGet.getText().length() > 0 && sensors.getListeners().stream().anyMatch(l -> l instanceof StepDetector));
            walk(sensors, accelerometer, 10);

            // The tenth step in a row counts all ten at once.
            assertEquals("10", home.tvStep.getText().toString());
            Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
            assertEquals("10", text(shown.contentView, com.mg.bbz.R.id.custom_notification_small_steps_tv));
            // The service's 5-second cycle keeps today's row and sends the count.
            HomeTestSupport.waitFor(() -> DBHelper.getInstance().getStepByToday(today()) == 10 && todaySteps(user) == 10);
        } finally {
            main.destroy();
        }
    }

    /** A destroyed service says so, so the autostart broadcast starts it again, and it goes on from today's saved row. */
    @Test
    public void destroyedServiceIsRestartedAndResumesTodaysSteps() {
        Application app = RuntimeEnvironment.getApplication();
        StepData data = new StepData();
        data.setToday(today());
        data.setStep("40");
        DBHelper.getInstance().saveStepData(data);
        Robolectric.buildService(StepService.class).create().destroy();

        new AutoStartReceiver().onReceive(app, new Intent(AutoStartReceiver.AUTOSTART_ACTION));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StepService.class.getName(), started.getComponent().getClassName());
        assertEquals(40, Robolectric.buildService(StepService.class, started).create().get().getSteps());
    }

    /** A reboot starts the step counter's running total again below the saved baseline: the steps after it add to the day's. */
    @Test
    public void stepsAfterARebootAddToTheDay() throws Exception {
        DBHelper.getInstance().getStepDataDao().deleteAll();
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        StepService service = Robolectric.buildService(StepService.class).create().get();
        HomeTestSupport.waitFor(() -> sensors.hasListener(service));

        for (float total : new float[]{1000f, 1100f, 30f}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        // 100 steps before the reboot, 30 after it.
        assertEquals(130, service.getSteps());
    }

    /** At the reminder time, below the day's goal, the minute tick posts the step reminder. */
    @Test
    public void goalReminderComesAtItsTime() {
        Application app = RuntimeEnvironment.getApplication();
        DBHelper.getInstance().getStepDataDao().deleteAll();
        Robolectric.buildService(StepService.class).create();
        app.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit()
                .putString("achieveTime", new SimpleDateFormat("HH:mm").format(new Date())).putString("planWalk_QTY", "6000").apply();

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();

        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(200);
        assertEquals("今日步数0 步", shadowOf(reminder).getContentTitle().toString());
        assertEquals("距离目标还差6000步，加油！", shadowOf(reminder).getContentText().toString());
    }

    private static int todaySteps(UserInfo user) {
        try {
            List<StepRecord> records = MineTestSupport.call(MineTestSupport.service().getStepRecords(user.getUserId()));
            for (StepRecord record : records) if (today().equals(record.getDate())) return record.getStep();
            return 0;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(RemoteViews views, int id) {
        android.view.View shown = views.apply(RuntimeEnvironment.getApplication(), null);
        return ((android.widget.TextView) shown.findViewById(id)).getText().toString();
    }
}
