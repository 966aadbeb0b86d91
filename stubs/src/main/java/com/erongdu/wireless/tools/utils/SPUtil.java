// Stand-in for the erongdu wireless tools library, which isn't served: keeps one object per class in preferences, as JSON under the class name.
package com.erongdu.wireless.tools.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SPUtil {
    private static final Gson GSON = new Gson();

    public static <T> T getEntity(SharedPreferences prefs, Class<T> clazz, T defaultValue) {
        String json = prefs.getString(clazz.getName(), null);
        return json == null ? defaultValue : GSON.fromJson(json, clazz);
    }

    public static void putEntity(SharedPreferences prefs, Object entity) {
        prefs.edit().putString(entity.getClass().getName(), GSON.toJson(entity)).apply();
    }
}
