/*
 * Queries product details through the billing client held by the wrapper.
 */
package com.example.inapp.core

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class ProductDetailsQuery(
    private val billing: GoogleBilling,
    private val params: QueryProductDetailsParams.Builder
) {
    /**
     * Suspends until the library replies; the builder is built anew each time.
     */
    suspend fun query() = with(billing) {
        getBillingClient().queryProductDetails(params.build())
    }
}
