package com.example.ads.admobs.scripts

import android.app.Activity
import android.os.Handler

import com.example.ads.admobs.utils.loadInterstitialSequentially
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds at most one interstitial. loadInterstitialSequentially fills mInterstitialAd and
 * showInterstitial clears it once shown; isInitializing stops a second request while one is
 * pending.
 */
class Interstitial {
    @JvmField
    var mInterstitialAd: InterstitialAd? = null

    // Set by the full-screen callback when a reload is scheduled after dismissal
    @JvmField
    var timeHandler: Handler? = null

    @JvmField
    var isInitializing: Boolean = false

    fun loadInterstitial(activity: Activity) {
        loadInterstitialSequentially(activity, {}, {})
    }
}
