/*
 * Acknowledges a purchase with the client taken from the GoogleBilling wrapper.
 */
package com.example.inapp.core

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase

class InAppAckPurchaseResult(
    private val billing: GoogleBilling,
    private val acknowledgePurchaseParams: AcknowledgePurchaseParams.Builder
) {
    /**
     * getBillingClient resolves on the wrapper through with, and the params are built fresh on
     * each call.
     */
    suspend fun acknowledge() = with(billing) {
        getBillingClient().acknowledgePurchase(acknowledgePurchaseParams.build())
    }
}
