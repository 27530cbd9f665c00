/*
 * Wraps loading and showing of interstitial, app-open, native, banner and rewarded ads behind
 * shared guards: the pro version, whether the app is in the foreground, whether ads may load, and
 * whether the ads SDK has been started. Most functions that take a list of ad unit IDs try the
 * first one and, on failure, call themselves again with the rest (drop(1)), so a chain ends when a
 * unit succeeds or the list is empty. Ad holders and flags live in the AdsConstants object
 * (interstitial, appOpen, native_, banner, rewarded, OTHER_AD_ON_DISPLAY), so calls from different
 * screens share one ad of each kind. When the SDK is not yet marked started, a call starts it and
 * repeats its request from the SDK's completion callback. Native chains also park the caller's
 * views and callbacks in NativeAdManager so a retry can reach them later.
 */
package com.example.ads.admobs.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.Constants
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.pritero.utils.gone
import com.pritero.utils.isInternetConnected
import com.pritero.utils.visible

import java.lang.ref.WeakReference

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import com.example.ads.Constants as AdsConstants

/**
 * Converts dp to whole pixels with the screen density, truncating the float: 1 dp at density 2.75
 * gives 2.75, stored as 2 px.
 */
fun dpToPx(context: Context, dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

fun View?.setBgTintList(color: String?) {
    // A null view or a null or empty color leaves the current tint as it is.
    if (color.isNullOrEmpty() || this == null) return

    try {
        // An unparsable color gives null here, and that null is what gets passed on as the tint.
        val colorStateList = color.toColorStateList()
        this.setBackgroundTintList(colorStateList)
    } catch (e: Exception) {
        Log.e("setBgTintList()_Exp", "Failed to set background tint", e)
    }
}

/**
 * Returns null for null, empty or unparsable input rather than throwing; Color.parseColor accepts
 * forms such as "#RRGGBB" and "#AARRGGBB".
 */
fun String?.toColorStateList(): ColorStateList? {
    if (isNullOrEmpty()) return null
    return try {
        // valueOf builds a list with the same color for every view state.
        ColorStateList.valueOf(Color.parseColor(this))
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Replaces the card's background with a GradientDrawable filled with the configured background
 * color and outlined 1 dp in the border color. A color that does not parse is skipped, so the
 * drawable then has no fill or no outline.
 */
@Suppress("DEPRECATION")
fun CardView.setCardViewStroke() {
    val strokeColorHex = AdsConstants.NATIVE_BORDER_COLOR
    val bgColorHex = AdsConstants.NATIVE_BACKGROUND_COLOR
    val strokeWidthDp = 1
    // The card's radius is captured before the drawable is built and copied onto it, so the new
    // background keeps the card's rounded corners.
    val cornerRadius = radius
    val bgColorStateList = bgColorHex.toColorStateList()
    val strokeColorStateList = strokeColorHex.toColorStateList()
    val shape = GradientDrawable().apply {

        bgColorStateList?.let {
            this.setColor(it)
        }
        strokeColorStateList?.let {
            // Uses the card's context for density, e.g. 1 dp becomes 3 px at density 3.
            val widthPx = dpToPx(context, strokeWidthDp)
            this.setStroke(widthPx, it)
        }
        this.cornerRadius = cornerRadius
    }
    background = shape
}

/**
 * Created once, bound to the main looper, so every action posted through it runs on the main
 * thread.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Runs action once on the main thread after a short delay, so ad callbacks reach callers after the
 * current layout pass.
 */
fun postDelayedOnce(delayMillis: Long = 100L, action: () -> Unit) {
    // Each call posts its own runnable and nothing cancels earlier ones, so two calls run two
    // actions.
    mainHandler.postDelayed({ action() }, delayMillis)
}

/** Starts the ads SDK when it is not running yet and ads may be loaded, then runs onInitialized. */
private fun initializeAdsThen(context: Context, onInitialized: () -> Unit) {
    // Any exception while starting the SDK is swallowed here, and onInitialized then does not run.
    runCatching {
        // onInitialized runs only from the SDK's completion callback; when the flag is already set
        // or ads may not load, neither the SDK nor the callback is called.
        if (!AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS) {
            Log.d("Ads EXT", "RemoteXMobileAds.initialize:1")
            MobileAds.initialize(context) {
                // The flag is set before onInitialized, so a caller that retries from it takes its
                // initialized branch.
                AdsConstants.ADS_SDK_INITIALIZE.set(true)
                onInitialized()
            }
        }
    }
}

/**
 * Fills the shared interstitial holder, trying adUnits in order. The default list holds the one ID
 * from the string resource, or nothing when the activity is null.
 */
fun loadInterstitialSequentially(
    activity: Activity?,
    onLoaded: () -> Unit,
    onFailed: () -> Unit,
    adUnits: List<String> = listOfNotNull(activity?.getString(R.string.interstitial))
) {
    // The end of the chain: with two units that both fail, calls run with 2, then 1, then 0 units,
    // and only the last reports onFailed.
    if (adUnits.isEmpty()) {
        onFailed()
        return
    }
    val adUnitId = adUnits.first()
    Log.e(
        "TAG",
        "${activity?.javaClass?.simpleName}.loadInterstitialSequentially_loading (" +
            adUnitId.substringAfterLast("/") + ")"
    )
    if (activity != null) {
        // Pro version or background app reports onFailed at once, without trying the other units.
        if (!Constants.isProVersion() && AdsConstants.appIsForeground) {
            // When the SDK is not started or ads may not load, the branch further down starts it
            // and repeats this call with the same list.
            if (AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS) {
                val interstitial = AdsConstants.interstitial
                val applicationContext = activity.applicationContext
                val onAdLoaded = { onLoaded() }
                // A load failure moves to the rest of the list rather than calling onFailed, so
                // onFailed comes only from the empty list or the guards.
                val onAdFailed = {
                    loadInterstitialSequentially(activity, onLoaded, onFailed, adUnits.drop(1))
                }
                val ad = interstitial.mInterstitialAd
                // A request starts only when no ad is held and none is pending; isInitializing is
                // set first, so a second call meanwhile goes to the log below.
                if (ad == null && !interstitial.isInitializing) {
                    interstitial.isInitializing = true
                    val request = AdRequest.Builder().build()
                    // The request uses the application context rather than the activity.
                    InterstitialAd.load(
                        applicationContext.applicationContext,
                        adUnitId,
                        request,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                interstitial.mInterstitialAd = interstitialAd
                                // Both load callbacks clear isInitializing, so a new request can
                                // start after either outcome.
                                interstitial.isInitializing = false
                                onAdLoaded()
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                interstitial.mInterstitialAd = null
                                interstitial.isInitializing = false
                                onAdFailed()
                            }
                        }
                    )
                    return
                }
                Log.e(
                    "Interstitial",
                    "loadInterstitial: Ad already loaded (mInterstitialAd != null: " + (ad != null) +
                        ") or loading (isAdLoading: " + interstitial.isInitializing + ")."
                )
                // With an ad held or pending, neither onLoaded nor onFailed is called.
                return
            }
            // The same unit list is retried once the SDK reports it has started.
            initializeAdsThen(activity.applicationContext) {
                loadInterstitialSequentially(activity, onLoaded, onFailed, adUnits)
            }
            return
        }
        // Pro version or background.
        onFailed()
        return
    }
    // Null activity.
    onFailed()
}

fun Activity.loadInterstitial(onLoaded: () -> Unit, onFailed: () -> Unit) {
    loadInterstitialSequentially(this, onLoaded, onFailed)
}

/**
 * Shows the held interstitial unless the pro version is on, another full-screen ad is showing or
 * the app is in the background. onComplete runs after dismissal or a failed show, or straight away
 * when nothing is shown.
 */
fun Activity.showInterstitial(
    reloadAd: Boolean = true,
    onComplete: () -> Unit
) {
    val activity = this
    if (!Constants.isProVersion() && !AdsConstants.OTHER_AD_ON_DISPLAY && AdsConstants.appIsForeground) {
        Log.e("TAG", activity.javaClass.simpleName + ".showInterstitial")
        val interstitial = AdsConstants.interstitial
        val ad = interstitial.mInterstitialAd
        // The callback is attached before show so the flag and the holder follow the whole
        // display; with no ad held, the safe call attaches nothing.
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Dismissal clears the flag and the holder before onComplete, then, if reloadAd,
                // starts the next load so a later call has an ad.
                AdsConstants.OTHER_AD_ON_DISPLAY = false
                interstitial.mInterstitialAd = null
                onComplete()
                if (reloadAd) {
                    loadInterstitialSequentially(activity, {}, {})
                }
            }

            // A failed show also empties the holder but starts no reload.
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                AdsConstants.OTHER_AD_ON_DISPLAY = false
                interstitial.mInterstitialAd = null
                onComplete()
            }

            override fun onAdShowedFullScreenContent() {
                // While this flag is true, showInterstitial and showAppOpen go straight to
                // onComplete.
                AdsConstants.OTHER_AD_ON_DISPLAY = true
            }
        }
        if (ad != null) {
            Log.e("Interstitial", "showInterstitial:ad available. Proceeding to show.")
            ad.show(activity)
            return
        }
        Log.e("Interstitial", "The interstitial ad wasn't ready yet.")
        // With no ad ready, a reload is posted after 1000 ms only when a handler is stored in
        // timeHandler; otherwise nothing reloads here.
        val handler = interstitial.timeHandler
        if (handler != null) {
            handler.postDelayed(
                { loadInterstitialSequentially(activity, {}, {}) },
                1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            )
        }
        // The caller moves on at once, before any reload finishes.
        onComplete()
        return
    }
    onComplete()
}

fun showAppOpen(activity: Activity?, reloadAd: Boolean, onComplete: () -> Unit) {
    if (activity != null) {
        if (!Constants.isProVersion() && !AdsConstants.OTHER_AD_ON_DISPLAY && AdsConstants.appIsForeground) {
            // When an app-open load is due and the device is online, this call only starts the
            // load and completes; the ad can be shown by a later call.
            if (AdsConstants.needToLoadAppOpen && activity.isInternetConnected()) {
                AdsConstants.appOpen.loadAd(activity, {}, {})
                onComplete()
                return
            }
            // Otherwise the app-open holder shows what it has and calls back when done.
            AdsConstants.appOpen.showAdIfAvailable(activity, reloadAd) { onComplete() }
            return
        }
        onComplete()
        return
    }
    onComplete()
}

/**
 * Loads the splash app-open ad and shows it at once; onCompleteAction runs after it is closed,
 * onFailedAction when none could be loaded.
 */
fun loadAndShowAppOpenForSplash(
    activity: Activity?,
    appOpenBackground: ConstraintLayout,
    onFailedAction: () -> Unit,
    onCompleteAction: () -> Unit
) {
    // Any failed guard reports onFailedAction without a load.
    if (activity == null || Constants.isProVersion() || !AdsConstants.appIsForeground || !AdsConstants.CAN_LOAD_ADS) {
        onFailedAction()
        return
    }
    val showAd = {
        // The background covers the splash while the ad is on screen.
        appOpenBackground.visible()
        AdsConstants.appOpen.showAdIfAvailable(activity, true) {
            appOpenBackground.gone()
            onCompleteAction()
        }
    }
    // A held ad is shown at once; otherwise it is loaded with the application context and shown
    // from the load callback.
    if (AdsConstants.appOpen.appOpenAd != null) {
        showAd()
        return
    }
    AdsConstants.appOpen.loadAd(activity.applicationContext, { showAd() }, { onFailedAction() })
}

/**
 * Loads and shows a static splash interstitial through newStaticInterstitialForSplash, one unit at
 * a time, with the same layout and callbacks for every unit.
 */
fun loadAndShowStaticInterstitialSequentially(
    activity: Activity?,
    layout: ConstraintLayout? = null,
    adUnitIds: List<String>,
    onAdShown: () -> Unit,
    onAdFailed: () -> Unit
) {
    // onAdFailed runs for an empty list, a null activity, or the pro version. A thrown
    // exception moves on to the next unit instead.
    if (adUnitIds.isEmpty()) {
        onAdFailed()
        return
    }
    val adUnitId = adUnitIds.first()
    Log.e(
        "TAG",
        "${activity?.javaClass?.simpleName}.loadAndShowStaticInterstitialSequentially_loading (" +
            adUnitId.substringAfterLast("/") + ")"
    )
    if (activity != null) {
        try {
            if (Constants.isProVersion()) {
                onAdFailed()
                return
            }
            // A unit that fails moves on to the rest of the list.
            val onLoadFailed = {
                loadAndShowStaticInterstitialSequentially(
                    activity, layout, adUnitIds.drop(1), onAdShown, onAdFailed
                )
            }
            if (AdsConstants.ADS_SDK_INITIALIZE.get()) {
                AdsConstants.newStaticInterstitialForSplash.loadAndShowStaticInterstitial(
                    activity, layout, adUnitId, onAdShown, onLoadFailed
                )
                return
            }
            // Starts the SDK directly and loads from its completion callback; CAN_LOAD_ADS is not
            // checked on this path.
            MobileAds.initialize(activity.application) {
                AdsConstants.newStaticInterstitialForSplash.loadAndShowStaticInterstitial(
                    activity, layout, adUnitId, onAdShown, onLoadFailed
                )
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            loadAndShowStaticInterstitialSequentially(
                activity, layout, adUnitIds.drop(1), onAdShown, onAdFailed
            )
            return
        }
    }
    onAdFailed()
}

/**
 * Pro version reports onFailed; otherwise native_.preLoadNative gets the callbacks unchanged, at
 * once or after the SDK starts.
 */
fun Activity.preLoadNative(nativeId: String, onLoaded: (NativeAd) -> Unit, onFailed: () -> Unit) {
    if (Constants.isProVersion()) {
        onFailed()
        return
    }
    if (AdsConstants.ADS_SDK_INITIALIZE.get()) {
        AdsConstants.native_.preLoadNative(this, nativeId, onLoaded, onFailed)
        return
    }
    MobileAds.initialize(application) {
        AdsConstants.native_.preLoadNative(this, nativeId, onLoaded, onFailed)
    }
}

/**
 * Tries the IDs in order until one loads. onAdLoaded reports each attempt (success, 1-based index,
 * list size); onLoadingFinished runs once the chain has ended either way.
 */
fun Activity.preLoadNativeSequentially(
    nativeAdIds: List<String>,
    onAdLoaded: (isSuccess: Boolean, index: Int, size: Int) -> Unit,
    onLoadingFinished: () -> Unit,
    startIndex: Int = 0
) {
    // Pro version or the end of the list ends the chain. Each failed ID is followed by the
    // next one.
    if (Constants.isProVersion() || startIndex >= nativeAdIds.size) {
        onLoadingFinished()
        return
    }
    // Only the ID at startIndex is tried; the list itself is never shortened.
    val nativeId = nativeAdIds[startIndex]
    Log.e(
        "TAG",
        this.javaClass.simpleName + ".preLoadNativeSequentially_loading (" +
            nativeId.substringAfterLast("/") + ")..."
    )
    preLoadNative(
        nativeId,
        {
            // The index is reported 1-based: with three IDs where the first fails and the second
            // loads, onAdLoaded gets (false, 1, 3), then (true, 2, 3), then onLoadingFinished
            // runs.
            onAdLoaded(true, startIndex + 1, nativeAdIds.size)
            onLoadingFinished()
        },
        {
            onAdLoaded(false, startIndex + 1, nativeAdIds.size)
            // If all three fail, the call with startIndex 3 reaches the size check and finishes
            // the chain.
            preLoadNativeSequentially(nativeAdIds, onAdLoaded, onLoadingFinished, startIndex + 1)
        }
    )
}

fun showNative(
    layoutId: Int,
    activity: Activity,
    nativeAdContainer: FrameLayout,
    nativeContainer: ConstraintLayout,
    nativeAdType: NativeAdType = NativeAdType.NATIVE_SMALL,
    shimmerViewContainer: ShimmerFrameLayout,
    id: String? = null,
    loadCallback: (() -> Unit)? = null,
    failCallback: (() -> Unit)? = null,
    isRequestingAds: Boolean = false
) {
    // Pro version hides the slot and shimmer and reports failure.
    if (Constants.isProVersion()) {
        nativeContainer.gone()
        shimmerViewContainer.gone()
        failCallback?.invoke()
        return
    }
    // Every argument is forwarded unchanged to native_.showNative.
    val show = {
        AdsConstants.native_.showNative(
            layoutId, activity, nativeAdContainer, nativeContainer, nativeAdType, shimmerViewContainer,
            id, loadCallback, failCallback, isRequestingAds
        )
    }
    if (AdsConstants.ADS_SDK_INITIALIZE.get()) {
        show()
        return
    }
    MobileAds.initialize(activity.application) { show() }
}

fun AppCompatActivity.showPreLoadedNative(
    layout: Int,
    nativeContainer: ConstraintLayout?,
    nativeAdContainer: FrameLayout?,
    preloadedAd: NativeAd,
    shimmerViewContainer: ShimmerFrameLayout?,
    nativeAdType: NativeAdType?,
    onAdShow: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null
) {
    // Fills the given views with an ad that has already loaded.
    if (!Constants.isProVersion()) {
        if (AdsConstants.ADS_SDK_INITIALIZE.get() && nativeContainer != null && nativeAdContainer != null &&
            shimmerViewContainer != null
        ) {
            AdsConstants.native_.populateNativeAdView(
                layout, this, nativeAdContainer, nativeContainer, nativeAdType ?: NativeAdType.NATIVE_SMALL,
                shimmerViewContainer, preloadedAd, onFailed, onAdShow, false
            )
            return
        }
        // With the SDK not marked started or a view missing, the SDK is started with an empty
        // callback and onFailed runs; the preloaded ad is not shown or kept here.
        MobileAds.initialize(this.application) {}
        if (onFailed != null) {
            onFailed()
            return
        }
    } else {
        // Pro version hides whichever views were given.
        nativeContainer?.gone()
        shimmerViewContainer?.gone()
        if (onFailed != null) {
            onFailed()
        }
    }
}

fun showNativeAdsSequentially(
    activity: Activity,
    ids: List<String>,
    layoutId: Int,
    nativeContainer: ConstraintLayout,
    nativeAdContainer: FrameLayout?,
    shimmerViewContainer: ShimmerFrameLayout?,
    adLoadedFromOnBoard: Boolean,
    adType: NativeAdType = NativeAdType.NATIVE_SMALL,
    onAdLoaded: () -> Unit,
    onAllAdsFailed: () -> Unit
) {
    // Pro version hides all three views and reports failure.
    if (Constants.isProVersion()) {
        nativeContainer.gone()
        nativeAdContainer?.gone()
        shimmerViewContainer?.gone()
        onAllAdsFailed()
        return
    }
    Log.d(
        "NativeAdManager",
        "setNativeAdConfiguration: " + activity.javaClass.simpleName + " - layout: " + layoutId +
            ", adType: " + adType + ", requestingAgain: " + adLoadedFromOnBoard
    )
    // The views and type are stored as weak references, the layout id as it is. A retry can
    // then pick them up without keeping the activity alive. Each call overwrites the previous caller's
    // state and callbacks.
    NativeAdManager.currentActivity.set(WeakReference(activity))
    NativeAdManager.nativeAdLayout.set(layoutId)
    NativeAdManager.container.set(WeakReference(nativeContainer))
    NativeAdManager.shimmerFrameLayout.set(WeakReference(shimmerViewContainer))
    NativeAdManager.frameLayout.set(WeakReference(nativeAdContainer))
    NativeAdManager.isRequestingAgain.set(WeakReference(adLoadedFromOnBoard))
    NativeAdManager.nativeAdType.set(WeakReference(adType))
    // The stored actions are replaced on every call, so only the latest caller's callbacks are
    // held.
    NativeAdManager.actionLoaded = null
    NativeAdManager.actionFailed = null
    NativeAdManager.actionLoaded = { onAdLoaded() }
    NativeAdManager.actionFailed = { onAllAdsFailed() }
    // An empty list reports failure through the stored action and then clears both actions, so no
    // later success reaches this caller.
    if (ids.isEmpty()) {
        Log.e("TAG", activity.javaClass.simpleName + ".showNativeAdsSequentially_failed")
        Log.e("TAG", "Clearing--->" + activity.javaClass.simpleName + ".showNativeAdsSequentially_failed")
        try {
            NativeAdManager.actionFailed?.invoke()
            NativeAdManager.actionLoaded = null
            NativeAdManager.actionFailed = null
        } catch (e: Exception) {
            Log.e("NativeAdManager", "Error invoking failed callback: " + e.message)
        }
        return
    }
    val nativeId = ids.first()
    Log.e(
        "TAG",
        activity.javaClass.simpleName + ".showNativeAdsSequentially_loading (" +
            nativeId.substringAfterLast("/") + ")"
    )
    // actionLoaded is read when onShown runs, not when it is built, so it calls whichever action
    // is stored at that moment.
    val onShown = { NativeAdManager.actionLoaded?.invoke() ?: Unit }
    // Retries use the saved container. If it has been collected, the chain ends with
    // onAllAdsFailed instead of trying the remaining IDs. Retries always pass requestingAgain
    // as true.
    val onShowFailed = {
        val savedContainer = NativeAdManager.getContainer()
        if (savedContainer != null) {
            showNativeAdsSequentially(
                activity, ids.drop(1), layoutId, savedContainer, NativeAdManager.getFrameLayout(),
                NativeAdManager.getShimmer(), true, adType, onAdLoaded, onAllAdsFailed
            )
        } else {
            onAllAdsFailed()
        }
    }
    // The views are read back from NativeAdManager rather than from the parameters; a null frame
    // layout or shimmer passed in makes the matching saved value null.
    val savedContainer = NativeAdManager.getContainer()
    val savedFrameLayout = NativeAdManager.getFrameLayout()
    val savedShimmer = NativeAdManager.getShimmer()
    val savedLayout = NativeAdManager.getNativeAdLayout()
    val savedAdType = NativeAdManager.getNativeAdType()
    if (savedContainer != null && savedFrameLayout != null && savedShimmer != null &&
        savedLayout != null && savedAdType != null
    ) {
        val show = {
            AdsConstants.native_.showNative(
                savedLayout, activity, savedFrameLayout, savedContainer, savedAdType, savedShimmer,
                nativeId, onShown, onShowFailed, adLoadedFromOnBoard
            )
        }
        if (AdsConstants.ADS_SDK_INITIALIZE.get()) {
            show()
            return
        }
        MobileAds.initialize(activity.application) { show() }
        return
    }
    Log.e("TAG", activity.javaClass.simpleName + ".showNative: Views are null, skipping ad")
    // Missing views move on to the next ID; the retry passes the same saved views, so each
    // remaining ID is skipped the same way until the empty list reports failure.
    onShowFailed()
}

/**
 * Shows a banner from bannerIds in order; by default one ID from resources as an adaptive banner.
 */
fun showBannersSequentially(
    activity: Activity,
    container: ConstraintLayout,
    frameLayout: FrameLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    onLoaded: () -> Unit,
    onFailed: () -> Unit,
    bannerIds: List<String> = listOf(activity.getString(R.string.banner)),
    type: BannerType? = BannerType.ADAPTIVE_BANNER,
    requestingAgain: Boolean = false
) {
    // Pro version hides all three views and reports failure.
    if (Constants.isProVersion()) {
        container.gone()
        frameLayout.gone()
        shimmerFrameLayout.gone()
        onFailed()
        return
    }
    // An empty list ends the chain with onFailed.
    if (bannerIds.isEmpty()) {
        onFailed()
        return
    }
    val bannerId = bannerIds.first()
    Log.e(
        "TAG",
        activity.javaClass.simpleName + "..showBannersSequentially_loading($(" +
            bannerId.substringAfterLast("/") + "))"
    )
    // A failed banner retries the rest of the list with the same views, type and requestingAgain.
    val onBannerFailed = {
        showBannersSequentially(
            activity, container, frameLayout, shimmerFrameLayout, onLoaded, onFailed,
            bannerIds.drop(1), type, requestingAgain
        )
    }
    val sdkInitialized = AdsConstants.ADS_SDK_INITIALIZE
    if (sdkInitialized.get()) {
        Log.e(
            "showBanner()_TAG",
            activity.javaClass.simpleName + ".showAdaptiveBanner:" + AdsConstants.CAN_LOAD_ADS + " 1 "
        )
        // The shared banner holder loads into the given views and reports to onLoaded or
        // onBannerFailed.
        AdsConstants.banner.showBannerAd(
            bannerId, activity, container, frameLayout, shimmerFrameLayout, type,
            requestingAgain, onLoaded, onBannerFailed
        )
        return
    }
    Log.e(
        "showBanner()_TAG",
        activity.javaClass.simpleName + ".showAdaptiveBanner:" + AdsConstants.CAN_LOAD_ADS + " 2 "
    )
    try {
        // The banner is requested only from the SDK's completion callback.
        initializeAdsThen(activity.application) {
            AdsConstants.banner.showBannerAd(
                bannerId, activity, container, frameLayout, shimmerFrameLayout, type,
                requestingAgain, onLoaded, onBannerFailed
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.showBanner(
    bannerId: String,
    bannerContainer: ConstraintLayout,
    adContainer: FrameLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    bannerType: BannerType?,
    requestingAgain: Boolean = false,
    onAdShown: () -> Unit,
    onAdHidden: () -> Unit
) {
    // A single-ID chain, so a failure goes straight to onAdHidden.
    showBannersSequentially(
        this, bannerContainer, adContainer, shimmerFrameLayout, onAdShown, onAdHidden,
        listOf(bannerId), bannerType, requestingAgain
    )
}

/**
 * Resumes the banner already placed in frameLayout; when there is none, one is requested.
 */
fun onResumeBanner(
    activity: Activity,
    bannerId: String?,
    container: ConstraintLayout,
    frameLayout: FrameLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    type: BannerType?,
    onLoaded: () -> Unit,
    onFailed: () -> Unit
) {
    val adView = AdsConstants.banner.adView
    // Resume applies only when the shared banner view is attached directly to this frameLayout;
    // otherwise a new banner is requested.
    if (adView != null && adView.parent === frameLayout) {
        AdsConstants.banner.resume()
        return
    }
    showBannersSequentially(
        activity, container, frameLayout, shimmerFrameLayout, onLoaded, onFailed,
        listOf(bannerId ?: activity.getString(R.string.banner)), type ?: BannerType.ADAPTIVE_BANNER
    )
}

fun onPauseBanner() {
    // Pauses the shared banner; onResumeBanner resumes it when it is still in the same frame.
    AdsConstants.banner.pause()
}

// Samsung/Roku remotes (i11): the newer remote screens' native slot and layout-type ids
fun getNativeAdViews(layout: com.example.ads.databinding.FullNativeLayoutBinding, type: NativeAdType) = NativeAdViews(
    layout.nativeAdCv, layout.adContainer, layout.shimmerViewContainer,
    if (type == NativeAdType.NATIVE_SMALL) R.layout.small_native_ad else R.layout.medium_native_ad
)

/**
 * Picks the entry by ordinal; an index out of range, such as 7 or -1, gives the default.
 */
fun toNativeAdType(layoutType: Int, default: NativeAdType) = NativeAdType.entries.getOrElse(layoutType) { default }

/**
 * 0 gives ADAPTIVE_BANNER, 1 MEDIUM_RECTANGLE, any other value the default.
 */
fun toBannerType(layoutType: Int, default: BannerType) = BannerType.entries.getOrElse(layoutType) { default }
// IPTV
/**
 * Tries the rewarded units in order; a unit that fails to load passes to the next one. onFailed
 * runs once the list is used up, or at once offline, in the pro version or in the background.
 */
fun loadRewardedSequentially(
    activity: FragmentActivity,
    onRewarded: () -> Unit,
    onFailed: () -> Unit,
    adUnits: List<String>
) {
    // The list is used up.
    if (adUnits.isEmpty()) {
        onFailed()
        return
    }
    val adUnitId = adUnits.first()
    Log.e(
        "TAG",
        activity.javaClass.simpleName + ".loadRewardedSequentially_loading (" +
            adUnitId.substringAfterLast("/") + ")"
    )
    if (activity.isInternetConnected() && !Constants.isProVersion() && AdsConstants.appIsForeground) {
        if (AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS) {
            // Rewarded.loadRewarded calls the failure lambda when the load fails and also when a
            // shown ad is closed without a reward, so closing it early moves on to load and show
            // the next unit.
            AdsConstants.rewarded.loadRewarded(activity, adUnitId, { onRewarded() }) {
                loadRewardedSequentially(activity, onRewarded, onFailed, adUnits.drop(1))
            }
        } else {
            // The same list is retried once the SDK reports it has started.
            initializeAdsThen(activity.applicationContext) {
                loadRewardedSequentially(activity, onRewarded, onFailed, adUnits)
            }
        }
        return
    }
    onFailed()
}
