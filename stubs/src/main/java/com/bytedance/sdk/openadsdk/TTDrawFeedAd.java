// Stand-in for the Pangle ad SDK's draw (full-screen feed) ad: a feed ad with no video to play.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, String codeId) {
        super(context, codeId);
    }

    public void setDrawVideoListener(DrawVideoListener listener) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }
}
