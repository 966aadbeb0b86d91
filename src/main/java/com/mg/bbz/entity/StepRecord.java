/*
 * A plain bean whose getters and setters read and write the fields unchanged; nothing here checks
 * or derives any value.
 */
package com.mg.bbz.entity;

/**
 * The steps of one day ("yyyy-MM-dd") against the target, with distance, calories and walking time.
 */
public class StepRecord {
    /**
     * step and targetStep are ints, so an unset record reads 0 for both.
     */
    private int step;
    private int targetStep;
    /**
     * Distance and calories are kept as text, with no unit or format fixed here.
     */
    private String walkDistance;
    private String calories;
    /**
     * walkTime is a long with no unit fixed in this class; it is 0 until set.
     */
    private long walkTime;
    /**
     * date stays null until set; its format isn't checked.
     */
    private String date;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getTargetStep() {
        return targetStep;
    }

    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }

    public String getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(String walkDistance) {
        this.walkDistance = walkDistance;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public long getWalkTime() {
        return walkTime;
    }

    public void setWalkTime(long walkTime) {
        this.walkTime = walkTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
