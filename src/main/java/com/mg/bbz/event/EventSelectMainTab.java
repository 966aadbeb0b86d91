/*
 * Holds one tab name string in a public, mutable field that the constructor sets.
 */
package com.mg.bbz.event;

public class EventSelectMainTab {
    public  String tabName;
    public EventSelectMainTab(String tabName) {
        this.tabName = tabName;
    }
}
