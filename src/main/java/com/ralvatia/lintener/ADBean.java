package com.ralvatia.lintener;

/**
 * An ad slot from the backend: its ids, code and type ("2" an SDK ad), its image and link. data_type and data_tag
 * are set by the app (the key it was asked for, and what the ad pays out for). play_error stays true until a
 * reward callback clears it.
 */
public class ADBean {
    private String adId;
    private String adCode;
    private String adType;
    private String bannerPositionId;
    private String imgPath;
    private String url;
    private String data_type;
    private Object data_tag;
    private boolean play_error = true;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getBannerPositionId() {
        return bannerPositionId;
    }

    public void setBannerPositionId(String bannerPositionId) {
        this.bannerPositionId = bannerPositionId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public Object getData_tag() {
        return data_tag;
    }

    public void setData_tag(Object data_tag) {
        this.data_tag = data_tag;
    }

    public boolean isPlay_error() {
        return play_error;
    }

    public void setPlay_error(boolean play_error) {
        this.play_error = play_error;
    }
}
