/*
 * Follows a rewarded ad while it is on screen. The shared Constants.OTHER_AD_ON_DISPLAY flag is
 * true between showing and dismissal. On dismissal or a show failure, the flag and the owner's ad
 * are cleared before the reward or failure lambda runs.
 */
package com.example.ads.admobs.scripts

import android.app.Activity
import android.util.Log
import com.example.ads.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedShowCallback(
    private val owner: Rewarded,
    private val rewardGrantedAction: () -> Unit,
    private val activity: Activity,
    private val failedAction: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Constants.OTHER_AD_ON_DISPLAY = false
        // A show failure also discards the ad, so it must be loaded again before it can be shown.
        owner.rewardedAd = null
        failedAction.invoke()
        Log.d("Rewarded", "onAdFailedToShowFullScreenContent: ${adError.message}")
    }

    override fun onAdShowedFullScreenContent() {
        Constants.OTHER_AD_ON_DISPLAY = true
    }

    override fun onAdDismissedFullScreenContent() {
        Constants.OTHER_AD_ON_DISPLAY = false
        owner.rewardedAd = null
        rewardGrantedAction.invoke()
    }

    override fun onAdImpression() {

    }

    override fun onAdClicked() {

    }
}
