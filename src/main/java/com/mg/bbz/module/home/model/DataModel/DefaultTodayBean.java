/*
 * Subclass of ToDayBean that reports itself as a special case and returns zero distance, time and
 * calories, whatever the setters store.
 */
package com.mg.bbz.module.home.model.DataModel;

/**
 * 默认加载首页的数据
 */
public class DefaultTodayBean extends ToDayBean {
    @Override
    public boolean isSpecialCase() {
        return true;
    }

    @Override
    public double getWalkDistance() {
        return 0;
    }

    @Override
    public long getWalkTime() {
        return 0;
    }

    @Override
    public double getCalories() {
        return 0;
    }
}
