// Stand-in for the Pangle ad SDK's TTBannerAd type (only its download listener is named).
package com.bytedance.sdk.openadsdk;

public interface TTBannerAd {
    void setDownloadListener(TTAppDownloadListener listener);
}
