/*
 * Reports custom analytics events through Umeng's MobclickAgent, reached by way of one shared
 * instance.
 */
package com.mg.bbz.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Sends custom analytics events with their attributes to Umeng.
 */
public class UmengClick {
    private static final UmengClick INSTANCE = new UmengClick();

    public static UmengClick getInstance() {
        return INSTANCE;
    }

    /**
     * The attribute map goes to onEventObject as it is, under the given event id.
     */
    public void onEvent(Context context, String eventId, HashMap<String, Object> attributes) {
        MobclickAgent.onEventObject(context, eventId, attributes);
    }
}
