// Stand-in for the UMeng share SDK's UMShareAPI: isInstall asks the package manager for WeChat; sign-in answers on the
// main looper with a local test identity kept on this device; removing the sign-in always succeeds. No network.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final String PREFS = "umeng_share_stand_in";
    private static final String KEY_USER = "test_user";

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        // one per application (a test run starts a new application for each test)
        if (instance == null || instance.context != context.getApplicationContext()) instance = new UMShareAPI(context);
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile = testProfile();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, profile);
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, Collections.emptyMap());
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The same test user each time on this device: its ids are made once and kept in preferences. */
    private Map<String, String> testProfile() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_USER, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_USER, id).apply();
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", "uid_" + id);
        map.put("openid", "openid_" + id);
        map.put("unionid", "unionid_" + id);
        map.put("name", "Test user");
        map.put("gender", "1");
        map.put("iconurl", "");
        map.put("city", "Test city");
        map.put("province", "Test province");
        map.put("country", "Test country");
        return map;
    }
}
