package com.example.ads.crosspromo.scripts

import com.pritero.ui.activities.Hilt_MainActivity

/**
 * Full-screen cross-promo activity. Only its Hilt injection survives; nothing in the app starts it.
 */
class CrossPromoInterstitialAdsActivity : Hilt_MainActivity(1)
