package com.mg.bbz.utils;

/**
 * Intent extra keys shared by the screen that starts an activity and the activity that reads it.
 * A value that two starters send under different names has one key.
 */
public class IntentConfig {
    public static final String TASK_ID = "taskId";
    public static final String TASK_TYPE = "taskType";
    /** BindFailActivity: the phone number or WeChat openid that is bound to another account. */
    public static final String PHONE_NUMBER = "bindTargetId";
    public static final String WECHAT_OPEN_ID = PHONE_NUMBER;
    /** BindFailActivity: true for a phone bind, false for a WeChat bind. */
    public static final String IS_BIND_PHONE = "isBindPhone";
    public static final String WECHAT_BOUND = IS_BIND_PHONE;
    public static final String WECHAT_NICKNAME = "wechatNickname";
    public static final String BMI = "bmi";
    public static final String BMI_VALUE = BMI;
    /** SettingActivity: the QQ number to show. */
    public static final String KEY_SETTING = "keySetting";
    public static final String QQ = KEY_SETTING;
}
