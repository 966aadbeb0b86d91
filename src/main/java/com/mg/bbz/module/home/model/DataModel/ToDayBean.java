/*
 * Mutable holder for one day's walk distance, walk time and calories, typed as ISpecialCase.
 * DefaultTodayBean extends it and overrides all three getters to return zero.
 */
package com.mg.bbz.module.home.model.DataModel;

import com.mg.bbz.module.common.interfaces.ISpecialCase;

public class ToDayBean implements ISpecialCase {
    /**
     * The explicit zero matches Java's default for double; walkTime and calories also start at
     * zero.
     */
    private double walkDistance = 0;
    private long walkTime;
    private double calories;

    public double getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(double walkDistance) {
        this.walkDistance = walkDistance;
    }

    public long getWalkTime() {
        return walkTime;
    }

    public void setWalkTime(long walkTime) {
        this.walkTime = walkTime;
    }

    public double getCalories() {
        return calories;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }
}
