/*
 * Fetches ad data of a given type by handing the inherited service call to httpManager, which
 * reports the result to the listener.
 */
package com.mg.bbz.module.ad;

import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.network.listener.OnHttpRequestListener;

public class AdModel extends BaseModel {

    public AdModel() {

    }

    public void getAdData(String type, OnHttpRequestListener listener){
        httpManager.request(service.getAdData(type),listener);
    }
}
