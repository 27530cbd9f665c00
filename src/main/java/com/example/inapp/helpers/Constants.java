package com.example.inapp.helpers;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Constants {
    public static final List<String> SKU_LIST = CollectionsKt.listOf("weekly_subs", "monthly_subs_with_trial");
    public static final ArrayList<ProductDetails> SUB_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList<Purchase> SUB_PURCHASED_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList<PurchaseHistoryRecord> SUB_PURCHASED_HISTORY_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList<ProductDetails> IN_APP_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList<Purchase> IN_APP_PURCHASED_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList<PurchaseHistoryRecord> IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS = new ArrayList<>();

    /** Bundle key of the pairing code in the "rk_pairing_code" fragment result. */
    public static final String PARING_CODE = "pair_code";
    /** Extra naming the control that sent the user to the premium screen (analytics). */
    public static final String LYNK_CLICK = "lynk_click";
    /** Darkens a remote button's image while it is pressed. */
    public static final PorterDuffColorFilter pressedColorFilter = new PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);

    public static final MutableLiveData<Boolean> isProVersion = new MutableLiveData<>(false);
    public static boolean fromSplashToPremium = false;
    public static boolean isProVersionDataStore = false;
    public static boolean proScreenReady = false;
    public static boolean isProVersion() {

        // Falls back to the stored flag while the pro screen is not ready yet
        Boolean value = isProVersion.getValue();
        // A null LiveData value counts as false. Once proScreenReady is true, only the LiveData
        // decides, so a stored true no longer grants pro.
        return (value != null && value.booleanValue()) || (!proScreenReady && isProVersionDataStore);

    }
}
