/*
 * Holds the string keys for ad placements as compile-time constants, so each use site gets the
 * literal inlined and any change to a value needs the callers rebuilt.
 */
package com.mg.bbz.module.ad;

public class AdConfig {
    public static final String ad_mine_draw = "mine_draw_ad";
    public final static String ad_get_gold = "ad_get_gold";
    public final static String ad_video_get_gold = "ad_video_get_gold";
    public final static String ad_earnCustomerAd = "ad_earn_customer";
    public final static String ad_video_step_change = "ad_video_step_change";//步数兑换
    public final static String ad_video_motion = "ad_video_motion";//互动游戏领取
    public static final String ad_video_medal = "ad_video_medal"; // 获得勋章
    public static final String ad_video_welfare = "ad_video_welfare"; // 福利
    /**
     * The stored key differs from the constant's name, so any lookup must match the string value.
     */
    public static final String ad_video_sign_up = "ad_video_dabiao_sign_up"; // 打标报名看视频获取提现机会

}
