// Stand-in for the UMeng share SDK's web page to share (url, title, description, thumbnail); ShareAction prints it.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title, description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "web " + url + " title=" + title + " description=" + description;
    }

    public void setThumb(UMImage thumb) {
    }
}
