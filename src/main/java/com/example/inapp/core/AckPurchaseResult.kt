/*
 * Acknowledges a purchase through the billing client that the GoogleBilling wrapper supplies.
 */
package com.example.inapp.core

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase

class AckPurchaseResult(
    private val billing: GoogleBilling,
    private val acknowledgePurchaseParams: AcknowledgePurchaseParams.Builder
) {
    /**
     * Builds the params on each call and suspends until the library returns its BillingResult.
     */
    suspend fun acknowledge() = with(billing) {
        getBillingClient().acknowledgePurchase(acknowledgePurchaseParams.build())
    }
}
