/*
 * Keeps one invitation's share settings in private String fields with plain getters and setters.
 * Nothing is parsed, so each value, type included, is text and reads null until set.
 */
package com.mg.bbz.module.home.model.DataModel;

/**
 * How to share an invitation: type "1" a poster (picUrl), "2" text (shareText), "3" a web page (webUrl).
 */
public class InviteActivityBean {
    private String activityType;
    private String activityId;
    /**
     * A String, so compare it with "1".equals(type) rather than ==, which tests identity, and
     * expect null when the reply left it out. Only the field that matches the type is meant to be
     * read, for example picUrl when type is "1".
     */
    private String type;
    private String picUrl;
    private String webUrl;
    private String shareText;
    private String title;
    private String desc;

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
