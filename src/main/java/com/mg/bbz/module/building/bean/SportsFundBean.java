package com.mg.bbz.module.building.bean;

import java.util.List;

/**
 * Holds the sports fund figures: history and yesterday earnings as doubles, today's counts as
 * ints, and a list of rank entries. All values are set through plain setters with no checks.
 */
public class SportsFundBean {

    private double historyEarnings;
    private int todayOutput;
    private int todayUnOutput;
    private int wireTotalCount;
    /**
     * yesterdayEarnings and yesterdayEarnings2 are separate fields; neither is computed from the
     * other.
     */
    private double yesterdayEarnings;
    private double yesterdayEarnings2;
    /**
     * Null until setTodayFullLevelUserList is called; callers must check for null before
     * iterating.
     */
    private List<SportsFundRankBean> todayFullLevelUserList;

    public double getHistoryEarnings() {
        return historyEarnings;
    }

    public void setHistoryEarnings(double historyEarnings) {
        this.historyEarnings = historyEarnings;
    }

    public int getTodayOutput() {
        return todayOutput;
    }

    public void setTodayOutput(int todayOutput) {
        this.todayOutput = todayOutput;
    }

    public int getTodayUnOutput() {
        return todayUnOutput;
    }

    public void setTodayUnOutput(int todayUnOutput) {
        this.todayUnOutput = todayUnOutput;
    }

    public int getWireTotalCount() {
        return wireTotalCount;
    }

    public void setWireTotalCount(int wireTotalCount) {
        this.wireTotalCount = wireTotalCount;
    }

    public double getYesterdayEarnings() {
        return yesterdayEarnings;
    }

    public void setYesterdayEarnings(double yesterdayEarnings) {
        this.yesterdayEarnings = yesterdayEarnings;
    }

    public double getYesterdayEarnings2() {
        return yesterdayEarnings2;
    }

    public void setYesterdayEarnings2(double yesterdayEarnings2) {
        this.yesterdayEarnings2 = yesterdayEarnings2;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * bean.
     */
    public List<SportsFundRankBean> getTodayFullLevelUserList() {
        return todayFullLevelUserList;
    }

    public void setTodayFullLevelUserList(List<SportsFundRankBean> todayFullLevelUserList) {
        this.todayFullLevelUserList = todayFullLevelUserList;
    }
}
