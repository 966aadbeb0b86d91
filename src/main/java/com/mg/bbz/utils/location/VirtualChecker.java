package com.mg.bbz.utils.location;

import android.os.Build;

/**
 * Tells an emulator from a real phone by the build's fingerprint, model and hardware names.
 */
public class VirtualChecker {

    public static boolean isVirtual() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk")
                || Build.MANUFACTURER.contains("Genymotion");
    }
}
