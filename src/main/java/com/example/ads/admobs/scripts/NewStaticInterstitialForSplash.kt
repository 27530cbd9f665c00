/*
 * Requests one interstitial for the given unit and leaves all follow-up to
 * StaticInterstitialLoadCallback. That callback receives the activity, the optional background
 * layout and both outcome callbacks. The method returns at once and stores nothing itself.
 */
package com.example.ads.admobs.scripts

import android.app.Activity
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Splash interstitial that is shown as soon as it loads (see StaticInterstitialLoadCallback).
 */
class NewStaticInterstitialForSplash {

    fun loadAndShowStaticInterstitial(
        activity: Activity,
        appOpenBackground: ConstraintLayout?,
        adUnitId: String,
        onLoadedAndShown: () -> Unit,
        onFailed: () -> Unit
    ) {
        Log.d("NewStaticInterstitialForSplash", "loadAndShowStaticInterstitial: $adUnitId")
        InterstitialAd.load(
            activity,
            adUnitId,
            AdRequest.Builder().build(),
            StaticInterstitialLoadCallback(onFailed, activity, appOpenBackground, onLoadedAndShown)
        )
    }
}
