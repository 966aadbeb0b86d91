/*
 * Holds two string values, a guide flag and a red-packet value, behind plain getters and setters,
 * with no parsing or checks.
 */
package com.mg.bbz.entity;

public class GuideCfgRedPacketBean {

    private String isGuide;

    private String redPacket;

    public String getIsGuide() {
        return isGuide;
    }

    public void setIsGuide(String isGuide) {
        this.isGuide = isGuide;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }
}
