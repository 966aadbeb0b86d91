/*
 * Wraps the withdrawal server calls: page data, order submission and WeChat binding, each passed
 * to httpManager.execute with the caller's listener.
 */
package com.mg.bbz.module.home.model;

import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.module.home.model.DataModel.WeChatBindResultBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;

public class WithDrawModel extends BaseModel {

    /**
     * 获取提现页
     */
    public void getWithDrawPageData(String userId, OnHttpRequestListener requestListener) {
        httpManager.execute(service.getWithDrawPageData(userId), requestListener);
    }

    /**
     * 发起提现
     */
    public void commitWithDrawOrder(String currencyId, String openId, String unionId, String userId, OnHttpRequestListener requestListener) {
        // The caller supplies every id here, and no device id is added.
        httpManager.execute(service.commitWithDrawOrder(currencyId, openId, unionId, userId), requestListener);
    }

    /**
     * 绑定微信号
     *
     * @deprecated 已废弃
     */
    @Deprecated
    public void bindWithDrawWechat(String userId, String avatar, String nickname, String openId, OnHttpRequestListener<BindWithDrawWechatBean> requestRsp) {
        // This binding call is marked deprecated, and bindWechat below is the other option for
        // WeChat binding.
        httpManager.execute(service.bindWithDrawWechat(userId, avatar, nickname, openId), requestRsp);
    }

    public void bindWechat(String weChatCode, String avatar, String deviceId, String nickname, String unionId, String phone, OnHttpRequestListener<WeChatBindResultBean> requestRsp) {
        // The same service.bindWechat endpoint is used as in LoginOrBindModel. The sixth slot is
        // filled from getDeviceId() in addition to the caller's deviceId.
        httpManager.execute(service.bindWechat(weChatCode, avatar, deviceId, nickname, unionId, getDeviceId(), phone), requestRsp);
    }
}
