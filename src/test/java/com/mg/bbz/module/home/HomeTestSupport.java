package com.mg.bbz.module.home;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.mg.bbz.module.home.model.DataModel.MainTabListRec;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;

import com.mg.bbz.module.main.MainActivity;
import com.mg.bbz.module.work.WorkFragmentTest;
import com.mg.global.SharedBaseInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's tests (the user and the backend calls are MineTestSupport's): MainActivity on its home tab, waiting for replies. */
public class HomeTestSupport {

    /** MainActivity with the home tab first, then these, as the splash leaves it (WorkFragmentTest.openMain); destroy it when done. */
    public static ActivityController<MainActivity> startMain(MainTabRec... otherTabs) throws Exception {
        if (otherTabs.length == 0) return WorkFragmentTest.openMain("走走", MainActivity.menuZouzouKey);
        SPUtils.getInstance().put("isNotFirstUse", true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        MainTabRec home = new MainTabRec();
        home.setTitle("走走");
        home.setLinkAddr(MainActivity.menuZouzouKey);
        List<MainTabRec> tabs = new ArrayList<>(Arrays.asList(otherTabs));
        tabs.add(0, home);
        MainTabListRec list = new MainTabListRec();
        list.setData(tabs);
        SharedBaseInfo.Companion.getInstance().setMainTabListRec(list);
        return Robolectric.buildActivity(MainActivity.class).setup();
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
