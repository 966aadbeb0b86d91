/*
 * Sends the splash screen's startup requests. It initialises user data with the device id and
 * stored user id, and it fetches the home menus.
 */
package com.mg.bbz.module.home.model;

import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.network.listener.OnHttpRequestListener;

public class SplashModel extends BaseModel {

    /**
     * 初始化用户数据
     */
    public void initUserInfo(OnHttpRequestListener listener) {
        httpManager.execute(service.initUserInfo(getDeviceId(), UserInfoManager.INSTANCE.getUserId()), listener);
    }

    public void getHomeMenus(OnHttpRequestListener listener) {
        httpManager.execute(service.getHomeMenus(), listener);
    }


}
