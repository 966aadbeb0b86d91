/*
 * Reacts to any broadcast it receives. When the network is available and no user is logged in, it
 * fetches user info through SplashModel. A non-null result has its token and user data stored in
 * UserInfoManager.
 */
package com.mg.bbz.module.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.SplashModel;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.AndroidUtils;

public class NetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both conditions are checked on every broadcast, so a logged-in user or an offline device
        // causes no request.
        if (AndroidUtils.isNetworkAvailable() && !UserInfoManager.INSTANCE.isLogin()) {
            requestUserInfo();
        }
    }

    private void requestUserInfo() {
        SplashModel splashModel = new SplashModel();

        splashModel.initUserInfo(new OnHttpRequestListener<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                // A null result leaves the stored login state untouched.
                if (data != null) {
                    UserInfoManager.INSTANCE.setToken(data.getToken());
                    UserInfoManager.INSTANCE.updateUserInfo(data);
                }
            }

            @Override
            public void onError(ErrBean bean) {
            }
        });
    }
}
