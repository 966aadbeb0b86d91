// Stand-in for the UMeng share SDK's web page to share (url, title, description, thumbnail); nothing is sent anywhere.
package com.umeng.socialize.media;

public class UMWeb {
    private String title;

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
