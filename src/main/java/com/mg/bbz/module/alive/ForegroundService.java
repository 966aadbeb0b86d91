/*
 * Keeps this service in the foreground and asks the system to restart it after it is killed,
 * choosing how to build the foreground notification by API level. Below API 18 it passes a bare
 * Notification. From 18 through 25 it also starts InnerService, which only calls stopForeground
 * and stopSelf on itself. From 26 it creates a channel and takes its notification from
 * NotificationUtil. onDestroy removes the notification, and binding is not offered.
 */
package com.mg.bbz.module.alive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.mg.bbz.R;
import com.fenbenex.base.utils.LogcatUtilsKt;

public class ForegroundService extends Service {

    private static final String TAG = "ForegroundService";
    /**
     * Every startForeground call here uses this one id, so each call replaces the same
     * notification; startForeground rejects an id of 0.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        LogcatUtilsKt.logMessage("ForegroundService 开启ForegroundService");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification that startForeground posted.
        stopForeground(true);
        LogcatUtilsKt.logMessage("ForegroundService 销毁ForegroundService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Below 18 the notification is an empty Notification with only FLAG_SHOW_LIGHTS set, and
        // nothing else is started.
        if (Build.VERSION.SDK_INT < 18) {
            Notification notification = new Notification();
            notification.flags = Notification.FLAG_SHOW_LIGHTS;
            startForeground(NOTIFICATION_ID, notification);
        } else if (Build.VERSION.SDK_INT < 24) {
            Notification notification = new Notification();
            notification.flags = Notification.FLAG_SHOW_LIGHTS;
            startForeground(NOTIFICATION_ID, notification);
            // InnerService is started only after this service is already in the foreground.
            startService(new Intent(this, InnerService.class));
        } else if (Build.VERSION.SDK_INT <= 25) {
            // On API 24 and 25 a built notification is used, titled with the app name, with empty
            // ticker and content text and the logo as both icons.
            Notification notification = new Notification.Builder(this)
                    .setTicker("")
                    .setSmallIcon(R.mipmap.ic_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo))
                    .setContentText("")
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .build();

            notification.flags = Notification.FLAG_SHOW_LIGHTS;
            startForeground(NOTIFICATION_ID, notification);
            startService(new Intent(this, InnerService.class));

        } else {
            // Reached only on API 26 and above; if the manager is null, this branch makes no
            // startForeground call.
            NotificationManager nm =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.createNotificationChannel(new NotificationChannel("channel",
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_NONE));
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel");
                Notification notification = builder.build();
                notification.flags = Notification.FLAG_SHOW_LIGHTS;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Always taken in this branch, since it is only reached on API 26 or higher;
                    // the notification comes from the "gray_service" channel that NotificationUtil
                    // creates.
                    startForeground(NOTIFICATION_ID, NotificationUtil.buildChannelNotification(this, "gray_service"));
                } else {
                    startForeground(NOTIFICATION_ID, notification);
                }
            }
        }

        // START_STICKY makes the system recreate the service after killing it and may pass a null
        // intent, which is fine because the intent is never read.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }

    /**
     * When started, it removes its own foreground state and stops itself at once, then returns the
     * default value from Service.
     */
    public static class InnerService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }

}
