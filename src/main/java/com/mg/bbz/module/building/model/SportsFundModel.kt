/*
 * Fetches the sports fund detail and hands it to the caller's listener. The request is built from
 * a lazily created CommonService and sent through the lazy httpClient, with no user ID.
 */
package com.mg.bbz.module.building.model

import com.mg.bbz.module.building.bean.SportsFundBean
import com.mg.bbz.network.RDClient
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.network.listener.OnHttpRequestListener
import com.mg.bbz.viewmodel.BaseViewModel

class SportsFundModel : BaseViewModel() {


    private val httpClient by lazy { RDClient.b() }
    private val service by lazy { RDClient.a(CommonService::class.java) }

    /**
     * 获取体育基金详情
     */
    fun loadSportFundDetail(onHttpRequestListener: OnHttpRequestListener<SportsFundBean>) {
        httpClient.a(service.getSportFundDetail(),onHttpRequestListener)
    }
}
