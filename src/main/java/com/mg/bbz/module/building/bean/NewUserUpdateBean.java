/*
 * Holds a reply's amount and its list of per-level entries. The nested class describes one entry.
 * The accessors pass values through unchanged, so the list may be null or empty and keeps whatever
 * order it was set in.
 */
package com.mg.bbz.module.building.bean;

import java.util.List;

/**
 * The new user's level-up red packets: the amount to open now and one entry per level (day).
 */
public class NewUserUpdateBean {
    /**
     * amount is text, so reading it as a number is left to the caller.
     */
    private String amount;
    private List<LevelListBean> levelList;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<LevelListBean> levelList) {
        this.levelList = levelList;
    }

    /**
     * status 1 = opened.
     */
    public static class LevelListBean {
        /**
         * An unset entry has status 0 and level 0. Only status 1 carries a meaning in the comment
         * above.
         */
        private int status;
        private String amount;
        private int level;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
