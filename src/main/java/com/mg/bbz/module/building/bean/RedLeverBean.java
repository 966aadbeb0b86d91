package com.mg.bbz.module.building.bean;

/**
 * Holds the ad ids, level and red-packet amount for a level. The ad ids start as "" instead of
 * null, and level starts at 0.
 */
public class RedLeverBean {
    private String gradePopAdId = "";
    /**
     * Has no setter in this class, so setters never change it and it keeps its "" start value.
     */
    private String gradeVideoAdId = "";
    private int level=0;
    /**
     * Kept as a double, so amounts may have a fractional part.
     */
    private double redpacket;// 红包金额
    public String getGradePopAdId() {
        return gradePopAdId;
    }

    public String getGradeVideoAdId() {
        return gradeVideoAdId;
    }

    public void setGradePopAdId(String gradePopAdId) {
        this.gradePopAdId = gradePopAdId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getRedpacket() {
        return redpacket;
    }

    public void setRedpacket(double redpacket) {
        this.redpacket = redpacket;
    }
}
