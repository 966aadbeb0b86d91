package com.mg.bbz.module.home.model.DataModel;

import com.mg.bbz.module.common.data.UserInfo;

/**
 * Reply of a login: the session token and the user.
 */
public class LoginByMobileResultBean {
    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
