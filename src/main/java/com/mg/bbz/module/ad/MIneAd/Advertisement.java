/*
 * Loads ads from the Baidu, GDT and TT (TTAdNative) SDKs, plus the app's own ADRec ads, and shows
 * them in views the caller supplies. Each loader builds a request, registers an anonymous
 * callback, and reports back through AdListener with the caller's pos echoed unchanged. The
 * banner-style loaders clear the target ViewGroup and add the ad's view, while the draw-feed
 * loader hands the ad object to a DrawAdListener instead. The class keeps no state, so calls are
 * independent. The reward, full-screen, draw-feed and feed loaders cast the context to
 * BaseActivity, and the two video loaders show their ad as soon as it loads.
 */
package com.mg.bbz.module.ad.MIneAd;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdViewListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.erongdu.wireless.tools.log.Logger;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity;
import com.mg.bbz.module.ad.ADRec;
import com.mg.bbz.module.ad.BaiduConstant;
import com.mg.bbz.module.ad.GTDConstant;
import com.mg.bbz.module.ad.TTADConstant;
import com.mg.bbz.ui.webview.WebViewAct;
import com.mg.bbz.utils.DeviceUtil;
import com.mg.bbz.utils.SizeUtil;
import com.mg.bbz.views.baibu.RoundImageView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Advertisement {


    /**
     * Log tag shared by the SDK callbacks below.
     */
    private final static String TAG = "Advertisement";

    /**
     * Callback for the banner-style loaders. pos is passed back exactly as the caller gave it, so
     * one listener can tell several slots apart. In onClick the TextView is null on the Baidu and
     * GDT paths and is the caller's btn on the TT native path.
     */
    public interface AdListener {
        void success(int pos);

        void fail(int pos);

        void onClick(int pos, ViewGroup userFrame, TextView textView);
    }


    /**
     * Receives the loaded draw-feed ad, or null when the SDK returned an empty list.
     */
    public interface DrawAdListener {
        void success(TTDrawFeedAd data);
    }

    /**
     * 获取百度广告
     */
    public static void getBaiDuAD(final Context context, String imageID, final int pos, final ViewGroup image, final AdListener listener) {
        // A null imageID falls back to BaiduConstant's image id. The AdView is created and
        // attached at once, before anything has loaded.
        com.baidu.mobads.AdView
                adView = new com.baidu.mobads.AdView(context, imageID == null ? BaiduConstant.INSTANCE.getIMAGE() : imageID);
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(com.baidu.mobads.AdView adView) {

                // Readiness is only logged. The caller hears of success through onAdShow below,
                // not here.
                Logger.d(TAG, "Baidu onAdReady=" + adView);

            }

            @Override
            public void onAdShow(JSONObject jsonObject) {
                Logger.d(TAG, "Baidu onAdShow=" + jsonObject);

                // Each callback tolerates a null listener and skips the notification.
                if (listener != null) {

                    listener.success(pos);

                }

            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
                Logger.d(TAG, "Baidu onAdClick=" + jsonObject);

                if (listener != null) {
                    // This path has no button, so the click passes the container and a null
                    // TextView.
                    listener.onClick(pos, image, null);
                }


            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                Logger.d(TAG, "Baidu onAdClose=" + jsonObject);


            }

            @Override
            public void onAdFailed(String s) {
                Logger.d(TAG, "Baidu onAdFailed=" + s);
                if (listener != null) {
                    listener.fail(pos);
                }

            }

            @Override
            public void onAdSwitch() {
                Logger.d(TAG, "Baidu onAdSwitch");
            }
        });

        // With a null container the ad is only requested, not placed. removeAllViews runs first so
        // that a repeated call on the same container replaces the old ad instead of stacking a
        // second one beside it.
        if (image != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            image.removeAllViews();
            image.addView(adView, layoutParams);
        }


    }

    /**
     * 获取广点通广告
     */
    public static void getGDTAD(final Context context, String imageID, final int pos, final ViewGroup image, final AdListener listener) {

        // Requests an express ad sized MATCH_PARENT wide and WRAP_CONTENT tall. It uses
        // GTDConstant's app id, and GTDConstant's image id when imageID is null.
        NativeExpressAD adManager = new NativeExpressAD(context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), GTDConstant.INSTANCE.getAPPID(), imageID == null ? GTDConstant.INSTANCE.getIMAGE() : imageID, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {


                // Only the first view of the list is used.
                if (list != null && list.size() > 0) {


                    NativeExpressADView adView = list.get(0);
                    if (adView != null && image != null) {


                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        image.removeAllViews();
                        image.addView(adView, layoutParams);
                        // render() is called after the view is in the container. Success reaches
                        // the listener through onRenderSuccess, not from this method.
                        adView.render();
                    }


                }


            }

            // With no ad, or on a render failure, the listener gets fail(pos).
            @Override
            public void onNoAD(AdError adError) {
                if (listener != null) {
                    listener.fail(pos);
                }

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

                if (listener != null) {
                    listener.fail(pos);
                }

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

                // For this SDK, a successful render, not the load, counts as success.
                if (listener != null) {
                    listener.success(pos);
                }


            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Logger.d(TAG, "GDTAD onAdClick");
                if (listener != null) {
                    listener.onClick(pos, image, null);
                }

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        });

        // Asks for one ad, which matches the list.get(0) above.
        adManager.loadAD(1);

    }

    /**
     * 获取穿山甲广告
     */
    public static void getTTNativeAD(final Context context, String imageID, TTAdNative mTTAdNative, final int pos, final ViewGroup image, final TextView btn, final boolean onlyShowTitle, final AdListener listener) {

        // imageID is passed as given, with no default id, unlike the Baidu and GDT loaders. The
        // request uses native ad type 1 and an accepted image size of 344 by 600.
        mTTAdNative.loadNativeAd(new AdSlot.Builder()
                .setCodeId(imageID)
                .setSupportDeepLink(true)
                .setNativeAdType(1)
                .setImageAcceptedSize(344, 600)
                .build(), new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int i, String s) {
                Logger.d(TAG, "TTAD error =" + s);
                if (listener != null) {
                    listener.fail(pos);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {


                Logger.d(TAG, "TTAD list =" + list);

                if (list != null && list.size() > 0) {

                    // Only the first returned ad is used.
                    TTNativeAd nativeAd = list.get(0);

                    if (nativeAd != null) {

                        // ttImage stays null when the ad has no images. The container is still
                        // cleared and given the new ImageView, so it ends up holding an empty
                        // view.
                        TTImage ttImage = null;
                        List<TTImage> nativeImageList = nativeAd.getImageList();
                        if (nativeImageList != null && nativeImageList.size() > 0) {
                            ttImage = nativeImageList.get(0);
                        }
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        // A new ImageView is created on every load, so nothing from an earlier ad
                        // carries over.
                        ImageView imageView = new ImageView(context);
                        if (image != null) {
                            image.removeAllViews();
                            image.addView(imageView, layoutParams);
                        }


                        // onlyShowTitle skips the image download, but the empty ImageView is still
                        // registered below as the ad's view.
                        if (ttImage != null && ttImage.isValid() && !onlyShowTitle) {

                            GlideApp
                                    .with(context)
                                    .load(ttImage.getImageUrl())
                                    .into(imageView);

                        }


                        // success fires as soon as the view is placed, before Glide finishes
                        // loading the image and before the SDK reports a show.
                        if (listener != null) {
                            listener.success(pos);
                        }


                        // The ImageView is the single entry in the click-view list. image is
                        // registered as the ad's container and the creative-view argument is null.
                        List<View> view = new ArrayList<>();
                        view.add(imageView);

                        List<View> clickViewList = new ArrayList<>();
                        clickViewList.add(imageView);
                        nativeAd.registerViewForInteraction(image, view, null, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, TTNativeAd ttNativeAd) {

                                // Both click callbacks forward the same onClick, so the caller
                                // cannot tell a plain click from a creative click.
                                if (ttNativeAd != null) {

                                    Logger.d(TAG, "TTNative广告" + ttNativeAd.getTitle() + ",onAdClick1");

                                    if (listener != null) {
                                        listener.onClick(pos, image, btn);
                                    }

                                }
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

                                if (ttNativeAd != null) {

                                    Logger.d(TAG, "TTNative广告" + ttNativeAd.getTitle() + ",onAdClick2");
                                    if (listener != null) {
                                        listener.onClick(pos, image, btn);
                                    }

                                }
                            }

                            @Override
                            public void onAdShow(TTNativeAd ttNativeAd) {


                                if (ttNativeAd != null) {

                                    // The button text is replaced by the ad title only when a
                                    // button exists and the title is non-empty; otherwise the
                                    // button keeps its text.
                                    if (btn != null && !StringUtil.isEmpty(ttNativeAd.getTitle())) {

                                        btn.setText(ttNativeAd.getTitle());

                                    }

                                    Logger.d(TAG, "TTNative广告" + ttNativeAd.getTitle() + ",onAdShow");

                                }
                            }
                        });


                    }


                }

            }
        });


    }


    /**
     * 获取自有广告
     */
    public static void getSelfAD(final Context context, ADRec adMode, ViewGroup image) {

        // A null adMode does nothing and leaves the container as it was.
        if (adMode != null) {

            ImageView adView = new ImageView(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            image.removeAllViews();
            image.addView(adView, layoutParams);

            // Paths ending in .gif load through asGif so the animation plays; any other path loads
            // as a still image. Both show ic_logo while loading. For example, "banner.gif" takes
            // the gif branch but "banner.GIF" does not, because endsWith is case-sensitive.
            if (adMode.getImgPath().endsWith(".gif")) {

                Glide.with(context).asGif().load(adMode.getImgPath()).apply(RequestOptions.placeholderOf(R.mipmap.ic_logo)).into(adView);


            } else {

                Glide.with(context).load(adMode.getImgPath()).apply(RequestOptions.placeholderOf(R.mipmap.ic_logo)).into(adView);
            }


            // The click handler that opens WebViewAct with the ad's url and title is set only when
            // a url exists, so an ad without a url takes no taps.
            if (adMode.getUrl() != null) {

                adView.setOnClickListener(view -> {

                    context.startActivity(WebViewAct.createIntent(context, adMode.getUrl(), adMode.getTitle(), null, null));

                });
            }


        }

    }

    /**
     * 获取穿山甲视频广告
     */
    public static void getTTNativeVideoAD(final Context context, String imageID, TTAdNative mTTAdNative, final int pos, final ViewGroup image, final AdListener listener) {


        // The screen size in pixels, read from the activity's window, becomes the accepted image
        // size. The cast throws ClassCastException if context is not a BaseActivity.
        DisplayMetrics dm = new DisplayMetrics();
        BaseActivity activity = (BaseActivity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;

        // Builds a reward-video slot with reward name "视频解锁", reward amount 1 and orientation 1,
        // using imageID as given.
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(imageID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(mScreenWidth, mScreenHeight)
                .setRewardName("视频解锁") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setMediaExtra("media_extra") //用户透传的信息，可不传
                .setOrientation(1) //设置期望视频播放的方向
                .build(), new TTAdNative.RewardVideoAdListener() {

            // A load error is reported as fail(pos).
            @Override
            public void onError(int i, String s) {

                Logger.e(TAG, "TTNativeVideoAD error i=" + i + ",s=" + s);
                if (listener != null) {
                    listener.fail(pos);
                }

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

                // Each interaction callback only logs, including the reward verification result.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                        Logger.e(TAG, "TTNativeVideoAD onAdShow ");


                    }

                    @Override
                    public void onAdVideoBarClick() {

                        Logger.e(TAG, "TTNativeVideoAD onAdVideoBarClick");


                    }

                    @Override
                    public void onAdClose() {

                        Logger.e(TAG, "TTNativeVideoAD onAdClose");


                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.e(TAG, "TTNativeVideoAD onVideoComplete ");

                    }


                    @Override
                    public void onVideoError() {
                        Logger.e(TAG, "TTNativeVideoAD onVideoError ");

                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s) {
                        Logger.e(TAG, "TTNativeVideoAD onRewardVerify b=" + b + ",i=" + i + ",s=" + s);

                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.e(TAG, "TTNativeVideoAD onSkippedVideo");

                    }
                });

                // Download progress for app-download ads is logged only.
                ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        Logger.e(TAG, "TTNativeVideoAD onIdle ");

                    }

                    @Override
                    public void onDownloadActive(long l, long l1, String s, String s1) {
                        Logger.e(TAG, "TTNativeVideoAD onDownloadActive l=" + l + ",ll=" + l1 + ",s=" + s + ",s1=" + s1);

                    }

                    @Override
                    public void onDownloadPaused(long l, long l1, String s, String s1) {
                        Logger.e(TAG, "TTNativeVideoAD onDownloadPaused l=" + l + ",ll=" + l1 + ",s=" + s + ",s1=" + s1);

                    }

                    @Override
                    public void onDownloadFailed(long l, long l1, String s, String s1) {
                        Logger.e(TAG, "TTNativeVideoAD onDownloadFailed l=" + l + ",ll=" + l1 + ",s=" + s + ",s1=" + s1);

                    }

                    @Override
                    public void onDownloadFinished(long l, String s, String s1) {
                        Logger.e(TAG, "TTNativeVideoAD onDownloadFinished l=" + l + ",s=" + s + ",s1=" + s1);
                    }

                    @Override
                    public void onInstalled(String s, String s1) {
                        Logger.e(TAG, "TTNativeVideoAD onInstalled s=" + s + ",s1=" + s1);

                    }
                });
                // The ad is shown as soon as it loads, in the cast activity, with CUSTOMIZE_SCENES
                // and the scene name "scenes_test".
                ttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }

            @Override
            public void onRewardVideoCached() {

            }
        });


    }


    /**
     * 获取穿山甲全屏视频广告
     */
    public static void getTTNativeFullVideoAD(final Context context, String imageID, TTAdNative mTTAdNative, final int pos, final ViewGroup image, final AdListener listener) {


        // Same screen-size lookup as the reward loader, with the same requirement that context be
        // a BaseActivity.
        DisplayMetrics dm = new DisplayMetrics();
        BaseActivity activity = (BaseActivity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;

        // The full-screen slot sets no reward fields, only the code id, deep-link support, screen
        // size and orientation 1.
        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(imageID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(mScreenWidth, mScreenHeight)
                .setOrientation(1) //设置期望视频播放的方向
                .build(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {

                // A load error is logged only.
                Logger.e(TAG, "TTNativeFullVideoAD error i=" + i + ",s=" + s);

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

                // Each interaction callback only logs.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {


                        Logger.e(TAG, "TTNativeFullVideoAD onAdShow");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.e(TAG, "TTNativeFullVideoAD onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Logger.e(TAG, "TTNativeFullVideoAD onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.e(TAG, "TTNativeFullVideoAD onVideoComplete");

                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.e(TAG, "TTNativeFullVideoAD onSkippedVideo");

                    }
                });


                // The video is shown as soon as it loads, with the GAME_GIFT_BONUS scene and a
                // null scene name.
                ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);


            }

            @Override
            public void onFullScreenVideoCached() {

                Logger.e(TAG, "TTNativeFullVideoAD onFullScreenVideoCached");

            }
        });


    }

    public static void getTTNativeDrawFeedAD(final Context context, String imageID, TTAdNative mTTAdNative, final DrawAdListener listener) {

        // The cast runs before the request is sent, so a non-activity context throws here, before
        // any load starts. The activity is used later by setActivityForDownloadApp.
        BaseActivity activity = (BaseActivity) context;
        // A null imageID falls back to TTADConstant's draw-feed id. The request asks for one ad
        // sized to DeviceUtil's screen width and height.
        mTTAdNative.loadDrawFeedAd(new AdSlot.Builder()
                .setCodeId(imageID == null ? TTADConstant.INSTANCE.getDRAWFEED_AD() : imageID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(DeviceUtil.getScreenWidth(context), DeviceUtil.getScreenHeight(context))
                .setAdCount(1)
                .build(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.d(TAG, "getTTNativeDrawFeedAD error i=" + i + ",s=" + s);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // An empty result still calls success, passing null, so a DrawAdListener must
                // check the ad for null before using it.
                if (ads == null || ads.size() == 0) {
                    if (listener != null) {
                        listener.success(null);
                    }
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1).
                final TTDrawFeedAd ad = ads.get(0);
                // Binds the activity to the ad for app-download ads.
                ad.setActivityForDownloadApp(activity);
                ad.setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
                    @Override
                    public void onClickRetry() {
                        Logger.d(TAG, "getVideos onDrawFeedAdLoad  onClickRetry");
                    }

                    @Override
                    public void onClick() {
                        Logger.d(TAG, "getVideos onDrawFeedAdLoad  onClick");
                    }

                });
                // Configured before the ad is handed to the listener, so the caller receives it
                // fully set up.
                ad.setCanInterruptVideoPlay(true);

                if (listener != null) {
                    listener.success(ad);
                }
            }
        });


    }


    public static void getTTNativeFeedAD(final Context context, String imageID, TTAdNative mTTAdNative, final ViewGroup layoutRootAd, final ViewGroup layoutAd, TextView tvTitle, final boolean isRound) {
        BaseActivity activity = (BaseActivity) context;
        // The root is made visible before the request goes out and is hidden only in onError
        // below.
        layoutRootAd.setVisibility(View.VISIBLE);
        // Requests one feed ad with an accepted image size of 790 by 390, using imageID as given.
        mTTAdNative.loadFeedAd(new AdSlot.Builder()
                .setCodeId(imageID)
                .setImageAcceptedSize(790, 390)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                layoutRootAd.setVisibility(View.GONE);
                Logger.d(TAG, "getTTNativeFeedAD error i=" + i + ",s=" + s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {

                // An empty or null list returns early and leaves the root visible, as set above.
                if (list == null || list.size() <= 0) {
                    return;
                }
                Logger.d(TAG, "getTTNativeFeedAD onDrawFeedAdLoad list size=" + list.size());
                layoutRootAd.setVisibility(View.VISIBLE);
                // layoutAd is cleared for each ad in the loop, so when several ads arrive the last
                // one is the one left showing.
                for (TTFeedAd ad : list) {
                    ad.setActivityForDownloadApp(activity);
                    // The video callbacks only log.
                    ad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                        @Override
                        public void onVideoLoad(TTFeedAd ttFeedAd) {
                            Logger.d(TAG, "getTTNativeFeedAD onVideoLoad");

                        }

                        @Override
                        public void onVideoError(int i, int i1) {
                            Logger.d(TAG, "getTTNativeFeedAD onVideoError");
                        }

                        @Override
                        public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                            Logger.d(TAG, "getTTNativeFeedAD onVideoAdStartPlay");
                        }

                        @Override
                        public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                            Logger.d(TAG, "getTTNativeFeedAD onVideoAdPaused");
                        }

                        @Override
                        public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                            Logger.d(TAG, "getTTNativeFeedAD onVideoAdContinuePlay");
                        }
                    });
                    if (ad != null && layoutAd != null) {


                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutAd.removeAllViews();
                        TTImage ttImage = null;
                        List<TTImage> imageList = ad.getImageList();
                        if (imageList != null && imageList.size() > 0) {
                            ttImage = imageList.get(0);
                        }
                        // The SDK's own ad view takes precedence. Without one, the first valid
                        // image is shown in a RoundImageView. With neither, layoutAd stays empty
                        // but is still registered below.
                        if (ad.getAdView() != null) {
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            layoutAd.addView(ad.getAdView(), layoutParams);
                        } else if (ttImage != null && ttImage.isValid()) {
                            RoundImageView adView = new RoundImageView(context);
                            // isRound gives the image corners of 4dp converted to pixels; mode 2
                            // is passed to RoundImageView as it stands.
                            if (isRound) {
                                adView.setCurrRound(SizeUtil.dp2px(context, 4.0));
                                adView.setCurrMode(2);
                            }
                            adView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Glide.with(context).load(ttImage.getImageUrl()).into(adView);
                            layoutAd.addView(adView, layoutParams);
                        }

                        // The title view receives the ad's description, not its title.
                        if (tvTitle != null) {
                            tvTitle.setText(ad.getDescription());
                        }


                        // layoutAd is registered as the ad's container and layoutRootAd as its
                        // click view.
                        ad.registerViewForInteraction(layoutAd, layoutRootAd, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                                Logger.d(TAG, "getVideos onDrawFeedAdLoad  onAdClicked");
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                Logger.d(TAG, "getVideos onDrawFeedAdLoad  onAdCreativeClick");
                            }

                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                Logger.d(TAG, "getVideos onDrawFeedAdLoad  onAdShow");

                                if (ad != null) {
                                    Logger.d(TAG, "getVideos onDrawFeedAdLoad onAdShow,title=" + ad.getTitle());
                                }

                            }
                        });


                    }

                }
            }
        });
    }


    /**
     * Sets the click button's label from mData. imageID and context play no part in the result.
     */
    public static void initAdViewAndAction(final Context context, String imageID, TTNativeAd mData, ViewGroup adContainer, ViewGroup userFrame, TextView mClickButton) {

        // the collected view lists are not registered with the ad
        List<View> creativeViewList = new ArrayList<>();

        if (adContainer != null) {
            creativeViewList.add(adContainer);
        }
        if (userFrame != null) {
            creativeViewList.add(userFrame);
        }

        List<View> clickViewList = new ArrayList<>();
        if (mClickButton != null) {
            clickViewList.add(mClickButton);
        }
        if (mClickButton != null) {
            // Whenever mClickButton is non-null, mData must be non-null too, or getButtonText
            // throws NullPointerException.
            mClickButton.setText(mData.getButtonText());
        }
    }
}
