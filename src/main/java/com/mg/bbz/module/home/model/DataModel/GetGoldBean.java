/*
 * Holds the values of one reward dialog as private fields with plain getters and setters, and
 * nothing is checked or derived. Until set, the counts gold and step read 0, the texts and ids
 * read null and btnEnable reads false; taskType is the one field that starts empty instead.
 */
package com.mg.bbz.module.home.model.DataModel;

/**
 * A reward to show in a gold dialog: the gold got, the totals, texts, the ad ids and what kind of reward it is (type).
 */
public class GetGoldBean {
    private int id;
    private int type;
    /**
     * The gold of this reward is an int, while the running total below is kept as text. Any sum of
     * the two needs totalGold parsed first, and Integer.parseInt throws on null or non-digit text.
     */
    private int gold;
    private int step;
    private String totalGold;
    private String money;
    private String titleName;
    private String btnName;
    private String contentName;
    private String tipName;
    private String tipLink;
    private String dialogAdID;
    private String activityID;
    private String taskType = ""; // the mouse game's dialog routes on it; a reward with no route keeps it empty
    /**
     * Defaults to false, so a bean that never had it set reads as a disabled button.
     */
    private boolean btnEnable;
    /**
     * Typed as the package's UserGoldsBean. HomeDataBean.UserGoldsBean extends that class, so an
     * instance of the nested one can be stored here too.
     */
    private UserGoldsBean goldBubbleVo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(String totalGold) {
        this.totalGold = totalGold;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getTipName() {
        return tipName;
    }

    public void setTipName(String tipName) {
        this.tipName = tipName;
    }

    public String getTipLink() {
        return tipLink;
    }

    public void setTipLink(String tipLink) {
        this.tipLink = tipLink;
    }

    public String getDialogAdID() {
        return dialogAdID;
    }

    public void setDialogAdID(String dialogAdID) {
        this.dialogAdID = dialogAdID;
    }

    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * Accepts null, which replaces the empty default. Comparisons are safer written as
     * "".equals(taskType) or similar null-tolerant checks than as taskType.equals(...).
     */
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public boolean isBtnEnable() {
        return btnEnable;
    }

    public void setBtnEnable(boolean btnEnable) {
        this.btnEnable = btnEnable;
    }

    public UserGoldsBean getGoldBubbleVo() {
        return goldBubbleVo;
    }

    public void setGoldBubbleVo(UserGoldsBean goldBubbleVo) {
        this.goldBubbleVo = goldBubbleVo;
    }
}
