package com.mg.phonecall;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mg.bbz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bbz";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.8.0";
  public static final boolean LOG_ENABLED = false;
  public static final String CHANNEL = "market";
  public static final boolean TEST_MODE = false;
  public static final String FLAVOR_API = "api";
  public static final boolean DEV_MODE = false;
  public static final boolean STRICT_MODE = false;
}
