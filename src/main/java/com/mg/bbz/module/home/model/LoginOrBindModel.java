/*
 * Wraps the login and account-binding server calls, including mobile and verification-code login,
 * WeChat login and binding, and registration and binding checks. Each method forwards its
 * arguments to the matching service call and hands the caller's listener to httpManager.execute.
 * Where a device id is needed, it is also taken from getDeviceId() and not only from the
 * parameters.
 */
package com.mg.bbz.module.home.model;

import com.mg.bbz.entity.RegisterStatus;
import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.module.home.model.DataModel.WeChatBindResultBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;

public class LoginOrBindModel extends BaseModel {
    /**
     * 绑定手机号
     */
    public void bindMobile(String mobile, String authCode, String openId, OnHttpRequestListener requestListener) {
        httpManager.execute(service.bindPhone(mobile, authCode, openId), requestListener);
    }

    /**
     * 手机号登录
     */
    public void loginByMobile(String mobile, String code, OnHttpRequestListener requestListener) {
        // The device id comes from getDeviceId(), and the caller supplies only the mobile number
        // and code.
        httpManager.execute(service.loginByMobile(mobile, getDeviceId(), code), requestListener);
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(String mobile, OnHttpRequestListener requestListener) {
        httpManager.execute(service.getLoginByMobileVerifyCode(mobile), requestListener);
    }

    /**
     * 检测验证码
     */
    public void checkVerifyCode(String mobile, String code, OnHttpRequestListener requestListener) {
        httpManager.execute(service.checkLoginVerifyCode(mobile, code), requestListener);
    }

    /*
     * 绑定微信号
     * */
    public void bindWechat(String openId, String unionId,String deviceId, String avatarUrl, String nickname, String mobile, OnHttpRequestListener<WeChatBindResultBean> requestRsp) {
        // Both the caller's deviceId (third) and getDeviceId() (sixth) are passed, with mobile
        // last.
        httpManager.execute(service.bindWechat(openId, unionId,deviceId, avatarUrl, nickname, getDeviceId(), mobile), requestRsp);
    }

    /**
     * 微信注册登录
     */
    public void loginByWechat(String openId, String unionId ,String deviceId, String avatarUrl, String nickname, OnHttpRequestListener requestListener) {
        // Here getDeviceId() goes in the fifth slot, ahead of nickname, so the order differs from
        // this method's parameter list.
        httpManager.execute(service.loginByWechat(openId, unionId,deviceId, avatarUrl, getDeviceId(), nickname), requestListener);
    }

    /**
     * 检测手机号注册状态
     */
    public void checkPhoneRegistedStatus(String mobile, OnHttpRequestListener requestListener) {
        httpManager.execute(service.checkPhoneIsRegisted(mobile), requestListener);
    }

    /**
     * 检测微信号注册状态
     */
    public void checkWeChatResistedStatus(String openId, OnHttpRequestListener<RegisterStatus> requestListener) {
        // The listener is typed to RegisterStatus, and the other checks use a raw listener.
        httpManager.execute(service.checkWeChatIsRegisted(openId), requestListener);
    }

    //验证手机号绑定数据
    public void getPhoneBindData(String mobile,OnHttpRequestListener requestListener){
        httpManager.execute(service.getPhoneBindData(mobile), requestListener);
    }



    //验证微信号绑定数据
    public void getWeChatBindData(String openId,OnHttpRequestListener requestListener){
        // Only the openId is sent to look up WeChat binding data.
        httpManager.execute(service.getWeChatBindData(openId), requestListener);
    }

    /*
     * 绑定微信号
     * */
    public void bindWeChat(String phone, String code, OnHttpRequestListener requestRsp) {
        // This is a different endpoint from bindWechat above. It takes only a phone and a code and
        // uses no device id.
        httpManager.execute(service.bindWeChat(phone, code), requestRsp);
    }

}
