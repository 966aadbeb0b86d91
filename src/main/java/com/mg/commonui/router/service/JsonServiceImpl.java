/*
 * Serialization service for ARouter that converts between JSON text and objects with Gson, either
 * by class or by reflective Type. Each call builds its own Gson instance, so calls share no state.
 */
package com.mg.commonui.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {

    @Override
    public <T> T json2Object(String jsonStr, Class<T> clazz) {
        return new Gson().fromJson(jsonStr, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return new Gson().toJson(instance);
    }

    @Override
    public <T> T parseObject(String text, Type type) {
        return new Gson().fromJson(text, type);
    }

    @Override
    public void init(Context context) {

    }
}
