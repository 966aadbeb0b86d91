// Stand-in for the UMeng share SDK's UMShareConfig (whether getting the user info asks for sign-in first; the
// stand-in's sign-in always answers).
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
