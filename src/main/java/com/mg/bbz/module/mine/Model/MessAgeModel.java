/*
 * Fetches one page of the current user's messages, fifteen per page, and hands the response to the
 * caller's listener through the shared request manager.
 */
package com.mg.bbz.module.mine.Model;

import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.network.listener.OnHttpRequestListener;

public class MessAgeModel extends BaseModel {

    public void loadMessages(int pageNum, OnHttpRequestListener listener) {
        httpManager.request(
                service.getMessageList(UserInfoManager.INSTANCE.getUserId(), pageNum,15), listener);
    }

}
