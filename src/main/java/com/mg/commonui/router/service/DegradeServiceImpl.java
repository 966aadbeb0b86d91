/*
 * Handles ARouter routes that resolve to no target by showing a fixed toast message instead of
 * opening a page; init needs no setup.
 */
package com.mg.commonui.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.erongdu.wireless.tools.utils.ToastUtil;

public class DegradeServiceImpl implements DegradeService {

    @Override
    public void onLost(Context context, Postcard postcard) {
        ToastUtil.showToast("页面不存在，敬请期待");

    }

    @Override
    public void init(Context context) {

    }
}
