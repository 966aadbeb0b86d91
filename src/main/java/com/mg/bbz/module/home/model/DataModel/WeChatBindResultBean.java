/*
 * Keeps the bound account's id, avatar and nickname as private Strings with plain getters and
 * setters. Each reads null until set, and no method checks or changes them.
 */
package com.mg.bbz.module.home.model.DataModel;

/**
 * Reply of binding WeChat to the user: the bound account.
 */
public class WeChatBindResultBean {
    private String wechat;
    private String headIcon;
    private String nickName;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
