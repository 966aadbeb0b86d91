/*
 * A plain bean of three strings, stored and returned unchanged; nothing here checks them, and each
 * stays null until set.
 */
package com.mg.bbz.entity;

/**
 * One medal of the user, for the medal poster.
 */
public class MedalDetailBean {
    private String iconUrl;
    private String title;
    /**
     * Kept as text; no date format is enforced.
     */
    private String createDay;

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

    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }
}
