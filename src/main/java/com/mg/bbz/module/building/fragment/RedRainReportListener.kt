/*
 * Handles a string HTTP request result, taking nullable data and error beans, and ignores both
 * outcomes.
 */
package com.mg.bbz.module.building.fragment

import com.mg.bbz.network.ErrBean
import com.mg.bbz.network.listener.OnHttpRequestListener

class RedRainReportListener: OnHttpRequestListener<String> {

    override fun onError(bean: ErrBean?) {

    }

    override fun onNext(data: String?) {
    }

}
