package com.example.ads.admobs.scripts

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Holds at most one rewarded ad. loadRewarded shows the ad as soon as it loads; its dismissal runs
 * onRewarded when the reward was earned, else onFailed.
 */
class Rewarded {
    @JvmField
    var rewardedAd: RewardedAd? = null

    fun loadRewarded(activity: Activity, adUnitId: String, onRewarded: () -> Unit, onFailed: () -> Unit) {
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), RewardedLoadCallback(this, onFailed) {
            var earned = false
            rewardedAd?.run {
                fullScreenContentCallback =
                    RewardedShowCallback(this@Rewarded, { if (earned) onRewarded() else onFailed() }, activity, onFailed)
                show(activity) { earned = true }
            }
        })
    }
}
