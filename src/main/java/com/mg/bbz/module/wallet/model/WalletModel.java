/*
 * Sends wallet requests through the inherited httpManager and service and passes each result to
 * the caller's listener.
 */
package com.mg.bbz.module.wallet.model;

import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.network.listener.OnHttpRequestListener;

public class WalletModel extends BaseModel {
    /**
     * 获取零钱数据
     */
    public void loadWalletData(String userId, OnHttpRequestListener listener) {
        // The string concatenation sends a null userId as the text "null".
        httpManager.request(service.getWallerData("" + userId), listener);
    }

    /**
     * 加载提现界面数据
     */
    public void loadDepositPageData(String userId, OnHttpRequestListener listener) {
        httpManager.request(service.depositPageData("" +userId), listener);
    }
}
