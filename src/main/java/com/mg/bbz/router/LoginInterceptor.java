package com.mg.bbz.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

public class LoginInterceptor implements IInterceptor {

    /**
     * Lets every route through; ARouter waits for this callback before it navigates.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }

    // 初始化调用
    @Override
    public void init(Context context) {
    }
}
