package com.mg.bbz.module.building.bean;

import java.util.List;

/**
 * New-user level-up red packets: the total amount and one entry per day (level).
 */
public class NewUserUpdateBean {
    private String amount;
    private List<LevelListBean> levelList;

    public String getAmount() {
        return amount;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    /**
     * status 1: the red packet of this level is opened.
     */
    public static class LevelListBean {
        private int level;
        private String amount;
        private int status;

        public int getLevel() {
            return level;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }
}
