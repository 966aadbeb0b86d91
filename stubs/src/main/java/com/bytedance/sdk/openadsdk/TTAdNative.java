// Stand-in for the Pangle ad SDK's ad loader: each load answers on the main looper with stand-in ads
// (no network), or with an error when the request names no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    static final int ERROR_NO_CODE_ID = 40004;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        answer(slot, listener::onError, () -> {
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) ads.add(new TTNativeAd(slot.codeId));
            listener.onNativeAdLoad(ads);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, listener::onError, () -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) ads.add(new TTFeedAd(context, slot.codeId));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        answer(slot, listener::onError, () -> {
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) ads.add(new TTDrawFeedAd(context, slot.codeId));
            listener.onDrawFeedAdLoad(ads);
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener::onError, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) ads.add(new TTNativeExpressAd(context, slot.codeId));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private static int count(AdSlot slot) {
        return Math.max(1, slot.adCount);
    }

    private static void answer(AdSlot slot, ErrorListener listener, Runnable loaded) {
        // Answers on the main looper without any network request, unlike the SDK, which calls back
        // once its server replies; here only a null or empty code id fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) {
                listener.onError(ERROR_NO_CODE_ID, "no ad code id in the request");
            } else {
                loaded.run();
            }
        });
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}
