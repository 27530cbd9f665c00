/*
 * Handles the end of billing setup: on success it empties the shared product and purchase
 * collections in Constants, then starts the product and purchase fetches in one background
 * coroutine.
 */
package com.example.inapp.core

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.example.inapp.helpers.Constants
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BillingSetupListener(
    private val billing: GoogleBilling
) {
    fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(billing.TAG, "onBillingSetupFinished: ${billingResult.responseCode}")
        Log.d(billing.TAG, "onBillingSetupFinished: ${billingResult.debugMessage}")
        // With any other response code, nothing is cleared and no fetch starts.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Clearing first means no entries from an earlier setup remain when the fetches below
            // run.
            Constants.IN_APP_PRODUCT_DETAILS.clear()
            Constants.SUB_PRODUCT_DETAILS.clear()

            Constants.IN_APP_PURCHASED_PRODUCT_DETAILS.clear()
            Constants.SUB_PURCHASED_PRODUCT_DETAILS.clear()

            // Inside this coroutine the calls run in written order: each SKU in SKU_LIST, then
            // active purchases, then the for_lifetime product, then in-app purchases.
            GlobalScope.launch {
                Constants.SKU_LIST.forEach { sku ->
                    billing.fetchProductDetails(sku)
                }
                billing.fetchActivePurchases()
                billing.fetchProductDetailsInApp("for_lifetime")
                billing.fetchActivePurchasesInApp()
            }.invokeOnCompletion {
            }
        }
    }
}
