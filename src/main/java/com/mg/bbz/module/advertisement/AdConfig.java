/*
 * Defines the ad type keys passed through ad callbacks and maps each key to a readable placement
 * name for logging. Because it extends AdBaseConfig, the debug flag and app IDs are reachable
 * through it too. getAdName is the only logic, and AdListener calls it when logging shows, clicks
 * and video callbacks.
 */
package com.mg.bbz.module.advertisement;

public class AdConfig extends AdBaseConfig {
    /**
     * 弹窗，金币领取 信息流广告
     **/
    public static final String AD_GET_GOLD = "ad_get_gold";

    /**
     * 走走，金币限制 视频广告
     */
    public static final String AD_VIDEO_STEP_CHANGE = "ad_video_step_change";

    /**
     * 走走，金币翻倍 视频广告
     */
    public static final String AD_VIDEO_GET_GOLD = "ad_video_get_gold";

    /**
     * 任务-福利
     */
    public static final String AD_VIDEO_WELFARE = "ad_video_welfare";

    /**
     * 任务-达标
     */
    public static final String AD_VIDEO_DABIAO_SIGN_UP = "ad_video_dabiao_sign_up";

    /**
     * 任务-勋章
     */
    public static final String AD_VIDEO_MEDAL = "ad_video_medal";

    /**
     * 动动中心
     */
    public static final String AD_VIDEO_MOTION = "ad_video_motion";

    /**
     * 赚赚头部广告
     */
    public static final String AD_EARN_CUSTOMER = "ad_earn_customer";

    /**
     * getAdName reports this key as the mine-page bottom banner feed ad.
     */
    public static final String MINE_DRAW_AD = "mine_draw_ad";

    /**
     * 签到，翻倍广告
     */
    public static final String AD_VIDEO_SIGN_DOUBLE = "ad_video_sign_double";

    /**
     * getAdName has no case for this key, so logs show the default unknown-ad name for it.
     */
    public static final String AD_VIDEO_ACTIVITY_BUILD = "ad_video_activity_build";

    /**
     * 根据广告 type 获取具体广告位置
     */
    public static String getAdName(String adType) {
        // Any key without a case, including an empty string, keeps this default name.
        String adName = "未知广告 名称";
        // Concatenating with "" turns a null type into the text "null", so the switch falls to
        // default instead of throwing on a null string. For example, AD_VIDEO_MOTION yields the
        // motion-center video name.
        switch (adType + "") {
            case AdConfig.AD_GET_GOLD:
                adName = "弹窗_金币领取广告_banner_信息流";
                break;
            case AdConfig.AD_VIDEO_STEP_CHANGE:
                adName = "走走_金币限制广告_视频";
                break;
            case AdConfig.MINE_DRAW_AD:
                adName = "我的_底部广告_banner_信息流";
                break;
            case AdConfig.AD_VIDEO_GET_GOLD:
                adName = "走走_金币翻倍广告_视频";
                break;
            case AdConfig.AD_VIDEO_WELFARE:
                adName = "任务_福利视频广告_视频";
                break;
            case AdConfig.AD_VIDEO_DABIAO_SIGN_UP:
                adName = "任务_任务达标广告_视频";
                break;
            case AdConfig.AD_VIDEO_MEDAL:
                adName = "任务_勋章领取广告_视频";
                break;
            case AdConfig.AD_VIDEO_MOTION:
                adName = "动动_运动领取_视频";
                break;
            case AdConfig.AD_EARN_CUSTOMER:
                adName = "赚赚_头部自定义广告_图片";
                break;
            case AdConfig.AD_VIDEO_SIGN_DOUBLE:
                adName = "赚赚_签到翻倍广告_视频";
                break;
            default:
                break;

        }
        return adName;
    }

}
