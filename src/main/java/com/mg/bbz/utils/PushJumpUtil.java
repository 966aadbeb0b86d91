package com.mg.bbz.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mg.bbz.module.home.model.DataModel.BannerBean;
import com.mg.bbz.module.web.WebActivity;

/**
 * Opens the page a banner links to, in the in-app browser under the banner's title. A banner
 * without a link opens nothing.
 */
public class PushJumpUtil {

    public static void jump(Activity activity, BannerBean bean) {
        if (activity == null || bean == null || TextUtils.isEmpty(bean.getLink())) {
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, bean.getLink());
        intent.putExtra(WebActivity.EXTRA_TITLE, bean.getTitle());
        activity.startActivity(intent);
    }

    public static void jumpByBanner(Activity activity, BannerBean bean) {
        jump(activity, bean);
    }
}
