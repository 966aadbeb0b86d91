// Stand-in for the GDT ad SDK's interstitial: loadAD reports it received (or no ad without a position id), show()
// runs opened, exposed, closed in order on the main looper; nothing is drawn.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.AdPost;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPost.answer(posId, listener::onADReceive, listener::onNoAD);
    }

    public void show() {
        AdPost.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    /** Releases the ad; the stand-in holds nothing to release. */
    public void destroy() {
    }
}
