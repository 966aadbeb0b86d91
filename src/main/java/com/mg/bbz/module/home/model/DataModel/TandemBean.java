package com.mg.bbz.module.home.model.DataModel;

/**
 * An activity popup: its image and the page it opens.
 */
public class TandemBean {
    private String image;
    private String link;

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
}
