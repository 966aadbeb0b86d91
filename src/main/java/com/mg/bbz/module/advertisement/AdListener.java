/*
 * Shared ad callback that reports ad shows and clicks to Umeng tracking and turns finished reward
 * videos into a "watch_ad" bus event. Show and click both check whether the ad's tag is a
 * GetGoldBean with a usable activity ID. If so, they use the ad-zone tracking call with that ID
 * and return; otherwise they fall back to the plain tracking call keyed by banner position ID. The
 * remaining callbacks only log, do nothing, or return null or fixed sizes.
 */
package com.mg.bbz.module.advertisement;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.erongdu.wireless.tools.utils.ActivityStackManager;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.bbz.event.EventADSuccess;
import com.mg.bbz.module.home.model.DataModel.GetGoldBean;
import com.mg.bbz.utils.umeng.UmengPointClick;
import com.ralvatia.lintener.ADBean;
import com.ralvatia.lintener.AdCallBackListener;

import java.util.List;

public class AdListener implements AdCallBackListener {
    @Override
    public ViewGroup bindAdView(Object o, List<View> list) {
        return null;
    }

    @Override
    public void onAdViews(List<View> list) {

    }

    @Override
    public void onAdEvent(String s) {

    }

    @Override
    public void onAdLoadFailed(boolean b) {
        LogUtils.e("广告获取失败   " + b);
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.e("错误Code" + i + "  广告错误信息   " + s);
    }

    @Override
    public void onAdReceived(ADBean adBean) {


    }

    @Override
    public void onAdResult(boolean b, Object o) {

    }

    @Override
    public void onAdStateChanged(boolean b) {

    }

    /**
     * 广告点击数据上报
     */
    @Override
    public void onAdClick(ADBean adBean) {
        LogUtils.e("广告点击埋点_____广告名称   " + AdConfig.getAdName(adBean.getData_type()) + "   ad_type=== " + adBean.getData_type());
        if (adBean.getData_tag() instanceof GetGoldBean) {
            String activity = ((GetGoldBean) adBean.getData_tag()).getActivityID();
            // The activity ID counts only if non-empty and not the literal text "null". With ID
            // "12" the ad-zone call is used, while "" or "null" falls through to the plain call
            // below.
            if (!TextUtil.isEmpty((CharSequence) activity) && !activity.equals("null")) {
                // The banner position ID is concatenated with "" so the tracking call receives it
                // as a string.
                UmengPointClick.trackAdzoneClick(ActivityStackManager.getCurrentActivity(), adBean.getBannerPositionId() + "", activity);
                LogUtils.e("广告点击埋点_____广告名称   " + AdConfig.getAdName(adBean.getData_type()) + "   activity=== " + activity);
                // Returning here keeps the click from also being reported by the plain tracking
                // call.
                return;
            }
        }

        UmengPointClick.trackAdsClick(ActivityStackManager.getCurrentActivity(), adBean.getBannerPositionId() + "");
    }

    @Override
    public void onAdClose() {

    }

    /**
     * 广告展示数据上报
     */
    @Override
    public void onAdShow(ADBean adBean) {
        LogUtils.e("广告显示埋点_____广告名称   " + AdConfig.getAdName(adBean.getData_type()) + "   ad_type=== " + adBean.getData_type() + "  adid== " + adBean.getAdId());
        if (adBean.getData_tag() instanceof GetGoldBean) {
            String activity = ((GetGoldBean) adBean.getData_tag()).getActivityID();
            // Same rule as for clicks: a usable activity ID routes the show to ad-zone tracking,
            // and the return skips the plain display call.
            if (!TextUtil.isEmpty((CharSequence) activity) && !activity.equals("null")) {
                UmengPointClick.trackAdzoneShow(ActivityStackManager.getCurrentActivity(), adBean.getBannerPositionId() + "", activity);
                LogUtils.e("广告点击埋点_____广告名称   " + AdConfig.getAdName(adBean.getData_type()) + "   activity=== " + activity);
                return;
            }
        }
        UmengPointClick.trackAdsDisplay(ActivityStackManager.getCurrentActivity(), adBean.getBannerPositionId() + "");
    }

    @Override
    public ViewGroup getContainerView() {
        return null;
    }

    @Override
    public void onVideoCallback(ADBean adBean) {
        LogUtils.e("视频广告回调_____广告名称   " + AdConfig.getAdName(adBean.getData_type()) + "   ad_type=== " + adBean.getData_type() + "  是否发生错误 " + adBean.isPlay_error() + "  tag是否为空===== " + (adBean.getData_tag() == null));

        // A video that failed to play posts no reward event.
        if (adBean.isPlay_error()) {
            //广告播放出错时不发送奖励事件
        } else {
            String adType = adBean.getData_type();
            Object tag = adBean.getData_tag();
            // Only step-change, gold-double and sign-double videos reward, and only when the tag
            // is a GetGoldBean. The posted EventADSuccess carries true, that bean's gold and the
            // ad type. Other types, such as the welfare video, post nothing here.
            switch (adType + "") {
                case AdConfig.AD_VIDEO_STEP_CHANGE:
                case AdConfig.AD_VIDEO_GET_GOLD:
                case AdConfig.AD_VIDEO_SIGN_DOUBLE:
                    if (tag instanceof GetGoldBean) {
                        GetGoldBean data = (GetGoldBean) tag;
                        LiveEventBus.get("watch_ad").post(new EventADSuccess(true, data.getGold(), adType));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getAdWidth() {
        // Width and height are fixed values returned for every ad this listener serves, whatever
        // its type.
        return 345;
    }

    @Override
    public int getAdHeight() {
        return 182;
    }
}
