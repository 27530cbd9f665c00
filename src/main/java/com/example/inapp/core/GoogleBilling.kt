/*
 * Wraps one Play Billing client per instance and keeps shared state in Constants up to date: lists
 * of subscription and one-time product details, lists of purchases, and the isProVersion flag.
 * Construction clears the shared lists and connects in the background. A successful setup loads
 * product details, then restores pro status from history and current purchases, first for
 * subscriptions and then for in-app products. The handle methods acknowledge new purchases, record
 * them and can report revenue to Singular. Purchase-flow results from the listener go to
 * PurchaseUpdate. subscribe() reads only the cached details, so it finds a product only after the
 * setup fetch has filled SUB_PRODUCT_DETAILS.
 */
package com.example.inapp.core

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.example.inapp.helpers.logSingularEvent
import com.example.inapp.helpers.showToast
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.singular.sdk.Singular
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleBilling(val context: Context) {

    /**
     * Tag shared by every log call in this class.
     */
    internal val TAG = "RemoteX_${GoogleBilling::class.java.simpleName}"
    /**
     * The listener receives results of flows started by subscribe(). It acts only when the
     * response is OK and the list is non-null, and hands each purchase to PurchaseUpdate with this
     * instance. enablePendingPurchases lets pending transactions arrive; the handle methods below
     * skip them until they complete.
     */
    private val billingClient: BillingClient = BillingClient
        .newBuilder(context)
        .setListener { billingResult, purchases ->
            if (purchases != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    // Each purchase gets its own GlobalScope coroutine, which is not tied to any
                    // lifecycle, so several purchases from one callback are handled concurrently
                    // rather than in list order.
                    GlobalScope.launch {
                        PurchaseUpdate(purchase, this@GoogleBilling).handle()
                    }
                }
            }
        }
        .enablePendingPurchases()
        .build()

    /**
     * The product and purchase lists live in Constants and outlast any one instance, so they are
     * emptied here before refilling. The two history lists are not cleared here;
     * fetchPurchaseHistory and fetchPurchaseHistoryInApp empty them on each OK query.
     */
    init {
        Constants.IN_APP_PRODUCT_DETAILS.clear()
        Constants.SUB_PRODUCT_DETAILS.clear()

        Constants.IN_APP_PURCHASED_PRODUCT_DETAILS.clear()
        Constants.SUB_PURCHASED_PRODUCT_DETAILS.clear()

        // startConnection returns at once; all further work happens in the listener callbacks once
        // setup finishes.
        CoroutineScope(Dispatchers.IO).launch {
            startConnection()
        }
    }

    /**
     * Counts startConnection calls, including each reconnect triggered by a disconnect.
     */
    var connectionCounter = 0
    /**
     * Returns the same client this class fetches with, so callers share its connection.
     */
    fun getBillingClient() = billingClient

    private fun startConnection() {
        Log.e(TAG, "startConnection: ")
        connectionCounter++
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup starts fetching, and a failed setup is not retried here. The
                // coroutine runs the steps strictly in sequence. The order decides the final pro
                // state, because the last posted value wins. Example: a weekly subscription bought
                // 3 days ago is in history but absent from current purchases. History posts true,
                // the empty current subscription list then posts false, and unless an in-app step
                // posts true afterwards, the user ends as not pro.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    CoroutineScope(Dispatchers.IO).launch {
                        Constants.SKU_LIST.forEach { fetchProductDetails(it) }
                        // The lifetime product that PremiumSubscriptionActivity offers
                        fetchProductDetailsInApp("for_lifetime")
                        fetchActivePurchases()
                        fetchActivePurchasesInApp()
                    }
                }
            }

            // Reconnects immediately, with no delay, each time the service drops. A reconnect that
            // succeeds runs the whole fetch sequence again.
            override fun onBillingServiceDisconnected() {
                startConnection()
            }
        })
    }

    /**
     * History must run before current purchases. fetchPurchasedProducts can post false after
     * fetchPurchaseHistory posted true, but never the reverse for acknowledged purchases.
     */
    internal suspend fun fetchActivePurchases() {
        fetchPurchaseHistory()
        fetchPurchasedProducts()
    }

    /**
     * In-app restore. Both steps here only ever post true, so when they run after the subscription
     * steps they can override a false posted there.
     */
    internal suspend fun fetchActivePurchasesInApp() {
        fetchPurchaseHistoryInApp()
        fetchPurchasedProductsInApp()
    }

    /**
     * Queries a single product id as a subscription and appends every returned ProductDetails to
     * SUB_PRODUCT_DETAILS, locking on the list because several coroutines may append. The list is
     * not checked for an existing entry, so a second successful setup after a reconnect adds the
     * same product again. subscribe() takes the first match, so duplicates do not change which
     * product it picks. Everything after the append is logging only.
     */
    internal suspend fun fetchProductDetails(id: String) {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().apply {
            setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .apply { setProductId(id); setProductType(BillingClient.SkuType.SUBS) }
                        .build()
                )
            )
        }
        // queryProductDetails is the billing KTX suspend extension; the client answers through a
        // callback that this call waits on.
        val productDetailsResult = withContext(Dispatchers.IO) { billingClient.queryProductDetails(queryProductDetailsParams.build()) }

        // A null result or a null productDetailsList adds nothing. Only a non-OK response code is
        // logged.
        if (productDetailsResult != null) {
            val billingResult = productDetailsResult.billingResult
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                productDetailsResult.productDetailsList?.forEach {
                    synchronized(Constants.SUB_PRODUCT_DETAILS) {
                        Constants.SUB_PRODUCT_DETAILS.add(it)
                    }

                    Log.e(TAG, "fetchProductDetails:productId ${it.productId}")
                    Log.e(TAG, "fetchProductDetails:name ${it.name}")
                    Log.e(TAG, "fetchProductDetails:productType ${it.productType}")
                    Log.e(TAG, "fetchProductDetails:description ${it.description}")

                    // For a subscription query the one-time offer block is normally absent. The
                    // loop below logs each base plan or offer with its index and pricing phases.
                    it.oneTimePurchaseOfferDetails?.let { oneTimeDetails ->
                        Log.e(TAG, "fetchProductDetails:formattedPrice ${oneTimeDetails.formattedPrice}")
                        Log.e(TAG, "fetchProductDetails:priceAmountMicros ${oneTimeDetails.priceAmountMicros}")
                        Log.e(TAG, "fetchProductDetails:priceCurrencyCode ${oneTimeDetails.priceCurrencyCode}")
                    }

                    it.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
                        Log.e(TAG, "fetchProductDetails:basePlanId $index ${subscriptionOfferDetails.basePlanId}")
                        Log.e(TAG, "fetchProductDetails:offerId $index ${subscriptionOfferDetails.offerId}")
                        subscriptionOfferDetails.offerTags.forEach { tag ->
                            Log.e(TAG, "fetchProductDetails:offerTags $index $tag")
                        }
                        Log.e(TAG, "fetchProductDetails:offerToken $index ${subscriptionOfferDetails.offerToken}")
                        subscriptionOfferDetails.pricingPhases.pricingPhaseList.forEachIndexed { phaseIndex, pricingPhase ->
                            Log.e(TAG, "<--------for index: $phaseIndex---------> $phaseIndex ${pricingPhase.priceAmountMicros}")
                            Log.e(TAG, "fetchProductDetails:priceAmountMicros $phaseIndex ${pricingPhase.priceAmountMicros}")
                            Log.e(TAG, "fetchProductDetails:billingCycleCount $phaseIndex ${pricingPhase.billingCycleCount}")
                            Log.e(TAG, "fetchProductDetails:billingPeriod $phaseIndex ${pricingPhase.billingPeriod}")
                            Log.e(TAG, "fetchProductDetails:formattedPrice $phaseIndex ${pricingPhase.formattedPrice}")
                            Log.e(TAG, "fetchProductDetails:priceCurrencyCode $phaseIndex ${pricingPhase.priceCurrencyCode}")
                            Log.e(TAG, "fetchProductDetails:recurrenceMode $phaseIndex ${pricingPhase.recurrenceMode}")
                        }
                    }
                }
            } else {
                Log.e(TAG, "error_details: ${billingResult.debugMessage}//${billingResult.responseCode}")
            }
        }
    }

    /**
     * Same query for a one-time product, appending to IN_APP_PRODUCT_DETAILS under its lock. A
     * non-OK response is ignored without logging. The result is read without a null check.
     */
    internal suspend fun fetchProductDetailsInApp(id: String) {
        Log.e(TAG, "fetchProductDetailsInApp: ")
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().apply {
            setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .apply { setProductId(id); setProductType(BillingClient.SkuType.INAPP) }
                        .build()
                )
            )
        }
        val productDetailsResult = withContext(Dispatchers.IO) { billingClient.queryProductDetails(queryProductDetailsParams.build()) }
        Log.e(TAG, "fetchProductDetailsInApp 22: ")

        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "BillingResponseCode ok: ")
            productDetailsResult.productDetailsList?.forEach {
                synchronized(Constants.IN_APP_PRODUCT_DETAILS) {
                    Constants.IN_APP_PRODUCT_DETAILS.add(it)
                }

                Log.e(TAG, "fetchProductDetails:productId ${it.productId}")
                Log.e(TAG, "fetchProductDetails:name ${it.name}")
                Log.e(TAG, "fetchProductDetails:productType ${it.productType}")
                Log.e(TAG, "fetchProductDetails:description ${it.description}")

                it.oneTimePurchaseOfferDetails?.let { oneTimeDetails ->
                    Log.d(TAG, "fetchProductDetails:formattedPrice ${oneTimeDetails.formattedPrice}")
                    Log.d(TAG, "fetchProductDetails:priceAmountMicros ${oneTimeDetails.priceAmountMicros}")
                    Log.d(TAG, "fetchProductDetails:priceCurrencyCode ${oneTimeDetails.priceCurrencyCode}")
                }

                it.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
                    Log.d(TAG, "fetchProductDetails:basePlanId $index ${subscriptionOfferDetails.basePlanId}")
                    Log.d(TAG, "fetchProductDetails:offerId $index ${subscriptionOfferDetails.offerId}")
                    subscriptionOfferDetails.offerTags.forEach { tag ->
                        Log.d(TAG, "fetchProductDetails:offerTags $index $tag")
                    }
                    Log.d(TAG, "fetchProductDetails:offerToken $index ${subscriptionOfferDetails.offerToken}")
                    subscriptionOfferDetails.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                        Log.d(TAG, "fetchProductDetails:priceAmountMicros $index ${pricingPhase.priceAmountMicros}")
                        Log.d(TAG, "fetchProductDetails:billingCycleCount $index ${pricingPhase.billingCycleCount}")
                        Log.d(TAG, "fetchProductDetails:billingPeriod $index ${pricingPhase.billingPeriod}")
                        Log.d(TAG, "fetchProductDetails:formattedPrice $index ${pricingPhase.formattedPrice}")
                        Log.d(TAG, "fetchProductDetails:priceCurrencyCode $index ${pricingPhase.priceCurrencyCode}")
                        Log.d(TAG, "fetchProductDetails:recurrenceMode $index ${pricingPhase.recurrenceMode}")
                    }
                }
            }
        }
    }

    /**
     * Decides pro status from past subscription purchases by adding a fixed period to each
     * record's purchase time. The list is cleared only when the query is OK, so a failed query
     * keeps the previous contents. A record with no products is skipped. The `when` compares the
     * first product against SKU_LIST[0] and then SKU_LIST[1], so SKU_LIST needs at least two
     * entries whenever a record matches the first comparison not.
     */
    suspend fun fetchPurchaseHistory() {
        val purchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder().apply { setProductType(BillingClient.SkuType.SUBS) }
        val purchaseHistoryResult = withContext(Dispatchers.IO) { billingClient.queryPurchaseHistory(purchaseHistoryParams.build()) }
        if (purchaseHistoryResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            // Successfully retrieved purchase history records
            Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.clear()
            purchaseHistoryResult.purchaseHistoryRecordList?.takeIf { it.isNotEmpty() }?.let { list ->
                list.onEach { purchaseHistoryRecord: PurchaseHistoryRecord ->
                    if (purchaseHistoryRecord.products.isNotEmpty()) {
                        Log.d(TAG, "purchaseHistoryResult.products[0]: ${purchaseHistoryRecord.products[0]}")
                        Log.d(TAG, "purchaseHistoryResult.purchaseTime: ${purchaseHistoryRecord.purchaseTime}")

                        // Any product id other than the two listed gets a duration of 0, so
                        // purchaseTime + 0 is never later than the current time and that record
                        // never counts as active.
                        val duration = when (purchaseHistoryRecord.products[0]) {
                            Constants.SKU_LIST[0] -> {
                                // WEEKLY
                                7.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                            }
                            Constants.SKU_LIST[1] -> {
                                // MONTHLY
                                30.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                            }
                            else -> 0L
                        }

                        // Example: SKU_LIST[0] gives 7 days = 604,800,000 ms. For a purchase made
                        // 5 days ago, purchaseTime + 604,800,000 is 2 days ahead of now, so the
                        // check passes. At 8 days ago it fails.
                        val durationCheck = purchaseHistoryRecord.purchaseTime + duration > System.currentTimeMillis()
                        if (durationCheck) {
                            // Active records post true and are kept in the shared history list.
                            // Expired ones are only skipped, and this method never posts false.
                            Constants.isProVersion.postValue(true)
                            synchronized(Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS) {
                                Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.add(purchaseHistoryRecord)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An OK query first empties the shared in-app history list. Any non-empty record list then
     * posts true, whatever the product or purchase age, and the records themselves are only
     * logged.
     */
    suspend fun fetchPurchaseHistoryInApp() {
        val purchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder().apply { setProductType(BillingClient.SkuType.INAPP) }
        val purchaseHistoryResult = withContext(Dispatchers.IO) { billingClient.queryPurchaseHistory(purchaseHistoryParams.build()) }
        if (purchaseHistoryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Constants.IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS.clear()
            val list = purchaseHistoryResult.purchaseHistoryRecordList

            if (!(list == null || list.isEmpty())) {
                Log.e(TAG, "fetchPurchaseHistoryInApp() -> list is not empty (item purchased)")
                Constants.isProVersion.postValue(true)
                list.forEach {
                    val item = "fetchPurchaseHistoryInApp(): ${it.originalJson}"
                    Log.d(TAG, item)
                }
            }
        }
    }

    /**
     * Reads the subscriptions the store currently reports as owned. A non-OK or null result
     * returns without touching any state. An empty list posts false. Each purchase goes to
     * handlePurchase with the reporting flag off. Example: an active, already acknowledged
     * subscription makes the list non-empty, so false is not posted, but handlePurchase returns
     * early, so pro status rests on what fetchPurchaseHistory posted.
     */
    suspend fun fetchPurchasedProducts() {
        val purchasesParams = QueryPurchasesParams.newBuilder().apply { setProductType(BillingClient.SkuType.SUBS) }
        val purchasesResult = withContext(Dispatchers.IO) { billingClient.queryPurchasesAsync(purchasesParams.build()) }
        if (purchasesResult?.billingResult?.responseCode != BillingClient.BillingResponseCode.OK) return
        val purchases: List<Purchase> = purchasesResult.purchasesList.also {
            if (it.isEmpty()) {
                Log.d(TAG, "fetchPurchasedProducts: list is empty")
                Constants.isProVersion.postValue(false)
            }
        }
        for (purchase in purchases) {
            handlePurchase(purchase, false)
        }
    }

    /**
     * Posts true for each owned in-app purchase with at least one product before acknowledging it,
     * so already acknowledged purchases still count. An empty list posts nothing, so this method
     * never posts false.
     */
    suspend fun fetchPurchasedProductsInApp() {
        val purchasesParams = QueryPurchasesParams.newBuilder().apply { setProductType(BillingClient.SkuType.INAPP) }
        val purchasesResult = withContext(Dispatchers.IO) { billingClient.queryPurchasesAsync(purchasesParams.build()) }
        if (purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val purchases = purchasesResult.purchasesList
        for (purchase in purchases) {
            val item = "fetchPurchasedProductsInApp_orignal_json(): ${purchase.originalJson}"
            Log.d(TAG, item)

            if (purchase.products.isNotEmpty()) {
                Constants.isProVersion.postValue(true)
                Log.e(TAG, "fetchPurchasedProductsInApp() -> list is not empty (item purchased)")
            }
            handlePurchaseInApp(purchase, false)
        }
    }

    /**
     * Skips pending purchases, because they are not yet paid, and purchases already acknowledged.
     * It then acknowledges the token. On OK it posts true, optionally reports revenue, and appends
     * to SUB_PURCHASED_PRODUCT_DETAILS, which only this path fills.
     */
    suspend fun handlePurchase(purchase: Purchase, sik: Boolean) {
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) return
        if (purchase.isAcknowledged) return

        val ackParams = AcknowledgePurchaseParams.newBuilder().apply { setPurchaseToken(purchase.purchaseToken) }
        val ackPurchaseResult = withContext(Dispatchers.IO) { billingClient.acknowledgePurchase(ackParams.build()) }
        Log.i(TAG, "<--------------------------- outer 0 --------------------------------------->")

        // The `run` block ends with the list's add, which returns a non-null Boolean, so the `?:`
        // branch that logs the code runs only when takeIf discarded a non-OK response code.
        ackPurchaseResult.responseCode
            .takeIf { it == BillingClient.BillingResponseCode.OK }
            ?.run {
                Log.d(TAG, "purchase.originalJson: ${purchase.originalJson}")
                Constants.isProVersion.postValue(true)

                if (sik) {
                    Log.i(TAG, "<--------------------------- outer 1 --------------------------------------->")
                    // runCatching keeps any failure in reporting, including products[0] on an
                    // empty product list, from stopping the append that follows.
                    runCatching {
                        setPurchaseItemEventToSingular(purchase.products[0], purchase)
                    }
                }
                Constants.SUB_PURCHASED_PRODUCT_DETAILS.add(purchase)
            } ?: Unit.also { Log.e(TAG, "handlePurchase()_responseCode: ${ackPurchaseResult.responseCode}") }
    }

    /**
     * In-app counterpart of handlePurchase. A failed acknowledgement returns silently, and success
     * appends to IN_APP_PURCHASED_PRODUCT_DETAILS.
     */
    suspend fun handlePurchaseInApp(purchase: Purchase, sik: Boolean) {
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) return
        if (purchase.isAcknowledged) return

        val ackParams = AcknowledgePurchaseParams.newBuilder().apply { setPurchaseToken(purchase.purchaseToken) }
        val ackPurchaseResult = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(ackParams.build())
        }

        if (ackPurchaseResult.responseCode != BillingClient.BillingResponseCode.OK) return
        Log.d(TAG, "purchase Products: ${purchase.originalJson}")
        Constants.isProVersion.postValue(true)

        if (sik) {
            kotlin.runCatching {
                setPurchaseItemEventToSingularInApp(purchase.products[0], purchase)
            }
        }
        Constants.IN_APP_PURCHASED_PRODUCT_DETAILS.add(purchase)
    }

    /**
     * Fetches the subscription's details again from the store rather than reading the cached list,
     * then reports revenue. Prices come from micros: 4,990,000 micros / 1,000,000.0 = 4.99 in the
     * phase's currency.
     */
    suspend fun setPurchaseItemEventToSingular(id: String?, purchase: Purchase) {
        if (id == null) return
        Log.i(TAG, "<--------------------------- inner 00 --------------------------------------->")

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().apply {
            setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .apply { setProductId(id); setProductType(BillingClient.SkuType.SUBS) }
                        .build()
                )
            )
        }
        val productDetailsResult = withContext(Dispatchers.IO) { billingClient.queryProductDetails(queryProductDetailsParams.build()) }

        // A non-OK response code makes takeIf yield null, so the function ends without reporting.
        productDetailsResult.billingResult.responseCode
            .takeIf { it == BillingClient.BillingResponseCode.OK }
            ?.run {
                Log.i(TAG, "<--------------------------- inner 0 --------------------------------------->")

                productDetailsResult.productDetailsList?.forEach {
                    Log.i(TAG, "<--------------------------- inner 1 --------------------------------------->")
                    Log.d(TAG, "fetchProductDetails:productId ${it.productId}")
                    Log.d(TAG, "fetchProductDetails:name ${it.name}")
                    Log.d(TAG, "fetchProductDetails:productType ${it.productType}")
                    Log.d(TAG, "fetchProductDetails:description ${it.description}")

                    it.oneTimePurchaseOfferDetails?.let { oneTimeDetails ->
                        val item = oneTimeDetails.formattedPrice
                        Log.d(TAG, "fetchProductDetails: checking for singular formattedPrice $item")
                        Log.d(TAG, "fetchProductDetails:priceAmountMicros ${oneTimeDetails.priceAmountMicros}")
                        Log.d(TAG, "fetchProductDetails:priceCurrencyCode ${oneTimeDetails.priceCurrencyCode}")

                        // This `return` sits inside inline lambdas, so it exits the whole
                        // function, not just this product.
                        if (item == "Free" || oneTimeDetails.priceAmountMicros == 0L) {
                            Log.d(TAG, "fetchProductDetails(oneTimePurchaseOfferDetails_isTrialAvailable): free product, should not send logs.")
                            return
                        }

                        val microsToPrice = oneTimeDetails.priceAmountMicros / 1_000_000.0

                        runCatching {
                            Log.e(TAG, "oneTimeDetails(oneTimePurchaseOfferDetails): <----------------------> subbs_1")
                            Singular.customRevenue("__iap__", oneTimeDetails.priceCurrencyCode, microsToPrice, purchase)
                            context.logEvents("purchased_sub_$id")
                            Singular.customRevenue("purchased_sub_$id", oneTimeDetails.priceCurrencyCode, microsToPrice, purchase)
                        }
                    } ?: Log.e(TAG, "oneTimePurchaseOfferDetails is null in setPurchaseItemEventToSingular() because it is for SubscriptionOfferDetails (-_-)")

                    // Every paid pricing phase of every offer reports its own pair of revenue
                    // events. A product with two offers that each have one paid phase is therefore
                    // reported twice.
                    it.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
                        Log.i(TAG, "<--------------------------- inner 2 --------------------------------------->")
                        Log.e(TAG, "setPurchaseItemEventToSingular: ${subscriptionOfferDetails.pricingPhases.pricingPhaseList}")
                        subscriptionOfferDetails.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                            Log.i(TAG, "<--------------------------- inner 3 (Going In) --------------------------------------->")
                            Log.d(TAG, "fetchProductDetails subscriptionOfferDetails:priceAmountMicros $index ${pricingPhase.priceAmountMicros}")
                            Log.d(TAG, "fetchProductDetails subscriptionOfferDetails:billingCycleCount $index ${pricingPhase.billingCycleCount}")
                            Log.d(TAG, "fetchProductDetails subscriptionOfferDetails:billingPeriod $index ${pricingPhase.billingPeriod}")
                            Log.d(TAG, "fetchProductDetails subscriptionOfferDetails:formattedPrice $index ${pricingPhase.formattedPrice}")
                            Log.d(TAG, "fetchProductDetails subscriptionOfferDetails :priceCurrencyCode $index ${pricingPhase.priceCurrencyCode}")
                            Log.d(TAG, "fetchProductDetails subscriptionOfferDetails :recurrenceMode $index ${pricingPhase.recurrenceMode}")

                            val item2 = pricingPhase.formattedPrice
                            // As above, this return ends the entire function. Example: an offer
                            // whose first phase is a 0-micros trial followed by a paid phase
                            // reports nothing, and later offers are never reached.
                            if (pricingPhase.priceAmountMicros == 0L || item2 == "Free") {
                                Log.e(TAG, "Free trial detected, skipping logging.")
                                return
                            }

                            val microsToPrice = pricingPhase.priceAmountMicros / 1_000_000.0

                            // Sends a revenue event under a generic name and one named after the
                            // product id, plus an analytics event. runCatching stops an SDK
                            // failure from reaching handlePurchase.
                            runCatching {
                                Log.e(TAG, "setPurchaseItemEventToSingular: <----------------------> subbs_2")
                                Singular.customRevenue("__iap__", pricingPhase.priceCurrencyCode, microsToPrice, purchase)
                                context.logEvents("purchased_sub_$id")
                                Singular.customRevenue("purchased_sub_$id", pricingPhase.priceCurrencyCode, microsToPrice, purchase)
                            }
                        }
                    }
                }
            }
    }

    /**
     * In-app reporting. Everything runs inside a try that discards any exception. On OK it also
     * appends the returned details to IN_APP_PRODUCT_DETAILS again, beside any entry
     * fetchProductDetailsInApp already added.
     */
    suspend fun setPurchaseItemEventToSingularInApp(id: String?, purchase: Purchase) {
        Log.e(TAG, "fetchProductDetailsInApp: ")
        if (id == null) return
        try {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().apply {
                setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .apply { setProductId(id); setProductType(BillingClient.SkuType.INAPP) }
                            .build()
                    )
                )
            }

            val productDetailsResult = withContext(Dispatchers.IO) { billingClient.queryProductDetails(queryProductDetailsParams.build()) }
            Log.e(TAG, "fetchProductDetailsInApp 22: ")

            when (productDetailsResult.billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Log.e(TAG, "BillingResponseCode ok: ")
                    productDetailsResult.productDetailsList?.forEach {
                        synchronized(Constants.IN_APP_PRODUCT_DETAILS) {
                            Constants.IN_APP_PRODUCT_DETAILS.add(it)
                        }

                        Log.e(TAG, "fetchProductDetails:productId ${it.productId}")
                        Log.e(TAG, "fetchProductDetails:name ${it.name}")
                        Log.e(TAG, "fetchProductDetails:productType ${it.productType}")
                        Log.e(TAG, "fetchProductDetails:description ${it.description}")

                        it.oneTimePurchaseOfferDetails?.let { oneTimeDetails ->
                            Log.d(TAG, "fetchProductDetails:formattedPrice ${oneTimeDetails.formattedPrice}")
                            Log.d(TAG, "fetchProductDetails:priceAmountMicros ${oneTimeDetails.priceAmountMicros}")
                            Log.d(TAG, "fetchProductDetails:priceCurrencyCode ${oneTimeDetails.priceCurrencyCode}")

                            "formattedPrice: ${oneTimeDetails.formattedPrice}\npriceAmountMicros: ${oneTimeDetails.priceAmountMicros}\npriceCurrencyCode: ${oneTimeDetails.priceCurrencyCode}"
                                .trimIndent()
                                .also { item -> Log.d(TAG, "fetchProductDetails(oneTimePurchaseOfferDetails_isTrialAvailable):\n$item") }

                            // Exits the whole function for a free product, skipping the revenue
                            // events and the offer logging below.
                            if (oneTimeDetails.formattedPrice == "Free" || oneTimeDetails.priceAmountMicros == 0L) {
                                Log.d(TAG, "setPurchaseItemEventToSingularInApp: free product, should not send logs.")
                                return
                            }

                            // Example: 1,990,000 micros becomes 1.99. The per-product events use
                            // the in_app_purchased_ prefix instead of purchased_sub_.
                            val itemPrice = oneTimeDetails.priceAmountMicros / 1_000_000.0
                            kotlin.runCatching {
                                Log.e(TAG, "IAP: <---------------------->")
                                Singular.customRevenue("__iap__", oneTimeDetails.priceCurrencyCode, itemPrice, purchase)
                                context.logEvents("in_app_purchased_$id")
                                Singular.customRevenue("in_app_purchased_$id", oneTimeDetails.priceCurrencyCode, itemPrice, purchase)
                            }
                        }

                        it.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOfferDetails ->
                            Log.d(TAG, "fetchProductDetails:basePlanId $index ${subscriptionOfferDetails.basePlanId}")
                            Log.d(TAG, "fetchProductDetails:offerId $index ${subscriptionOfferDetails.offerId}")
                            subscriptionOfferDetails.offerTags.forEach { tag ->
                                Log.d(TAG, "fetchProductDetails:offerTags $index $tag")
                            }
                            Log.d(TAG, "fetchProductDetails:offerToken $index ${subscriptionOfferDetails.offerToken}")
                            subscriptionOfferDetails.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                                Log.d(TAG, "fetchProductDetails:priceAmountMicros $index ${pricingPhase.priceAmountMicros}")
                                Log.d(TAG, "fetchProductDetails:billingCycleCount $index ${pricingPhase.billingCycleCount}")
                                Log.d(TAG, "fetchProductDetails:billingPeriod $index ${pricingPhase.billingPeriod}")
                                Log.d(TAG, "fetchProductDetails:formattedPrice $index ${pricingPhase.formattedPrice}")
                                Log.d(TAG, "fetchProductDetails:priceCurrencyCode $index ${pricingPhase.priceCurrencyCode}")
                                Log.d(TAG, "fetchProductDetails:recurrenceMode $index ${pricingPhase.recurrenceMode}")
                            }
                        }
                    }
                }

                else -> {}
            }
        } catch (e: Exception) { // errors are ignored
        }
    }

    /**
     * Starts the purchase flow for a subscription id, using only details already cached by
     * fetchProductDetails. An id missing from the cache shows the invalid-SKU toast and never
     * reaches the store.
     */
    fun subscribe(activity: PremiumSubscriptionActivity, itemSKU: String) {
        val selectedItem = Constants.SUB_PRODUCT_DETAILS.filter { it.productId == itemSKU }.run {
            if (this.isNotEmpty()) {
                this[0]
            } else {
                null
            }
        }

        if (selectedItem != null) {
            // The flow is blocked only when the id is in both SUB_PURCHASED_PRODUCT_DETAILS and
            // the active history list. The first list is filled only when handlePurchase
            // acknowledges a purchase during this process. So a subscription that was acknowledged
            // before this instance appears only in history, and the flow still launches.
            if (!(Constants.SUB_PURCHASED_PRODUCT_DETAILS.any { it.products.contains(itemSKU) } && Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.any { it.products.contains(itemSKU) })) {

                // With at least one offer on a subscription-type product, the first offer's token
                // is used. Otherwise the params carry only the product details.
                val productDetailsParamsList =
                    selectedItem.subscriptionOfferDetails?.let {
                        if (it.isNotEmpty() && selectedItem.productType == BillingClient.SkuType.SUBS) {
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                                    setProductDetails(selectedItem)
                                    setOfferToken(
                                        it[0].offerToken)
                                }.build()
                            )
                        } else {
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                                    setProductDetails(selectedItem)
                                }.build()
                            )
                        }
                    } ?: run {
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                                setProductDetails(selectedItem)
                            }.build()
                        )
                    }

                val productDetailsParams = BillingFlowParams.newBuilder().apply {
                    setProductDetailsParamsList(ArrayList(productDetailsParamsList))
                }.build()

                // Launch only opens the store sheet. The purchase outcome arrives later in the
                // client listener set at construction.
                val productDetailsParamsListBillingResult: BillingResult? =
                    billingClient.launchBillingFlow(activity, productDetailsParams)

                Log.i(TAG, "productDetailsParamsList_billingResult?.responseCode: ${productDetailsParamsListBillingResult?.responseCode}")

                // Code 0 is BillingResponseCode.OK. It logs sub_panel_open_<productId> to both
                // analytics helpers. Any other code, or a null result, shows the failure toast.
                when (productDetailsParamsListBillingResult?.responseCode) {
                    0 -> {
                        val startString = "sub_panel_open_"
                        val productName = selectedItem.productId
                        logSingularEvent(startString + productName)
                        context.logEvents(startString + productName)
                    }

                    else -> {
                        Log.i(TAG, "productDetailsParamsList_billingResult?.responseCode: ${productDetailsParamsListBillingResult?.responseCode}")
                        context.showToast("Billing Launch Failed")
                    }
                }
            } else {
                context.showToast("Already Purchased!")
            }
        } else {
            context.showToast("SKU not valid")
        }
    }
}
