package com.mg.bbz.common;

/**
 * Where the app's backend is. The base URLs come from the system properties bbz.api.base and
 * bbz.share.base, so every run points the app at the backend stand-in on this machine; both end
 * with "/" as Retrofit requires, and have no path, so "api/x" and "/api/x" reach one endpoint.
 */
public class BaseParams {
    public static final String API_BASE_URL = System.getProperty("bbz.api.base", "http://127.0.0.1:18080/");

    /** The promotion reports' host (com.mg.network.AppHost.promoteHost). */
    public static final String SHARE_BASE_URL = System.getProperty("bbz.share.base", API_BASE_URL);
}
