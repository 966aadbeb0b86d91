package com.mg.bbz.entity;

/**
 * Reply of the nickname change: the nickname now stored.
 */
public class UpdateNickBean {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
