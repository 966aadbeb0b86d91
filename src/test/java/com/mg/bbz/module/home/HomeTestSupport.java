package com.mg.bbz.module.home;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.module.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's tests (the user and the backend calls are MineTestSupport's): MainActivity on its first tab, waiting for replies. */
public class HomeTestSupport {

    /** MainActivity as a returning user opens it (protocol accepted, the manifest's permissions granted), on the home tab. */
    public static MainActivity startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put("isNotFirstUse", true);
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveEventBus.get("switch_tab").post(MainActivity.menuZouzouKey);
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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
