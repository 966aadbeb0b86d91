/*
 * Holds a number paired with its unit label; both are set only through the constructor and exposed
 * read-only.
 */
package com.mg.bbz.module.mine.Model.dataModel;

public class BodyBean {
    private int num;
    private String unit = "";

    public BodyBean(int num, String unit) {
        this.num = num;
        this.unit = unit;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }
}
