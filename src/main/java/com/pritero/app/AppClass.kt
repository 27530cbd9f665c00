/*
 * Sets up the application process and chains native ad preloads for the language screen and
 * onboarding slides 1 to 5. onCreate returns early in the ":phoenix" process. Otherwise it
 * installs the crash handler and theme callbacks, optional file logging, the process lifecycle
 * observer, billing, and a connectivity watcher feeding isWifiConnected, and it starts Koin last.
 * The preload methods form a fixed chain: localization after-click, then slides 1, 2, 3, 4 and 5.
 * Each step loads only when its static slot in the target activity is null and its remote flag is
 * on; after a load, or when nothing is needed, it calls the next step. Every load runs on
 * appObserver's adPreloadEligibleActivity, so the chain stops at the first step that wants to load
 * while no such activity exists.
 */
package com.pritero.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.dradenor.grizzly.crashmonitor.CustomExceptionHandlerImpl
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import com.example.ads.Constants
import com.example.ads.admobs.utils.preLoadNativeSequentially
import com.example.inapp.core.GoogleBilling
import com.example.inapp.repo.datastore.BillingDataStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quickersilver.themeengine.ThemeEngineActivityCallback
import com.pritero.logger.AppLogger.DateSuffixFileNameGenerator
import com.pritero.notification.NotificationHelperImpl
import com.pritero.remote_config.RemoteAdSettings
import com.pritero.remote_config.RemoteConfigRepo
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.LocalizationActivity
import com.pritero.ui.activities.OnboardingActivity
import com.pritero.utils.AppObserver
import com.pritero.utils.Logger
import com.pritero.utils.getFunctionName
import com.pritero.utils.network_helper.InternetConnectionCheck

import dagger.hilt.android.HiltAndroidApp

import info.garbetia.screenstream.common.CommonKoinModule
import info.garbetia.screenstream.common.notification.NotificationHelper
import info.garbetia.screenstream.mjpeg.MjpegKoinModule

import java.util.logging.Level

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.ksp.generated.module

/**
 * The Hilt-generated Hilt_AppClass base does Hilt's component setup during super.onCreate(), which
 * onCreate therefore calls before anything else.
 */
@SuppressLint("VisibleForTests")
@HiltAndroidApp
class AppClass : Hilt_AppClass() {

    /**
     * Assigned in onCreate and read by every preload step. While it is null, or its eligible
     * activity is null, a step that wants to load does nothing further, so the rest of the chain
     * is not reached.
     */
    var appObserver: AppObserver? = null
    var inAppPurchaseHelper: BillingDataStore? = null
    /**
     * Assigned from a GlobalScope coroutine in onCreate, so it can still be null for a short time
     * after the application starts.
     */
    var googleBilling: GoogleBilling? = null

    /**
     * Koin modules for the two streaming components; onCreate spreads them after defaultModules in
     * the same modules() call.
     */
    private val streamingModules = arrayOf(
        CommonKoinModule().module,
        MjpegKoinModule().module
    )
    // androidContext() below registers the Context itself; a `single { androidContext() }` here
    // would override it with a definition that resolves itself without end.
    private val defaultModules = module {
        // bind also registers the instance under NotificationHelper, so requests for either type
        // resolve to this one single.
        single { NotificationHelperImpl(androidContext()) } bind NotificationHelper::class
        single { RemoteConfigRepo(androidContext()) }
        // get() resolves the RemoteConfigRepo single declared just above.
        viewModel { RemoteConfigViewModel(get()) }
    }

    companion object {
        /**
         * Starts false until the first connectivity callback; onCreate writes it with postValue,
         * so the callback's thread does not matter.
         */
        val _isWifiConnected = MutableLiveData(false)
        /**
         * Read-only view of the same LiveData for observers outside this class.
         */
        val isWifiConnected: LiveData<Boolean> = _isWifiConnected

        /** Read once per process start from the "loggingOn" preference. */
        var isLoggingOn = false

        /** Follows the pro state: true once the user is pro. */
        var AD_INIT = false
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onCreate() {
        // Must run first so that Hilt's setup in the generated base happens before any of the
        // steps below.
        super.onCreate()
        // Nothing to initialize inside the ":phoenix" restart process
        val myPid = android.os.Process.myPid()
        // runningAppProcesses can be null, hence the check; matching on pid picks this process's
        // own entry from the list.
        val runningAppProcesses = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        if (runningAppProcesses != null) {
            for (processInfo in runningAppProcesses) {
                // Returning here skips everything below, including startKoin, so nothing running
                // in this process can resolve Koin definitions.
                if (processInfo.pid == myPid && processInfo.processName.endsWith(":phoenix")) return
            }
        }

        //------------------- Crash handler (notifications) ------------------
        Thread.setDefaultUncaughtExceptionHandler(CustomExceptionHandlerImpl(this, FirebaseCrashlytics.getInstance()))

        //------------------- Theme Engine ------------------
        registerActivityLifecycleCallbacks(ThemeEngineActivityCallback())

        //------------------- Log initialization ------------------
        val prefs = getSharedPreferences("info.garbetia.screenstream_logging", MODE_PRIVATE)
        // Has to be read before the LogConfiguration is built, because configureLogger reads this
        // flag to choose the log level.
        isLoggingOn = prefs.getBoolean("loggingOn", false)
        val logConfiguration = LogConfiguration.Builder()
            .tag("SSApp")
            .apply { configureLogger(this) }
            .build()
        // Stays empty when logging is off, so XLog is initialised with no printers at all.
        var printer: Array<Printer> = arrayOf()
        if (isLoggingOn) {
            val cachePath = cacheDir.absolutePath + "/logs/"
            val ff: FileNameGenerator = DateSuffixFileNameGenerator(hashCode().toString())
            val flattener = ClassicFlattener()
            // 86,400,000 ms is 24 hours, so log files last modified more than a day ago are
            // removed by the clean strategy.
            val cleanStrategy = FileLastModifiedCleanStrategy(86_400_000L)

            val filePrinterBuilder = FilePrinter.Builder(cachePath)
                .fileNameGenerator(ff)
                .cleanStrategy(cleanStrategy)
                .logFlattener(flattener)

            printer += filePrinterBuilder.build()
        }
        // The spread passes zero or one printer. When logging is off, the level is also NONE.
        XLog.init(logConfiguration, *printer)
        try {
            Constants.ADS_SDK_INITIALIZE
            appObserver = AppObserver()
            ProcessLifecycleOwner.get().lifecycle.addObserver(appObserver!!)
            this.registerActivityLifecycleCallbacks(appObserver!!)
            // observeForever keeps this observer for the life of the process; AD_INIT takes every
            // value posted to isProVersion, in either direction.
            com.example.inapp.helpers.Constants.isProVersion.observeForever { isPro ->
                AD_INIT = isPro
            }
            // The coroutine runs the GoogleBilling constructor on a background dispatcher, so
            // onCreate does not wait for billing to connect.
            GlobalScope.launch {
                // The constructor connects and fetches products and purchases; it posts
                // isProVersion, which the observer above copies to AD_INIT.
                googleBilling = com.example.inapp.core.GoogleBilling(this@AppClass)

            }
        } catch (e: Exception) {
        }
        // observeForever is used because the Application has no lifecycle owner that ends; updates
        // reach _isWifiConnected for as long as the process lives.
        InternetConnectionCheck(this).observeForever { isNetworkConnected: Boolean ->
            Log.d("Network", "Connectivity changed: $isNetworkConnected $isNetworkConnected")

            // postValue can be called from any thread; several posts made before the main thread
            // runs can merge into the last one.
            _isWifiConnected.postValue(isNetworkConnected)
        }
        // Koin is started last, so none of the setup steps above can resolve Koin definitions.
        startKoin {
            androidLogger(org.koin.core.logger.Level.INFO)
            androidContext(this@AppClass)
            modules(defaultModules, *streamingModules)
        }
    }

    /**
     * Runs inside the builder chain in onCreate, after isLoggingOn has been read. The level is ALL
     * when the preference is set and NONE otherwise, which drops all XLog output.
     */
    private fun configureLogger(builder: LogConfiguration.Builder) {
        builder.logLevel(if (isLoggingOn) LogLevel.ALL else LogLevel.NONE)
    }

    /**
     * Enters the chain at slide 1 and skips the localization step. A new scope with a
     * SupervisorJob is created on every call, so the launch is tied to no lifecycle, and
     * Dispatchers.Main runs it on the UI thread.
     */
    fun preLoadAdsForOnboarding(ads: RemoteAdSettings) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            preloadOnboardingSlide1Native(ads)
        }
    }

    /**
     * Enters the chain one step earlier, at the localization after-click ad, and then goes on
     * through the onboarding slides.
     */
    fun preLoadAdsForLocalization(ads: RemoteAdSettings) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            preloadNativeForLocalizationActivityAfterClick(ads)
        }
    }

    /**
     * Loads the three language ad unit ids in order when no after-selection ad is held and
     * languagesBanner is on. Otherwise it goes straight on to slide 1.
     */
    fun preloadNativeForLocalizationActivityAfterClick(ads: RemoteAdSettings) {
        Logger.log("<---------------- ${getFunctionName()} ---------------->", "AppClass")
        if (LocalizationActivity.preloadedNativeAfterSelection == null && ads.languagesBanner.isTrue()) {
            Logger.log("loading... \n\t className : ${appObserver?.adPreloadEligibleActivity?.localClassName?.substringAfterLast('.')}", "AppClass")
            appObserver?.adPreloadEligibleActivity?.let { activity ->
                activity.preLoadNativeSequentially(
                    nativeAdIds = listOf(
                        getString(R.string.languages_native_1),
                        getString(R.string.languages_native_2),
                        getString(R.string.languages_native_3)
                    ),
                    onAdLoaded = { isSuccess, index, size ->
                        if (isSuccess) {
                            Logger.log("Ad loaded successfully! ($index/$size)", "AppClass")
                            // Each successful load calls slide 1. onLoadingFinished below calls it
                            // again only while preloadedNativeAfterSelection is still null, so the
                            // chain also continues after a run that left the slot empty.
                            preloadOnboardingSlide1Native(ads)
                        } else {
                            Logger.log("Ad failed to load. ($index/$size)", "AppClass")
                        }
                    },
                    onLoadingFinished = {
                        Logger.log("All preloads finished!", "AppClass")
                        if (LocalizationActivity.preloadedNativeAfterSelection == null) preloadOnboardingSlide1Native(ads)
                    }
                )
            }
        } else {
            // Either the ad is already held or the flag is off; the chain moves on without loading
            // anything.
            preloadOnboardingSlide1Native(ads)
        }
    }


    /**
     * Same pattern as the other steps, keyed on onBoardingNativeSlide1 and the
     * onboardingSlide1Native flag; the next step is the slide 2 full native ad.
     */
    fun preloadOnboardingSlide1Native(ads: RemoteAdSettings) {
        Logger.log("<---------------- ${getFunctionName()} ---------------->", "AppClass")
        if (OnboardingActivity.onBoardingNativeSlide1 == null && ads.onboardingSlide1Native.isTrue()) {
            Logger.log("loading... \n\t className : ${appObserver?.adPreloadEligibleActivity?.localClassName?.substringAfterLast('.')}", "AppClass")
            appObserver?.adPreloadEligibleActivity?.let { activity ->
                activity.preLoadNativeSequentially(
                    nativeAdIds = listOf(
                        getString(R.string.onboarding_slide_1_native_1),
                        getString(R.string.onboarding_slide_1_native_2),
                        getString(R.string.onboarding_slide_1_native_3)
                    ),
                    onAdLoaded = { isSuccess, index, size ->
                        if (isSuccess) {
                            Logger.log("Ad loaded successfully! ($index/$size)", "AppClass")
                            preloadOnboardingSlide2FullNative(ads)
                        } else {
                            Logger.log("Ad failed to load. ($index/$size)", "AppClass")
                        }
                    },
                    onLoadingFinished = {
                        Logger.log("All preloads finished!", "AppClass")
                        if (OnboardingActivity.onBoardingNativeSlide1 == null) preloadOnboardingSlide2FullNative(ads)
                    }
                )
                // The return skips the "skipped" log below. That log is reached only when there is
                // no eligible activity, and in that case slides 2 to 5 are not preloaded from
                // here.
                return
            }
            Logger.log("<----------------Ad preloading skipped: No eligible activities remaining.----------------->", "AppClass", Level.CONFIG)
        } else {
            preloadOnboardingSlide2FullNative(ads)
        }
    }

    /**
     * Keyed on onBoardingFullNativeSlide2 and the onboardingSlide2FullNative flag; hands on to
     * slide 3.
     */
    fun preloadOnboardingSlide2FullNative(ads: RemoteAdSettings) {
        Logger.log("<---------------- ${getFunctionName()} ---------------->", "AppClass")
        if (OnboardingActivity.onBoardingFullNativeSlide2 == null && ads.onboardingSlide2FullNative.isTrue()) {
            Logger.log("loading... \n\t className : ${appObserver?.adPreloadEligibleActivity?.localClassName?.substringAfterLast('.')}", "AppClass")
            appObserver?.adPreloadEligibleActivity?.let { activity ->
                activity.preLoadNativeSequentially(
                    nativeAdIds = listOf(
                        getString(R.string.onboarding_slide_2_full_native_1),
                        getString(R.string.onboarding_slide_2_full_native_2),
                        getString(R.string.onboarding_slide_2_full_native_3)
                    ),
                    onAdLoaded = { isSuccess, index, size ->
                        if (isSuccess) {
                            Logger.log("Ad loaded successfully! ($index/$size)", "AppClass")
                            preloadOnboardingSlide3Native(ads)
                        } else {
                            Logger.log("Ad failed to load. ($index/$size)", "AppClass")
                        }
                    },
                    onLoadingFinished = {
                        Logger.log("All preloads finished!", "AppClass")
                        if (OnboardingActivity.onBoardingFullNativeSlide2 == null) preloadOnboardingSlide3Native(ads)
                    }
                )
                // Leaves after starting the load; the fall-through log below runs only when no
                // eligible activity exists, which ends the chain.
                return
            }
            Logger.log("<----------------Ad preloading skipped: No eligible activities remaining.----------------->", "AppClass", Level.CONFIG)
        } else {
            preloadOnboardingSlide3Native(ads)
        }
    }

    /**
     * Keyed on onBoardingNativeSlide3 and gated by the onboardingSlide3Banner remote flag; hands
     * on to slide 4.
     */
    fun preloadOnboardingSlide3Native(ads: RemoteAdSettings) {
        Logger.log("<---------------- ${getFunctionName()} ---------------->", "AppClass")
        if (OnboardingActivity.onBoardingNativeSlide3 == null && ads.onboardingSlide3Banner.isTrue()) {
            Logger.log("loading... \n\t className : ${appObserver?.adPreloadEligibleActivity?.localClassName?.substringAfterLast('.')}", "AppClass")
            appObserver?.adPreloadEligibleActivity?.let { activity ->
                activity.preLoadNativeSequentially(
                    nativeAdIds = listOf(
                        getString(R.string.onboarding_slide_3_native_1),
                        getString(R.string.onboarding_slide_3_native_2),
                        getString(R.string.onboarding_slide_3_native_3)
                    ),
                    onAdLoaded = { isSuccess, index, size ->
                        if (isSuccess) {
                            Logger.log("Ad loaded successfully! ($index/$size)", "AppClass")
                            preloadOnboardingSlide4FullNative(ads)
                        } else {
                            Logger.log("Ad failed to load. ($index/$size)", "AppClass")
                        }
                    },
                    onLoadingFinished = {
                        Logger.log("All preloads finished!", "AppClass")
                        if (OnboardingActivity.onBoardingNativeSlide3 == null) preloadOnboardingSlide4FullNative(ads)
                    }
                )
                return
            }
            Logger.log("<----------------Ad preloading skipped: No eligible activities remaining.----------------->", "AppClass", Level.CONFIG)
        } else {
            preloadOnboardingSlide4FullNative(ads)
        }
    }
    /**
     * Keyed on onBoardingFullNativeSlide4 and the onboardingSlide4FullNative flag; hands on to
     * slide 5.
     */
    fun preloadOnboardingSlide4FullNative(ads: RemoteAdSettings) {
        Logger.log("<---------------- ${getFunctionName()} ---------------->", "AppClass")
        if (OnboardingActivity.onBoardingFullNativeSlide4 == null && ads.onboardingSlide4FullNative.isTrue()) {
            Logger.log("loading... \n\t className : ${appObserver?.adPreloadEligibleActivity?.localClassName?.substringAfterLast('.')}", "AppClass")
            appObserver?.adPreloadEligibleActivity?.let { activity ->
                activity.preLoadNativeSequentially(
                    nativeAdIds = listOf(
                        getString(R.string.onboarding_slide_4_full_native_1),
                        getString(R.string.onboarding_slide_4_full_native_2),
                        getString(R.string.onboarding_slide_4_full_native_3)
                    ),
                    onAdLoaded = { isSuccess, index, size ->
                        if (isSuccess) {
                            Logger.log("Ad loaded successfully! ($index/$size)", "AppClass")
                            loadOnboardingSlide5Native(ads)
                        } else {
                            Logger.log("Ad failed to load. ($index/$size)", "AppClass")
                        }
                    },
                    onLoadingFinished = {
                        Logger.log("All preloads finished!", "AppClass")
                        if (OnboardingActivity.onBoardingFullNativeSlide4 == null) loadOnboardingSlide5Native(ads)
                    }
                )
                return
            }
            Logger.log("<----------------Ad preloading skipped: No eligible activities remaining.----------------->", "AppClass", Level.CONFIG)
        } else {
            loadOnboardingSlide5Native(ads)
        }
    }

    /**
     * Last step: it loads slide 5 when needed and calls nothing after it, so when the slot is
     * filled or the flag is off, the chain simply ends here.
     */
    fun loadOnboardingSlide5Native(ads: RemoteAdSettings) {
        Logger.log("<---------------- ${getFunctionName()} ---------------->", "AppClass")
        if (OnboardingActivity.onBoardingNativeSlide5 == null && ads.onboardingSlide5Native.isTrue()) {
            Logger.log("loading... \n\t className : ${appObserver?.adPreloadEligibleActivity?.localClassName?.substringAfterLast('.')}", "AppClass")
            appObserver?.adPreloadEligibleActivity?.let { activity ->
                activity.preLoadNativeSequentially(
                    nativeAdIds = listOf(
                        getString(R.string.onboarding_slide_5_native_1),
                        getString(R.string.onboarding_slide_5_native_2),
                        getString(R.string.onboarding_slide_5_native_3)
                    ),
                    onAdLoaded = { isSuccess, index, size ->
                        if (isSuccess) {
                            Logger.log("Ad loaded successfully! ($index/$size)", "AppClass")
                        } else {
                            Logger.log("Ad failed to load. ($index/$size)", "AppClass")
                        }
                    },
                    onLoadingFinished = {
                        Logger.log("All preloads finished!", "AppClass")
                    }
                )
                return
            }
            Logger.log("<----------------Ad preloading skipped: No eligible activities remaining.----------------->", "AppClass", Level.CONFIG)
        }
    }

}
