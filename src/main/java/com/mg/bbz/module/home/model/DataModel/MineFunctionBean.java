/*
 * Carries one mine-page entry as private fields with plain getters and setters, and nothing is
 * checked. Until set, title, remark, image and link read null and both ints read 0.
 */
package com.mg.bbz.module.home.model.DataModel;

/**
 * An entry of the mine page: type 1 opens a native page, skipType 1..4 says how link is opened.
 */
public class MineFunctionBean {
    private String title;
    private String remark;
    private String image;
    private String link;
    private int type;
    /**
     * Defaults to 0, which lies outside 1..4, so an entry whose reply left skipType out matches
     * none of the opening modes.
     */
    private int skipType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }
}
