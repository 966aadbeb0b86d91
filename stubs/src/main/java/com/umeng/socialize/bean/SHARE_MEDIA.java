// Stand-in for the UMeng share SDK's platform enum (the platform the app uses).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
