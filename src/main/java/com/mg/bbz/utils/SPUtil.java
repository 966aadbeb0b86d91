/*
 * Reads and writes simple values in one private preferences file. Writes go through apply. put
 * picks the typed setter from the value's runtime type, and the typed getters read the value back
 * with the given default.
 */
package com.mg.bbz.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app settings kept in one preferences file. A value is read with the getter of the type it
 * was written with.
 */
public class SPUtil {
    /**
     * Every method uses this file, so a key is shared by all callers.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under its own type; any other value is
     * stored as its toString().
     */
    public static void put(Context context, String key, Object value) {
        // A String goes to the last branch. A null value is stored as the text "null".
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply returns at once and writes to disk in the background, but a later read in this
        // process already sees the new value.
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // The default is returned only when the key is missing. A key written with another type
        // makes SharedPreferences throw ClassCastException.
        return prefs(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * The value is a primitive long, boxed into a Long on return.
     */
    public static Long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }
}
