package com.mg.bbz.module.dialog.model.dataModel;

/**
 * Reply of opening the red packet: the gold in it.
 */
public class RedBean {
    private int gold;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
