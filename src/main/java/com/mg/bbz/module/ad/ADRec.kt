package com.mg.bbz.module.ad

/**
 * An ad slot as the banner section reads it: adType "2" is an SDK ad whose adCode names the SDK and adId its
 * slot; any other type is the app's own ad, an image (imgPath) that opens url with title.
 */
data class ADRec(
    var adType: String? = null,
    var adCode: String? = null,
    var adId: String? = null,
    var imgPath: String = "",
    var url: String? = null,
    var title: String? = null
)
