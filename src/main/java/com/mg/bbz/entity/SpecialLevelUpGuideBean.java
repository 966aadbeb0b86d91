/*
 * Pairs an integer level-up guide type with an int array of view start positions. The setter
 * stores the array reference as given and the getter returns that same reference.
 */
package com.mg.bbz.entity;

public class SpecialLevelUpGuideBean {
    private int levelUpGuideType;

    public int getLevelUpGuideType() {
        return levelUpGuideType;
    }

    public void setLevelUpGuideType(int levelUpGuideType) {
        this.levelUpGuideType = levelUpGuideType;
    }

    public int[] getViewStartPosition() {
        return viewStartPosition;
    }

    public void setViewStartPosition(int[] viewStartPosition) {
        this.viewStartPosition = viewStartPosition;
    }

    private int[] viewStartPosition;
}
