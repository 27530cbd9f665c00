/*
 * Runs a product details query against the wrapper's billing client.
 */
package com.example.inapp.core

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class InAppProductDetailsQuery(
    private val billing: GoogleBilling,
    private val params: QueryProductDetailsParams.Builder
) {
    /**
     * Params are built per call, so one instance can repeat the query.
     */
    suspend fun query() = with(billing) {
        getBillingClient().queryProductDetails(params.build())
    }
}
