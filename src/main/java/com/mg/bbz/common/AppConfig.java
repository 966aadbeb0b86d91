package com.mg.bbz.common;

import com.mg.phonecall.BuildConfig;

/**
 * The build's environment and the H5 pages' host (system property bbz.h5.base, by default the
 * h5/ folder of the backend).
 */
public class AppConfig {
    public static final String SECONDARY_BASE_URL = System.getProperty("bbz.h5.base", BaseParams.API_BASE_URL + "h5/");

    /** "api" is production. */
    public static String getActiveEnv() {
        return BuildConfig.FLAVOR_API;
    }
}
