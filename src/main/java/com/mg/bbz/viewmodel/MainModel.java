/*
 * Wraps the backend calls of app start and the main screen, each reporting to an
 * OnHttpRequestListener. Three go through the inherited httpManager. reportDeviceId enqueues its
 * Retrofit call itself and sorts the reply into onNext or onError by its own rules. No call here
 * waits for another, so callers set the order.
 */
package com.mg.bbz.viewmodel;

import com.erongdu.wireless.network.entity.HttpResult;
import com.mg.bbz.entity.DeviceIdRecord;
import com.mg.bbz.module.common.data.UserInfoManager;
import com.mg.bbz.module.home.BaseModel.BaseModel;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.listener.OnHttpRequestListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The requests of the app's start and main screen: the device record, the push registration id
 * and the sign-in reminder task.
 */
public class MainModel extends BaseModel {

    /**
     * 查询设备记录（state 0：新设备）
     */
    public void queryDeviceIdRecord(String deviceId, OnHttpRequestListener<DeviceIdRecord> listener) {
        httpManager.execute(service.deviceRecord(deviceId), listener);
    }

    /**
     * 上报设备id
     */
    public void reportDeviceId(String deviceId, OnHttpRequestListener<DeviceIdRecord> listener) {
        // Enqueuing runs the request asynchronously, and Retrofit calls exactly one of the two
        // callbacks below for each request.
        service.deviceIdUpload(deviceId).enqueue(new Callback<HttpResult<DeviceIdRecord>>() {
            @Override
            public void onResponse(Call<HttpResult<DeviceIdRecord>> call, Response<HttpResult<DeviceIdRecord>> response) {
                HttpResult<DeviceIdRecord> result = response.body();
                // Retrofit gives no body for a non-2xx reply, so an HTTP 500 lands here as
                // ErrBean(500, status message) and never reaches the code check.
                if (result == null) {
                    listener.onError(new ErrBean(response.code(), response.message()));
                } else if (result.getCode() == RDClient.SUCCESS) {
                    listener.onNext(result.getData());
                } else {
                    listener.onError(new ErrBean(result.getCode(), result.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<DeviceIdRecord>> call, Throwable t) {
                // Transport failures, such as having no network, have no HTTP code, so -1 marks
                // them.
                listener.onError(new ErrBean(-1, t.getMessage()));
            }
        });
    }

    /**
     * 完成签到提醒任务
     */
    public void finishSignReminderTask(String userId, String taskId, OnHttpRequestListener listener) {
        httpManager.execute(service.finishTask(userId, taskId), listener);
    }

    /**
     * 上传极光推送id
     */
    public void updateJpushId(String regId, OnHttpRequestListener<String> listener) {
        // The user id is read from UserInfoManager at call time, so the registration id is tied to
        // whoever is logged in at that moment.
        httpManager.execute(service.updateJPushRegID(UserInfoManager.INSTANCE.getUserId(), regId), listener);
    }
}
