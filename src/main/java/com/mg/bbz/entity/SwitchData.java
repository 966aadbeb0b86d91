/*
 * Holds string switch flags for home and mine screen sections and turns them into booleans. For
 * the home head, the home make-money banner, mine balance and mine gold, the value "0" means open,
 * while getHome_withdraw is true only for "1". The two combined mine checks are built from the
 * balance and gold checks.
 */
package com.mg.bbz.entity;

import java.io.Serializable;

public class SwitchData implements Serializable {

    private String Home_head;

    /**
     * 我的-余额
     */
    private String My_amount;

    /**
     * 我的-金币数
     */
    private String My_gold;

    /**
     * 赚赚BANNER开关
     */
    private String Home_page_make_money = "";

    private String home_page_covert_img;

    /**
     * Defaults to "0", so withdraw reads false until another value is set.
     */
    private String home_withdraw = "0";

    public boolean getHome_withdraw() {
        return home_withdraw.equals("1");
    }

    /**
     * 赚赚头部开关，(0开、1 关）
     */
    public String getHome_head() {
        return Home_head;
    }

    public void setHome_head(String Home_head) {
        this.Home_head = Home_head;
    }

    /**
     * 赚赚头部开关
     *
     * @return true 开启
     */
    public boolean isHomeHeadOpen() {
        return Home_head.equals("0");
    }

    /**
     * 赚赚BANNER开关
     * return：true 开启
     */
    public boolean isHomePageMakeMoneyOpen() {
        // The field starts as an empty string, which is not "0", so the banner reads closed until
        // a value is set.
        return Home_page_make_money.equals("0");
    }

    /**
     * 我的-金币数
     */
    public boolean isMyGoldOpen() {
        return My_gold.equals("0");
    }

    /**
     * 我的-余额
     */
    public boolean isMyAmountOpen() {
        return My_amount.equals("0");
    }

    /**
     * 我的里面的 余额和 金币数  都开启
     */
    public boolean isMineOptionsAllOpen() {
        return isMyAmountOpen() && isMyGoldOpen();
    }

    /**
     * 我的里面的 余额和 金币数  都关闭
     */
    public boolean isMineOptionsAllClosed() {
        // Not the negation of isMineOptionsAllOpen: with balance "0" and gold "1", both this and
        // the all-open check return false.
        return !isMyAmountOpen() && !isMyGoldOpen();
    }

    public String getMy_amount() {
        return My_amount;
    }

    public void setMy_amount(String My_amount) {
        this.My_amount = My_amount;
    }

    public String getMy_gold() {
        return My_gold;
    }

    public void setMy_gold(String My_gold) {
        this.My_gold = My_gold;
    }

    public String getHome_page_make_money() {
        return Home_page_make_money;
    }

    public void setHome_page_make_money(String Home_page_make_money) {
        this.Home_page_make_money = Home_page_make_money;
    }

    public String getHome_page_covert_img() {
        return home_page_covert_img;
    }

    public void setHome_page_covert_img(String home_page_covert_img) {
        this.home_page_covert_img = home_page_covert_img;
    }
}
