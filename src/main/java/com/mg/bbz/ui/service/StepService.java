/*
 * Runs as a foreground Android service that keeps today's step total in memory, fills it from the
 * hardware step counter, the step detector or an accelerometer-based detector, and shows it in an
 * ongoing notification. onCreate must build the notification before loading today's row from the
 * database, because loading redraws the notification; the sensors are then registered off the main
 * thread and a repeating countdown starts. Each countdown end uploads the total once it is at
 * least minStepDelta ahead of the last confirmed upload. A broadcast receiver saves the total
 * every minute, reloads on a new day and fires a goal reminder. The counter baseline and last
 * offset persist in the "step" preferences, so a recreated service continues the same running
 * total.
 */
package com.mg.bbz.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.R;
import com.mg.bbz.dao.helper.DBHelper;
import com.mg.bbz.entity.AddStepBean;
import com.mg.bbz.entity.StepData;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.DataModel.DefaultTodayBean;
import com.mg.bbz.module.home.model.DataModel.ToDayBean;
import com.mg.bbz.module.home.model.HomeModel;
import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.web.WebActivity;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.step.UpdateUiCallBack;
import com.mg.bbz.step.accelerometer.StepCount;
import com.mg.bbz.step.accelerometer.StepValuePassListener;
import com.mg.bbz.ui.activity.LoginActivity;
import com.mg.bbz.utils.DES3Util;
import com.mg.bbz.utils.FormatUtil;
import com.mg.bbz.utils.SPUtil;
import com.mg.network.PromoteService;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 步数计数服务
 * 1.统计步数：获取今日重置步数 - 更新到内存和保存到数据库 - 跨天重置步数记录
 */
public class StepService extends Service implements SensorEventListener {

    /**
     * True from onCreate until onDestroy; it is static, so other code in the process can check it
     * without binding.
     */
    public static boolean isRunning = false;

    public static final String BOOT_COMPLETED_ACTION = "intent_boot_completed";
    public static final String ALARM_SEPARATE_ACTION = "intent_alarm_0_separate";
    /**
     * Parses the saved LAST_UPDATE_KEY date in onSensorChanged; that value comes from getToday, so
     * both use the same yyyy-MM-dd form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private String TAG = "StepService";

    private static final String CHANNEL_ID = "com.mg.bbz";
    private static final String CHANNEL_NAME = "通知消息";
    private static final String NOTIFICATION_ID_KEY = "notificationId";
    /**
     * Picked at random once per class load, from 0 to 999999; replaceNotificationId compares it
     * with the id saved in preferences.
     */
    private static final int NOTIFICATION_ID = (int) (Math.random() * 1000000);

    /**
     * Countdown length in milliseconds for TimeCount; screen on sets 5000 and screen off 10000,
     * and startTimer reads it only when it first builds the timer.
     */
    private static int sampleInterval = 5000;
    /**
     * An upload is sent only when steps is at least this far above uploadedSteps; e.g. 118 against
     * 110 waits, 120 sends.
     */
    private static int minStepDelta = 10;
    /**
     * Date key (yyyy-MM-dd) of the day the in-memory total belongs to; loadTodaySteps sets it, and
     * handleDayChange compares it with the current date to detect a rollover.
     */
    private String today = "";   //今天
    /**
     * Whether a raw step-counter reading has been stored as stepCountBase; it persists under
     * RECORD_KEY, so only the first reading after install becomes the zero point instead of being
     * counted as steps.
     */
    private boolean hasBaseline = false;
    /**
     * Raw TYPE_STEP_COUNTER reading treated as zero; the counter reports a cumulative value, so
     * offsets are measured from here.
     */
    private int stepCountBase = 0;
    /**
     * Last reading minus stepCountBase; the next counter event adds only its difference from this
     * value to steps.
     */
    private int previousStepCount = 0;

    /**
     * Which step sensor registerStepSensor chose; onSensorChanged branches on it, and -1 means
     * neither step sensor was registered.
     */
    private static int sensorType = -1;

    private StepBinder binder = new StepBinder();

    /**
     * Today's in-memory total; it is the value saved to the database, drawn in the notification
     * and uploaded.
     */
    private int steps;
    /**
     * Total last confirmed by the server, or the value loaded or set locally; the timer compares
     * steps against it to decide on an upload.
     */
    private int uploadedSteps;

    private boolean hasStarted;
    private TimeCount timer;
    private SensorManager sensorManager;
    private StepCount stepCounter;
    private UpdateUiCallBack uiCallback;

    public static String PREFS_NAME = "step";
    public static String RECORD_KEY = "hasRecord";
    private String STEP_COUNT_KEY = "hasStepCount";
    private String PREVIOUS_STEP_KEY = "previousStepCount";
    private String LAST_UPDATE_KEY = "lastUpDate";

    private Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        isRunning = true;
        // Restores the baseline state so a service recreated after START_STICKY continues from the
        // same zero point instead of taking a new one.
        hasBaseline = SPUtils.getInstance(PREFS_NAME).getBoolean(RECORD_KEY, false);
        stepCountBase = SPUtils.getInstance(PREFS_NAME).getInt(STEP_COUNT_KEY, 0);
        previousStepCount = SPUtils.getInstance(PREFS_NAME).getInt(PREVIOUS_STEP_KEY, 0);
        LogUtils.d(TAG, "hasStepCount取=" + stepCountBase);
        LogUtils.d(TAG, "previousStepCount取=" + previousStepCount);
        // The notification must exist before loadTodaySteps, which calls updateNotification2 on
        // smallView, largeView and notificationManager.
        initNotification();
        loadTodaySteps();
        registerScreenReceiver();
        // Sensor setup runs on an RxJava io thread, so onCreate does not wait for it; stepCounter
        // is therefore still null when loadTodaySteps runs above.
        Completable.fromAction(this::initSensor).subscribeOn(Schedulers.io()).subscribe();
        startTimer();
    }

    /**
     * Formats the current time as yyyy-MM-dd with a new formatter on each call; today and the
     * database rows use this key.
     */
    private String getToday() {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(d);
    }

    RemoteViews largeView;
    RemoteViews smallView;
    String appName = "";
    private NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    private String distanceFormat;
    private String caloriesFormat;

    private void initNotification() {
        appName = getString(R.string.app_name);
        distanceFormat = getString(R.string.custom_notification_view_distance);
        caloriesFormat = getString(R.string.custom_notification_view_calories);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder gets appName as its channel id; on Android O and later, setChannelId below
        // replaces it with CHANNEL_ID.
        notificationBuilder = new NotificationCompat.Builder(this, appName);
        //8.0版本要设置 NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见 VISIBILITY_PUBLIC=可见
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setSound(null, null);
            channel.enableVibration(false);
            // Importance is set again, to LOW, before createNotificationChannel, so the channel is
            // created with LOW rather than the HIGH given to the constructor.
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);
            notificationBuilder.setChannelId(CHANNEL_ID);
            notificationManager.createNotificationChannel(channel);
        }
        largeView = new RemoteViews(getPackageName(), R.layout.custom_notification_large);
        smallView = new RemoteViews(getPackageName(), R.layout.custom_notification_small);

        final Intent intent = new Intent(this, MainActivity.class);
        // With request code 0 and FLAG_UPDATE_CURRENT, later PendingIntents for MainActivity with
        // the same code refresh this one's extras rather than making a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        largeView.setOnClickPendingIntent(R.id.custom_notification_large_root_rl, pendingIntent);//扩展视图界面点击
        smallView.setOnClickPendingIntent(R.id.custom_notification_small_root_rl, pendingIntent);

        //设置通知显示内容
        notificationBuilder.setContent(smallView);
        //通知显示的小图标，只能用alpha图层的图片进行设置
        notificationBuilder.setSmallIcon(R.mipmap.ic_logo_round);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_round));
        notificationBuilder.setOngoing(true);
        notificationBuilder.setAutoCancel(false);//点击 通知不消失
        final Notification notification = notificationBuilder.build();
        // bigContentView carries the expanded layout, while setContent only sets the collapsed
        // one.
        notification.bigContentView = largeView;
        // Starting in the foreground under FOREGROUND_ID ties the ongoing notification to the
        // service; updateNotification2 later posts under the same id to replace it.
        startForeground(FOREGROUND_ID, notification);
    }

    /**
     * Time of the last accepted notification refresh; it is set at construction, so the one-second
     * window also counts from then.
     */
    private long lastNotifyTime = System.currentTimeMillis();

    /**
     * Used by startForeground, notify and the Glide NotificationTarget, so every refresh replaces
     * the same foreground notification; REMIND_ID keeps the goal reminder separate.
     */
    int FOREGROUND_ID = 100;
    int REMIND_ID = 200;

    /**
     * Redraws both views with the current steps and the bean's distance and calories, rewires
     * their click targets, then rebuilds and reposts the notification. It is synchronized because
     * several paths call it and share the same RemoteViews, so concurrent callers draw one at a
     * time.
     */
    public synchronized void updateNotification2(ToDayBean toDayBean) {
        try {
            long thisTime=System.currentTimeMillis();
            // A call less than 1000 ms after the last accepted one returns without drawing; e.g.
            // 600 ms later is dropped, 1000 ms later draws.
            if (thisTime-lastNotifyTime<1000) {
                return;
            }
            lastNotifyTime = System.currentTimeMillis();
            PendingIntent pendingIntent1 = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).putExtra("notify_main", "notify_main"), PendingIntent.FLAG_UPDATE_CURRENT);
            smallView.setTextViewText(R.id.custom_notification_small_steps_tv, Integer.toString(steps));
            largeView.setTextViewText(R.id.custom_notification_large_steps_tv, Integer.toString(steps));
            // Distance and calories are filled only when the bean reports a non-zero distance;
            // otherwise the views keep their earlier text.
            if (toDayBean.getWalkDistance() != 0) {
                smallView.setTextViewText(R.id.custom_notification_small_distance_tv, String.format(distanceFormat, FormatUtil.INSTANCE.formatOneDecimal(toDayBean.getWalkDistance())));
                largeView.setTextViewText(R.id.custom_notification_large_distance_tv, String.format(distanceFormat, FormatUtil.INSTANCE.formatOneDecimal(toDayBean.getWalkDistance())));
                largeView.setTextViewText(R.id.custom_notification_large_calories_tv, String.format(caloriesFormat, FormatUtil.INSTANCE.formatOneDecimal(toDayBean.getCalories())));
            }
            largeView.setOnClickPendingIntent(R.id.custom_notification_large_root_rl, pendingIntent1);//扩展视图界面点击
            largeView.setOnClickPendingIntent(R.id.ll_get_gold, pendingIntent1);//扩展视图领取奖励按钮点击
            smallView.setOnClickPendingIntent(R.id.custom_notification_small_root_rl, pendingIntent1);//缩小视图界面点击
            smallView.setOnClickPendingIntent(R.id.ll_get_gold, pendingIntent1);//缩小视图领取奖励按钮点击

            String notifyImage = SPUtil.getString(context, "notify_image", "");
            String notifyLink = SPUtil.getString(context, "notify_link", "");
            // For beans not flagged special, the operation icon opens the login screen when no
            // user id is stored, otherwise WebActivity with the saved notify_link as its url
            // extra.
            if (!toDayBean.isSpecialCase()) {//非特殊用户
                Intent intent = new Intent(this, WebActivity.class);
                Intent intent_login = new Intent(this, LoginActivity.class);
                PendingIntent pendingIntent;
                if (TextUtil.isEmpty(UserInfoManager.INSTANCE.getUserId())) {
                    pendingIntent = PendingIntent.getActivity(context, 0, intent_login, PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, 0, intent.putExtra("url", notifyLink), PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // The icon is shown only when a notify_image address is saved.
                if (!("".equals(notifyImage)) && notifyImage != null) {
                    smallView.setViewVisibility(R.id.iv_operation, View.VISIBLE);
                    largeView.setViewVisibility(R.id.iv_operation, View.VISIBLE);
                } else {
                    smallView.setViewVisibility(R.id.iv_operation, View.GONE);
                    largeView.setViewVisibility(R.id.iv_operation, View.GONE);
                }
                smallView.setOnClickPendingIntent(R.id.iv_operation, pendingIntent);//运营图标点击
                largeView.setOnClickPendingIntent(R.id.iv_operation, pendingIntent);//运营图标点击
            }
            //设置通知显示内容
            notificationBuilder.setContent(smallView);
            //通知显示的小图标，只能用alpha图层的图片进行设置
            notificationBuilder.setSmallIcon(R.mipmap.ic_logo_round);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_round));
            notificationBuilder.setOngoing(true);
            notificationBuilder.setAutoCancel(false);//点击 通知不消失
            final Notification notification = notificationBuilder.build();
            notification.bigContentView = largeView;
            //异步加载运营图片到通知视图
            if (!("".equals(notifyImage)) && notifyImage != null) {
                NotificationTarget notificationTarget1 = new NotificationTarget(context, R.id.iv_operation, smallView, notification, FOREGROUND_ID);
                NotificationTarget notificationTarget2 = new NotificationTarget(context, R.id.iv_operation, largeView, notification, FOREGROUND_ID);
                Glide.with(context).asBitmap().load(notifyImage).into(notificationTarget1);
                Glide.with(context).asBitmap().load(notifyImage).into(notificationTarget2);
            }
            notificationManager.notify(FOREGROUND_ID, notification);
            // Special-case beans also push the count to the callback set through setUiCallback.
            if (toDayBean.isSpecialCase()) {
                if (uiCallback != null) {
                    uiCallback.updateUi(steps);
                }
            }
            LogUtils.d(TAG, "updateNotification()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the in-memory total to today's saved row: no row gives 0, one row gives its value,
     * more than one gives 0. saveSteps at the end creates today's row when it was missing.
     */
    private void loadTodaySteps() {
        today = getToday();
        List<StepData> list = DBHelper.getInstance().queryByToday(today);
        LogUtils.d(TAG, "初始化步数db:" + list.size());
        if (list.isEmpty()) {
            steps = 0;
        } else if (list.size() == 1) {
            steps = Integer.parseInt(list.get(0).getStep());
        } else {
            steps = 0;
            LogUtils.d(TAG, "出错了！");
        }
        LogUtils.d(TAG, "初始化步数:" + today + "=" + steps);
        // Matching uploadedSteps to the loaded value means a reloaded total is not uploaded again
        // until minStepDelta new steps arrive.
        uploadedSteps = steps;
        // stepCounter exists only on the accelerometer path; it reports absolute totals, so it is
        // synced to continue from the reloaded value.
        if (stepCounter != null) {
            stepCounter.setStepCount(uploadedSteps);
        }
        updateNotification2(new DefaultTodayBean());
        saveSteps();
    }

    BroadcastReceiver screenReceiver;

    /**
     * Listens for screen, time and date broadcasts while the service lives; onDestroy unregisters
     * it.
     */
    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SHUTDOWN);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        // ACTION_TIME_TICK arrives once a minute, which drives the per-minute save and the
        // reminder check below.
        filter.addAction(Intent.ACTION_TIME_TICK);
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    LogUtils.d(TAG, "screen on");
                    // Screen on and screen off both change sampleInterval and run handleDayChange,
                    // which either saves or rolls over.
                    sampleInterval = 5000;
                    handleDayChange();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    LogUtils.d(TAG, "screen off");
                    sampleInterval = 10000;
                    handleDayChange();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    LogUtils.d(TAG, "screen unlock");
                } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    LogUtils.d(TAG, " receive Intent.ACTION_CLOSE_SYSTEM_DIALOGS");
                } else if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
                    LogUtils.d(TAG, " receive ACTION_SHUTDOWN");
                } else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
                    LogUtils.d(TAG, "ACTION_DATE_CHANGED=" + steps);
                    handleDayChange();
                } else if (Intent.ACTION_TIME_TICK.equals(action)) {
                    LogUtils.d(TAG, "ACTION_TIME_TICK=" + steps);
                    // Each minute: roll over or save, then check whether the reminder minute has
                    // come.
                    handleDayChange();
                    checkRemind();
                } else if (Intent.ACTION_TIME_CHANGED.equals(action)) {
                    LogUtils.d(TAG, "ACTION_TIME_CHANGED=" + steps);
                }
            }
        };
        registerReceiver(screenReceiver, filter);
    }

    /**
     * 处理日期变更事件
     * 新的一天时重新加载当日步数，否则保存当前步数
     */
    private void handleDayChange() {
        // A new day is detected when the clock reads 00:00 or when the stored day key differs from
        // the current date; the second test also catches a midnight that passed while no broadcast
        // or timer ran, e.g. today holding the previous date at 00:05.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String s = sdf.format(new Date());
        if ("00:00".equals(s) || !today.equals(getToday())) {
            LogUtils.d(TAG, "newDay");
            PromoteService.Companion.start(this);
            // loadTodaySteps sets today to the new date and loads that day's row, starting from 0
            // when none exists.
            loadTodaySteps();
        } else {
            LogUtils.d(TAG, "save");
            // Same day: the in-memory total is written to today's row.
            saveSteps();
        }
    }

    /**
     * 判断是否要提醒，要就开启提醒
     */
    private void checkRemind() {
        // Reminder time (default 21:00), goal (default 7000) and switch (default "1") are read
        // from the share_date preferences on every tick.
        String minTime = getSharedPreferences("share_date", Context.MODE_MULTI_PROCESS).getString("achieveTime", "21:00");//提醒时间
        String allStep = getSharedPreferences("share_date", Context.MODE_MULTI_PROCESS).getString("planWalk_QTY", "7000");//设置的步数
        String remindBo = getSharedPreferences("share_date", Context.MODE_MULTI_PROCESS).getString("remind", "1");
        Log.d(TAG, "time=" + minTime + "\n" + "new SimpleDateFormat(\"HH: mm\").format(new Date()))=" + new SimpleDateFormat("HH:mm").format(new Date()));
        if ("1".equals(remindBo)) {//1 提醒
            // Example: goal 7000, 5200 steps and the clock at 21:00 sends a reminder; 7000 or more
            // steps, or any other minute, sends nothing. As the tick arrives once a minute, the
            // HH:mm match fires on one tick.
            if (steps < Integer.parseInt(allStep)) {
                if (minTime.equals(new SimpleDateFormat("HH:mm").format(new Date()))) {
                    sendRemindNotification();//启动提醒
                }
            }
        }
    }

    /**
     * 启动定时器存储当前步数并且清0
     */
    private void startTimer() {
        // The TimeCount is built once and restarted afterwards, so its length is the
        // sampleInterval in force at the first start.
        if (timer == null) {
            timer = new TimeCount(sampleInterval, 1000);
        }
        timer.start();
    }

    /**
     * 更新顶部通知步数相关信息的通知id
     */
    private void replaceNotificationId() {
        // Posts nothing itself: when a different id was saved earlier, that notification is
        // cancelled and NOTIFICATION_ID is stored instead; -1 means none was saved.
        int notificationId = SPUtil.getInt(this, NOTIFICATION_ID_KEY, -1);
        if (NOTIFICATION_ID == notificationId) {
            return;
        }
        if (notificationId != -1) {
            notificationManager.cancel(notificationId);
        }
        SPUtil.putInt(this, NOTIFICATION_ID_KEY, NOTIFICATION_ID);
    }

    /**
     * The callback receives the count from updateNotification2 for special-case beans; a bound
     * client sets it after getting the service through StepBinder.
     */
    public void setUiCallback(UpdateUiCallBack callback) {
        uiCallback = callback;
    }

    /**
     * 发送运动提醒通知
     */
    private void sendRemindNotification() {
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
        String allStep = getSharedPreferences("share_date", Context.MODE_MULTI_PROCESS).getString("planWalk_QTY", "7000");//设置的步数
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // The text states the shortfall to the goal, e.g. goal 7000 and 5200 steps gives 1800; the
        // reminder auto-cancels and uses the default sound and vibration.
        builder.setContentTitle("今日步数" + steps + " 步").setContentText("距离目标还差" + (Integer.valueOf(allStep) - steps) + "步，加油！").setContentIntent(pendingIntent).setTicker(getResources().getString(R.string.app_name) + "提醒您开始锻炼了").setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT).setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).setSmallIcon(R.mipmap.ic_logo);
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.notify(REMIND_ID, builder.build());
    }

    /**
     * Returns an activity PendingIntent for an empty intent with request code 1 and the caller's
     * flags.
     */
    public PendingIntent createPendingIntent(int flag) {
        return PendingIntent.getActivity(this, 1, new Intent(), flag);
    }

    /**
     * 服务绑定器
     */
    public class StepBinder extends Binder {
        /**
         * Hands bound clients the running service, so they can read or set steps, reset them and
         * register the UI callback directly.
         */
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public IBinder onBind(Intent t) {
        return binder;
    }

    public int getSteps() {
        return steps;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * 初始化传感器
     */
    private void initSensor() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Step counter and step detector sensors need API 19; older devices, and devices with
        // neither sensor, use the accelerometer-based detector.
        if (Build.VERSION.SDK_INT >= 19) {
            registerStepSensor();
        } else {
            initAccelerometer();
        }
    }

    /**
     * 注册步数传感器
     */
    private void registerStepSensor() {
        // The cumulative step counter is preferred; the step detector is used only when no counter
        // exists, and the accelerometer detector only when neither does.
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (countSensor != null) {
            // sensorType is static, and onSensorChanged reads it to know which kind of event to
            // expect.
            sensorType = Sensor.TYPE_STEP_COUNTER;
            Log.v(TAG, "Sensor.TYPE_STEP_COUNTER");
            sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (detectorSensor != null) {
            sensorType = Sensor.TYPE_STEP_DETECTOR;
            Log.v(TAG, "Sensor.TYPE_STEP_DETECTOR");
            sensorManager.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Log.v(TAG, "Count sensor not available!");
            initAccelerometer();
        }
    }

    /**
     * Turns each sensor event into a change of steps. Counter events carry a cumulative count, so
     * each is turned into an offset from stepCountBase and only the change from previousStepCount
     * is added; detector events add one step each. Both paths end by keeping steps at or above
     * uploadedSteps.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (sensorType == Sensor.TYPE_STEP_COUNTER) {
            int tempStep = (int) event.values[0];
            // The date of the last timer cycle, written in TimeCount.onFinish, is compared with
            // now in whole days.
            String lastUpDate = SPUtils.getInstance(PREFS_NAME).getString(LAST_UPDATE_KEY);//上次上报的日期
            if (!TextUtils.isEmpty(lastUpDate)) {
                long betweenTime = TimeUtils.getTimeSpanByNow(lastUpDate, dateFormat, 24 * 60 * 60 * 1000);
                if (hasBaseline) {
                    betweenTime = Math.abs(betweenTime);
                    if (betweenTime == 1) {//正常的跨天
                        handleDayChange();
                    }
                    // The current reading becomes the new zero and the offset 0, so this event
                    // adds nothing (the reading equals the base below) and counts from the gap are
                    // not credited to today.
                    if (betweenTime == 2) {//相隔两天，重置步数基数
                        LogUtils.d(TAG, "跨天重置步数为0开始");
                        stepCountBase = tempStep;
                        previousStepCount = 0;
                        SPUtils.getInstance(PREFS_NAME).put(STEP_COUNT_KEY, stepCountBase);
                        SPUtils.getInstance(PREFS_NAME).put(PREVIOUS_STEP_KEY, previousStepCount);
                    }
                }
            }
            // The first reading only sets the zero point; e.g. a reading of 15000 stores base
            // 15000 and adds no steps.
            if (!hasBaseline) {
                hasBaseline = true;
                stepCountBase = tempStep;
                SPUtils.getInstance(PREFS_NAME).put(RECORD_KEY, hasBaseline);
            } else {
                // A reading below the baseline means the running total started over; the baseline
                // and the previous offset drop to 0 so the raw reading is used as the offset.
                if (stepCountBase > tempStep) {
                    stepCountBase = 0;
                    previousStepCount = 0;
                    LogUtils.d(TAG, "hasStepCount>tempStep");
                }

                // Example: base 1000, previous 50 and a reading of 1080 give offset 80 and
                // increment 30, so steps grows by 30 and previous becomes 80. A reading of 300
                // against base 1000 takes the reset above, and the full 300 is added.
                tempStep = tempStep - stepCountBase;
                int increment = tempStep - previousStepCount;
                steps = steps + increment;
                previousStepCount = tempStep;
            }
            // Saved after each counter event so a recreated service resumes with the same base and
            // offset.
            SPUtils.getInstance(PREFS_NAME).put(STEP_COUNT_KEY, stepCountBase);
            SPUtils.getInstance(PREFS_NAME).put(PREVIOUS_STEP_KEY, previousStepCount);
        } else if (sensorType == Sensor.TYPE_STEP_DETECTOR) {
            // A step detector event reports 1.0 for each detected step.
            if (event.values[0] == 1.0) {
                steps++;
            }
        }
        // Keeps the total from dropping below what was last uploaded or loaded; e.g. steps 40 with
        // uploadedSteps 50 becomes 50.
        if (steps < uploadedSteps) {
            steps = uploadedSteps;
        }
    }

    /**
     * Sends the given total through HomeModel; uploadDay captures today at send time so the reply
     * can be checked against the current day.
     */
    private void uploadSteps(final int steps) {
        if (homeModel == null) {
            homeModel = new HomeModel();
        }
        final String uploadDay = today;
        homeModel.addStep(String.valueOf(steps), new OnHttpRequestListener<String>() {
            @Override
            public void onNext(String bean) {
                try {
                    // The reply is decoded with DES3Util, parsed as AddStepBean JSON and posted on
                    // the add_step LiveEventBus channel; a failure here is only printed.
                    String decodeBean = DES3Util.decode(bean);
                    AddStepBean addStepBean = GsonUtils.fromJson(decodeBean, AddStepBean.class);
                    LiveEventBus.get("add_step").post(addStepBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.d(TAG, "上传步数成功");
                // The parameter, not the field, is stored, so steps counted while the request was
                // in flight stay pending. This advances even when decoding the reply fails; after
                // onError, or when the day changed meanwhile, nothing changes and the next cycle
                // sends the total again.
                if (uploadDay.equals(today)) {
                    uploadedSteps = steps;
                }
            }

            @Override
            public void onError(ErrBean errBean) {
                LogUtils.d(TAG, "上传步数失败");
            }
        });
    }

    HomeModel homeModel;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 加速度传感器
     */
    private void initAccelerometer() {
        // The detector reports absolute totals, so it is seeded with the current steps to continue
        // from them.
        stepCounter = new StepCount();
        stepCounter.setStepCount(steps);

        //获得传感器的类型，这里获得的类型是加速度传感器
        //此方法用来注册，只有注册过才会生效，参数：SensorEventListener的实例，Sensor的实例，更新速率
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        boolean sensorEnable = sensorManager.registerListener(stepCounter.getStepDetector(), sensor, SensorManager.SENSOR_DELAY_UI);

        //传递StepValudPassListener的对象
        stepCounter.setStepValueListener(new StepValuePassListener() {
            @Override
            public void onValuePassed(int stepValue) {
                // stepValue replaces steps rather than adding to it, and the redraw is still
                // subject to the one-second throttle.
                steps = stepValue;
                updateNotification2(new DefaultTodayBean());
            }
        });

        if (sensorEnable) {
            Log.v(TAG, "加速度传感器可以使用");
        } else {
            Log.v(TAG, "加速度传感器无法使用");
        }
    }

    /**
     * 重置步数，并保存到数据库
     */
    public void resetSteps() {
        // Clearing both totals means the next cycle does not upload until minStepDelta new steps
        // arrive; 0 is then written to today's row.
        steps = 0;
        uploadedSteps = 0;
        saveSteps();
    }

    /**
     * Writes the in-memory total to today's row: inserts one when none exists, updates the single
     * row otherwise, and leaves the table alone when more than one row matches.
     */
    private void saveSteps() {
        // Read once, so the logged and stored values are the same even if a callback changes the
        // field meanwhile.
        int steps = this.steps;
        LogUtils.d(TAG, "save:" + steps);
        List<StepData> list = DBHelper.getInstance().queryByToday(today);
        if (list.isEmpty()) {
            StepData data = new StepData();
            data.setToday(today);
            data.setStep(steps + "");
            DBHelper.getInstance().saveStepData(data);
        } else if (list.size() == 1) {
            StepData data = list.get(0);
            data.setStep(steps + "");
            DBHelper.getInstance().saveStepData(data);
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // restores the baseline from preferences and the total from the database.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        //取消前台进程
        super.onDestroy();
        // Removes the foreground notification; the receiver, timer and both sensor listeners are
        // released next so no further callbacks reach the destroyed service.
        stopForeground(true);
        isRunning = false;
        unregisterReceiver(screenReceiver);
        if (timer != null) {
            timer.cancel();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            if (stepCounter != null) {
                sensorManager.unregisterListener(stepCounter.getStepDetector());
            }
        }
        Log.d("service", "stepService关闭");
    }

    /**
     * Setting uploadedSteps too means a total set from outside is not uploaded until minStepDelta
     * further steps arrive.
     */
    public void setSteps(int steps) {
        this.steps = steps;
        uploadedSteps = steps;
    }

    /**
     * Countdown with no per-tick work; only its end matters, and onFinish restarts it, giving a
     * repeating cycle of sampleInterval milliseconds.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长, 和计时的时间间隔
        }

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Example: steps 125 and uploadedSteps 110 differ by 15, so the notification is
            // redrawn, the day checked and 125 uploaded; at 118 nothing happens this cycle.
            // handleDayChange runs before steps is read for the upload, so after a rollover the
            // reloaded day's total is sent.
            if (steps - uploadedSteps >= minStepDelta) {
                updateNotification2(new DefaultTodayBean());
                handleDayChange();
                uploadSteps(steps);
            }
            // Written every cycle, uploaded or not, so onSensorChanged can count the days since
            // the last cycle.
            SPUtils.getInstance(PREFS_NAME).put(LAST_UPDATE_KEY, today);
            // Cancelling and then calling startTimer restarts the same instance for the next
            // cycle.
            timer.cancel();
            startTimer();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
