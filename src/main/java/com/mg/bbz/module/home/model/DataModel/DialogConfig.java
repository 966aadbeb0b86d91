/*
 * Integer constants for the task page's dialog styles, from the plain fruit-claim dialog to the
 * next-claim gold red packet dialog. The values run from -1 down to -16, each distinct, so code
 * that picks a dialog layout can compare a type int against them. A new style needs an unused
 * negative number so it cannot collide with an existing one.
 */
package com.mg.bbz.module.home.model.DataModel;

/**
 * 任务页面弹框的样式
 */
public class DialogConfig {
    public static final int TYPE_DEFAULT = -1; //正常显示领取果实的
    public static final int TYPE_TITLE = -2; //只有标题
    public static final int TYPE_SIGN_SUCCESS = -3; //签到领取果实成功后
    public static final int TYPE_RED_PACKAGE_SEED = -4; //红包果实任务
    public static final int TYPE_REWARD_SEED = -5;   //奖励果实任务
    public static final int TYPE_RED_PACKAGE_RAIN = -6; //红包雨任务
    public static final int TYPE_DRAW_RESULT = -7;      //宝箱任务
    public static final int TYPE_OPEN_SUCCESS = -8;  //开宝箱成功
    public static final int TYPE_OPEN_FAIL = -9;   //开宝箱失败
    public static final int TYPE_GET_INGOTS = -10;     //获得金元宝,显示下次获得元宝的时间
    public static final int TYPE_NEXT_INGOTS = -11;  //下次可领取元宝时间
    public static final int TYPE_NEXT_ZOUQINQI = -12;  //下次可领取走亲戚得分时间
    public static final int TYPE_JIANG_CHI = -13;     //赏金池
    public static final int TYPE_CHUAN_LIAN = -14;     //地方串亲亲
    public static final int TYPE_RED_PACKAGE_GOLD = -15;     //地方赚钱红包
    public static final int TYPE_RED_PACKAGE_NEXT_GOLD = -16; //地方赚钱红包弹出，下次领取
}
