package com.example.ads.crosspromo.scripts;

/**
 * Injector for CrossPromoInterstitialAdsActivity. The activity component implements it, and the
 * Hilt base calls it once, when the context becomes available.
 */
public interface CrossPromoInterstitialAdsActivity_GeneratedInjector {
    void injectCrossPromoInterstitialAdsActivity(CrossPromoInterstitialAdsActivity crossPromoInterstitialAdsActivity);
}
