/*
 * Wraps the remote calls behind the profile screen: user info, a mouse record, switches,
 * parameters, banners and function entries. Each method builds a request from the inherited
 * service and passes it, with the caller's listener, to the inherited request manager, so results
 * arrive only through that listener. The two user-specific loads return without sending anything
 * when no user is logged in, and their listener is then never called.
 */
package com.mg.bbz.module.mine.Model;

import com.mg.bbz.entity.MouseInfo;
import com.mg.bbz.module.advertisement.AdModel;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.model.DataModel.BannerBean;
import com.mg.bbz.module.home.model.DataModel.MineFunctionBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;

import java.util.List;

public class MineModel extends AdModel {

    public void loadUserInfo(OnHttpRequestListener listener) {
        if (!UserInfoManager.INSTANCE.isLogin())
            return;
        // Concatenating with an empty string passes the id as a String here, while loadMouseInfo
        // passes it unconverted.
        httpManager.request(service.getUserInfo(UserInfoManager.INSTANCE.getUserId() + ""), listener);
    }

    public void loadMouseInfo(OnHttpRequestListener<MouseInfo> listener) {
        if (!UserInfoManager.INSTANCE.isLogin()) return;
        httpManager.request(service.getMouseInfo(UserInfoManager.INSTANCE.getUserId()), listener);
    }

    public void loadSwitch(String name, OnHttpRequestListener listener) {
        httpManager.request(service.getSwitch(name), listener);
    }

    public void loadParams(String types, OnHttpRequestListener listener) {
        httpManager.request(service.getParams(types), listener);
    }

    public void loadBanners(String type, String posNum, OnHttpRequestListener<List<BannerBean>> resultOnHttpRequestListener) {
        httpManager.request(service.getBanner(type, posNum), resultOnHttpRequestListener);
    }

    public void loadMineFunctions(String appPlatform, OnHttpRequestListener<List<MineFunctionBean>> resultOnHttpRequestListener) {
        httpManager.request(service.getMineFunctionList(appPlatform), resultOnHttpRequestListener);
    }

}
