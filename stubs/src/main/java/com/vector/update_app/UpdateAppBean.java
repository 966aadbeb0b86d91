// Stand-in for the update_app library (the app's customised fork), which isn't served: what the app parsed from the update info.
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private String newVersionImg;
    private boolean constraint;
    private String updateButton;

    /** "Yes" when a newer version is to be offered. */
    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getNewVersionImg() {
        return newVersionImg;
    }

    /** The picture the fork shows on its update dialog. */
    public UpdateAppBean setNewVersionImg(String newVersionImg) {
        this.newVersionImg = newVersionImg;
        return this;
    }

    /** A forced update: the dialog can't be put off. */
    public boolean isConstraint() {
        return constraint;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public String getUpdateButton() {
        return updateButton;
    }

    /** The text of the fork's update button. */
    public UpdateAppBean setUpdateButton(String updateButton) {
        this.updateButton = updateButton;
        return this;
    }
}
