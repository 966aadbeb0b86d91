package com.mg.bbz;

import com.facebook.soloader.SoLoader;
import com.mg.bbz.network.TestBackend;

import org.koin.core.context.GlobalContextKt;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Robolectric runs this in place of MyApplication (its Test-prefixed name): the JVM has no native
 * library folder, so Fresco's SoLoader is put in its test mode before the application starts Fresco;
 * and the backend stand-in runs before any of the app's settings are read, whichever test comes first.
 */
public class TestMyApplication extends MyApplication {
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
        super.onCreate();
    }
}
