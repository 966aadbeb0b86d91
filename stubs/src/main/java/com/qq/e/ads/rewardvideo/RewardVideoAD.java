// Stand-in for the GDT ad SDK's reward video: loadAD reports loaded and cached (or an error without a position id),
// showAD runs shown, exposed, rewarded, video complete, closed in order on the main looper; there is no video.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.AdPost;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPost.answer(posId, () -> {
            listener.onADLoad();
            listener.onVideoCached();
        }, listener::onError);
    }

    public void showAD() {
        AdPost.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward();
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
