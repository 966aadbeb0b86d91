/*
 * Holds the wallet as private fields with plain getters and setters, nested two deep: a list of
 * GoldLogListBean days, each with its own list of GoldLogsBean changes. Nothing is computed here,
 * so lists read null and counts read 0 until set, and each getter returns the stored list itself.
 */
package com.mg.bbz.module.wallet.model.dataModel;

import java.util.List;

/**
 * The wallet: the user's gold, today's and yesterday's gold, the gold per yuan and the gold log by day.
 */
public class WalletBean {
    private int gold;
    private int currendDateGold;
    private int lastGold;
    /**
     * Gold per yuan, so yuan = gold / goldRmbConfig. With 15000 gold and 10000 per yuan, int
     * division gives 1, so divide as double to get 1.5. Guard against 0 as well, since int
     * division by zero throws ArithmeticException.
     */
    private int goldRmbConfig;
    private List<GoldLogListBean> goldLogList;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getCurrendDateGold() {
        return currendDateGold;
    }

    public void setCurrendDateGold(int currendDateGold) {
        this.currendDateGold = currendDateGold;
    }

    public int getLastGold() {
        return lastGold;
    }

    public void setLastGold(int lastGold) {
        this.lastGold = lastGold;
    }

    public int getGoldRmbConfig() {
        return goldRmbConfig;
    }

    public void setGoldRmbConfig(int goldRmbConfig) {
        this.goldRmbConfig = goldRmbConfig;
    }

    public List<GoldLogListBean> getGoldLogList() {
        return goldLogList;
    }

    public void setGoldLogList(List<GoldLogListBean> goldLogList) {
        this.goldLogList = goldLogList;
    }

    /**
     * The log of one day (title).
     */
    public static class GoldLogListBean {
        private String title;
        private List<GoldLogsBean> goldLogs;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<GoldLogsBean> getGoldLogs() {
            return goldLogs;
        }

        public void setGoldLogs(List<GoldLogsBean> goldLogs) {
            this.goldLogs = goldLogs;
        }

        /**
         * One change: what for, when ("yyyy-MM-dd HH:mm:ss"), "+" or "-", how much.
         */
        public static class GoldLogsBean {
            private String name;
            /**
             * Text in the stated pattern, so SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse turns
             * it into a Date and throws ParseException on any other shape.
             */
            private String createdAt;
            /**
             * The sign is kept apart from gold, so gold alone does not say whether the change was
             * a gain or a spend. For example, symbol "-" with gold 50 is a spend of 50, and totals
             * need the symbol applied first.
             */
            private String symbol;
            private int gold;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public int getGold() {
                return gold;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }
        }
    }
}
