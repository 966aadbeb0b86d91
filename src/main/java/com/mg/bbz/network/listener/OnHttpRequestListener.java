package com.mg.bbz.network.listener;

import com.mg.bbz.network.ErrBean;

/**
 * 项目名称: BBZ
 * 描述: Http请求监听
 */
public interface OnHttpRequestListener<T> extends HttpOnNextListener<T> {
    /**
     * No-op by default. Listeners override onNext/onError or onSuccess/onFailure: onNext hands the
     * value to onSuccess and onError hands the error to onFailure, so either pair is called.
     */
    default void onProgress(int progress) {}

    @Override
    default void onNext(T returnValue) { onSuccess(returnValue); }

    @Override
    default void onError(ErrBean err) { onFailure(err); }

    default void onSuccess(T returnValue) {}

    default void onFailure(ErrBean err) {}
}
