/*
 * Hosts the app's navigation graph and the shared chrome around it: a toolbar with back, pro and
 * help buttons, and a bottom bar whose visibility follows the current destination. onCreate
 * applies the saved locale and asks for notification permission, which then leads into the Play
 * in-app update check; when no immediate update starts, that check falls back to the rate prompt.
 * For non-pro users, remote config decides which native, exit-dialog, cross-promo and interstitial
 * ads get set up. Toolbar back and system back both go through navigateOnBackPressed, and every
 * resume after the first one reloads the native and review flow.
 */
package com.pritero.ui.activities

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.ConsumerIrManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.loadInterstitial
import com.example.ads.admobs.utils.preLoadNative
import com.example.ads.admobs.utils.setCardViewStroke
import com.example.ads.admobs.utils.showNativeAdsSequentially
import com.example.ads.crosspromo.viewModel.CrossPromoViewModel
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritero.app.AppClass
import com.pritero.databinding.ActivityMainBinding
import com.pritero.remote_config.RemoteAdSettings
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.dialogs.DialogExit
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.AppUtils
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.IS_NOTIFICATION_PERMISSION_ASKED
import com.pritero.utils.applyNativeAdCustomization
import com.pritero.utils.getSavedLanguage
import com.pritero.utils.gone
import com.pritero.utils.isInternetConnected
import com.pritero.utils.log
import com.pritero.utils.onSingleClick
import com.pritero.utils.setLocale
import com.pritero.ui.activities.loadNativeAndShowReview as loadNativeAndShowReviewIfAllowed
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(0) {
    /**
     * Assigned inside callback, on an IO coroutine, each time an update flow returns a result
     * other than RESULT_CANCELED; checkAndRequestNotificationPermissionIfNecessary reads it to get
     * and save the permission flag.
     */
    lateinit var dataStoreUtil: DataStoreUtil
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * False at creation, so the first onResume right after onCreate only sets it to true. Every
     * later onResume then runs loadNativeAndShowReview with a 450 ms delay.
     */
    internal var shouldShowNativeFromOnResume = false
    private var isAdLoaded = false
    internal var bottomSheetCounter: Long = 0
    private lateinit var appBarConfiguration: AppBarConfiguration
    internal val viewModel: MainViewModel by viewModels()
    private val remoteViewModel: RemoteConfigViewModel by viewModel()
    /**
     * A getter, not a stored value, so every read calls getRemoteConfig(this) again; onCreate and
     * setNative read it several times.
     */
    val remoteConfig: RemoteAdSettings get() = remoteViewModel.getRemoteConfig(this)
    internal var navController: NavHostController? = null
    /**
     * Inflated on first access, which is setContentView in onCreate; every later use of binding
     * gets that same instance.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Bound to the main looper so its runnables can touch view model state; onDestroy clears it.
     */
    internal val latencyViewHandler = Handler(Looper.getMainLooper())
    private val crossPromoViewModel by viewModels<CrossPromoViewModel>()
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity is started. checkInAppUpdate hands it to the update flow, and the outcome
     * arrives in callback.
     */
    private val inAppUpdateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            callback(result)
        }


    /**
     * The destinations that show the help button, each mapped to the tutorial_type argument for
     * tutorialsFragment. Home and remote selection share the IR tutorial, which the help click
     * swaps for the Wi-Fi one on devices without an IR emitter.
     */
    internal val tutorialTypes = mapOf(
        R.id.homeFragment to "how_to_add_ir_remote",
        R.id.remoteSelectionFragment to "how_to_add_ir_remote",
        R.id.castFragment to "how_to_cast",
        R.id.mirrorFragment to "how_to_mirror",
        R.id.iptvFragment to "how_to_use_IPTV",
    )

    /**
     * Resolves the controller from the nav host view. Any exception, such as an id the current
     * destination cannot reach, is printed and swallowed, so a tap that cannot navigate does
     * nothing.
     */
    fun navigate(destination: Int, args: Bundle? = null) {
        try {
            findNavController(binding.mainNavHostFragment.id).navigate(destination, args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The destination parameter names the screen the action must start from, not where it leads.
     * The action fires only while that screen is current, so a second call made after navigation
     * has already moved away is ignored.
     */
    fun navigate(destination: Int, action: NavDirections) {
        try {
            val currentDestination =
                Navigation.findNavController(binding.mainNavHostFragment).currentDestination
            if (currentDestination != null && currentDestination.id == destination) {
                Navigation.findNavController(binding.mainNavHostFragment).navigate(action)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Home opens the exit dialog instead of closing the activity. The four other tabs select home
     * in the bottom bar, and setupWithNavController turns that into navigation. Every other screen
     * pops one entry, and if navController is null only the event is logged.
     */
    fun navigateOnBackPressed() {
        logEvents("MainActivity_back_pressed")
        when (navController?.currentDestination?.id) {
            R.id.homeFragment -> {
                navigate(R.id.dialogExit)
            }

            R.id.castFragment, R.id.mirrorFragment, R.id.iptvFragment, R.id.settingsFragment -> {
                binding.bottomNav.selectedItemId = R.id.homeFragment
            }

            else -> {
                navController?.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale(this, getSavedLanguage(this))
        setContentView(binding.root)
        logEvents("MainActivity_onCreate")

        Constants.fromSplashToPremium = false
        checkAndRequestNotificationPermissionIfNecessary()
        // notifications: the weekly lock-screen reminders, one a content (ids 1 and 2), at 20:00
        com.pritero.notification.NotificationHelper.scheduleReminder(1, java.util.Calendar.SUNDAY, 20, this)
        com.pritero.notification.NotificationHelper.scheduleReminder(2, java.util.Calendar.WEDNESDAY, 20, this)

        (application as AppClass).inAppPurchaseHelper?.apply {
            readIsPro().asLiveData().observe(this@MainActivity, ::proStateHandler)
        }


        // Shared by AppBarConfiguration, which shows no up arrow on these screens, and by the
        // destination listener below.
        val topLevelDestinationIds = setOf(
            R.id.castFragment,
            R.id.mirrorFragment,
            R.id.homeFragment,
            R.id.iptvFragment,
            R.id.settingsFragment
        )
        appBarConfiguration = AppBarConfiguration(topLevelDestinationIds)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        navController = navHost.navController as NavHostController
        if (navController != null) {

            setSupportActionBar(binding.toolbar)
            binding.bottomNav.setupWithNavController(navController!!)
            setupActionBarWithNavController(navController!!, appBarConfiguration)
            // Top-level tabs show the bottom bar and the pro button, other screens show the back button
            navController?.addOnDestinationChangedListener { _, destination, _ ->
                val isTopLevel = destination.id in topLevelDestinationIds
                binding.ivPro.isVisible = isTopLevel
                binding.ivBack.isVisible = !isTopLevel
                binding.ivHelp.isVisible = tutorialTypes.containsKey(destination.id)
                binding.bottomNav.isVisible = isTopLevel
            }
        }
        with(binding) {

            ivBack.onSingleClick {
                navigateOnBackPressed()
            }
            ivPro.onSingleClick {
                navigate(R.id.inAppPurchaseActivity)
            }
            ivHelp.onSingleClick {
                // Opens the tutorial of the current screen. Without an IR emitter the Wi-Fi
                // tutorial replaces the IR one.
                var tutorialType = tutorialTypes[navController?.currentDestination?.id]
                val irManager = getSystemService(CONSUMER_IR_SERVICE) as? ConsumerIrManager
                if (tutorialType == "how_to_add_ir_remote" && irManager?.hasIrEmitter() != true) {
                    tutorialType = "how_to_add_wifi_remote"
                }
                navigate(R.id.tutorialsFragment, bundleOf("tutorial_type" to tutorialType))
            }

            // Each menu item gets its own lastClickTime in its closure. Returning true marks the
            // click handled; returning false lets it go on to normal handling. Example: taps at
            // 1000 and 1400 ms give a difference of 400, so the second is consumed. A tap at 1700
            // ms is compared with 1000, because only accepted taps update the time, so it passes
            // and bumps mainAdCounter.
            binding.bottomNav?.menu?.children?.forEach { menuItem ->
                var lastClickTime = 0L
                // Repeated taps on the same item within 600 ms are consumed
                menuItem.setOnMenuItemClickListener {
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastClickTime < 600L) {
                        true
                    } else {
                        lastClickTime = now
                        mainAdCounter++
                        false
                    }
                }
            }
        }


        // Starts the view model's loads once per activity creation, before any fragment asks for
        // the data.
        with(viewModel) {
            checkIfTVIRRemoteSaved()
            getAllSavedRemotes()
            getAllACIRRemoteBrands(null)
            getAllTVIRRemoteBrands(null)
        }

        if (Constants.isProVersion()) {
            binding.adsContainer.gone()
        } else {
            applyNativeAdCustomization(remoteConfig)

            // _canCallAppOpenOnResume is set to true only 200 ms after creation, and any pending
            // runnable on the handler is removed before the new one is posted.
            if (remoteConfig.mainAppOpen.isTrue()) {
                latencyViewHandler.removeCallbacksAndMessages(null)
                val latencyRunnable = Runnable {
                    viewModel._canCallAppOpenOnResume = true
                }

                latencyViewHandler.postDelayed(latencyRunnable, 200)
            }

            // First native load, without forcing a reload.
            setNative(false)


            if (remoteConfig.nativeExitDialog.isTrue()) {
                // The exit native is preloaded only when the static slot is empty. On load, the
                // previous ad is destroyed before it is replaced, so the slot holds at most one
                // live ad.
                if (DialogExit.exitPreLoadedNative == null) {
                    preLoadNative(
                        getString(R.string.native_exit),
                        { nativeAd ->
                            DialogExit.exitPreLoadedNative?.destroy()
                            DialogExit.exitPreLoadedNative = nativeAd
                        },
                        { },
                    )
                }
            }
            // Before observing, removeObservers clears earlier observers registered by this
            // activity, so CrossPromoListObserver is not added twice for the same owner. Any
            // failure is logged and the rest of onCreate goes on.
            if (remoteConfig.crossPromoAds.isTrue()) {
                if (Constants.isProVersion.value != true) {

                    try {
                        crossPromoViewModel.crossPromoCallRepo._crossPromoBody.removeObservers(this)
                        crossPromoViewModel.crossPromoCallRepo._crossPromoBody.observe(this, CrossPromoListObserver())
                    } catch (e: Exception) {
                        log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                        e.printStackTrace()
                    }
                }
            }
            // The interstitial is loaded only when online and enabled remotely; both result
            // callbacks are empty.
            if (isInternetConnected() && remoteConfig.mainInterstitial.isTrue())
                loadInterstitial({ }, { })
        }


        // Enabled from the start, so the default back behaviour never finishes the activity. Back
        // always goes through navigateOnBackPressed, and from home it leads to the exit dialog.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateOnBackPressed()
                }
            }
        )

    }


    /**
     * A cancelled update is only logged. Any other result code saves AppUtils.MIN_VERSION_CODE
     * through a new DataStoreUtil. That write runs in a scope not tied to the lifecycle, so it is
     * not cancelled with the activity.
     */
    private fun callback(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            Timber.tag("TAG").e(
                "registerForActivityResult: %s",
                "RESULT_CANCELED"
            )
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                dataStoreUtil = DataStoreUtil(this@MainActivity)
                dataStoreUtil.setAppVersionCode(AppUtils.MIN_VERSION_CODE)

            }
            Timber.tag("TAG").e(
                "registerForActivityResult: %s",
                "${result}999"
            )
        }

    }

    /**
     * The request is made only on Android 13 and above, only when the flag reads false, and only
     * while the permission is still missing. checkInAppUpdate runs after the flag read in every
     * case, so the update check always follows the permission step.
     */
    private fun checkAndRequestNotificationPermissionIfNecessary() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Asked once a launch: the flag is saved before the request, and Splash clears it.
            val isPermissionAsked = dataStoreUtil.getBooleanFlow(IS_NOTIFICATION_PERMISSION_ASKED, false).first()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isPermissionAsked &&
                ContextCompat.checkSelfPermission(
                    this@MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                dataStoreUtil.saveBoolean(IS_NOTIFICATION_PERMISSION_ASKED, true)
                ActivityCompat.requestPermissions(
                    this@MainActivity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    0
                )
            }
            checkInAppUpdate()
        }
    }

    /**
     * Only IMMEDIATE updates are started. If no update is available, or only other update types
     * are allowed, the rate dialog runs instead; a started flow reports back through
     * inAppUpdateResultLauncher.
     */
    internal fun checkInAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        inAppUpdateResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                } else showRateUsDialog()
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                // Where Play can't be reached the check ends here quietly, and the rate prompt
                // runs as when no update is available.
                showRateUsDialog()
            }
    }

    /**
     * Delegates to the suspending overload inside lifecycleScope, so the prompt is cancelled if
     * the activity is destroyed.
     */
    fun showRateUsDialog() {
        lifecycleScope.launch { showRateUsDialog(this@MainActivity) }
    }

    private fun proStateHandler(isPro: Boolean) {
        if (isPro) {
            binding.adsContainer.gone()
            binding.ivPro.gone()
        }
    }

    /**
     * Drops a pending 200 ms runnable, so it cannot set the app-open flag after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        latencyViewHandler.removeCallbacksAndMessages(null)
    }

    /**
     * If the exit dialog is showing when the activity pauses, it is popped, so on return the user
     * finds the previous screen. A failed pop is logged.
     */
    override fun onPause() {
        super.onPause()
        if (navController?.currentDestination?.id == R.id.dialogExit) {
            try {
                navController?.popBackStack()
            } catch (e: Exception) {
                log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowNativeFromOnResume) {
            loadNativeAndShowReview(450L)
        } else shouldShowNativeFromOnResume = true
    }

    private fun loadNativeAndShowReview(delayMillis: Long?) {
        // Runs in lifecycleScope, so the delay and load are cancelled if the activity is
        // destroyed; a null delay loads at once. The load is skipped while the exit dialog or an
        // app-open ad is showing (MainActivityLoadNativeAndShowReview.kt).
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            loadNativeAndShowReviewIfAllowed(delayMillis)
        }
    }


    /**
     * Lives in the companion, so the count is shared by all instances and survives activity
     * recreation within the process.
     */
    companion object {
        var mainAdCounter: Long = 0
    }


    /**
     * Hides the ad container for pro users or when the flag is off. Otherwise the status goes to
     * loading and showNativeAdsSequentially tries the three ids in order. The status becomes
     * loaded on the first success, or failed once all three fail, and withReload is passed through
     * unchanged.
     */
    fun setNative(withReload: Boolean) =

        if (Constants.isProVersion() || !remoteConfig.nativeMainActivity.isTrue()) {
            binding.adsContainer.gone()
        } else {
            applyNativeAdCustomization(remoteConfig)
            binding.smallNativeLayout.nativeAdCv.setCardViewStroke()
            viewModel.mainNativeStatus.value = "loading"

            val adIdList = listOf(
                getString(R.string.home_native_1),
                getString(R.string.home_native_2),
                getString(R.string.home_native_3)
            )

            showNativeAdsSequentially(
                this@MainActivity,
                adIdList,
                R.layout.small_native_ad,
                binding.nativeContainer,
                binding.smallNativeLayout.adContainer,
                binding.smallNativeLayout.shimmerViewContainer,
                withReload,
                onAdLoaded = {
                    viewModel.mainNativeStatus.value = "loaded"
                },
                onAllAdsFailed = {
                    viewModel.mainNativeStatus.value = "failed"
                }
            )

        }


}
