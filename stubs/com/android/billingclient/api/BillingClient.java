// Stand-in for the Play Billing client (5.x-7.x API): there is no Play Store here, so it answers
// unpaid. startConnection reports OK; queryProductDetailsAsync lists the app's products from a
// local catalogue (weekly_subs, monthly_subs_with_trial, for_lifetime) with fixed USD prices;
// purchase and history queries report nothing; launchBillingFlow opens no flow and reports
// USER_CANCELED through the PurchasesUpdatedListener. Only a test can make a purchase exist, through
// recordTestPurchase; the app never calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** Deprecated alias of ProductType that the app still uses. */
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** Purchases recorded by tests, by product id; empty unless a test calls recordTestPurchase. */
    private static final Map<String, JSONObject> TEST_PURCHASES = new LinkedHashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook: records a purchase of productId (unacknowledged), which later purchase and
     * history queries report and a purchase flow for that product delivers to the listener.
     */
    /** Forgets the purchases that tests recorded. */
    public static void clearTestPurchases() {
        synchronized (TEST_PURCHASES) {
            TEST_PURCHASES.clear();
        }
    }

    public static void recordTestPurchase(String productId) {
        synchronized (TEST_PURCHASES) {
            try {
                long now = System.currentTimeMillis();
                JSONObject json = new JSONObject()
                        .put("orderId", "GPA.TEST-" + now)
                        .put("productId", productId)
                        .put("productIds", new JSONArray(Collections.singletonList(productId)))
                        .put("purchaseTime", now)
                        .put("purchaseState", 0)
                        .put("purchaseToken", "test-token-" + productId + "-" + now)
                        .put("quantity", 1)
                        .put("autoRenewing", productTypeOf(productId).equals(ProductType.SUBS))
                        .put("acknowledged", false);
                TEST_PURCHASES.put(productId, json);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = catalogue(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (JSONObject json : testPurchases(params.getProductType())) {
            try {
                purchases.add(new Purchase(json.toString(), ""));
            } catch (JSONException ignored) {
            }
        }
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases);
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (JSONObject json : testPurchases(params.getProductType())) {
            try {
                records.add(new PurchaseHistoryRecord(json.toString(), ""));
            } catch (JSONException ignored) {
            }
        }
        responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (TEST_PURCHASES) {
            for (JSONObject json : TEST_PURCHASES.values()) {
                if (params.getPurchaseToken().equals(json.optString("purchaseToken"))) {
                    try {
                        json.put("acknowledged", true);
                    } catch (JSONException ignored) {
                    }
                    responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                    return;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token."));
    }

    /**
     * Opens no purchase screen: the listener gets USER_CANCELED, unless a test recorded a purchase
     * of the product, which is then delivered as bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected.");
        }
        String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        JSONObject recorded;
        synchronized (TEST_PURCHASES) {
            recorded = TEST_PURCHASES.get(productId);
        }
        final BillingResult flowResult;
        final List<Purchase> purchases;
        if (recorded != null) {
            List<Purchase> bought = null;
            try {
                bought = Collections.singletonList(new Purchase(recorded.toString(), ""));
            } catch (JSONException ignored) {
            }
            purchases = bought;
            flowResult = result(BillingResponseCode.OK, "");
        } else {
            purchases = null;
            flowResult = result(BillingResponseCode.USER_CANCELED, "No purchase was made.");
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(flowResult, purchases));
        }
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static List<JSONObject> testPurchases(String productType) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (TEST_PURCHASES) {
            for (Map.Entry<String, JSONObject> entry : TEST_PURCHASES.entrySet()) {
                if (productTypeOf(entry.getKey()).equals(productType)) {
                    list.add(entry.getValue());
                }
            }
        }
        return list;
    }

    private static String productTypeOf(String productId) {
        ProductDetails details = catalogue(productId);
        return details != null ? details.getProductType() : ProductType.INAPP;
    }

    private static ProductDetails catalogue(String productId) {
        switch (productId) {
            case "weekly_subs":
                return new ProductDetails(productId, ProductType.SUBS, "Weekly (TV Remote)", "Weekly",
                        "Weekly subscription", null, Collections.singletonList(
                        new ProductDetails.SubscriptionOfferDetails("weekly", null, Collections.emptyList(),
                                "offer-token-weekly",
                                new ProductDetails.PricingPhases(Collections.singletonList(
                                        new ProductDetails.PricingPhase("$2.99", 2_990_000L, "USD", "P1W", 0,
                                                ProductDetails.RecurrenceMode.INFINITE_RECURRING))))));
            case "monthly_subs_with_trial":
                return new ProductDetails(productId, ProductType.SUBS, "Monthly (TV Remote)", "Monthly",
                        "Monthly subscription with a free trial", null, Arrays.asList(
                        new ProductDetails.SubscriptionOfferDetails("monthly", "free-trial",
                                Collections.singletonList("trial"), "offer-token-monthly-trial",
                                new ProductDetails.PricingPhases(Arrays.asList(
                                        new ProductDetails.PricingPhase("Free", 0L, "USD", "P3D", 1,
                                                ProductDetails.RecurrenceMode.FINITE_RECURRING),
                                        new ProductDetails.PricingPhase("$7.99", 7_990_000L, "USD", "P1M", 0,
                                                ProductDetails.RecurrenceMode.INFINITE_RECURRING)))),
                        new ProductDetails.SubscriptionOfferDetails("monthly", null, Collections.emptyList(),
                                "offer-token-monthly",
                                new ProductDetails.PricingPhases(Collections.singletonList(
                                        new ProductDetails.PricingPhase("$7.99", 7_990_000L, "USD", "P1M", 0,
                                                ProductDetails.RecurrenceMode.INFINITE_RECURRING))))));
            case "for_lifetime":
                return new ProductDetails(productId, ProductType.INAPP, "Lifetime (TV Remote)", "Lifetime",
                        "One-time purchase", new ProductDetails.OneTimePurchaseOfferDetails("$19.99", 19_990_000L, "USD"),
                        null);
            default:
                return null;
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }
}
