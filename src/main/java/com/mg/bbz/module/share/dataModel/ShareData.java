/*
 * A mutable carrier for everything a share needs: title, body text, image URL, the page URL the
 * share opens, and a separate extra text copied to the clipboard. It implements Serializable so
 * ShareDialog can put it in a Bundle and read it back.
 */
package com.mg.bbz.module.share.dataModel;

import java.io.Serializable;

public class ShareData implements Serializable {
    private String title;
    private String content;
    private String extra;//额外的字段，拷贝链接到剪贴板时的文本
    private String imageUrl;
    private String url;//跳转打开地址

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Arguments follow the field order, and swapping extra and url would put the wrong text on the
     * clipboard. Null values are stored as given.
     */
    public ShareData(String title, String content, String extra, String imageUrl, String url) {
        this.title = title;
        this.content = content;
        this.extra = extra;
        this.imageUrl = imageUrl;
        this.url = url;
    }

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
