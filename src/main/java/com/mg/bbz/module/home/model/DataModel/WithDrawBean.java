/*
 * Holds the withdrawal page as private fields with plain getters and setters, plus the nested
 * DepositAmountListBean for each amount on offer. Nothing is derived: the list is returned as
 * stored, not copied, and is null rather than empty when never set.
 */
package com.mg.bbz.module.home.model.DataModel;

import java.util.List;

/**
 * The withdrawal page: takeFlag 1 = already applied today, the user's phone and gold, the amounts to choose and the rules.
 */
public class WithDrawBean {
    /**
     * An int that reads 0 when unset, which differs from the applied value 1.
     */
    private int takeFlag;
    private String phone;
    /**
     * Gold is text here, not an int as on the home page and wallet, so arithmetic needs
     * Integer.parseInt. That call throws NumberFormatException on null or non-digit text.
     */
    private String gold;
    private List<DepositAmountListBean> depositAmountList;
    private String ruleDec;

    public int getTakeFlag() {
        return takeFlag;
    }

    public void setTakeFlag(int takeFlag) {
        this.takeFlag = takeFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public List<DepositAmountListBean> getDepositAmountList() {
        return depositAmountList;
    }

    public void setDepositAmountList(List<DepositAmountListBean> depositAmountList) {
        this.depositAmountList = depositAmountList;
    }

    public String getRuleDec() {
        return ruleDec;
    }

    public void setRuleDec(String ruleDec) {
        this.ruleDec = ruleDec;
    }

    /**
     * amount in yuan; showFlag 1 = not selectable, state 1 = shown, type 1 = new users only.
     */
    public static class DepositAmountListBean {
        private int id;
        /**
         * A double, so amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004. Format
         * yuan with two decimals before showing them.
         */
        private double amount;
        private int showFlag;
        private int state;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
