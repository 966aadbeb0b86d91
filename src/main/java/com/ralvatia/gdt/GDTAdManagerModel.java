/*
 * Loads and shows ads from the ad SDK for three formats: interstitial, native and reward video.
 * SDK callbacks are passed on to the caller's AdCallBackListener. Interstitial and reward video
 * ads are shown as soon as they load. Native ads go from loadNativeAd to preloadVideoAndBind,
 * which caches video first when needed, and then to bindNativeAdView, which binds caller-supplied
 * views, a tagged MediaView and event callbacks. setAppId must run before any load, because every
 * SDK object is built with the static appId. The model is shared through the static instance, and
 * it holds only the most recent interstitial in a field.
 */
package com.ralvatia.gdt;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ralvatia.lintener.ADBean;
import com.ralvatia.lintener.AdCallBackListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GDTAdManagerModel {

    /**
     * Created on the first getInstance call and then reused, so all callers share the interstitial
     * field below.
     */
    private static GDTAdManagerModel instance;


    /**
     * Static and shared by every load; it stays null until setAppId is called.
     */
    private static String appId;

    public static GDTAdManagerModel getInstance() {
        if (instance == null)
            instance = new GDTAdManagerModel();
        return instance;
    }

    private GDTAdManagerModel() {

    }

    private String logTag = "gdt___";

    /**
     * Logs an error when the id is empty but still returns it, so the SDK constructors receive
     * whatever value was set, even null.
     */
    private static String getAppId() {
        if (StringUtil.isEmpty(appId)){
            Log.e("msg","广点童 appid 为空");
        }
        return appId;
    }

    public static void setAppId(String appId) {
        GDTAdManagerModel.appId = appId;
    }

    /**
     * The listener is notified even when view is null. Hiding uses GONE rather than INVISIBLE, so
     * a hidden ad container takes no layout space.
     */
    private void setViewVisible(View view, boolean visible, AdCallBackListener l) {
        if (l != null)
            l.onAdStateChanged(visible);

        if (view == null) return;

        if (visible) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    /**
     * Kept in a field so the anonymous listener can show and release it; releaseInterstitial sets
     * it back to null.
     */
    UnifiedInterstitialAD interstitialAD;

    /**
     * listener and adBean are used without null checks on this path, so both must be non-null. A
     * later call replaces the field, so only the latest interstitial is held.
     */
    public void loadInterstitialAd(Activity activity, ADBean adBean, AdCallBackListener listener) {

        Log.e("msg","加载 插屏广告");

        interstitialAD = new UnifiedInterstitialAD(activity, getAppId(), adBean.getAdId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // Shows the ad as soon as it arrives, so loading and showing are a single step for
                // the caller. It reads the field, so it shows whatever interstitial the field
                // holds at that moment.
                interstitialAD.show();
            }

            @Override
            public void onVideoCached() {
                Log.e(logTag, "onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                // The SDK error code and message are forwarded unchanged, and then the ad object
                // is released.
                listener.onError(adError.getErrorCode(), adError.getErrorMsg());
                releaseInterstitial();
            }

            @Override
            public void onADOpened() {
                Log.e(logTag, "onADOpened");
                // For interstitials, opening counts as showing; the exposure callback below only
                // logs.
                listener.onAdShow(adBean);
            }

            @Override
            public void onADExposure() {
                Log.e(logTag, "onADExposure");
            }

            @Override
            public void onADClicked() {
                listener.onAdClick(adBean);

            }

            @Override
            public void onADLeftApplication() {
                Log.e(logTag, "onADLeftApplication");

            }

            @Override
            public void onADClosed() {
                // The caller hears about the close before the ad is destroyed and the field is
                // cleared.
                listener.onAdClose();
                Log.e(logTag, "onADClosed");
                releaseInterstitial();

            }
        });
        Log.e("msg","加载 插屏广告==================");
        // The request runs asynchronously, and the callbacks above fire later.
        interstitialAD.loadAD();
    }

    /** The shown or failed interstitial is destroyed, so the app-wide model keeps no activity. */
    private void releaseInterstitial() {
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
    }

    /**
     * rootView may be null: failures still call setViewVisible, but a successful load stops in
     * bindNativeAdView before anything is shown.
     */
    public void loadNativeAd(final Context context, final ADBean adBean, final View rootView, final AdCallBackListener listener) {
        NativeUnifiedAD adManager = new NativeUnifiedAD(context, getAppId(), adBean.getAdId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {

                // Only the first item is used, since one ad is requested. A null or empty list is
                // handled like onNoAD: the view is hidden and onAdLoadFailed(false) is reported.
                if (list != null && list.size() > 0) {
                    NativeUnifiedADData nativeAdData = list.get(0);
                    preloadVideoAndBind(context, nativeAdData, adBean, rootView, listener);
                } else {
                    setViewVisible(rootView, false, listener);
                    if (listener != null)
                        listener.onAdLoadFailed(false);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                setViewVisible(rootView, false, listener);
                if (listener != null)
                    listener.onAdLoadFailed(false);
            }
        });
        adManager.setVideoPlayPolicy(1);
        adManager.setVideoADContainerRender(1);
        adManager.loadData(1);//加载 1 条广告数据
    }

    /**
     * 视频类型的广告先缓存视频素材，缓存成功后再回调绑定View的方法
     *
     * @param context       context
     * @param nativeAdData  广告 data
     * @param rootView      广告 自定义容器
     * @param adBean        广告 bean
     * @param listener      广告 listener
     */
    private void preloadVideoAndBind(final Context context, final NativeUnifiedADData nativeAdData, final ADBean adBean, final View rootView, final AdCallBackListener listener) {
        // 2 为视频类型
        if (nativeAdData.getAdPatternType() == 2) {
            // On a cache failure nothing is bound. The root view is hidden and the error is
            // forwarded, so the caller gets onError instead of onAdLoadFailed.
            nativeAdData.preloadVideo(new VideoPreloadListener() {

                @Override
                public void onVideoCached() {
                    bindNativeAdView(context, nativeAdData, adBean, rootView, listener);
                }

                @Override
                public void onVideoCacheFailed(int errorCode, String errorMsg) {
                    Log.d(logTag, "onVideoCacheFailed : " + errorMsg);
                    setViewVisible(rootView, false, listener);
                    if (listener != null)
                        listener.onError(errorCode, errorMsg);
                }
            });
        } else {
            bindNativeAdView(context, nativeAdData, adBean, rootView, listener);
        }
    }

    /**
     * 广告部分的容器由外部提供，拿到广告的容器 viewGroup 由 listener 去实现,
     * <p>
     * 需要注意的是：content 中是和广告交互的 view 的集合
     * <p>
     * 拿不到容器时会隐藏 rootView
     *
     * @param nativeAdData adData
     */
    private void bindNativeAdView(Context context, final NativeUnifiedADData nativeAdData, final ADBean adBean, final View rootView, final AdCallBackListener listener) {

        // Returns before any listener call, so the caller receives neither show nor failure
        // callbacks for this ad.
        if (rootView == null) {
            Log.e("msg", "msg=================bindView()方法没有被实现,或者广告类型对不上22");
            return;
        }
        // The root is made visible before the container is requested, and hidden again below if no
        // container comes back.
        setViewVisible(rootView, true, listener);

        // Filled by the listener's bindAdView with the views that should react to clicks. The same
        // list goes to onAdViews and to bindAdToView, so it defines the clickable area.
        ArrayList<View> arrayList = new ArrayList<>();

        ViewGroup viewGroup = listener.bindAdView(nativeAdData, arrayList);

        if (viewGroup == null) {
            Log.e("msg", "msg=================bindView()方法没有被实现,或者广告类型对不上");
            setViewVisible(rootView, false, listener);
            return;
        }

        listener.onAdViews(arrayList);

        // The cast requires the ViewGroup returned by bindAdView to be a NativeAdContainer; any
        // other ViewGroup throws ClassCastException here.
        nativeAdData.bindAdToView(context, (NativeAdContainer) viewGroup, null, arrayList);

        if (nativeAdData.getAdPatternType() == 2) {
            // The caller's layout must tag its MediaView with mediaViewTag. Without the tag this
            // method returns here, before the event listener below is registered.
            MediaView mediaView = viewGroup.findViewWithTag(mediaViewTag);

            if (mediaView == null) {
                Log.e("msg", "msg=================mediaView需要设置tag");
                return;
            }

            // Every media callback only logs. Playback behaviour comes from buildVideoOption.
            nativeAdData.bindMediaView(mediaView, buildVideoOption(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.d(logTag, "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.d(logTag, "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.d(logTag, "onVideoReady");
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    Log.d(logTag, "onVideoLoaded: ");
                }

                @Override
                public void onVideoStart() {
                    Log.d(logTag, "onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    Log.d(logTag, "onVideoPause: ");
                }

                @Override
                public void onVideoResume() {
                    Log.d(logTag, "onVideoResume: ");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d(logTag, "onVideoCompleted: ");
                }

                @Override
                public void onVideoError(AdError adError) {
                    Log.d(logTag, "onVideoError: ");
                }

                @Override
                public void onVideoStop() {
                    Log.d(logTag, "onVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    Log.d(logTag, "onVideoClicked");
                }
            });
        } else if (nativeAdData.getAdPatternType() != 1) {
            nativeAdData.getAdPatternType();
        }

        /**
         * 将监听绑定给nativeAdData，注册曝光、点击等回调
         */
        nativeAdData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(logTag, "onADExposed: ");
                // For native ads, the SDK exposure event is what the caller receives as onAdShow.
                if (listener != null)
                    listener.onAdShow(adBean);
            }

            @Override
            public void onADClicked() {
                Log.d(logTag, "onADClicked:  clickUrl: " + (String) NativeUnifiedADData.ext.get("clickUrl"));
                if (listener != null)
                    listener.onAdClick(adBean);
            }

            @Override
            public void onADStatusChanged() {
                Log.d(logTag, "onADStatusChanged: ");
                // Reports again on every status change, so a caller showing the label sees
                // download progress and state updates.
                reportAppStatus(nativeAdData, listener);
            }

            @Override
            public void onADError(AdError adError) {
                // Hides the ad before forwarding the error. This uses listener without a null
                // check, unlike the other callbacks here.
                setViewVisible(rootView, false, listener);

                listener.onError(adError.getErrorCode(), adError.getErrorMsg());

                Log.d(logTag, "onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
            }
        });

        // Reports once right after binding, so the caller has a label before any status change
        // arrives.
        reportAppStatus(nativeAdData, listener);
    }

    /**
     * Turns the ad's app status into the text passed to onAdEvent. Non-app ads and unlisted status
     * codes keep the default label. For example, an app ad with status 4 and progress 35 produces
     * "35%". A null listener skips the work.
     */
    private void reportAppStatus(NativeUnifiedADData nativeAdData, AdCallBackListener l) {
        if (l == null) return;

        String status = "浏览";
        if (nativeAdData.isAppAd()) {
            switch (nativeAdData.getAppStatus()) {
                case 0:
                    status = "立即下载";
                    break;
                case 8:
                    status = "安装";
                    break;
                case 16:
                    status = "下载失败，重新下载";
                    break;
                case 4:
                    status = nativeAdData.getProgress() + "%";
                    break;
                case 1:
                    status = "启动";
                    break;
                case 2:
                    status = "更新";
                    break;
                default:
                    break;
            }
        }
        l.onAdEvent(status);
    }

    /**
     * Autoplay in the feed is muted, while the detail page plays with sound. A cover image and a
     * progress bar are requested, and user control of playback is disabled.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setNeedCoverImage(true)
                .setNeedProgressBar(true)
                .setEnableDetailPage(true)
                .setEnableUserControl(false);
        return builder.build();
    }

    /**
     * Used by VideoADListener for its callback logs.
     */
    private void logMessage(String msg) {
        Log.e("gdt", "gdt====================  " + msg);
    }

    /**
     * The listener must exist before RewardVideoAD is constructed. init then hands it the ad, and
     * that must happen before loadAD so onADLoad can show it.
     */
    public void loadRewardVideo(Context context, ADBean adBean, AdCallBackListener listener) {
        VideoADListener videoADListener = new VideoADListener();
        RewardVideoAD rewardVideoAD = new RewardVideoAD(context, getAppId(), adBean.getAdId(), videoADListener);
        videoADListener.init(rewardVideoAD, adBean, listener);
        rewardVideoAD.loadAD();
    }

    /**
     * One instance per reward request holds that request's ad, bean and callback. It is an inner
     * class so it can use logMessage.
     */
    class VideoADListener implements RewardVideoADListener {
        RewardVideoAD rewardVideoAD;
        ADBean adBean;
        AdCallBackListener callback;

        @Override
        public void onADLoad() {
            // Guards against onADLoad arriving before init has set the ad; in that case nothing is
            // shown.
            if (rewardVideoAD != null)
                rewardVideoAD.showAD();
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onADShow() {
            if (callback != null)
                callback.onAdShow(adBean);
            logMessage("onADShow");
        }

        @Override
        public void onADExpose() {
            logMessage("onADExpose");
        }

        @Override
        public void onReward() {
            logMessage("onReward");
            // Clearing the flag on the bean means that, after a reward, the bean passed to
            // onVideoCallback at close has play_error set to false.
            if (this.adBean != null)
                adBean.setPlay_error(false);
        }

        @Override
        public void onADClick() {
            logMessage("onADClick");

            if (callback != null)
                callback.onAdClick(adBean);
        }

        @Override
        public void onVideoComplete() {
            logMessage("onVideoComplete");
        }

        @Override
        public void onADClose() {
            logMessage("onADClose");

            // Close is the only point where onVideoCallback fires, carrying the bean possibly
            // updated by onReward.
            if (callback != null)
                callback.onVideoCallback(adBean);
        }

        @Override
        public void onError(AdError adError) {
            logMessage("adError");
            if (callback != null)
                callback.onError(adError.getErrorCode(), adError.getErrorMsg());
        }

        public void init(RewardVideoAD rewardVideoAD, ADBean adBean, AdCallBackListener callback) {
            this.adBean = adBean;
            this.rewardVideoAD = rewardVideoAD;
            this.callback = callback;
        }
    }

    /**
     * Tag that callers must set on the MediaView in their native ad layout so bindNativeAdView can
     * find it.
     */
    public static final String mediaViewTag = "mediaView";
}
