package com.example.ads.crosspromo.api.retrofit.helper

import com.example.ads.crosspromo.api.retrofit.model.CrossAppAdsModel

object CrossPromoApiConstants {
    /** Latest successful cross-promo answer; empty until one arrives. */
    val crossPromoList = ArrayList<CrossAppAdsModel>()
}
