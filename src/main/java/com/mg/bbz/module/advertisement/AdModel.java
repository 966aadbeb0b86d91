/*
 * Builds ad-related backend requests with the httpManager and service inherited from BaseModel,
 * and delivers results to an OnHttpRequestListener. getVideoAdData adapts the key-only list
 * endpoint into a single ADBean result.
 */
package com.mg.bbz.module.advertisement;

import com.blankj.utilcode.util.StringUtils;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.RequestBodyUtils;
import com.ralvatia.lintener.ADBean;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AdModel extends BaseModel {

    public void getDoubleGold(String adType, OnHttpRequestListener listener) {
        // With no device id or user id the method returns without a request, and the listener is
        // never called.
        if (StringUtils.isEmpty(getDeviceId())) {
            return;
        }
        if (TextUtil.isEmpty(UserInfoManager.INSTANCE.getUserId())) {
            return;
        }

        JSONObject bodyParams = new JSONObject();
        try {
            bodyParams.put("device", getDeviceId());
            bodyParams.put("userId", UserInfoManager.INSTANCE.getUserId());
            bodyParams.put("doubleGold", adType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is handed to RequestBodyUtils to build an encrypted request body, not sent
        // as plain JSON.
        RequestBody requestBody = RequestBodyUtils.INSTANCE.createEncryptedBody(bodyParams.toString());

        httpManager.request(service.getDoubleGoldJson(requestBody), listener);
    }

    public void getAdData(String key, OnHttpRequestListener listener) {
        httpManager.request(service.getAdData(key), listener);
    }

    public void getAdData(String key, String type, OnHttpRequestListener listener) {
        // Calls the key-and-type endpoint; AdManager always passes "0" or "1" as type.
        httpManager.request(service.getAdData(key, type), listener);
    }

    public void getVideoAdData(String key, OnHttpRequestListener<ADBean> listener) {
        // Uses the key-only endpoint, with no type.
        getAdData(key, new OnHttpRequestListener<List<ADBean>>() {
            @Override
            public void onNext(List<ADBean> response) {
                // An empty list is reported as onNext(null), not as an error.
                if (response == null || response.size() == 0) {
                    listener.onNext(null);
                } else {
                    ADBean adInfo = response.get(0);
                    // The key is stored on the bean so that later code knows which ad slot it
                    // belongs to.
                    adInfo.setData_type(key);
                    listener.onNext(adInfo);

                }
            }

            @Override
            public void onError(ErrBean err) {
                // Errors are also turned into onNext(null), so callers must check for null instead
                // of waiting for onError.
                listener.onNext(null);
            }
        });
    }

}
