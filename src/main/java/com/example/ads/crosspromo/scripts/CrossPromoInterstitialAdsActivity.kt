package com.example.ads.crosspromo.scripts


/**
 * Full-screen cross-promo activity. Only its Hilt injection survives; nothing in the app starts it.
 */
class CrossPromoInterstitialAdsActivity : Hilt_CrossPromoInterstitialAdsActivity()
