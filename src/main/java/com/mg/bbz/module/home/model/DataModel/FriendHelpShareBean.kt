/*
 * Holds the text, link and image URLs for sharing a friend-help page as text, a card or a poster.
 * allotType is the only field that can be reassigned.
 */
package com.mg.bbz.module.home.model.DataModel

data class FriendHelpShareBean(
    var allotType: String,
    val allotShareText: String,
    val allotLinkUrl: String,
    val allotCardTitle: String,
    val allotCardRemark: String,
    val allotCardImgUrl: String,
    val allotPosterImgUrl: String
) {
    companion object {
        /**
         * Builds a bean from fixed literal values: type "20", one URL used as both share text and
         * link, a fixed title and remark, and fixed card and poster image URLs.
         */
        fun empty(): FriendHelpShareBean {
            return FriendHelpShareBean(
                "20",
                "http://share.example/gameMouse/sharePage.html",
                "http://share.example/gameMouse/sharePage.html",
                "这是标题",
                "这是描述",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1579347871859&di=9fbcc165f583ac74277d6e14ffbc30e3&imgtype=0&src=http%3A%2F%2Fa0.att.hudong.com%2F78%2F52%2F01200000123847134434529793168.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1579346166075&di=e13de8c0b98ff4093d32329ff79bcf4c&imgtype=0&src=http%3A%2F%2Fi1.sinaimg.cn%2Fent%2Fd%2F2008-06-04%2FU105P28T3D2048907F326DT20080604225106.jpg"
            )
        }
    }
}
