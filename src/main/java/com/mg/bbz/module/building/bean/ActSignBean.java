/*
 * Holds a week's sign-in data: an ad string, a week flag and status, and a list of per-day
 * entries. Fields are plain values set through setters with no checks, so the list stays null
 * until setList is called.
 */
package com.mg.bbz.module.building.bean;

import java.util.List;

public class ActSignBean {
    private String ad;
    private boolean weekSign;
    private int weekStatus;
    /**
     * Can be null or empty; users of getList must handle both.
     */
    private List<ActSignDayBean> list;

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public boolean isWeekSign() {
        return weekSign;
    }

    public void setWeekSign(boolean weekSign) {
        this.weekSign = weekSign;
    }

    public int getWeekStatus() {
        return weekStatus;
    }

    public void setWeekStatus(int weekStatus) {
        this.weekStatus = weekStatus;
    }

    public List<ActSignDayBean> getList() {
        return list;
    }

    public void setList(List<ActSignDayBean> list) {
        this.list = list;
    }

    /**
     * One day in the list. It is a static nested class, so it can be created without an
     * ActSignBean instance and holds no reference to one.
     */
    public static class ActSignDayBean {
        /**
         * Flags the entry marked as the current date; nothing here makes sure only one entry in
         * the list has it set.
         */
        private boolean curDate;
        private String date;
        private int gold;
        private int status;
        private String weekFullName;

        public boolean isCurDate() {
            return curDate;
        }

        public void setCurDate(boolean curDate) {
            this.curDate = curDate;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getWeekFullName() {
            return weekFullName;
        }

        public void setWeekFullName(String weekFullName) {
            this.weekFullName = weekFullName;
        }
    }
}
