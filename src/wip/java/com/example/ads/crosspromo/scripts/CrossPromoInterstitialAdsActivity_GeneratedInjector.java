package com.example.ads.crosspromo.scripts;

/**
 * Empty type with no methods, so implementing it adds no obligations.
 */
public interface CrossPromoInterstitialAdsActivity_GeneratedInjector {
}
