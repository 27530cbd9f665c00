/*
 * Receives the result of a rewarded ad load. It stores the loaded ad on the owning Rewarded, or
 * clears it on failure, and then runs the matching lambda.
 */
package com.example.ads.admobs.scripts

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    private val owner: Rewarded,
    private val failedAction: () -> Unit,
    private val adLoaded: () -> Unit
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("Rewarded", "onAdFailedToLoad: ${adError.message}")
        // The ad is cleared before failedAction runs, so the action sees no ad on the owner.
        owner.rewardedAd = null
        failedAction.invoke()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        owner.rewardedAd = rewardedAd
        rewardedAd.onPaidEventListener = OnPaidEventListener {

        }
        adLoaded.invoke()
    }
}
