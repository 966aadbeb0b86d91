package com.mg.bbz.network.listener;

import com.mg.bbz.network.ErrBean;

/**
 * 项目名称: BBZ
 * 描述: 回调
 */
public interface HttpOnNextListener<T> {
    /**
     * onNext receives the returned value; onError receives an ErrBean describing the failure.
     */
    void onNext(T returnValue);
    void onError(ErrBean err);
}
