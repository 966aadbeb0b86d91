package com.mg.bbz.module.home;

import android.os.Looper;

import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.work.WorkFragmentTest;

import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's tests (the user and the backend calls are MineTestSupport's): MainActivity on its home tab, waiting for replies. */
public class HomeTestSupport {

    /** MainActivity with the home tab, as the splash leaves it (WorkFragmentTest.openMain); destroy it when done. */
    public static ActivityController<MainActivity> startMain() throws Exception {
        ActivityController<MainActivity> main = WorkFragmentTest.openMain("走走", MainActivity.menuZouzouKey);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static HomeFragment home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** Replies arrive on the io scheduler and are handed over on the main looper, whose clock moves on meanwhile. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) { // up to 20 s: a loaded machine answers late
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
