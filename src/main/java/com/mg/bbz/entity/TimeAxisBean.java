/*
 * A bean of two strings, read and written unchanged by its accessors; both stay null until set.
 */
package com.mg.bbz.entity;

/**
 * One entry of the user's medal time axis.
 */
public class TimeAxisBean {
    private String iconUrl;
    private String title;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
