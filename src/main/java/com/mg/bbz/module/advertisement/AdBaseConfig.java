/*
 * Shared ad settings: a debug flag fixed at false and two app ID strings, of which only the
 * secondary one can be reassigned.
 */
package com.mg.bbz.module.advertisement;

public class AdBaseConfig {
    /**
     * debug 调试
     */
    public static final boolean IS_DEBUG = false;

    public static final String APP_ID = "YOUR_APP_ID";

    public static String SECONDARY_APP_ID = "YOUR_SECONDARY_APP_ID";
}
