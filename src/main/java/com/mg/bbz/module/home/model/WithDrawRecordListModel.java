/*
 * Requests one page of a user's withdrawal records, with the page number and page size passed
 * through unchanged.
 */
package com.mg.bbz.module.home.model;

import com.mg.bbz.network.listener.OnHttpRequestListener;

public class WithDrawRecordListModel extends com.mg.bbz.module.home.BaseModel.BaseModel {
    public void getWithDrawRecordList(String userId, int page, int limit, OnHttpRequestListener listener){
        httpManager.execute(service.getWithDrawRecordList(userId,page,limit),listener);
    }
}
