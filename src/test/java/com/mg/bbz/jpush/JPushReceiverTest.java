/*
 * Sends JPush broadcasts through the application and reads which activity the receiver starts. The
 * main looper is idled after each send, so onReceive has run before the next started activity is
 * taken.
 */
package com.mg.bbz.jpush;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** JPush's broadcasts, delivered to the receiver the manifest registers (the registration id: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private static void push(Application app, Intent intent) {
        // Category and package address the broadcast to this app alone. Idling runs the receiver
        // before the caller looks at what it started.
        app.sendBroadcast(intent.addCategory(app.getPackageName()).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedNotificationOpensThePageItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Type 1 with a linkUrl must open WebActivity with that link passed on as its url extra.
        push(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":1,\"linkUrl\":\"http://127.0.0.1/h5/sign.html\"}"));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/sign.html", page.getStringExtra("url"));

        // Type 0 carries no link and opens MainActivity instead. Each getNextStartedActivity
        // consumes one start, so this reads only the second push's result.
        push(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":0}"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
