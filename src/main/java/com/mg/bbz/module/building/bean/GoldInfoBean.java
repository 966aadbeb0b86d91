/*
 * Holds the settings and counters for tapping gold: limits, cooldown, ad ids and click counts.
 * Setters store values with no range checks. Only takeGoldCount, clickGold and currentCLickCount
 * have explicit starting values.
 */
package com.mg.bbz.module.building.bean;

public class GoldInfoBean {
    private int goldDayLimit;// -- 每日获得金币上限
    private int coolingTime;//点击金币后到下一次点击的时间冷却
    /**
     * Starts at 8 and keeps that value until setTakeGoldCount is called.
     */
    private int takeGoldCount = 8;
    private String goldScreeAdId;
    private String goldPopAdId;
    private int dayCount;//每日点击金币上限
    private int coolingCount;//冷却后的点击金币上限
    /**
     * Starts at 0.
     */
    private int clickGold = 0;
    /**
     * Kept as an int, not a boolean, and its values are not checked here.
     */
    private int isLimit;
    /**
     * Starts at 0 and is changed only through setCurrentCLickCount; no code here lowers it per
     * click or compares it with dayCount or coolingCount.
     */
    private int currentCLickCount = 0;//当前可点击金币次数

    public int getCurrentCLickCount() {
        return currentCLickCount;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setCurrentCLickCount(int currentCLickCount) {
        this.currentCLickCount = currentCLickCount;
    }

    public int getClickGold() {
        return clickGold;
    }

    public void setClickGold(int clickGold) {
        this.clickGold = clickGold;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getCoolingCount() {
        return coolingCount;
    }

    public void setCoolingCount(int coolingCount) {
        this.coolingCount = coolingCount;
    }

    public String getGoldPopAdId() {
        return goldPopAdId;
    }

    public void setGoldPopAdId(String goldPopAdId) {
        this.goldPopAdId = goldPopAdId;
    }

    public String getGoldScreeAdId() {
        return goldScreeAdId;
    }

    public void setGoldScreeAdId(String goldScreeAdId) {
        this.goldScreeAdId = goldScreeAdId;
    }

    public int getCoolingTime() {
        return coolingTime;
    }

    public void setCoolingTime(int coolingTime) {
        this.coolingTime = coolingTime;
    }

    public int getGoldDayLimit() {
        return goldDayLimit;
    }

    public void setGoldDayLimit(int goldDayLimit) {
        this.goldDayLimit = goldDayLimit;
    }

    public int getTakeGoldCount() {
        return takeGoldCount;
    }

    public void setTakeGoldCount(int takeGoldCount) {
        this.takeGoldCount = takeGoldCount;
    }
}
