/*
 * Base Retrofit callback that ends loading and pull-to-refresh indicators on every outcome before
 * passing the result on. A response with a successful code and a non-null body goes to the
 * subclass's onSuccess and then refreshes the optional load-state view. Any other response goes to
 * onFailed, which passes it to the load state and shows a toast for HTTP codes of 400 or more.
 * Transport failures go to onFailure, which passes null to the load state and shows a toast only
 * for IOException.
 */
package com.mg.bbz.network;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.erongdu.wireless.network.exception.ApiException;
import com.mg.bbz.R;
import com.mg.commonui.loadstate.ILoadState;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 项目名称: BBZ
 * 描述: 自定义回调
 */
public abstract class RequestCallBack<T> implements Callback<T>{
    protected SwipeToLoadLayout swipeLayout;
    /**
     * When true, each outcome also calls NetworkUtil.hideLoading; LoadingUtil.hideLoading runs
     * either way.
     */
    protected boolean dismissLoading = true;
    protected ILoadState mILoadState;
    private Object mToastObject;

    public RequestCallBack() {}

    public RequestCallBack(SwipeToLoadLayout swipe) {
        this.swipeLayout = swipe;
    }

    public RequestCallBack(SwipeToLoadLayout swipe, ILoadState mILoadState) {
        this.swipeLayout = swipe;
        this.mILoadState = mILoadState;
    }
    public RequestCallBack(ILoadState mILoadState) {
        this.mILoadState = mILoadState;
    }

    public RequestCallBack(Object mToastObject) {
        this.mToastObject = mToastObject;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        LoadingUtil.hideLoading();
        if (dismissLoading)
            NetworkUtil.hideLoading();
        // Both refresh and load-more are stopped, so neither indicator keeps spinning after the
        // request ends.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        // A successful code with a null body still goes to onFailed.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response);
            // refreshState runs only after onSuccess returns.
            if (mILoadState != null){
                mILoadState.refreshState();
            }
        } else {
            onFailed(call, response);
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Overrides that skip super lose the load-state update and the error toast.
     */
    public void onFailed(Call<T> call, Response<T> response) {
        if (dismissLoading)
            NetworkUtil.hideLoading();
        if (mILoadState != null){
            mILoadState.handleResponse(response);
        }
        // A failed code below 400, such as a 3xx, reaches here without a toast.
        if (response.code() >= 400){
            ToastUtils.showShort(R.string.app_network_error);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // No HTTP response exists here, so the load state receives null.
        LoadingUtil.hideLoading();
        if (dismissLoading)
            NetworkUtil.hideLoading();
        if (mILoadState != null){
            mILoadState.handleResponse(null);
        }
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        // An ApiException shows no toast, an IOException such as a timeout shows the timeout
        // message, and any other throwable is only printed.
        if (t instanceof ApiException) {
        } else if (t instanceof IOException) {
            ToastUtils.showShort(R.string.app_network_socket_timeout);
        }
        t.printStackTrace();
    }


}
