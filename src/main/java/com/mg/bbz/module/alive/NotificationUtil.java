/*
 * Creates a high-importance notification channel with the given id and returns an empty
 * notification bound to it. It uses API 26 channel classes, so callers must be on Android O or
 * above.
 */
package com.mg.bbz.module.alive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtil {
    public static Notification buildChannelNotification(Context ctx, String channelId) {
        Notification.Builder builder = new Notification.Builder(ctx);
        // Creating a channel whose id already exists does not change its importance.
        NotificationChannel channel = new NotificationChannel(channelId, "duo show", NotificationManager.IMPORTANCE_HIGH);

        channel.enableLights(true);
        channel.setShowBadge(true); //是否在桌面图标上显示此渠道的角标
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        // Ties the notification to the channel just registered; without a channel, Android O and
        // above would not show the notification.
        builder.setChannelId(channelId);
        return builder.build();
    }

}
