/*
 * A bean for a shake result. Its fields are read and written unchanged, so nothing here makes sure
 * the filled fields match type.
 */
package com.mg.bbz.module.building.bean;

/**
 * Result of a shake: type 1 gold (amount), 2 a cash red packet (cash), 0 a tag event (rockScreeAd); the ad ids to show with it.
 */
public class RockTostBean {
    private int type;
    /**
     * amount is an int count while cash is text, so the two reward kinds come in different shapes.
     */
    private int amount;
    private String cash;
    /**
     * The three ad fields hold string ids, and each stays null until set.
     */
    private String rockPopAd;
    private String rockDoubleAd;
    private String rockScreeAd;
    /**
     * awardId is an int and is 0 until set.
     */
    private int awardId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getRockPopAd() {
        return rockPopAd;
    }

    public void setRockPopAd(String rockPopAd) {
        this.rockPopAd = rockPopAd;
    }

    public String getRockDoubleAd() {
        return rockDoubleAd;
    }

    public void setRockDoubleAd(String rockDoubleAd) {
        this.rockDoubleAd = rockDoubleAd;
    }

    public String getRockScreeAd() {
        return rockScreeAd;
    }

    public void setRockScreeAd(String rockScreeAd) {
        this.rockScreeAd = rockScreeAd;
    }

    public int getAwardId() {
        return awardId;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }
}
