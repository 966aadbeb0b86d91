package com.mg.bbz.utils.statistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import loan.BaseApplication;

/**
 * The device id sent with requests: the system's ANDROID_ID, or, where it is missing, a random id
 * made once and kept in preferences.
 */
public class DeviceInfoUtils {

    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        Context context = BaseApplication.getContext();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String id = prefs.getString("uniqueDeviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("uniqueDeviceId", id).apply();
        }
        return id;
    }
}
