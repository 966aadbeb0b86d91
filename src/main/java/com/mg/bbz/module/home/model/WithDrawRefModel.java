/*
 * Fetches the details of one deposit order by its id and passes the typed listener to httpManager.
 */
package com.mg.bbz.module.home.model;

import com.mg.bbz.network.listener.OnHttpRequestListener;

public class WithDrawRefModel extends com.mg.bbz.module.home.BaseModel.BaseModel {
    public void getDepositOrderDetail(String orderId,OnHttpRequestListener<WithDrawOrderDetailBean> requestListener){
        httpManager.execute(service.getDepositOrderDetail(orderId),requestListener);
    }
}
