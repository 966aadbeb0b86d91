package com.mg.bbz.common;

/**
 * H5 pages opened by key: the money strategy page, the service agreement and the privacy policy.
 */
public class Constant {
    public static final String USER_KEY_ONE = AppConfig.SECONDARY_BASE_URL + "MoneyStrategy/index.html";
    public static final String USER_KEY_TWO = AppConfig.SECONDARY_BASE_URL + "agreement/ServiceAgreement.html";
    public static final String USER_KEY_THREE = AppConfig.SECONDARY_BASE_URL + "agreement/PrivacyPolicy.html";
}
