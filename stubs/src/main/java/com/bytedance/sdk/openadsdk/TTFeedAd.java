// Stand-in for the Pangle ad SDK's feed ad: an image-less native ad whose ad view is a plain labelled view; no video events.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTFeedAd extends TTNativeAd {
    private final View adView;

    TTFeedAd(Context context, String codeId) {
        super(codeId);
        adView = new StandInAdView(context, getTitle());
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public View getAdView() {
        return adView;
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);
    }
}
