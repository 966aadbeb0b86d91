package com.mg.bbz.module.home.model;

/**
 * Reply of the (deprecated) withdrawal WeChat binding; the app reads nothing from it.
 */
public class BindWithDrawWechatBean {
}
