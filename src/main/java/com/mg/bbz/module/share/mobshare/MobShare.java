/*
 * Static entry points that map share targets to helper calls. WeChat goes through UMengShareHelper
 * as a web page share with an image, and copy link goes through AndroidUtils. getInstance lazily
 * creates one shared object under a class lock.
 */
package com.mg.bbz.module.share.mobshare;

import android.app.Activity;
import android.content.Context;

import com.mg.bbz.utils.AndroidUtils;
import com.mg.bbz.utils.UMengShareHelper;
import com.umeng.socialize.media.UMImage;

public class MobShare {
    private final static String weatherLogoUrl = "http://static.example/icon/weather_logo.png";

    private static MobShare instance;

    /**
     * Locking on the class means the object is created once even when several threads call this,
     * and every later call returns that same object.
     */
    public static MobShare getInstance() {
        synchronized (MobShare.class) {
            if (instance == null) {
                instance = new MobShare();
            }
            return instance;
        }
    }

    // 分享到微信
    public static void shareToWeChat(Context context, String title, String content, String imageUrl,String jumpUrl) {
        // The cast needs an Activity context, and any other Context type throws ClassCastException
        // here. The jump URL goes first, ahead of title and content, as the helper expects, and
        // the image URL is wrapped in a UMImage.
        Activity activity = (Activity) context;
        UMengShareHelper.INSTANCE.shareWebPage(activity, jumpUrl, title, content, new UMImage(activity, imageUrl));
    }

    // 分享到朋友圈
    public static void shareToWeChatMoments(Context context, String title, String content, String imageUrl, String jumpUrl) {

    }

    // 分享到QQ
    public static void shareToQq(Context context, String title, String content, String imageUrl, String jumpUrl) {
        
    }

    // 分享到QQ空间
    public static void shareToQzone(Context context, String title, String content, String imageUrl, String jumpUrl) {
        
    }

    // 分享到微博
    public static void shareToWeibo(Context context, String title, String content, String imageUrl, String jumpUrl) {
       
    }
    
    // 复制链接到剪贴板
    public static void copyLink(Context context, String linkUrl) {
        AndroidUtils.copyToClipboard(context, linkUrl);
    }
}
