package com.mg.bbz.module.building.bean;

/**
 * Holds the user's gold and level data: ids, gold amounts, level and rank, progress, and several
 * fields typed as Object. Values are stored and returned with no checks. Int fields start at 0,
 * and String and Object fields start as null.
 */
public class UpGoldBean {

    private int id;
    private int userId;
    private int gold;
    private int productionGold;
    private int userLevel;
    /**
     * The only monetary field kept as a double; every gold amount is an int.
     */
    private double amount;
    private String mouseImgUrl;
    private String nickName;
    private int awardGold;
    private int lockGold;
    /**
     * The name is used as written; it is an int with its own getter and setter.
     */
    private int gradeUpgradeGole;
    private int maxGold;
    /**
     * Stored as a plain int; nothing here limits it to a range.
     */
    private int progress;
    /**
     * Kept as an unparsed String.
     */
    private String goldTime;
    /**
     * Typed as Object, so it holds whatever value the caller sets; readers must check its type
     * before casting.
     */
    private Object progressAward;
    private int upgradeGoldAwardNum;
    /**
     * Unlike the int clickGold in GoldInfoBean and SaveGoldBean, this one is an Object and needs a
     * type check before use.
     */
    private Object clickGold;
    private int rankValue;
    private String rankName;
    /**
     * eyeryDayGift, curDate, userMouseProfit, windowsType and parachuteGold are Objects too, and
     * they are null until set.
     */
    private Object eyeryDayGift;
    private Object curDate;
    private Object userMouseProfit;
    private Object windowsType;
    private Object parachuteGold;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getProductionGold() {
        return productionGold;
    }

    public void setProductionGold(int productionGold) {
        this.productionGold = productionGold;
    }

    public String getMouseImgUrl() {
        return mouseImgUrl;
    }

    public void setMouseImgUrl(String mouseImgUrl) {
        this.mouseImgUrl = mouseImgUrl;
    }


    public int getAwardGold() {
        return awardGold;
    }

    public void setAwardGold(int awardGold) {
        this.awardGold = awardGold;
    }

    public int getLockGold() {
        return lockGold;
    }

    public void setLockGold(int lockGold) {
        this.lockGold = lockGold;
    }

    public int getGradeUpgradeGole() {
        return gradeUpgradeGole;
    }

    public void setGradeUpgradeGole(int gradeUpgradeGole) {
        this.gradeUpgradeGole = gradeUpgradeGole;
    }

    public int getMaxGold() {
        return maxGold;
    }

    public void setMaxGold(int maxGold) {
        this.maxGold = maxGold;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getGoldTime() {
        return goldTime;
    }

    public void setGoldTime(String goldTime) {
        this.goldTime = goldTime;
    }

    /**
     * Returns the raw Object; casting it without checking its type can throw ClassCastException.
     */
    public Object getProgressAward() {
        return progressAward;
    }

    public void setProgressAward(Object progressAward) {
        this.progressAward = progressAward;
    }

    public int getUpgradeGoldAwardNum() {
        return upgradeGoldAwardNum;
    }

    public void setUpgradeGoldAwardNum(int upgradeGoldAwardNum) {
        this.upgradeGoldAwardNum = upgradeGoldAwardNum;
    }

    /**
     * Returns the stored Object as it is, which may be null.
     */
    public Object getClickGold() {
        return clickGold;
    }

    public void setClickGold(Object clickGold) {
        this.clickGold = clickGold;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    /**
     * rankValue is an int while rankName is a String; nothing here keeps the two in step.
     */
    public int getRankValue() {
        return rankValue;
    }

    public void setRankValue(int rankValue) {
        this.rankValue = rankValue;
    }

    public Object getEyeryDayGift() {
        return eyeryDayGift;
    }

    public void setEyeryDayGift(Object eyeryDayGift) {
        this.eyeryDayGift = eyeryDayGift;
    }

    /**
     * Returns an Object; it has no date type, so callers must convert it themselves.
     */
    public Object getCurDate() {
        return curDate;
    }

    public void setCurDate(Object curDate) {
        this.curDate = curDate;
    }

    public Object getUserMouseProfit() {
        return userMouseProfit;
    }

    public void setUserMouseProfit(Object userMouseProfit) {
        this.userMouseProfit = userMouseProfit;
    }

    public Object getWindowsType() {
        return windowsType;
    }

    public void setWindowsType(Object windowsType) {
        this.windowsType = windowsType;
    }

    /**
     * Returns null unless setParachuteGold was called.
     */
    public Object getParachuteGold() {
        return parachuteGold;
    }

    public void setParachuteGold(Object parachuteGold) {
        this.parachuteGold = parachuteGold;
    }
}
