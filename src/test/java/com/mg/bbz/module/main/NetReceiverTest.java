/*
 * Checks that a connectivity broadcast sent with no stored user ends in a guest login against the
 * shared test backend. The test sends the broadcast through the application and polls the user
 * store while draining the main looper. It then checks the token, the last request the backend
 * logged and the stored user type.
 */
package com.mg.bbz.module.main;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetReceiverTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Called once per class and only for its side effect; the returned backend is dropped
        // here.
        TestBackend.get();
    }

    @Test
    public void connectivityChangeStartsAGuestSessionWhenNobodyIsSignedIn() throws Exception {
        UserInfoManager.INSTANCE.clear();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Polls at most 200 times at 25 ms, about five seconds. The sleep gives work on other
        // threads time to run, and the idle runs whatever that work posted to the main looper.
        for (int i = 0; i < 200 && !UserInfoManager.INSTANCE.isLogin(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(UserInfoManager.INSTANCE.isLogin());
        assertFalse(UserInfoManager.INSTANCE.getToken().isEmpty());
        List<String> log = TestBackend.get().requestLog();
        // The last log entry is also the failure message, so a failed run shows which request came
        // last instead.
        assertTrue(log.get(log.size() - 1), log.get(log.size() - 1).startsWith("POST api/user/initData"));
        assertEquals(1, UserInfoManager.INSTANCE.getType());
    }
}
