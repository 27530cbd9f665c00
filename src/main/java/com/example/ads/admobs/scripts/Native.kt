/*
 * Loads, caches and shows one AdMob native ad inside containers the caller supplies, with a
 * shimmer placeholder visible while a request runs. showNative is the entry point. It reads
 * adState and then either starts a request through loadNative, redraws the cached ad through
 * populateNativeAdView, or does nothing. loadNative's callbacks store the new ad, advance adState
 * and start a ten-second timer; the timer's checkTimeOut flag decides whether an ad in SHOWING
 * state is reused or replaced. preLoadNative runs a separate request that hands its ad straight to
 * the caller and changes neither the cached ad nor adState.
 */
package com.example.ads.admobs.scripts

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.Constants
import com.example.ads.admobs.utils.NativeAdType
import com.example.ads.admobs.utils.postDelayedOnce
import com.example.ads.admobs.utils.setBgTintList
import com.example.ads.admobs.utils.toColorStateList
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.pritero.utils.gone
import com.pritero.utils.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance keeps its own cached ad, state and timer, so reuse of a loaded ad only happens
 * when showNative is called again on the same instance.
 */
class Native {
    /**
     * Public, and written from several ad callbacks; showNative branches on it. It starts at LOAD,
     * so the first showNative call requests an ad. No code in this class sets it back to LOAD.
     */
    var adState: AdState = AdState.LOAD
    /**
     * Holds the ad from the last successful loadNative. The previous ad is destroyed when a new
     * one replaces it. Ads from preLoadNative are never stored here.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Stops overlapping loadNative requests. It is set just before loadAd.
     */
    private var isNativeAdLoading = false

    /**
     * Guard used only by preLoadNative.
     */
    private var nativeAdPreloadInProgress = false

    /**
     * True means an ad in SHOWING state is stale and showNative should request a new one. It
     * starts true and countDownTimer drives it after that.
     */
    private var checkTimeOut: Boolean = true

    // Keeps checkTimeOut false for 10 seconds after an ad was loaded, so it is reused meanwhile
    private val countDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            checkTimeOut = false
        }

        // After the window ends, the next showNative in SHOWING state fetches a fresh ad instead
        // of redrawing the cached one.
        override fun onFinish() {
            checkTimeOut = true
        }
    }

    /**
     * Requests one native ad and, on success, stores it and renders it through
     * populateNativeAdView. When isRequestingAds is true, the containers are left alone at the
     * start and on failure, so the caller controls the layout; a successful render still makes
     * them visible.
     */
    fun loadNative(
        nativeAdLayout: Int,
        activity: Activity,
        adContainerBanner: FrameLayout,
        adContainer: ConstraintLayout,
        adType: NativeAdType = NativeAdType.NATIVE_SMALL,
        shimmerContainerExpanded: ShimmerFrameLayout,
        nativeId: String? = null,
        onNativeAdLoaded: (() -> Unit)? = null,
        onNativeAdFailed: (() -> Unit)? = null,
        isRequestingAds: Boolean = false
    ) {
        // A second call while a request is pending returns without invoking either callback.
        if (isNativeAdLoading) {
            Log.d("REMOTEX_Native", "isNativeAdLoading: in progress")
            return
        }

        // Shows the shimmer placeholder and hides the banner frame until the ad is drawn.
        if (!isRequestingAds) {
            adContainer.visible()
            shimmerContainerExpanded.visible()
            adContainerBanner.gone()
        }

        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        // A unit id passed by the caller takes priority; otherwise the id comes from the string
        // resource.
        val idNativeAdvancedVideo = nativeId ?: activity.getString(R.string.native_advanced_video)
        val adLoaderId =
            AdLoader.Builder(activity, idNativeAdvancedVideo).forNativeAd { unifiedNativeAd ->
                adState = AdState.LOADED
                // Destroys the previously cached ad before the new one replaces it, so only one ad
                // is held at a time.
                this.nativeAd?.destroy()
                this.nativeAd = unifiedNativeAd
                // The state ends at SHOWING, so the next showNative checks checkTimeOut. The
                // listener's onAdLoaded also writes adState, and whichever of the two runs last
                // decides which branch showNative takes.
                adState = AdState.SHOWING
                this.nativeAd?.setOnPaidEventListener { }
                // Starts the reuse window. For about ten seconds after this, showNative in SHOWING
                // state redraws this ad instead of fetching another.
                countDownTimer.start()
                Log.d("REMOTEX_Native", "loadNative: ${this.nativeAd.hashCode()}")
                Log.d("REMOTEX_Native", "checkTimeOutLoad: $checkTimeOut")

                // Renders the ad just received, not the field, using the same containers and
                // callbacks as the request.
                populateNativeAdView(
                    nativeAdLayout,
                    activity,
                    adContainerBanner,
                    adContainer,
                    adType,
                    shimmerContainerExpanded,
                    unifiedNativeAd,
                    onNativeAdFailed,
                    onNativeAdLoaded,
                    isRequestingAds
                )
            }.withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(
                            "REMOTEX_Native",
                            "onAdFailedToLoad: code=${loadAdError.code}, message=${loadAdError.message}"
                        )
                        // FAILED makes the next showNative retry through loadNative.
                        adState = AdState.FAILED
                        if (!isRequestingAds) {
                            adContainer.gone()
                            adContainerBanner.gone()
                            shimmerContainerExpanded.gone()
                        }
                        // The guard is cleared before the callback, so onNativeAdFailed can start
                        // a new loadNative at once.
                        isNativeAdLoading = false
                        onNativeAdFailed?.invoke()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        // While adState is IMPRESSION or AD_CLICKED, showNative takes no action,
                        // so the view already drawn stays as it is.
                        adState = AdState.IMPRESSION
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Clears the loading guard. The native-ad callback above does not clear
                        // it, so loadNative stays blocked until this method or onAdFailedToLoad
                        // runs.
                        isNativeAdLoading = false
                        adState = AdState.LOADED
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        adState = AdState.AD_CLICKED
                    }
                }

            ).withNativeAdOptions(adOptions).build()
        // State and guard are set before loadAd, so a showNative or loadNative call that arrives
        // during the request sees LOADING or the guard and returns.
        adState = AdState.LOADING
        isNativeAdLoading = true
        adLoaderId.loadAd(AdRequest.Builder().build())
    }

    /**
     * Inflates nativeAdLayout into a NativeAdView, binds the ad's assets and swaps the view into
     * adContainerBanner. Unlike loadNative, the failure callback comes before the success callback
     * in the parameter list, and callers pass them positionally in that order. A null ad, or any
     * exception while building the view, hides the containers (unless isRequestingAds is set) and
     * posts onNativeAdFailed.
     */
    fun populateNativeAdView(
        nativeAdLayout: Int,
        activity: Activity,
        adContainerBanner: FrameLayout,
        adContainer: ConstraintLayout,
        adType: NativeAdType,
        shimmerContainerExpanded: ShimmerFrameLayout,
        nativeAd: NativeAd?, onNativeAdFailed: (() -> Unit)? = null,
        onNativeAdLoaded: (() -> Unit)? = null,
        isRequestingAds: Boolean = false
    ) {
        // Each call launches on a new main-thread scope, so the view work runs on the main thread
        // whichever thread delivered the ad. The scope is not kept or cancelled.
        CoroutineScope(Dispatchers.Main).launch {
            if (nativeAd != null) {
                try {
                    val inflater =
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // The layout's root must be a NativeAdView; otherwise the cast throws and the
                    // outer catch reports failure.
                    val adView =
                        inflater.inflate(
                            nativeAdLayout,
                            null
                        ) as NativeAdView
                    // These ids must exist in every layout passed here. If the headline view is
                    // missing, the TextView cast further down throws and the whole render fails.
                    adView.mediaView = adView.findViewById(R.id.ad_media)
                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)
                    // Each styling block has its own try, so a missing view or a bad colour value
                    // only skips that block and the ad still renders.
                    try {
                        adView.callToActionView?.setBgTintList(Constants.NATIVE_CTA_COLOR)
                        adView.findViewById<View>(R.id.ad_text).setBgTintList(Constants.NATIVE_CTA_COLOR)
                    } catch (e: Exception) {
                        Log.e("REMOTEX_Native", "populateNativeAdView_1: ${e.message}")
                    }

                    try {
                        // Colours are applied only when the constant is non-empty. The !! throws
                        // if the layout lacks the id, and this block's catch absorbs it.
                        if (!Constants.NATIVE_TEXT_COLOR.isNullOrEmpty()) {
                            adView.findViewById<TextView>(R.id.ad_body)!!
                                .setTextColor(Constants.NATIVE_TEXT_COLOR.toColorStateList())
                            adView.findViewById<TextView>(R.id.ad_headline)!!
                                .setTextColor(Constants.NATIVE_TEXT_COLOR.toColorStateList())
                        }
                    } catch (e: Exception) {
                        Log.e("REMOTEX_Native", "populateNativeAdView_2: ${e.message}")
                    }

                    try {
                        if (!Constants.NATIVE_CTA_TEXT_COLOR.isNullOrEmpty()) {
                            adView.findViewById<TextView>(R.id.ad_text)!!
                                .setTextColor(Constants.NATIVE_CTA_TEXT_COLOR.toColorStateList())
                            (adView.callToActionView as? Button)?.setTextColor(Constants.NATIVE_CTA_TEXT_COLOR.toColorStateList())
                        }
                    } catch (e: Exception) {
                        Log.e("REMOTEX_Native", "populateNativeAdView_3: ${e.message}")
                    }

                    try {
                        if (!Constants.NATIVE_BACKGROUND_COLOR.isNullOrEmpty()) {
                            adView.findViewById<MediaView>(R.id.ad_media).setBgTintList(Constants.NATIVE_BACKGROUND_COLOR)
                        }
                    } catch (e: Exception) {
                        Log.e("REMOTEX_Native", "populateNativeAdView_4: ${e.message}")
                    }

                    (adView.headlineView as TextView).text = nativeAd.headline
                    // Media content is optional; without it, the media view is left as the layout
                    // defines it.
                    nativeAd.mediaContent?.let { adView.mediaView?.setMediaContent(it) }
                    // A missing body, call to action or icon is set to INVISIBLE, not GONE, so the
                    // layout keeps its space and the other views do not shift.
                    if (nativeAd.body == null) {
                        adView.bodyView?.visibility = View.INVISIBLE
                    } else {
                        adView.bodyView?.visibility = View.VISIBLE
                        (adView.bodyView as TextView).text = nativeAd.body
                    }

                    if (nativeAd.callToAction == null) {
                        adView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        adView.callToActionView?.visibility = View.VISIBLE
                        (adView.callToActionView as Button).text = nativeAd.callToAction
                    }

                    if (nativeAd.icon == null) {
                        adView.iconView?.visibility = View.INVISIBLE
                    } else {
                        (adView.iconView as ImageView).setImageDrawable(
                            nativeAd.icon?.drawable
                        )
                        adView.iconView?.visibility = View.VISIBLE
                    }

                    // Registers the ad with the view only after every asset view has been assigned
                    // and filled.
                    adView.setNativeAd(nativeAd)
                    adContainer.visible()
                    adContainerBanner.visible()
                    shimmerContainerExpanded.gone()
                    // Clears any earlier ad view so the frame holds only this one.
                    adContainerBanner.removeAllViews()
                    // Detaching first avoids the exception addView throws for a child that already
                    // has a parent.
                    if (adView.parent != null) {
                        Log.e(
                            "REMOTEX_Native",
                            "populateNativeAdView: adView.parent != null"
                        )
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    adContainerBanner.addView(adView)
                    Log.e("REMOTEX_Native", "populateNativeAdView: LOADED")
                    // Success is reported only after the view has been attached to the container.
                    postDelayedOnce {
                        onNativeAdLoaded?.invoke()
                    }
                } catch (e: Exception) {
                    Log.d("REMOTEX_Native_Exp", "populateNativeAdView_Exp: ${e.message}")
                    // With isRequestingAds set, the caller's layout is left untouched on failure
                    // as well.
                    if (!isRequestingAds) {
                        adContainer.gone()
                        adContainerBanner.gone()
                        shimmerContainerExpanded.gone()
                    }
                    postDelayedOnce {
                        onNativeAdFailed?.invoke()
                    }
                }
            } else {
                // Reached when no ad is passed in; failure is reported the same way as for an
                // exception.
                Log.d("REMOTEX_Native", "populateNativeAdView: null")
                if (!isRequestingAds) {
                    adContainer.gone()
                    adContainerBanner.gone()
                    shimmerContainerExpanded.gone()
                }
                postDelayedOnce {
                    onNativeAdFailed?.invoke()
                }
            }
        }
    }

    /**
     * Requests an ad without touching any view, adState or the cached nativeAd. The loaded ad is
     * only handed to onNativeAdLoaded, and from then on the caller owns it, including destroying
     * it, because this class never does.
     */
    fun preLoadNative(
        activity: Activity,
        nativeId: String? = null,
        onNativeAdLoaded: ((NativeAd) -> Unit)? = null,
        onNativeAdFailed: (() -> Unit)? = null
    ) {
        // This guard uses its own flag, separate from loadNative's. A finished load, loaded or
        // failed, resets it.
        if (nativeAdPreloadInProgress) {
            Log.d("REMOTEX_Native", "preLoadNative: in progress")
            return
        }

        val videoOptions = com.google.android.gms.ads.VideoOptions.Builder()
            .build()
        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        // Uses the same id rule as loadNative, but reads the resource through the application
        // context.
        val idNativeAdvancedVideo = nativeId ?: activity.applicationContext.getString(
            R.string.native_advanced_video
        )

        val adLoaderId = AdLoader.Builder(activity, idNativeAdvancedVideo).forNativeAd { ad ->
            nativeAdPreloadInProgress = false
            onNativeAdLoaded?.invoke(ad!!)
        }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    nativeAdPreloadInProgress = false
                    onNativeAdFailed?.invoke()
                }
            })
            .withNativeAdOptions(adOptions)
            .build()
        // The flag is set before loadAd, so a repeat call during the request returns early.
        nativeAdPreloadInProgress = true
        adLoaderId.loadAd(AdRequest.Builder().build())
    }

    /**
     * Chooses the action from adState. In several states it returns without calling either
     * callback, so a caller cannot count on either callback firing.
     */
    fun showNative(
        nativeAdLayout: Int,
        activity: Activity,
        adContainerBanner: FrameLayout,
        adContainer: ConstraintLayout,
        adType: NativeAdType = NativeAdType.NATIVE_SMALL,
        shimmerContainerExpanded: ShimmerFrameLayout,
        nativeId: String? = null,
        onNativeAdLoaded: (() -> Unit)? = null,
        onNativeAdFailed: (() -> Unit)? = null,
        isRequestingAds: Boolean = false
    ) {
        when (adState) {
            AdState.LOAD -> {
                loadNative(
                    nativeAdLayout,
                    activity,
                    adContainerBanner,
                    adContainer,
                    adType,
                    shimmerContainerExpanded,
                    nativeId,
                    onNativeAdLoaded,
                    onNativeAdFailed,
                    isRequestingAds
                )
            }

            // A request is already running, and it reports through the callbacks given to that
            // earlier loadNative call. This call's callbacks are dropped.
            AdState.LOADING -> {} //pass

            // Redraws the cached ad; if the field is null, populateNativeAdView reports failure.
            AdState.LOADED -> {
                populateNativeAdView(
                    nativeAdLayout,
                    activity,
                    adContainerBanner,
                    adContainer,
                    adType,
                    shimmerContainerExpanded,
                    nativeAd,
                    onNativeAdFailed,
                    onNativeAdLoaded,
                    isRequestingAds
                )
            }

            AdState.SHOWING -> {

                // Example: an ad arrives at t=0. A call at t=4 s sees checkTimeOut false and
                // redraws the same ad, while a call at t=12 s sees true and requests a new one.
                if (checkTimeOut) {
                    loadNative(
                        nativeAdLayout,
                        activity,
                        adContainerBanner,
                        adContainer,
                        adType,
                        shimmerContainerExpanded,
                        nativeId,
                        onNativeAdLoaded,
                        onNativeAdFailed,
                        isRequestingAds
                    )
                } else {
                    populateNativeAdView(
                        nativeAdLayout,
                        activity,
                        adContainerBanner,
                        adContainer,
                        adType,
                        shimmerContainerExpanded,
                        nativeAd,
                        onNativeAdFailed,
                        onNativeAdLoaded,
                        isRequestingAds
                    )
                }

            }

            // Retries after a failed request, with the same arguments a first load would use.
            AdState.FAILED -> {
                loadNative(
                    nativeAdLayout,
                    activity,
                    adContainerBanner,
                    adContainer,
                    adType,
                    shimmerContainerExpanded,
                    nativeId,
                    onNativeAdLoaded,
                    onNativeAdFailed,
                    isRequestingAds
                )
            }

            // After an impression or a click, no new ad is loaded or drawn until adState is
            // changed elsewhere or loadNative is called directly.
            AdState.IMPRESSION -> {
                //pass
            }

            AdState.AD_CLICKED -> {
                //pass
            }

            // No code in this class sets these states, and they also lead to no action.
            AdState.DISMISSED,
            AdState.CONSENT,
            AdState.DISABLED -> {
            }

        }


    }
}
