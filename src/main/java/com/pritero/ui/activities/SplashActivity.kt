/*
 * Runs the launch screen. It applies theme and locale, starts attribution and the token fetch, and
 * records first-install state. Then it either shows a timed progress bar alone (pro or offline) or
 * goes through ad consent, remote config and an optional splash ad before opening the next screen.
 * handleShortcutIntent is only called from onEnd listeners of the progress ObjectAnimator, either
 * when its timer runs out or when endAnimation forces it to finish after an ad. The coroutine runs
 * initializeVibrationOnFirstInstall before any timer starts, because navigation reads the
 * isFirstInstall value it sets.
 */
package com.pritero.ui.activities

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.animation.addListener
import androidx.lifecycle.lifecycleScope
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.Constants.ADS_SDK_INITIALIZE
import com.example.ads.Constants.CAN_LOAD_ADS
import com.example.ads.admobs.utils.BannerType
import com.example.ads.admobs.utils.ConsentFormDismissedListener
import com.example.ads.admobs.utils.RemoteXMobileAds
import com.example.ads.admobs.utils.loadAndShowAppOpenForSplash
import com.example.ads.admobs.utils.loadAndShowStaticInterstitialSequentially
import com.example.ads.admobs.utils.showBanner
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.quickersilver.themeengine.ThemeEngine
import com.pritero.app.AppClass
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.ActivitySplashBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.VIBRATE
import com.pritero.utils.IS_FIRST_INSTALL
import com.pritero.utils.IS_NOTIFICATION_PERMISSION_ASKED
import com.pritero.utils.animateFadeOutAndUpdate
import com.pritero.utils.applyNativeAdCustomization
import com.pritero.utils.getSavedLanguage
import com.pritero.utils.gone
import com.pritero.utils.isNetworkAvailable
import com.pritero.utils.scheduleNotification
import com.pritero.utils.setLocale
import com.pritero.utils.tryOrPrintException
import com.pritero.utils.visible
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Launch activity holding the splash UI; the lint suppression is for Android's warning against
 * custom splash screen activities.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_MainActivity(9) {

    /**
     * Inflated lazily on first use; onCreate passes its root to setContentView before any other
     * view access.
     */
    val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Supplies the Firebase remote config source and the LiveData whose values choose the splash
     * ads and the timer length.
     */
    private val remoteViewModel by viewModel<RemoteConfigViewModel>()

    /**
     * Injected by Hilt; used only in initializeVibrationOnFirstInstall to read and write the
     * launch flags.
     */
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil

    /**
     * Progress-bar animator created by setProgressAnimate; paused and resumed with the activity,
     * cleared in onDestroy, and its onEnd listener is what triggers navigation.
     */
    var animation: ObjectAnimator? = null
    /**
     * Guards handleShortcutIntent so the first call navigates and any later call returns at once,
     * even when both an ad and the timer finish.
     */
    private var isSplashNavigationDone = false
    /**
     * Set when an app open or interstitial splash ad completes; forwarded to the next screen as
     * splash_ad_has_shown.
     */
    private var splashAdHasShown = false
    /**
     * Starts true and is replaced by the stored IS_FIRST_INSTALL value in
     * initializeVibrationOnFirstInstall; it decides the navigation target and whether localization
     * ads are preloaded.
     */
    private var isFirstInstall = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theme and locale are applied before setContentView so the inflated layout uses them.
        ThemeEngine.applyToActivity(this)
        setLocale(this@SplashActivity, getSavedLanguage(this@SplashActivity))
        setContentView(binding.root)
        logEvents("SplashActivity_onCreate")

        // Coroutine tied to the activity lifecycle; UI work switches to Main, while the data-store
        // reads and consent setup run here in sequence.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                tryOrPrintException {
                    // Attribution setup: the link handler only logs the resolved deeplink, and the
                    // Firebase token is fetched only when Singular.init reports success.
                    val p: SingularConfig = SingularConfig()
                    p.withGlobalProperty()
                    val intent = intent
                    p.withSingularLink(
                        intent,
                        SingularLinkHandler { params -> Logger.log("DDL LINK TAG LinkResolver URL: ${params.deeplink}", "TAG_SplashAct") },
                        10
                    )
                    p.enableLogging = true
                    p.logLevel = 1
                    if (Singular.init(this@SplashActivity, p)) {
                        fetchFirebaseToken()
                    }
                }

                val hint = getString(R.string.ensure_tv_and_phone_are_on_the_same_wi_fi)
                // Swaps the subtitle to the Wi-Fi hint with a fade while loading continues.
                binding.tvSubtitle.animateFadeOutAndUpdate(hint, 0.5f, 1.0f, 1000L)
            }

            // Must finish before any setProgressAnimate call below, since the timer's navigation
            // reads the isFirstInstall value set here.
            initializeVibrationOnFirstInstall()

            // Pro users and offline devices skip consent and ads entirely and only run the
            // progress timer.
            if (!Constants.isProVersion()) {
                if (this@SplashActivity.isNetworkAvailable()) {
                    // Holds the consent information that is later handed to
                    // ConsentFormDismissedListener.
                    val googleMobileAdsConsentManager =
                        RemoteXMobileAds()
                    // Ads-only initialization, handed to the consent form listener and to the
                    // canRequestAds branch.
                    val initializeAds = {
                        lifecycleScope.launch(Dispatchers.IO) {
                            RemoteXMobileAds.initialize(this@SplashActivity) { }
                        }
                    }
                    // Full ad path: initialize ads, fetch remote config, start the timer, then
                    // react to each remote config value by choosing which splash ads to show.
                    val startRemoteConfigAndSplashAds = {

                        lifecycleScope.launch(Dispatchers.IO) {
                            RemoteXMobileAds.initialize(this@SplashActivity) { }

                            withContext(Dispatchers.Main) {

                                val firebaseRemoteConfig =
                                    remoteViewModel.repository.getFirebaseRemoteConfig(this@SplashActivity)
                                // The fetch is asynchronous; getRemoteConfig is called again once
                                // it completes.
                                firebaseRemoteConfig.fetchAndActivate()
                                    .addOnCompleteListener(this@SplashActivity) {
                                        remoteViewModel.getRemoteConfig(this@SplashActivity)
                                    }
                                    .addOnFailureListener { it.printStackTrace() }

                                // Started right after the fetch begins, without waiting for its
                                // completion listener, so defaultLoadingTime reads whatever config
                                // getRemoteConfig returns at this moment.
                                setProgressAnimate()

                                val remoteConfig = remoteViewModel.remoteConfig
                                // Runs on each emission while the activity is active; per emission
                                // the two branches below pick at most one full-screen ad type.
                                remoteConfig.observe(
                                    this@SplashActivity,
                                ) { remoteConfig ->

                                    if (!Constants.isProVersion()) {
                                        // App open runs only when it is enabled and the
                                        // interstitial is not; with both enabled or both disabled
                                        // neither runs and the timer alone navigates. Example:
                                        // splashAppOpen true, splashInterstitial false takes this
                                        // branch.
                                        if (remoteConfig.splashAppOpen.isTrue() && !remoteConfig.splashInterstitial.isTrue()) {

                                            // Whether the app open ad completes or fails,
                                            // endAnimation is called, which ends the timer early
                                            // and so navigates.
                                            if (ADS_SDK_INITIALIZE.get()) {
                                                Logger.log("ADS_SDK_INITIALIZE = true, so proceeding AppOpen splash", "TAG_SplashAct")
                                                loadAndShowAppOpenForSplash(
                                                    this@SplashActivity,
                                                    binding.appOpenBackgroundDisableContainer,
                                                    onFailedAction = {
                                                        Logger.log("loadAndShowAppOpenForSplash_onFailedAction__handleShortcutIntent()", "TAG_SplashAct")
                                                        endAnimation()
                                                    },
                                                    onCompleteAction = {
                                                        Logger.log("loadAndShowAppOpenForSplash_onCompleteAction__handleShortcutIntent()", "TAG_SplashAct")
                                                        splashAdHasShown = true
                                                        endAnimation()
                                                    })
                                            }
                                            else {
                                                Logger.log("ADS_SDK_INITIALIZE = false, so again initializing ads sdk and proceeding AppOpen splash", "TAG_SplashAct")
                                                // Deferred until MobileAds reports initialization,
                                                // so the flag is set and the ad requested only after
                                                // the SDK is ready.
                                                val doOnInit = {
                                                    ADS_SDK_INITIALIZE.set(true)
                                                    loadAndShowAppOpenForSplash(
                                                        this@SplashActivity,
                                                        binding.appOpenBackgroundDisableContainer,
                                                        onFailedAction = {
                                                            Logger.log("loadAndShowAppOpenForSplash_onFailedAction__handleShortcutIntent()", "TAG_SplashAct")
                                                            endAnimation()
                                                        },
                                                        onCompleteAction = {
                                                            Logger.log("loadAndShowAppOpenForSplash_onCompleteAction__handleShortcutIntent()", "TAG_SplashAct")
                                                            splashAdHasShown = true
                                                            endAnimation()
                                                        })
                                                }
                                                runCatching {
                                                    // Initializes only when consent allowed ads via
                                                    // CAN_LOAD_ADS; otherwise no app open is requested
                                                    // and the progress timer navigates on its own.
                                                    if (!ADS_SDK_INITIALIZE.get() && CAN_LOAD_ADS) {
                                                        MobileAds.initialize(this@SplashActivity) { doOnInit.invoke() }
                                                    }
                                                }
                                            }
                                        }

                                        // Tries the three splash interstitial units in order
                                        // through the helper; on success endAnimation ends the
                                        // timer early, and if every unit fails only a log is
                                        // written and the timer navigates when it runs out.
                                        if (remoteConfig.splashInterstitial.isTrue() && !remoteConfig.splashAppOpen.isTrue()) {
                                            loadAndShowStaticInterstitialSequentially(
                                                this@SplashActivity,
                                                adUnitIds = listOf(
                                                    getString(R.string.splash_static_interstitial_1),
                                                    getString(R.string.splash_static_interstitial_2),
                                                    getString(R.string.splash_static_interstitial_3)
                                                ),
                                                onAdShown = {
                                                    if (!this@SplashActivity.isFinishing && !this@SplashActivity.isDestroyed) {
                                                        // splashAdHasShown is set only while the activity is
                                                        // still alive; endAnimation is called in both
                                                        // branches.
                                                        splashAdHasShown = true
                                                        endAnimation()
                                                        Logger.log("Interstitial loaded and shown successfully.", "TAG_SplashAct")
                                                    } else {
                                                        Logger.log("SplashActivity is finishing or destroyed. Skipping ad.", "TAG_SplashAct")
                                                        endAnimation()
                                                    }
                                                },
                                                onAdFailed = {
                                                    Logger.log("All static interstitial ads failed.", "TAG_SplashAct")
                                                }
                                            )
                                        }
                                        // The banner is independent of the full-screen choice and
                                        // can appear alongside either; its container is hidden
                                        // when the ad hides.
                                        if (remoteConfig.splashBanner.isTrue()) {
                                            showBanner(
                                                getString(R.string.banner),
                                                bannerContainer = binding.bannerContainer,
                                                adContainer = binding.bannerLayout.adContainer,
                                                shimmerFrameLayout = binding.bannerLayout.shimmerViewContainer,
                                                bannerType = BannerType.ADAPTIVE_BANNER,
                                                onAdShown = {
                                                    Logger.log("Banner ad shown successfully", "TAG_SplashAct")
                                                },
                                                onAdHidden = {
                                                    binding.bannerContainer.gone()
                                                }
                                            )
                                        }

                                        // Passes the same config to the native ad styling helper.
                                        applyNativeAdCustomization(remoteConfig)

                                        // Non-pro first installs navigate to LocalizationActivity,
                                        // so its ads are preloaded here on the application object;
                                        // the safe cast skips this if the application is not
                                        // AppClass.
                                        if (isFirstInstall && !Constants.isProVersion()) {
                                            (application as? AppClass)?.preLoadAdsForLocalization(remoteViewModel.getRemoteConfig(this@SplashActivity))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Any exception from the consent setup is logged, and then only the progress
                    // timer is started.
                    runCatching {
                        val params =
                            ConsentRequestParameters.Builder()
                                // Set tag for under age of consent. Here false means users are not under age of consent.
                                .setTagForUnderAgeOfConsent(false).build()
                        // Stored on the manager object so ConsentFormDismissedListener can read
                        // the same consent information.
                        googleMobileAdsConsentManager.consentInformation =
                            UserMessagingPlatform.getConsentInformation(this@SplashActivity)

                        // Both the success path (after any required form) and the error path run
                        // startRemoteConfigAndSplashAds, so remote config and the progress timer start
                        // whether or not consent info could be updated.
                        googleMobileAdsConsentManager.consentInformation
                            .requestConsentInfoUpdate(
                                this@SplashActivity,
                                params,
                                {
                                    // Shows the consent form only when the platform requires one;
                                    // the listener receives both the full ad path and the ads-only
                                    // initializer.
                                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@SplashActivity,
                                        ConsentFormDismissedListener(this@SplashActivity, googleMobileAdsConsentManager,
                                            { startRemoteConfigAndSplashAds.invoke() }, { initializeAds.invoke() }))
                                },
                                {
                                    startRemoteConfigAndSplashAds.invoke()
                                })

                        // Consent already available: initialize the ads SDK right away
                        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                            // Opens the CAN_LOAD_ADS gate checked before MobileAds.initialize in
                            // the app open branch.
                            CAN_LOAD_ADS = true
                            // Uses consent status already cached from an earlier launch,
                            // independent of the asynchronous update requested above.
                            RemoteXMobileAds.initialize(applicationContext) { initializeAds.invoke() }
                        }
                    }.onFailure {
                        it.printStackTrace()
                        // Back on Main to start the animator, since this failure handler runs in
                        // the IO coroutine.
                        withContext(Dispatchers.Main) {
                            setProgressAnimate()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        setProgressAnimate()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    setProgressAnimate()
                }
            }
        }

    }

    /**
     * Cancels the timer and drops the reference so the animator does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        runOnUiThread {
            logEvents("SplashActivity_onDestroy")
            animation?.cancel()
            animation = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the timer from advancing while the activity is in the background.
        runOnUiThread { animation?.pause() }
    }

    override fun onResume() {
        super.onResume()
        // Continues the timer from where it was paused.
        runOnUiThread { animation?.resume() }
    }

    /**
     * Swaps the spinner for the determinate bar and drives it from 0 to 100 over
     * defaultLoadingTime milliseconds; when the animator ends, handleShortcutIntent navigates.
     * Example: with 5000 ms the bar rises about 20 per second.
     */
    fun setProgressAnimate() {
        tryOrPrintException {
            binding.apply {
                loader.gone()
                progressBar.visible()
                tvInfo.visible()
            }

            animation = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100).apply {
                duration = defaultLoadingTime
                // Auto-cancel stops any earlier animator on the same bar's progress property when
                // this one starts.
                setAutoCancel(true)
                addListener(onEnd = {
                    handleShortcutIntent()
                })
                start()
            }
        }
    }

    /**
     * Ends the timer early after a splash ad: end() jumps the bar to 100 and fires the onEnd
     * listener attached in setProgressAnimate. If the timer has not started, animation is null and
     * nothing happens.
     */
    fun endAnimation() {
        animation?.apply {
            end()
            addListener(onEnd = {
                handleShortcutIntent()
            })
        }
    }

    /**
     * Navigates once. Pro users with a saved remote go straight to its remote screen; otherwise
     * first install goes to LocalizationActivity, and later launches go to MainActivity for pro or
     * PremiumSubscriptionActivity for non-pro. Example: non-pro, not first install, any extras
     * gives PremiumSubscriptionActivity.
     */
    private fun handleShortcutIntent() {
        if (isSplashNavigationDone) return
        isSplashNavigationDone = true
        // Set on every navigation, whichever target is chosen.
        Constants.fromSplashToPremium = true

        // The remote extra holds JSON for a SavedRemoteEntity; without it savedRemote is null and
        // only the pro and first-install rules apply.
        val remoteJson = intent?.getStringExtra("remote")
        val savedRemote = remoteJson?.let { Gson().fromJson(it, SavedRemoteEntity::class.java) }

        val targetActivity = if (Constants.isProVersion()) {
            when (savedRemote?.deviceCategory) {
                "TV" -> TvRemoteActivity::class.java
                "AC" -> ACRemoteActivity::class.java
                else -> if (isFirstInstall) LocalizationActivity::class.java else MainActivity::class.java
            }
        } else if (isFirstInstall) {
            LocalizationActivity::class.java
        } else {
            PremiumSubscriptionActivity::class.java
        }

        val targetIntent = Intent(this, targetActivity)
        savedRemote?.let {
            // The key depends on category: "TV" gives tvRemote, and any other category, including
            // "AC", gives acRemote.
            targetIntent.putExtra(if (it.deviceCategory == "TV") "tvRemote" else "acRemote", it)
        }
        // The raw JSON is forwarded too, except when absent or empty.
        if (!remoteJson.isNullOrEmpty()) {
            targetIntent.putExtra("remote", remoteJson)
        }
        targetIntent.putExtra("action", "MainActivity")
        targetIntent.putExtra("splash_ad_has_shown", splashAdHasShown)
        targetIntent.putExtra("from_splash", true)
        startActivity(targetIntent)
        // Finishing removes the splash from the back stack.
        finish()
    }

    /**
     * Resets IS_NOTIFICATION_PERMISSION_ASKED to false on every launch, loads the first-install
     * flag (true when unset), turns vibration on for a first install, and schedules a notification
     * when at least 24 hours passed since the last one.
     */
    private suspend fun initializeVibrationOnFirstInstall() {
        tryOrPrintException {
            dataStoreUtil.saveBoolean(IS_NOTIFICATION_PERMISSION_ASKED, false)
            val isFirstInstallFlow = dataStoreUtil.getBooleanFlow(IS_FIRST_INSTALL, true)
            // first() takes the current stored value and stops collecting.
            isFirstInstall = isFirstInstallFlow.first()
            if (isFirstInstall) {
                dataStoreUtil.saveBoolean(VIBRATE, true)
            }

            val notificationPrefs = getSharedPreferences("notification_receiver_prefs", Context.MODE_PRIVATE)
            // A missing timestamp reads as 0, so on a fresh install the gap far exceeds 24 hours
            // and a notification is scheduled. Example: last at 10:00, now 09:00 the next day is
            // 23 hours, so it is skipped.
            val lastNotificationTime = notificationPrefs.getLong("last_notification_time", 0L)
            val twentyFourHoursInMillis = TimeUnit.HOURS.toMillis(24) // 24 hours
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastNotificationTime >= twentyFourHoursInMillis) {
                scheduleNotification(this@SplashActivity)
            }
            else {
                Logger.log("already scheduled: returning", "TAG_SplashAct")
            }
        }
    }

    /**
     * Timer length in milliseconds: a fixed 5000 for pro, otherwise
     * splashTimerToSupportAdLoading.time from the current remote config.
     */
    val defaultLoadingTime: Long
        get() {
            return if(Constants.isProVersion()) 5000L
            else {
                Logger.log("getDefaultLoadingTime() => ${remoteViewModel.getRemoteConfig(this@SplashActivity).splashTimerToSupportAdLoading.time}", "TAG_SplashAct")
                remoteViewModel.getRemoteConfig(this@SplashActivity).splashTimerToSupportAdLoading.time
            }

        }

    companion object {
        /**
         * Requests the FCM token and logs only whether the task succeeded; the token itself is not
         * used here.
         */
        fun fetchFirebaseToken() {
            tryOrPrintException {
                val firebaseMessaging = FirebaseMessaging.getInstance()
                firebaseMessaging.token.addOnCompleteListener { task ->
                    Logger.log("Firebase token fetched: ${task.isSuccessful}", "TAG_SplashAct")
                }
            }
        }
    }
}
