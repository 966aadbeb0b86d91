/*
 * Fires one icon-click analytics point through UmengPointClick. It then polls TestBackend's
 * request log until a POST to api/burying appears carrying point_type=icon_click and the clicked
 * menu name.
 */
package com.mg.bbz.utils.statistics;

import android.os.Looper;

import com.mg.bbz.network.TestBackend;
import com.mg.bbz.utils.umeng.UmengPointClick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuryingPointTest {

    /** A tab click is uploaded to /api/burying as its point. */
    @Test
    public void analyticsPointReachesTheBackend() throws Exception {
        BackendServer backend = TestBackend.get();
        UmengPointClick.trackIconClick(RuntimeEnvironment.getApplication(), "menu_zhuanzhuan");

        boolean sent = false;
        // Polls for about 5 s (200 rounds of 25 ms), idling the main looper each round so queued
        // callbacks run.
        for (int i = 0; i < 200 && !sent; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            sent = backend.requestLog().stream().anyMatch(l -> l.startsWith("POST api/burying")
                    && l.contains("point_type=icon_click") && l.contains("type=menu_zhuanzhuan"));
        }
        // On failure the whole request log becomes the assertion message.
        assertTrue(backend.requestLog().toString(), sent);
    }
}
