package com.mg.bbz.module.building.bean;

/**
 * Holds the three int results of saving a gold click: the gold count and the limit and cooling
 * flags. Setters store them with no checks.
 */
public class SaveGoldBean {
    private int clickGold;
    private int isLimit;
    private int isCooling;

    public int getClickGold() {
        return clickGold;
    }

    public void setClickGold(int clickGold) {
        this.clickGold = clickGold;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getIsCooling() {
        return isCooling;
    }

    public void setIsCooling(int isCooling) {
        this.isCooling = isCooling;
    }
}
