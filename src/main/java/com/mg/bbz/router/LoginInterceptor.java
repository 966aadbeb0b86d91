package com.mg.bbz.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

public class LoginInterceptor implements IInterceptor {

    /**
     * The callback is never invoked here, so routes reaching this interceptor are neither
     * continued nor interrupted by it.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
    }

    // 初始化调用
    @Override
    public void init(Context context) {
    }
}
