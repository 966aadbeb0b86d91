/*
 * Starts the keep-alive service as the app does, checks that the manifest declares it, then runs
 * it by hand and checks that it entered the foreground on its own channel.
 */
package com.mg.bbz.module.alive;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    /** The keep-alive service, started as the home screen starts it, resolves from the manifest and goes to the foreground. */
    @Test
    public void foregroundServiceGoesToTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric only records this start request and does not create the service, so the
        // recorded intent is taken back and the service is built manually.
        app.startForegroundService(new Intent(app, ForegroundService.class));
        Intent started = shadowOf(app).getNextStartedService();
        // A null result here would mean no service in the manifest matches the intent.
        assertNotNull(app.getPackageManager().resolveService(started, 0));

        // create followed by one startCommand (flags 0, start id 1) runs the service's normal
        // start path.
        ForegroundService service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1).get();

        // startForeground must have been called with notification id 1.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a foreground notification needs a channel, so the service must have
        // created gray_service.
        assertNotNull(manager.getNotificationChannel("gray_service"));
    }
}
