package com.mg.bbz;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.soloader.SoLoader;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.mg.bbz.utils.BtnClickUtil;
import com.mg.bbz.network.TestBackend;

import android.app.Application;

import org.koin.core.context.GlobalContextKt;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Robolectric runs this in place of MyApplication (its Test-prefixed name): the JVM has no native
 * library folder, so Fresco's SoLoader is put in its test mode before the application starts Fresco;
 * and the backend stand-in runs before any of the app's settings are read, whichever test comes first.
 * Rx work keeps the test it began in: a reply that an earlier test's request brings is dropped, not
 * handed to the screens of the test that runs then; the event bus starts empty, without an earlier
 * test's last (sticky) events or screens; and SPUtils forgets the preferences it kept from an earlier
 * test, so each test starts with the new application's empty ones; an earlier test's last tap, stamped
 * on a clock that starts anew with each test, is forgotten.
 */
public class TestMyApplication extends MyApplication {
    private static final ThreadLocal<Application> ORIGIN = new ThreadLocal<>();

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            TestBackend.get();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Koin starts once per process, and Robolectric makes a new application for each test.
        GlobalContextKt.stopKoin();
        clear(LiveEventBusCore.class, "bus", LiveEventBusCore.get());
        clear(SPUtils.class, "SP_UTILS_MAP", null);
        forgetLastTap();
        RxJavaPlugins.setScheduleHandler(task -> {
            Application origin = ORIGIN.get() != null ? ORIGIN.get() : RuntimeEnvironment.getApplication();
            return () -> {
                if (origin != RuntimeEnvironment.getApplication()) return;
                Application outer = ORIGIN.get();
                ORIGIN.set(origin);
                try {
                    task.run();
                } finally {
                    ORIGIN.set(outer);
                }
            };
        });
        super.onCreate();
    }

    private static void clear(Class<?> owner, String mapField, Object of) {
        try {
            java.lang.reflect.Field map = owner.getDeclaredField(mapField);
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(of)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** BtnClickUtil's last tap, stamped on the clock of an earlier test, would make the next tap count as a double one. */
    private static void forgetLastTap() {
        try {
            java.lang.reflect.Field last = BtnClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
