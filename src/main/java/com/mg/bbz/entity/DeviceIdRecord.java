package com.mg.bbz.entity;

/**
 * Reply of the device record calls: state 0 is a device the backend has not seen before.
 */
public class DeviceIdRecord {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
