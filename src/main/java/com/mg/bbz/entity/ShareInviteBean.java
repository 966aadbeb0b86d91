package com.mg.bbz.entity;

/**
 * The user's walking totals for the invitation poster.
 */
public class ShareInviteBean {
    private String steps;
    private String days;

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
