package com.example.inapp.helpers;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Constants {
    public static final List<String> SKU_LIST = CollectionsKt.listOf("weekly_subs", "monthly_subs_with_trial");
    public static final ArrayList SUB_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList SUB_PURCHASED_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList SUB_PURCHASED_HISTORY_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList IN_APP_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList IN_APP_PURCHASED_PRODUCT_DETAILS = new ArrayList<>();
    public static final ArrayList IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS = new ArrayList<>();
    
    /**
     * Raw type, so reads need the Boolean cast used in isProVersion().
     */
    public static final MutableLiveData isProVersion = new MutableLiveData(false);
    public static boolean fromSplashToPremium = false;
    public static boolean isProVersionDataStore = false;
    public static boolean proScreenReady = false;
    public static boolean isProVersion() {

        // Falls back to the stored flag while the pro screen is not ready yet
        Boolean value = (Boolean)isProVersion.getValue();
        // A null LiveData value counts as false. Once proScreenReady is true, only the LiveData
        // decides, so a stored true no longer grants pro.
        return (value != null && value.booleanValue()) || (!proScreenReady && isProVersionDataStore);

    }
}
