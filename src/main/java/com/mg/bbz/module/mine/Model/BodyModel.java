package com.mg.bbz.module.mine.Model;

import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.network.listener.OnHttpRequestListener;

import java.util.HashMap;

/**
 * Reads and saves the current user's body data (sex, age, height, weight, target steps).
 */
public class BodyModel extends BaseModel {

    public void getUserInfo(OnHttpRequestListener<UserInfo> listener) {
        httpManager.request(service.getBodyInfo(UserInfoManager.INSTANCE.getUserId()), listener);
    }

    /**
     * Sends every body field of info; the server answers with the saved profile.
     */
    public void updateUserInfo(UserInfo info, OnHttpRequestListener<UserInfo> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserInfoManager.INSTANCE.getUserId());
        params.put("sex", String.valueOf(info.getSex()));
        params.put("age", String.valueOf(info.getAge()));
        params.put("height", String.valueOf(info.getHeight()));
        params.put("weight", String.valueOf(info.getWeight()));
        params.put("target", info.getTarget() == null ? "" : info.getTarget());
        httpManager.request(service.setInfo(params), listener);
    }
}
