/*
 * Holds the base addresses that the Retrofit instances in this package are built against.
 */
package com.mg.network

import com.mg.bbz.common.BaseParams

object AppHost {
    val apiHost: String = BaseParams.API_BASE_URL

    val promoteHost: String = BaseParams.SHARE_BASE_URL

    val tuiaHost: String = "https://activity.tuia.cn/"

    val ipHost: String = "http://ip.taobao.com/"
}
