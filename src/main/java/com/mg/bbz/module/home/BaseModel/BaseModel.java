/*
 * Base for models that gives each subclass instance the shared RDClient and a CommonService from
 * it, and exposes a unique device id from DeviceInfoUtils.
 */
package com.mg.bbz.module.home.BaseModel;

import com.mg.bbz.network.RDClient;
import com.mg.bbz.network.api.CommonService;
import com.mg.bbz.utils.statistics.DeviceInfoUtils;

public class BaseModel {

    protected RDClient httpManager = RDClient.getInstance();
    protected CommonService service = RDClient.getService(CommonService.class);

    /**
     * 设备唯一id
     */
    public static String getDeviceId() {
        return DeviceInfoUtils.getUniqueDeviceId();
    }

}
