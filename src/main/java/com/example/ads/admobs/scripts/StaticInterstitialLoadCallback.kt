/*
 * Handles an interstitial load and shows the ad as soon as it loads. On success, if the activity
 * is still alive, it reveals the optional background view, shows the ad, and hides the background
 * again when the ad is dismissed or fails to show. A load failure, a dead activity or a show
 * failure runs onFailed. Only dismissal of a shown ad runs onLoadedAndShown.
 */
package com.example.ads.admobs.scripts

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ads.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class StaticInterstitialLoadCallback(
    private val onFailed: () -> Unit,
    private val act: Activity,
    private val appOpenBackground: ConstraintLayout?,
    private val onLoadedAndShown: () -> Unit,
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.d("NewStaticInterstitialForSplash", "onAdFailedToLoad: ${loadAdError.message}")
        onFailed.invoke()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        Log.d("NewStaticInterstitialForSplash", "onAdLoaded: ")
        ad.onPaidEventListener = OnPaidEventListener {

        }
        // Showing on a finishing or destroyed activity is not attempted. The loaded ad is dropped
        // and the failure path runs instead, with the background left as it was.
        if (act.isFinishing || act.isDestroyed) {
            Log.e("NewStaticInterstitialForSplash", "onAdFailed: activity is finishing or destroyed")
            onFailed.invoke()
            return
        }
        appOpenBackground?.visibility = View.VISIBLE
        ad.show(act)
        // This callback is the only place that sets and clears OTHER_AD_ON_DISPLAY and hides the
        // background view for this ad.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                Constants.OTHER_AD_ON_DISPLAY = false
                Log.d("NewStaticInterstitialForSplash", "onAdDismissedFullScreenContent: ")
                appOpenBackground?.visibility = View.GONE
                onLoadedAndShown.invoke()
            }

            // OTHER_AD_ON_DISPLAY is not touched here, because only onAdShowedFullScreenContent
            // sets it.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.d("NewStaticInterstitialForSplash", "onAdFailedToShowFullScreenContent: ${adError.message}")
                appOpenBackground?.visibility = View.GONE
                onFailed.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Constants.OTHER_AD_ON_DISPLAY = true
            }
        }
    }
}
