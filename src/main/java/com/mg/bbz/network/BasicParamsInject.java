/*
 * Builds one BasicParamsInterceptor in the constructor, preset with fixed client parameters: a
 * mobile type, device info, system version and the app version name, plus an appNid entry when
 * feature 0 is on. The constructor also attaches an IBasicDynamic hook to the built interceptor,
 * and getInterceptor hands the finished interceptor out so it can be added to an OkHttp client.
 */
package com.mg.bbz.network;

import com.erongdu.wireless.network.interceptor.BasicParamsInterceptor;
import com.erongdu.wireless.network.interceptor.IBasicDynamic;
import com.erongdu.wireless.tools.log.Logger;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mg.bbz.common.FeatureConfig;
import com.mg.bbz.utils.DeviceUtil;
import com.mg.bbz.utils.location.LocationUtil;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;

class BasicParamsInject {
    private BasicParamsInterceptor interceptor;

    /**
     * Each parameter value is read once here, so later changes to device or version data do not
     * reach this interceptor. Any "-debug" or "-release" text is removed from the version name, so
     * "1.2.0-debug" becomes "1.2.0".
     */
    BasicParamsInject() {
        // 这些是固有的参数
        BasicParamsInterceptor.Builder builder = new BasicParamsInterceptor.Builder()
                .addParam("mobileType", "2")
                .addParam("deviceInfo", DeviceUtil.getDeviceInfo())
                .addParam("phoneSystemVersion", DeviceUtil.getSystemVersion())
                .addParam("versionNumber",
                        (DeviceUtil.getVersionName(ContextHolder.getContext())).replace("-debug","").replace("-release",""));


        Logger.log("经纬度：",LocationUtil.getLatitude()+"："+ LocationUtil.getLongitude());
        if (FeatureConfig.isEnabled(0)) {
            builder.addParam("appNid", "");
        }
        this.interceptor = builder.build();
        interceptor.setBasicDynamic(new IBasicDynamic() {
            @Override
            public String transformValue(String value) {
                return "";
            }

            @Override
            public Map transformExtraParams(Map oldParams) {
                return null;
            }

            @Override
            public Map transformParams(Map newParams) {
                Map sortMap = new TreeMap(newParams);
                return null;
            }
        });
    }

    Interceptor getInterceptor() {
        return this.interceptor;
    }
}
