/*
 * Routes one purchase to the wrapper's in-app or general handler, passing true to both.
 */
package com.example.inapp.core

import com.android.billingclient.api.Purchase

class PurchaseUpdate(private val purchase: Purchase, private val billing: GoogleBilling) {
    suspend fun handle(): Unit = with(billing) {
        // A purchase that lists several products still takes this branch if for_lifetime is among
        // them.
        if (purchase.products.contains("for_lifetime")) {
            handlePurchaseInApp(purchase, true)
        } else
            handlePurchase(purchase, true)
    }
}
