// Stand-in for the UMeng share SDK's ShareAction: there is no share service here, so share() prints what is shared
// on the console ("[share] WEIXIN: ..."), then reports start and success to the callback on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String content = "";

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        content = "image";
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        content = String.valueOf(web);
        return this;
    }

    public ShareAction withText(String text) {
        content = "text " + text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        System.out.println("[share] " + platform + ": " + content);
        UMShareListener l = callback;
        SHARE_MEDIA p = platform;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onResult(p);
        });
    }
}
