/*
 * A bean for the version-check reply. The getters and setters pass values through unchanged, and
 * nothing here compares versions or checks the download address.
 */
package com.mg.bbz.module.common.data;

/**
 * The newest app version: its number, APK address, notes, image and button text; forceUpdate 20 = forced. Also the service QQ and QQ group.
 */
public class UpdateRec {
    /**
     * The version is text, so comparing it with another version needs parsing; this class does
     * none.
     */
    private String androidVersion;
    /**
     * forceUpdate is an int that defaults to 0, which is not the forced value 20, so an unset
     * reply reads as not forced.
     */
    private int forceUpdate;
    /**
     * The download address is a plain string; nothing here checks that it is a URL.
     */
    private String androidAddress;
    private String updateContent;
    private String newVersionImg;
    private String updateButton;
    /**
     * qq and qqGroup are strings, so leading zeros and long numbers are kept as they are.
     */
    private String qq;
    private String qqGroup;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getAndroidAddress() {
        return androidAddress;
    }

    public void setAndroidAddress(String androidAddress) {
        this.androidAddress = androidAddress;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getNewVersionImg() {
        return newVersionImg;
    }

    public void setNewVersionImg(String newVersionImg) {
        this.newVersionImg = newVersionImg;
    }

    public String getUpdateButton() {
        return updateButton;
    }

    public void setUpdateButton(String updateButton) {
        this.updateButton = updateButton;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }
}
