/*
 * Wraps a list of MainTabRec under a single data field, with accessors and a toString that prints
 * the list.
 */
package com.mg.bbz.module.home.model.DataModel;

import java.util.List;

public class MainTabListRec {

    private List<MainTabRec> data;

    /**
     * Returns the reference as stored, which is null until setData is called.
     */
    public List<MainTabRec> getData() {
        return data;
    }

    public void setData(List<MainTabRec> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MainTabListRec{" +
                "data=" + data +
                '}';
    }
}
