/*
 * Mutable data bean for one user's gold-reward task record. It holds ids, step and gold counts,
 * task display data, per-task quantity and time ranges, and countdown timing. Every accessor reads
 * or writes its field directly, except three flags (show, fbStatus, isDefault). Those are stored
 * as ints but read back as booleans that are true only for the value 1. No setter checks its
 * input, so ranges and times hold whatever the caller supplies.
 */
package com.mg.bbz.module.home.model.DataModel;

import com.mg.bbz.entity.WorksDayData;

public class UserGoldsBean {
    /**
     * Numeric fields default to 0 when never set, so a stored 0 cannot be told apart from a value
     * that was never supplied.
     */
    private int id;
    private int userId;
    private int type;
    private int step;
    private int gold;
    /**
     * Dates and times are kept as strings in whatever format the caller sets; nothing in this
     * class parses them, and they stay null until set.
     */
    private String takeDate;
    private String takeTime;
    /**
     * Nested task object; the getter returns the same reference that was set, so changes made to
     * it show through this bean.
     */
    private WorksDayData everyDayTaskVo;
    private int receiveNum;
    private int state;
    /**
     * Stored raw; getShow maps 1 to true and every other value, including the default 0, to false.
     */
    private int show;
    private String name; //任务名称
    private String imgUrl; //任务图标
    /**
     * Read only through getFbStatus, which is true only for 1; for example, 2 or -1 reads as
     * false.
     */
    private int fbStatus; //发布任务状态
    /**
     * Min and max pairs such as this one are stored independently, and nothing checks that the min
     * does not exceed the max.
     */
    private int xyAmountMin; //最小播放数量
    private int xyAmountMax; //最大播放数量
    private String imgUrlNo; //能量球图标（没完成）
    private int sjCountMinI; //寻亲宝贝最小数量
    private int sjCountMaxI; //寻亲宝贝最大数量，
    private int sjAmountMinI; //闲聊宝贝最小数量
    private int sjAmountMaxI; //闲聊宝贝最大数量
    private String taskCode; //任务code
    private int rwDj; //任务等级,0-5-10以内， 1-10-15以内
    private String ljUrl; //下个任务链接
    private int ljDj; //下个任务等级
    /**
     * Same int-to-boolean rule as show and fbStatus: only 1 makes getIsDefault return true.
     */
    private int isDefault; //是否默认规则显示
    private String refreshTime; //下个任务更新时间

    private int sjTimeI; //寻亲宝贝时间限制
    private int sjCountMinIi; //阅读粉丝宝贝最小数量
    private int sjCountMaxIi; //阅读粉丝宝贝最大数量
    private int sjTimeIi;   //阅读粉丝宝贝时间限制
    private int sjCountMinIii; //赠送花朵宝贝最小数量
    private int sjTimeIii;      //赠送花朵时间限制

    private String currentDate; //当前日期
    private int xyTime; //播放时间
    private int sjAmountMinIi; //积攒小黄瓜最少数量
    private int sjAmountMaxIi; //积攒小黄瓜最大数量
    private int sjAmountMinIii; //转发宝贝最少数量
    private int sjAmountMaxIii; //转发宝贝最大数量
    /**
     * Unlike the three flags, this int is returned as an int, with no boolean conversion.
     */
    private int showGoldTag ;//标签为金币类型
    private int bucket;//开桶
    private int force;//能量球使用
    /**
     * These four timing values are longs, while the Min/Max bounds below are ints; this class
     * never derives one from another.
     */
    private long delayTime;//延时时间
    private long replaceTime;//可替换时间
    private long countdownTime;//倒计时显示时间
    private long serverTime;//服务器时间
    /**
     * The bounds are ints, so comparing them with the long timing fields widens them implicitly.
     */
    private int delayTimeMin;
    private int delayTimeMax;
    private int replaceTimeMin;
    private int replaceTimeMax;
    private int countdownTimeMin;
    private int countdownTimeMax;


    public int getShowGoldTag() {
        return showGoldTag;
    }

    public void setShowGoldTag(int showGoldTag) {
        this.showGoldTag = showGoldTag;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getTakeDate() {
        return takeDate;
    }

    public void setTakeDate(String takeDate) {
        this.takeDate = takeDate;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    /**
     * Hands out the stored reference itself, so callers share one object with this bean.
     */
    public WorksDayData getEveryDayTaskVo() {
        return everyDayTaskVo;
    }

    public void setEveryDayTaskVo(WorksDayData everyDayTaskVo) {
        this.everyDayTaskVo = everyDayTaskVo;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The ternary yields true only when show equals 1: 1 gives true, and 0 or 2 give false. The
     * raw int cannot be read back through any getter.
     */
    public boolean getShow() {
        return show == 1 ? true : false;
    }

    /**
     * There is no boolean setter, so to make getShow return true a caller must pass 1.
     */
    public void setShow(int show) {
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Same rule as getShow: only a stored 1 reads as true.
     */
    public boolean getFbStatus() {
        return fbStatus == 1 ? true : false;
    }

    /**
     * Takes the raw int; any value other than 1 makes getFbStatus false.
     */
    public void setFbStatus(int fbStatus) {
        this.fbStatus = fbStatus;
    }

    public int getXyAmountMin() {
        return xyAmountMin;
    }

    public void setXyAmountMin(int xyAmountMin) {
        this.xyAmountMin = xyAmountMin;
    }

    public int getXyAmountMax() {
        return xyAmountMax;
    }

    public void setXyAmountMax(int xyAmountMax) {
        this.xyAmountMax = xyAmountMax;
    }

    public String getImgUrlNo() {
        return imgUrlNo;
    }

    public void setImgUrlNo(String imgUrlNo) {
        this.imgUrlNo = imgUrlNo;
    }

    public int getSjCountMinI() {
        return sjCountMinI;
    }

    public void setSjCountMinI(int sjCountMinI) {
        this.sjCountMinI = sjCountMinI;
    }

    public int getSjCountMaxI() {
        return sjCountMaxI;
    }

    public void setSjCountMaxI(int sjCountMaxI) {
        this.sjCountMaxI = sjCountMaxI;
    }

    public int getSjAmountMinI() {
        return sjAmountMinI;
    }

    public void setSjAmountMinI(int sjAmountMinI) {
        this.sjAmountMinI = sjAmountMinI;
    }

    public int getSjAmountMaxI() {
        return sjAmountMaxI;
    }

    public void setSjAmountMaxI(int sjAmountMaxI) {
        this.sjAmountMaxI = sjAmountMaxI;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public int getRwDj() {
        return rwDj;
    }

    public void setRwDj(int rwDj) {
        this.rwDj = rwDj;
    }

    public String getLjUrl() {
        return ljUrl;
    }

    public void setLjUrl(String ljUrl) {
        this.ljUrl = ljUrl;
    }

    public int getLjDj() {
        return ljDj;
    }

    public void setLjDj(int ljDj) {
        this.ljDj = ljDj;
    }

    /**
     * Uses a direct comparison instead of a ternary, with the same result: 1 gives true, anything
     * else gives false.
     */
    public boolean getIsDefault() {
        return isDefault == 1;
    }

    /**
     * Stores the int unchanged; passing 0, or never calling this, leaves getIsDefault false.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getSjTimeI() {
        return sjTimeI;
    }

    public void setSjTimeI(int sjTimeI) {
        this.sjTimeI = sjTimeI;
    }

    public int getSjCountMinIi() {
        return sjCountMinIi;
    }

    public void setSjCountMinIi(int sjCountMinIi) {
        this.sjCountMinIi = sjCountMinIi;
    }

    public int getSjCountMaxIi() {
        return sjCountMaxIi;
    }

    public void setSjCountMaxIi(int sjCountMaxIi) {
        this.sjCountMaxIi = sjCountMaxIi;
    }

    public int getSjTimeIi() {
        return sjTimeIi;
    }

    public void setSjTimeIi(int sjTimeIi) {
        this.sjTimeIi = sjTimeIi;
    }

    public int getSjCountMinIii() {
        return sjCountMinIii;
    }

    public void setSjCountMinIii(int sjCountMinIii) {
        this.sjCountMinIii = sjCountMinIii;
    }

    public int getSjTimeIii() {
        return sjTimeIii;
    }

    public void setSjTimeIii(int sjTimeIii) {
        this.sjTimeIii = sjTimeIii;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public int getXyTime() {
        return xyTime;
    }

    public void setXyTime(int xyTime) {
        this.xyTime = xyTime;
    }

    public int getSjAmountMinIi() {
        return sjAmountMinIi;
    }

    public void setSjAmountMinIi(int sjAmountMinIi) {
        this.sjAmountMinIi = sjAmountMinIi;
    }

    public int getSjAmountMaxIi() {
        return sjAmountMaxIi;
    }

    public void setSjAmountMaxIi(int sjAmountMaxIi) {
        this.sjAmountMaxIi = sjAmountMaxIi;
    }

    public int getSjAmountMinIii() {
        return sjAmountMinIii;
    }

    public void setSjAmountMinIii(int sjAmountMinIii) {
        this.sjAmountMinIii = sjAmountMinIii;
    }

    public int getSjAmountMaxIii() {
        return sjAmountMaxIii;
    }

    public void setSjAmountMaxIii(int sjAmountMaxIii) {
        this.sjAmountMaxIii = sjAmountMaxIii;
    }

    /**
     * Plain int with no mapping, unlike the boolean-read flags above.
     */
    public int getBucket() {
        return bucket;
    }

    public void setBucket(int bucket) {
        this.bucket = bucket;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    /**
     * Returns the long exactly as set; the Min and Max bounds play no part in it.
     */
    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public long getReplaceTime() {
        return replaceTime;
    }

    public void setReplaceTime(long replaceTime) {
        this.replaceTime = replaceTime;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    /**
     * Kept next to the local timing fields but never compared with them inside this class.
     */
    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * The bound is returned as set; nothing ties it to delayTime or to delayTimeMax.
     */
    public int getDelayTimeMin() {
        return delayTimeMin;
    }

    public void setDelayTimeMin(int delayTimeMin) {
        this.delayTimeMin = delayTimeMin;
    }

    public int getDelayTimeMax() {
        return delayTimeMax;
    }

    public void setDelayTimeMax(int delayTimeMax) {
        this.delayTimeMax = delayTimeMax;
    }

    public int getReplaceTimeMin() {
        return replaceTimeMin;
    }

    public void setReplaceTimeMin(int replaceTimeMin) {
        this.replaceTimeMin = replaceTimeMin;
    }

    public int getReplaceTimeMax() {
        return replaceTimeMax;
    }

    public void setReplaceTimeMax(int replaceTimeMax) {
        this.replaceTimeMax = replaceTimeMax;
    }

    public int getCountdownTimeMin() {
        return countdownTimeMin;
    }

    public void setCountdownTimeMin(int countdownTimeMin) {
        this.countdownTimeMin = countdownTimeMin;
    }

    public int getCountdownTimeMax() {
        return countdownTimeMax;
    }

    /**
     * Like every setter here, stores the value as given, so a negative bound or one below its Min
     * passes through unchanged.
     */
    public void setCountdownTimeMax(int countdownTimeMax) {
        this.countdownTimeMax = countdownTimeMax;
    }
}
