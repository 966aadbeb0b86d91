package com.mg.bbz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import loan.BaseApplication;

/**
 * App-wide key/value store for debug settings (values are kept as text).
 */
public class SharedInfo {
    private static final SharedInfo INSTANCE = new SharedInfo();

    public static SharedInfo getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("shared_info", Context.MODE_PRIVATE);
    }

    /** The stored value, or defValue when the key is not set. */
    public Object getValue(String key, Object defValue) {
        Object value = prefs().getAll().get(key);
        return value == null ? defValue : value;
    }

    public void saveValue(String key, Object value) {
        prefs().edit().putString(key, String.valueOf(value)).apply();
    }
}
