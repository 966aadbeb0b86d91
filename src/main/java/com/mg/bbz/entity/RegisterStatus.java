/*
 * Carries a single integer register status through a getter and setter, with no validation.
 */
package com.mg.bbz.entity;

public class RegisterStatus {

    private int isRegister;

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

}
