package com.mg.bbz;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric runs this in place of MyApplication (its Test-prefixed name): the JVM has no native
 * library folder, so Fresco's SoLoader is put in its test mode before the application starts Fresco.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
