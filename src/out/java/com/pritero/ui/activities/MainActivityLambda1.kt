/*
 * Runs posted work for MainActivity by classId. Id 0 tries to load an app-open ad, and any other
 * id launches loadNativeAndShowReview on the main thread. Loading happens only for non-pro users
 * while the app is in the foreground. If the ads SDK is not ready, initialization may be started
 * with a callback, and the failure path runs right away.
 */
package com.pritero.ui.activities

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.ads.Constants
import com.example.ads.admobs.utils.AdsExtensionsKtLambda2
import com.example.ads.admobs.utils.AdsExtensionsKtLambda5
import com.example.ads.admobs.utils.RemoteXMobileAdsLambda1
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityLambda1(
    private val activity: MainActivity,
    private val classId: Int
): Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                // Because this flag is set to true first, the check below depends only on SDK
                // initialization and CAN_LOAD_ADS.
                Constants.needToLoadAppOpen = true

                val onAppOpenLoaded = MainActivityLambda3(18)
                val onAppOpenFailed = MainActivityLambda3(19)

                if (!com.example.inapp.helpers.Constants.isProVersion() && Constants.appIsForeground) {
                    val sdkInitialized = Constants.ADS_SDK_INITIALIZE
                    Log.e("Ads EXT", "ADS_SDK_INITIALIZE.get():${sdkInitialized.get()}")
                    Log.e("Ads EXT", "Constants.CAN_LOAD_ADS:${Constants.CAN_LOAD_ADS}")
                    Log.e("Ads EXT", "needToLoadAppOpen:${Constants.needToLoadAppOpen}")
                    if (sdkInitialized.get() && Constants.CAN_LOAD_ADS && Constants.needToLoadAppOpen) {
                        Log.e("Ads EXT", "loadAppOpen:1")
                        Constants.appOpen.loadAd(
                            activity.applicationContext,
                            AdsExtensionsKtLambda5(onAppOpenLoaded, 0),
                            AdsExtensionsKtLambda5(onAppOpenFailed, 1)
                        )
                    } else {
                        Log.e("Ads EXT", "loadAppOpen:2")
                        val applicationContext = activity.applicationContext
                        val onSdkInitialized = AdsExtensionsKtLambda2(activity, onAppOpenLoaded, onAppOpenFailed, 1)
                        // Initialize the ads SDK first if it has not been done yet
                        runCatching {
                            if (!sdkInitialized.get() && Constants.CAN_LOAD_ADS) {
                                MobileAds.initialize(
                                    applicationContext,
                                    RemoteXMobileAdsLambda1(applicationContext, onSdkInitialized)
                                )
                            }
                        }
                        // This is invoked whether or not initialization was started, without
                        // waiting for it.
                        onAppOpenFailed.invoke()
                    }
                }
                // This also runs for pro users, and it cancels any navigation that
                // MainActivityLambda0 posted to this handler.
                activity.latencyViewHandler.removeCallbacksAndMessages(null)
            }
            else -> {
                // Main.immediate runs without re-dispatch when already on the main thread, and
                // lifecycleScope cancels the work once the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    activity.loadNativeAndShowReview()
                }
            }
        }
    }
}
