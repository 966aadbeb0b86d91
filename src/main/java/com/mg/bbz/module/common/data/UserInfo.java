/*
 * A bean for the user's account, profile and gold fields. Every getter returns its field and every
 * setter stores its argument without checks, so what each value means is left to the code that
 * reads it. Numeric fields default to 0, strings to null and isRead to false.
 */
package com.mg.bbz.module.common.data;

/**
 * The user as the backend keeps it. type: 1 tourist, 2 logged in (0: derive from phone/wechat).
 */
public class UserInfo {
    /**
     * id and userId are separate text fields; nothing here keeps them equal.
     */
    private String id;
    private String userId;
    /**
     * The token is a plain string; nothing in this class clears or checks it.
     */
    private String token;
    private String device;
    private String phone;
    private String wechat;
    private String nickName;
    private String headIcon;
    private String inviteCode;
    private int inviteCodeFlag;
    /**
     * An unset type is 0, so a newly built object falls into the phone/wechat case, not tourist
     * (1) or logged in (2).
     */
    private int type;
    /**
     * gold and goldRmbConfig are both ints; no arithmetic between them happens here.
     */
    private int gold;
    private int goldRmbConfig;
    private int sex;
    private int age;
    private int height;
    private int weight;
    /**
     * target and grade are text, unlike the int fields above them.
     */
    private String target;
    private String grade;
    private String qq;
    /**
     * The accessors are getIsRead and setIsRead, keeping the "is" in the name; code that calls
     * them by name must use these forms.
     */
    private boolean isRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getInviteCodeFlag() {
        return inviteCodeFlag;
    }

    public void setInviteCodeFlag(int inviteCodeFlag) {
        this.inviteCodeFlag = inviteCodeFlag;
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

    public int getGoldRmbConfig() {
        return goldRmbConfig;
    }

    public void setGoldRmbConfig(int goldRmbConfig) {
        this.goldRmbConfig = goldRmbConfig;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
