package com.mg.bbz.module.common.data

/**
 * The WeChat profile that the share SDK's authorisation returns, copied from its map by key; a
 * missing key leaves its field null.
 */
class WeChatUserInfo {
    var gender: String? = null
    var openid: String? = null
    var iconurl: String? = null
    var uid: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var name: String? = null
    var unionid: String? = null
}
