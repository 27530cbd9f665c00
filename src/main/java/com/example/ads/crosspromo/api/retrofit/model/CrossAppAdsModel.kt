package com.example.ads.crosspromo.api.retrofit.model

/**
 * The promoted apps for one placement of the app (for example "Settingpanel").
 */
data class CrossAppAdsModel(
    val placement: String? = null,
    val ads: Ads? = null
) {
    data class Ads(
        val icon: List<CrossPromoItem>? = null
    )
}
