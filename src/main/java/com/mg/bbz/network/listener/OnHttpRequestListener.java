package com.mg.bbz.network.listener;

/**
 * 项目名称: BBZ
 * 描述: Http请求监听
 */
public abstract class OnHttpRequestListener<T> implements HttpOnNextListener<T>{
    /**
     * No-op by default, so subclasses need only implement onNext and onError.
     */
    public void onProgress(int progress) {}
}
