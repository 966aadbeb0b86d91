/*
 * Carries one banner's values in private fields, each read and written through its own getter and
 * setter with no check or conversion. An unset int reads 0 and an unset String reads null.
 */
package com.mg.bbz.module.home.model.DataModel;

/**
 * A banner: its image, link and title; state 1 is shown.
 */
public class BannerBean {
    private int id;
    private String image;
    private String link;
    private String title;
    private String desc;
    /**
     * An int, so a banner whose state was never set reads 0, which is not the shown value 1.
     */
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
