// Stand-in for the Pangle ad SDK's express (template) ad: render() makes a plain labelled view once and reports it;
// the view reports its show when attached and its clicks; an interstitial show runs shown then dismissed on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTNativeExpressAd {
    private final Context context;
    private final String codeId;
    private AdInteractionListener listener;
    private StandInAdView view;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /** Renders once; later calls find the ad rendered and report nothing again. */
    public void render() {
        if (view != null) return;
        StandInAdView v = new StandInAdView(context, "Ad " + codeId);
        view = v;
        v.setOnClickListener(clicked -> {
            if (listener != null) listener.onAdClicked(clicked, getInteractionType());
        });
        v.setOnShown(() -> {
            if (listener != null) listener.onAdShow(v, getInteractionType());
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRenderSuccess(v, -1, -2);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShow(view, getInteractionType());
            listener.onAdDismiss();
        });
    }

    public interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(android.view.View view, int type);

        void onAdShow(android.view.View view, int type);

        void onRenderFail(android.view.View view, String msg, int code);

        void onRenderSuccess(android.view.View view, float width, float height);
    }
}
