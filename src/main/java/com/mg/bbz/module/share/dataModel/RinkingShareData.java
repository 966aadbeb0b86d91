/*
 * A plain mutable holder for a title, content text and URL, with a getter and setter for each
 * field and no logic or checks.
 */
package com.mg.bbz.module.share.dataModel;

public class RinkingShareData {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
