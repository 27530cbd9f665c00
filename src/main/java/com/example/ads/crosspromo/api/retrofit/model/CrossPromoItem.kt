package com.example.ads.crosspromo.api.retrofit.model

/**
 * One promoted app: adFile is the image or animation shown, link is opened on a tap.
 */
data class CrossPromoItem(
    val title: String? = null,
    val adType: String? = null,
    val adFile: String? = null,
    val link: String = ""
)
