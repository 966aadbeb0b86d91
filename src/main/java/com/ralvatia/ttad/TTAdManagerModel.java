/*
 * Wraps the ad SDK behind a singleton. A one-time static init configures the SDK, and the instance
 * then loads banner, template feed, native feed, interstitial and reward-video ads for an ADBean
 * slot, reporting results to an AdCallBackListener. Every loader except the reward-video one first
 * calls buildAdSlot, which rejects a missing ad id or listener and works out pixel and dp sizes
 * from the listener and the container. Each loader requests one ad, takes the first one returned
 * and attaches interaction, dislike and download listeners. It then either renders the ad into the
 * listener's container or binds it to views the listener supplies. updateViewVisibility is the
 * shared path for showing or hiding the container and telling the listener, and init must run
 * before getInstance, which otherwise throws.
 */
package com.ralvatia.ttad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ralvatia.lintener.ADBean;
import com.ralvatia.lintener.AdCallBackListener;

import java.util.ArrayList;
import java.util.List;

public class TTAdManagerModel {

    /**
     * Holds the reward ad from onRewardVideoAdLoad until onRewardVideoCached shows it. It lives on
     * the shared instance because those are two separate SDK callbacks.
     */
    TTRewardVideoAd rewardVideoAd;
    String label = "";
    /**
     * Set to true by the first init call and never reset. getInstance checks it before handing out
     * the singleton.
     */
    private static boolean sInit;
    /**
     * Created lazily by getInstance and shared, so every caller also shares the rewardVideoAd
     * field.
     */
    private static TTAdManagerModel instance = null;

    /**
     * Builds the SDK configuration passed to TTAdSdk.init. Only the appId and the debug flag come
     * from the caller; every other option is fixed here.
     */
    private static TTAdConfig buildConfig(Context context, String appId, boolean isDebug) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView
                .appName("")
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(false) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(false) //是否在锁屏场景支持展示广告落地页
                .debug(isDebug) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4, 3, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程,true支持
                .build();
    }

    /**
     * Returns the shared instance, but throws a RuntimeException if init has not run yet, so init
     * must be called before any ad is loaded.
     */
    public static TTAdManagerModel getInstance() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        if (instance == null) {
            instance = new TTAdManagerModel();
        }
        return instance;
    }

    /**
     *  初始化
     * @param context
     * @param appID
     * @param isDebug
     */
    public static void init(final Context context, String appID, boolean isDebug) {
        // Only the first call reaches the SDK. Later calls return without effect, so a different
        // appID or debug flag passed afterwards is ignored.
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context, appID, isDebug));
            // Set only after TTAdSdk.init returns. If that call throws, the flag stays false and
            // getInstance keeps refusing.
            sInit = true;
        }
    }

    /**
     * The single place that reports load state. The listener hears b first, then the container, if
     * there is one, is made VISIBLE or GONE, so a hidden ad takes no layout space.
     */
    private void updateViewVisibility(View adContainer, boolean b, AdCallBackListener callBackListener) {
        // The listener is told even when adContainer is null, which happens for the interstitial
        // loaders because they pass null to buildAdSlot.
        if (callBackListener != null) {
            callBackListener.onAdStateChanged(b);
        }
        if (adContainer == null) {
            return;
        }
        if (b) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     *  展示插全屏
     * @param activity
     * @param model
     * @param callBack
     */
    private void bindExpressInteraction(final Activity activity, TTNativeExpressAd ttNativeAd, ADBean model, AdCallBackListener callBack) {
        // Maps an interstitial express ad's events to listener calls: dismiss goes to onAdClose,
        // click and show go to onAdClick and onAdShow with the model, and a render failure goes to
        // onError with the code and message.
        final AdCallBackListener call = callBack;
        final ADBean md = model;
        ttNativeAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                // call is not null-checked here. Both callers get it through buildAdSlot, which
                // returns null for a null listener, so they never reach this point without one.
                call.onAdClose();
            }

            @Override
            public void onAdClicked(View view, int type) {
                call.onAdClick(md);
            }

            @Override
            public void onAdShow(View view, int type) {
                call.onAdShow(md);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                call.onError(code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Display is driven by the render result. loadInteractionAd calls render right
                // after binding, so a successful render shows the interstitial over the activity
                // with no further call.
                ttNativeAd.showInteractionExpressAd(activity);
            }
        });
        if (ttNativeAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
    }



    /**
     * 模板信息流广告
     */
    public void loadNativeExpressAd2(final Activity activity, final ADBean model, final View adContainer, final AdCallBackListener callBack) {
        // Requests one template feed ad, passing native type 9 through buildAdSlot. On success it
        // renders the ad and moves the rendered view into the listener's container.
        final AdCallBackListener call = callBack;

        AdSlot adSlot = buildAdSlot(activity, model, adContainer, 9, call);
        // When buildAdSlot returns null it has already hidden the container and notified the
        // listener, so returning is all that is left to do.
        if (adSlot == null) {
            return;
        }

        // A new TTAdNative is created from the activity for each request.
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String str) {
                if (call != null) {
                    call.onError(code, str);
                }
                // On a load error the listener gets onError first, then onAdStateChanged(false)
                // through the hide.
                updateViewVisibility(adContainer, false, call);
                logMessage("loadNativeExpressAd     err");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as no fill. The container is hidden, but onError is
                // not called.
                if (ads == null || ads.size() == 0) {
                    updateViewVisibility(adContainer, false, call);
                    return;
                }
                int count = ads.size();
                logMessage(count + "");

                //获取到广告信息类后，调用广告的render方法，启动渲染
                TTNativeExpressAd ttNativeAd = ads.get(0);
                // The interaction listener is attached before render() is called at the end of
                // this method, so the render outcome reaches it.
                ttNativeAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        logMessage("");
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        logMessage(type + "");
                        if (call != null) {
                            call.onAdClick(model);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        logMessage(type + "");
                        if (call != null) {
                            call.onAdShow(model);
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String str, int code) {
                        // A render failure is only logged. The container keeps its current
                        // visibility and the listener is not told.
                        logMessage(code + "");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        logMessage(width + "" + height);
                        if (call != null) {
                            // The rendered view goes into the ViewGroup returned by
                            // getContainerView, not into the adContainer parameter. adContainer is
                            // only used for hiding when no target group exists.
                            ViewGroup adcontainer = call.getContainerView();
                            if (adcontainer == null) {
                                logMessage("");
                                updateViewVisibility(adContainer, false, call);
                                return;
                            }
                            // Clearing the group first means a repeat load replaces the earlier ad
                            // instead of stacking views.
                            adcontainer.removeAllViews();
                            adcontainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                });


                //设置广告的不喜欢原因
                ttNativeAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    // Dislike choices and cancel are only logged. This code does not remove the ad
                    // view from the container.
                    @Override
                    public void onSelected(int i, String s) {
                        logMessage("");
                    }

                    @Override
                    public void onCancel() {
                        logMessage("");
                    }
                });

                //设置下载状态回调，仅在广告下载的包类型，才会回调
                if (ttNativeAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // Download states are only logged on this path. bindAdDownloadListener is the
                    // variant that forwards them to the listener.
                    ttNativeAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            logMessage("穿山甲信息流 ------点击开始下载 --onIdle");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            logMessage("穿山甲信息流 ------下载中，点击暂停 --onIdle");
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            logMessage("");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            logMessage("");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            logMessage("");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            logMessage("");
                        }
                    });
                }

                //调用render方法开始渲染广告
                ttNativeAd.render();
            }
        });
    }


    /**
     * Reports the native ad's interaction type to the listener through onAdEvent. For
     * download-type ads it also attaches a listener that forwards each download state. With a null
     * callback it reports nothing and attaches no download listener.
     */
    private void bindAdDownloadListener(TTNativeAd ad, AdCallBackListener callback) {
        logDebug("addBtnListener");
        if (callback == null) {
            return;
        }
        int interactionType = ad.getInteractionType();
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                callback.onAdEvent("");
                break;
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                callback.onAdEvent("");
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        logMessage("穿山甲信息流 ------点击开始下载 --onIdle");
                        callback.onAdEvent("");
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (totalBytes <= 0L) {
                            callback.onAdEvent("");
                        } else {
                            // Computes percent done with integer long arithmetic: 512 of 2048
                            // bytes gives 51200 / 2048 = 25. The check above skips this division
                            // when the total is zero or negative.
                            callback.onAdEvent((currBytes * 100 / totalBytes) + "" );
                        }
                        logMessage("穿山甲信息流 ------下载中，点击暂停 --onIdle");
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        logMessage("");
                        callback.onAdEvent("");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        logMessage("");
                        callback.onAdEvent("");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        logMessage("");
                        callback.onAdEvent("");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        callback.onAdEvent("");
                        logMessage("");
                    }
                });
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                callback.onAdEvent("");
                break;
            default:
                callback.onAdEvent("");
                break;
        }
    }

    /**
     *  信息流  遍历
     * @param activity
     * @param model
     * @param adContainer
     * @param callBack
     */
    public void loadFeedAd2(final Activity activity, final ADBean model, final View adContainer, final AdCallBackListener callBack) {
        // Requests one feed ad with type 0, so buildAdSlot sets no native ad type. The first ad
        // returned is bound to listener-supplied views by bindNativeAd.
        final AdCallBackListener call = callBack;

        AdSlot adSlot = buildAdSlot(activity, model, adContainer, 0, call);
        if (adSlot == null) {
            return;
        }
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String str) {
                if (call != null) {
                    call.onError(code, str);
                }
                updateViewVisibility(adContainer, false, call);
                logWithTag(TAG, "getTTNativeFeedAD error i=" + code + "" + str);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {

                if (list != null && list.size() > 0) {
                    logWithTag(TAG, "getTTNativeFeedAD onDrawFeedAdLoad list size=" + list.size());
                    // The container is shown before bindNativeAd runs, and bindNativeAd hides it
                    // again if the ad carries no image.
                    updateViewVisibility(adContainer, true, call);
                    TTFeedAd ttad = list.get(0);
                    ttad.setActivityForDownloadApp(activity);
                    bindNativeAd(activity, ttad, model, adContainer, call);
                } else {
                    updateViewVisibility(adContainer, false, call);
                    // callBack cannot be null here, because buildAdSlot rejects a null listener.
                    // An empty list reports onAdLoadFailed(false), unlike the template path, which
                    // only hides the container.
                    callBack.onAdLoadFailed(false);
                }
            }
        });
    }

    private static final String TAG = "ContentValues";

    /**
     * Every message goes to Log.e under the fixed tag "msg===", whichever tag is passed in.
     */
    private void logWithTag(String tag, String message) {
        Log.e("msg===", message);
    }

    public void loadBannerAd(Context activity, final ADBean model, final View adContainer, final AdCallBackListener callBack) {
        // Loads one banner template ad with native type 1. The method takes a plain Context, so
        // the dislike callback, which needs an Activity, is attached only when the context is one.
        final AdCallBackListener call = callBack;
        logMessage("穿山甲banner个性化模板===========================" + model.getAdId());
        AdSlot adSlot = buildAdSlot(activity, model, adContainer, 1, call);
        if (adSlot == null) {
            return;
        }

        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String str) {
                if (call != null) {
                    call.onError(code, str);
                }
                updateViewVisibility(adContainer, false, call);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    updateViewVisibility(adContainer, false, call);
                    return;
                }
                //获取到广告信息类后，调用广告的render方法，启动渲染
                TTNativeExpressAd ttNativeAd = ads.get(0);
                ttNativeAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        logWithTag(TAG, "穿山甲banner个性化模板 =  onAdDismiss");
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        logWithTag(TAG, "穿山甲banner个性化模板 =  onAdClicked==  " + type);
                        if (call != null) {
                            call.onAdClick(model);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (call != null) {
                            call.onAdShow(model);
                        }
                        logWithTag(TAG, "穿山甲banner个性化模板 =  onAdShow==  " + type);
                    }

                    @Override
                    public void onRenderFail(View view, String str, int code) {
                        // As in the template feed path, a render failure is only logged.
                        logWithTag(TAG, "穿山甲banner个性化模板 =  onRenderFail==  " + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        logWithTag(TAG, "穿山甲banner个性化模板 =  onRenderSuccess==  " + width + "" + height);
                        if (call != null) {
                            ViewGroup adcontainer = call.getContainerView();
                            if (adcontainer == null) {
                                logMessage("");
                                updateViewVisibility(adContainer, false, call);
                                return;
                            }
                            adcontainer.removeAllViews();
                            // Fills the target group with MATCH_PARENT width and WRAP_CONTENT
                            // height, after clearing any earlier banner.
                            adcontainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    }
                });

                if (activity instanceof Activity) {
                    //使用默认个性化模板中默认dislike弹出样式
                    ttNativeAd.setDislikeCallback((Activity) activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s) {
                            logWithTag(TAG, "穿山甲banner个性化模板-----onSelected---");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                if (ttNativeAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // Banner download states go to setExpressDownloadListener, which only logs
                    // them.
                    setExpressDownloadListener(ttNativeAd);
                }

                //调用render方法开始渲染广告
                ttNativeAd.render();
            }
        });
    }

    /**
     * Shortcut that logs through logWithTag with the class tag.
     */
    private void logMessage(String message) {
        logWithTag(TAG, message);
    }

    /**
     *  点击下载监听
     * @param ad
     */
    public void setExpressDownloadListener(TTNativeExpressAd ad) {
        //设置下载状态回调，仅在广告下载的包类型，才会回调
        ad.setDownloadListener(new TTAppDownloadListener() {
            // Each download state is only logged and no listener is informed. Callers that need
            // progress reported get it only from the native path's bindAdDownloadListener.
            @Override
            public void onIdle() {
                logMessage("穿山甲banner个性化模板 点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                logMessage("穿山甲banner个性化模板 下载中，点击暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                logMessage("");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                logMessage("穿山甲banner个性化模板 下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                logMessage("穿山甲banner个性化模板 安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                logMessage("");
            }
        });
    }


    /**
     *  构建广告请求参数
     * @param activity
     * @param model   广告参数
     * @param adContainer  广告容器
     * @param type  广告类型，非0时设置为原生广告类型
     * @param callBack
     * @return
     */
    private AdSlot buildAdSlot(Context activity, ADBean model, View adContainer, int type, AdCallBackListener callBack) {
        // A missing model or ad id is checked first, then a missing listener, and both paths hide
        // the container. Since every loader except the reward video stops on this null return,
        // their callbacks can rely on a non-null listener.
        if (model == null || TextUtils.isEmpty(model.getAdId())) {
            updateViewVisibility(adContainer, false, callBack);
            return null;
        }
        if (callBack == null) {
            updateViewVisibility(adContainer, false, callBack);
            return null;
        }
        // The requested sizes come from the listener in dp. Zero or a negative value means no
        // preference.
        int width = callBack.getAdWidth();
        int height = callBack.getAdHeight();

        int imgW = width;
        // Image width is in pixels. 300 dp on a density-2 screen gives 600 px, and a non-positive
        // width falls back to 640 px.
        if (width <= 0) {
            imgW = 640;
        } else {
            imgW = dpToPx(activity, width);
        }
        int imgH = height;
        // Height works the same way, with 320 px as the fallback.
        if (height <= 0) {
            imgH = 320;
        } else {
            imgH = dpToPx(activity, height);
        }
        // The express view width in dp is derived back from imgW. For example, 600 px at density 2
        // gives 300 + 0.5, truncated to 300, and the 640 px fallback gives 320.
        float w = pxToDp(activity, imgW);
        // A measured container takes precedence. For example, 720 px at density 2 becomes 360 dp,
        // and subtracting a 30 dp margin leaves 330. A container not yet laid out reports width 0
        // and is ignored.
        if (adContainer != null && adContainer.getWidth() > 0) {
            w = adContainer.getWidth();
            w = pxToDp(activity, w);
            w -= 30;
            logMessage(" width================ " + adContainer.getWidth() + "" + w);
        }
        // Always asks for one ad. The express size passes w with a height of 0, and the image size
        // passes the pixel values computed above.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(model.getAdId()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(w, 0) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(imgW, imgH)
                ;
        // Type 0 leaves the native ad type unset. loadNativeExpressAd2 passes 9, loadBannerAd and
        // loadNativeAd2 pass 1, and the feed and interstitial loaders pass 0.
        if (type != 0) {
            builder.setNativeAdType(type);
        }
        return builder.build();
    }

    /**
     * 插屏广告
     * @param act
     * @param model
     * @param callBack
     */
    public void loadInteractionAd(final Activity act, final ADBean model, final AdCallBackListener callBack) {
        // Interstitial flow: build a slot with no container, load one express interstitial, bind
        // it with bindExpressInteraction and render it; a successful render then shows it.
        final AdCallBackListener call = callBack;
        AdSlot adSlot = buildAdSlot(act, model, null, 0, call);
        if (adSlot == null) {
            return;
        }
        TTAdSdk.getAdManager().createAdNative(act).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String str) {
                if (call != null) {
                    call.onError(code, str);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    // No fill reports onAdLoadFailed(false) rather than onError, and there is no
                    // container to hide.
                    if (call != null) {
                        call.onAdLoadFailed(false);
                    }
                    return;
                }
                //获取到广告信息类后，调用广告的render方法，启动渲染
                TTNativeExpressAd ttNativeAd = ads.get(0);
                bindExpressInteraction(act, ttNativeAd, model, call);
                ttNativeAd.render();
            }
        });
    }

    public void loadInteractionAdWithCallback(final Activity act, final ADBean model, final AdCallBackListener callBack, final boolean showOnLoad) {
        // Uses the same load as loadInteractionAd, but no render call is made here. The bound ad
        // and the showOnLoad flag go to onAdResult for the listener to act on, and buildAdSlot has
        // already ruled out a null listener.
        final AdCallBackListener call = callBack;
        AdSlot adSlot = buildAdSlot(act, model, null, 0, call);
        if (adSlot == null) {
            return;
        }
        TTAdSdk.getAdManager().createAdNative(act).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String str) {
                if (call != null) {
                    call.onError(code, str);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    if (call != null) {
                        call.onAdLoadFailed(false);
                    }
                    return;
                }
                //获取到广告后交给回调处理
                TTNativeExpressAd ttNativeAd = ads.get(0);
                bindExpressInteraction(act, ttNativeAd, model, call);
                callBack.onAdResult(showOnLoad, ttNativeAd);
            }
        });
    }

    /**
     *  信息流 遍历
     * @param activity
     * @param model
     * @param adContainer
     * @param callBack
     */
    public void loadNativeAd2(final Activity activity, final ADBean model, final View adContainer, final AdCallBackListener callBack) {
        // Self-rendered native ad path with native type 1. The first ad returned is bound to
        // listener-supplied views by bindNativeAd.
        final AdCallBackListener call = callBack;
        AdSlot adSlot = buildAdSlot(activity, model, adContainer, 1, call);
        if (adSlot == null) {
            return;
        }
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                logWithTag(TAG, "TTAD error =" + message);
                // Here the hide happens before onError, the reverse of the feed and template
                // paths, so the listener sees onAdStateChanged(false) before the error.
                updateViewVisibility(adContainer, false, call);
                if (call != null) {
                    call.onError(code, message);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                logWithTag(TAG, "TTAD list =" + list);
                if (list == null || list.size() <= 0) {
                    updateViewVisibility(adContainer, false, call);
                    return;
                }

                updateViewVisibility(adContainer, true, call);
                TTNativeAd ttad = list.get(0);
                bindNativeAd(activity, ttad, model, adContainer, call);
            }
        });
    }

    /**
     * 信息流 遍历显示
     * @param activity
     * @param md
     * @param adContainer
     * @param callBack
     */
    private void bindNativeAd(final Activity activity, TTNativeAd md, final ADBean model, final View adContainer, final AdCallBackListener callBack) {
        // An ad without at least one image is dropped and its container hidden. The first image is
        // only logged.
        final AdCallBackListener call = callBack;
        List<TTImage> tti = md.getImageList();
        TTImage ttImage = null;
        if (tti != null && tti.size() > 0) {
            ttImage = tti.get(0);
        }
        if (ttImage == null) {
            updateViewVisibility(adContainer, false, call);
            return;
        }
        Log.e("msg", "======================= " + ttImage.getImageUrl());
        ArrayList<View> clickViews = new ArrayList<>();
        // The listener builds the ad's view tree and fills clickViews, and the filled list is
        // handed back to it through onAdViews. callBack cannot be null, because every caller went
        // through buildAdSlot.
        ViewGroup adRoot = callBack.bindAdView(md, clickViews);
        callBack.onAdViews(clickViews);
        bindAdDownloadListener(md, call);
        md.getDislikeDialog(activity);
        // Registers adRoot and adContainer with the SDK. Both kinds of click report onAdClick with
        // the model, and an impression reports onAdShow.
        md.registerViewForInteraction(adRoot, adContainer, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                logWithTag(TAG, "getVideos onDrawFeedAdLoad  onAdClicked");
                if (call != null) {
                    call.onAdClick(model);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (call != null) {
                    call.onAdClick(model);
                }
                logWithTag(TAG, "getVideos onDrawFeedAdLoad  onAdCreativeClick");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                logWithTag(TAG, "getVideos onDrawFeedAdLoad  onAdShow====");
                if (call != null) {
                    call.onAdShow(model);
                }
            }
        });
    }

    /**
     * Converts dp to px using the display density and truncates the result: 3 dp at density 2.75
     * is 8.25, returned as 8.
     */
    private static int dpToPx(final Context context, final float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Converts px to dp, rounding half away from zero before truncating: 301 px at density 2 gives
     * 150.5 + 0.5 = 151, and -3 px gives -1.5 - 0.5 = -2. The value is a whole number even though
     * the return type is float.
     */
    public static float pxToDp(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        return  (int) (value / density + (value >= 0 ? 0.5f : -0.5f));
    }

    /**
     * Logs at error level with an empty tag.
     */
    private void logDebug(String msg) {
        Log.e("", "" + msg);
    }

    /**
     *   激励视频广告请求
     * @param activity
     * @param model
     * @param callback
     */
    public void loadRewardVideoAd2(final Activity activity, final ADBean model, final AdCallBackListener callback) {
        // Cleared first so that onRewardVideoCached shows nothing until onRewardVideoAdLoad has
        // stored an ad since this request started.
        rewardVideoAd = null;
        // Uses the full display size in pixels as the accepted image size. This path builds its
        // AdSlot directly rather than through buildAdSlot, so callback is null-checked at each
        // use.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(model.getAdId()) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .setRewardName("") //奖励名称
                .setRewardAmount(1)  //奖励数量
                .setUserID("")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .build();

        //请求广告，对请求回调的广告作渲染处理
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error shows a short toast and forwards the code and message to the
                // callback when there is one.
                Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                logDebug("onError");
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                // Stores the ad so that the separate onRewardVideoCached callback can show it.
                rewardVideoAd = ad;
                logDebug("=======================onRewardVideoAdLoad=========== ttad== " + (rewardVideoAd == null));
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        logDebug("");
                        if (callback != null) {
                            callback.onAdShow(model);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        logDebug("onAdVideoBarClick");
                        if (callback != null) {
                            callback.onAdClick(model);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        logDebug("");
                        if (callback != null) {
                            // onVideoCallback fires on every close, whether or not a reward was
                            // verified. The only reward signal passed on is onRewardVerify
                            // clearing the model's play_error flag.
                            callback.onVideoCallback(model);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        logDebug("onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        logDebug("onVideoError");
                        // A playback error is logged and shown as a toast, but the listener is not
                        // told here.
                        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName
                    ) {
                        logDebug("onRewardVerify");
                        // Only a verified reward changes the model; an unverified one leaves
                        // play_error as it was.
                        if (rewardVerify) {
                            model.setPlay_error(false);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        logWithTag(TAG, "TTNativeVideoAD onSkippedVideo");
                        logDebug("onSkippedVideo");
                    }
                });

                // Download events from the reward ad are only logged.
                ad.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        logWithTag(TAG, "TTNativeVideoAD onIdle ");
                    }

                    @Override
                    public void onDownloadActive(long l, long l1, String s, String s1) {
                        logWithTag(TAG, "TTNativeVideoAD onDownloadActive l=" + l + "" + l1 + "" + s + "" + s1);
                    }

                    @Override
                    public void onDownloadPaused(long l, long l1, String s, String s1) {
                        logWithTag(TAG, "TTNativeVideoAD onDownloadPaused l=" + l + "" + l1 + "" + s + "" + s1);

                    }

                    @Override
                    public void onDownloadFailed(long l, long l1, String s, String s1) {
                        logWithTag(TAG, "TTNativeVideoAD onDownloadFailed l=" + l + "" + l1 + "" + s + "" + s1);

                    }

                    @Override
                    public void onDownloadFinished(long l, String s, String s1) {
                        logWithTag(TAG, "TTNativeVideoAD onDownloadFinished l=" + l + "" + s + "" + s1);

                    }

                    @Override
                    public void onInstalled(String s, String s1) {
                        logWithTag(TAG, "TTNativeVideoAD onInstalled s=" + s + "" + s1);
                    }

                });
            }

            @Override
            public void onRewardVideoCached() {
                logDebug("=======================onRewardVideoCached=========== ttad== " + (rewardVideoAd == null));
                // Shows the stored ad when the SDK reports the video cached, so it plays as soon
                // as it is ready under the custom scene labelled "scenes_test".
                if (rewardVideoAd != null) {
                    rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                }
            }
        });
    }
}
