/*
 * Loads one banner into a caller's frame, sized either as a medium rectangle or as an adaptive
 * banner for the current screen width, and keeps the last loaded banner in adView. showBannerAd
 * creates a new AdView on each call and places it in adView and the frame only once it loads.
 * pause and resume act on that held banner and do nothing before any load has succeeded.
 */
package com.example.ads.admobs.scripts

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.ads.admobs.utils.BannerType
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.pritero.utils.gone
import com.pritero.utils.visible

/**
 * Keeps the banner on screen; pause and resume follow the hosting activity.
 */
class Banner {
    var adView: AdView? = null

    fun showBannerAd(
        bannerId: String,
        activity: Activity,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        type: BannerType?,
        requestingAgain: Boolean,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {
        // As in Native.loadNative: with requestingAgain the views keep their visibility while
        // loading and on failure.
        if (!requestingAgain) {
            container.visible()
            shimmerFrameLayout.visible()
        }
        val bannerView = AdView(activity)
        bannerView.adUnitId = bannerId
        bannerView.setAdSize(
            if (type == BannerType.MEDIUM_RECTANGLE) {
                AdSize.MEDIUM_RECTANGLE
            } else {
                // The adaptive width is in dp: widthPixels divided by density. For example, 1080
                // px at density 2.625 gives 411 dp after truncation.
                val metrics = activity.resources.displayMetrics
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity,
                    (metrics.widthPixels / metrics.density).toInt()
                )
            }
        )
        bannerView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.e("REMOTEX_Banner", "onAdLoaded: $bannerId")
                // Only one banner is kept; the previous one is destroyed when a new one loads.
                adView?.destroy()
                adView = bannerView
                shimmerFrameLayout.gone()
                // removeAllViews clears any earlier banner from the frame before the new one is
                // added, so the frame holds only this view.
                frameLayout.removeAllViews()
                frameLayout.addView(bannerView)
                frameLayout.visible()
                container.visible()
                onLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("REMOTEX_Banner", "onAdFailedToLoad: code=${loadAdError.code}, message=${loadAdError.message}")
                // Only the failed view is destroyed; adView still points to the previously loaded
                // banner, if there is one.
                bannerView.destroy()
                if (!requestingAgain) {
                    container.gone()
                    frameLayout.gone()
                    shimmerFrameLayout.gone()
                }
                onFailed()
            }
        }
        // Loading is asynchronous, so this method returns before either listener callback runs.
        bannerView.loadAd(AdRequest.Builder().build())
    }

    fun pause() {
        adView?.pause()
    }

    fun resume() {
        adView?.resume()
    }
}
