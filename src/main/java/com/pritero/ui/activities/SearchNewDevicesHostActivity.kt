/*
 * Hosts the device-search navigation graph, keeps device discovery running while the activity
 * lives, and fills one ad area under it. onCreate starts discovery and calls setAds. setAds shows
 * a medium-rectangle banner, or native ads through fallbackAd when the current destination is
 * saveTVRemoteFragment. fallbackAd is also where a hidden or failed banner ends up. isAdLoaded and
 * adLoadedType remember what last loaded, so the native failure callback knows which layout to
 * hide. onNewIntent passes a device sent as JSON to SearchNewDeviceFragment, and onDestroy stops
 * discovery.
 */
package com.pritero.ui.activities

import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.Constants
import com.example.ads.admobs.utils.BannerType
import com.example.ads.admobs.utils.NativeAdType
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.setCardViewStroke
import com.example.ads.admobs.utils.showAppOpen
import com.example.ads.admobs.utils.showBanner
import com.example.ads.admobs.utils.showNativeAdsSequentially
import com.example.inapp.helpers.logEvents
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.app.AppClass
import com.pritero.databinding.DeviceSearchForCastingActivityBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.utils.device_finder.MyDiscoveryManager
import com.pritero.utils.applyNativeAdCustomization
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.log
import com.pritero.utils.showWifiDialog
import com.pritero.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Hilt injects myDiscoveryManager during super.onCreate, so it cannot be used before that call,
 * while remoteViewModel is resolved from Koin when the instance is constructed.
 */
@AndroidEntryPoint
class SearchNewDevicesHostActivity : Hilt_MainActivity(8) {

    /**
     * Inflated on first access, which is setContentView in onCreate; every view reference in the
     * class goes through this one binding.
     */
    val binding by lazy { DeviceSearchForCastingActivityBinding.inflate(layoutInflater) }

    @Inject
    lateinit var myDiscoveryManager: MyDiscoveryManager
    val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Set to "small_native", "medium_native" or "medium_rectangle_banner" by the load callbacks,
     * and read only inside fallbackAd's onAllAdsFailed.
     */
    var adLoadedType: String? = null
    /**
     * Set to true by any load callback and never reset here, so after one success a later total
     * native failure hides a single layout instead of the whole adsContainer.
     */
    var isAdLoaded = false
    var shouldShowAdFromOnResume = false

    /**
     * findNavController throws when the container has no controller yet; the catch logs it and
     * leaves the toolbar partly updated.
     */
    fun changeTitle(title: String) {
        try {
            with(binding) {
                iToolbar.ivCast.visibility = View.INVISIBLE
                iToolbar.ivSlideShow.visibility = View.INVISIBLE
                iToolbar.tvTitle.text = title
                // Refresh shows only on searchNewDeviceFragment, the only screen where its click
                // (restarting discovery) is offered.
                iToolbar.ivRefresh.isVisible = fcvSearchDevice.findNavController().currentDestination?.id == R.id.searchNewDeviceFragment
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    /**
     * Picks one of two layouts from the current destination: on saveTVRemoteFragment it uses the
     * small layout and three ad ids, elsewhere the medium layout and two ids. isLoadNativeAd is
     * passed on as adLoadedFromOnBoard.
     */
    fun fallbackAd(isLoadNativeAd: Boolean) {
        // Remote config styling is applied before any native view is made visible.
        applyNativeAdCustomization(remoteViewModel.getRemoteConfig(this@SearchNewDevicesHostActivity))
        // The banner and native slots share adsContainer, so the banner is hidden before native is
        // shown.
        binding.bannerContainer.gone()
        binding.nativeContainer.visible()
        binding.mediumNativeLayout.adContainer.isVisible = !isRemoteSaverFragment()
        binding.mediumNativeLayout.nativeAdCv.isVisible = !isRemoteSaverFragment()
        binding.mediumNativeLayout.shimmerViewContainer.isVisible = !isRemoteSaverFragment()

        binding.smallNativeLayout.shimmerViewContainer.isVisible = isRemoteSaverFragment()
        binding.smallNativeLayout.nativeAdCv.isVisible = isRemoteSaverFragment()
        binding.smallNativeLayout.adContainer.isVisible = isRemoteSaverFragment()

        if (isRemoteSaverFragment())
            binding.smallNativeLayout.nativeAdCv.setCardViewStroke()
        else
            binding.mediumNativeLayout.nativeAdCv.setCardViewStroke()
        val listOfAds = if (isRemoteSaverFragment()) {
            listOf(
                getString(R.string.remote_saver_native_1),
                getString(R.string.remote_saver_native_2),
                getString(R.string.remote_saver_native_3)
            )
        } else {
            listOf(
                getString(R.string.search_devices_native_1),
                getString(R.string.search_devices_native_2)
            )
        }

        val layoutRes = if (isRemoteSaverFragment()) {
            R.layout.small_native_ad
        } else {
            R.layout.medium_native_ad
        }
        showNativeAdsSequentially(
            this@SearchNewDevicesHostActivity,
            ids = listOfAds,
            layoutId = layoutRes,
            nativeContainer = binding.nativeContainer,
            nativeAdContainer = if (isRemoteSaverFragment()) binding.smallNativeLayout.adContainer else binding.mediumNativeLayout.adContainer,
            shimmerViewContainer = if (isRemoteSaverFragment()) binding.smallNativeLayout.shimmerViewContainer else binding.mediumNativeLayout.shimmerViewContainer,
            adLoadedFromOnBoard = isLoadNativeAd,
            adType = NativeAdType.MEDIUM_NATIVE,
            onAdLoaded = {
                isAdLoaded = true
                binding.bannerContainer.gone()
                if (isRemoteSaverFragment()) {
                    // Only the layout for the current destination stays visible, and adLoadedType
                    // records which one for the failure callback below.
                    binding.mediumNativeLayout.rootView.gone()
                    binding.smallNativeLayout.rootView.visible()
                    adLoadedType = "small_native"
                } else {
                    binding.smallNativeLayout.rootView.gone()
                    binding.mediumNativeLayout.rootView.visible()
                    adLoadedType = "medium_native"
                }
            },
            onAllAdsFailed = {
                log("onFailed_native")
                if (!isAdLoaded) {
                    // Nothing has ever loaded, so the whole ad area is removed rather than leaving
                    // an empty shimmer.
                    binding.adsContainer.gone()
                } else {
                    // An earlier load exists: a small native hides the medium layout, a banner
                    // hides the medium layout and shows the banner again, and any other value
                    // (medium native) hides the small layout.
                    if (adLoadedType == "small_native") {
                        binding.mediumNativeLayout.rootView.gone()
                    } else if (adLoadedType == "small_banner" || adLoadedType == "medium_rectangle_banner") {
                        binding.mediumNativeLayout.rootView.gone()
                        binding.bannerLayout.root.visible()
                        binding.bannerLayout.adContainer.visible()
                    } else {
                        binding.smallNativeLayout.rootView.gone()
                    }
                }
            }
        )
    }

    /**
     * Stays null until onCreate finds the NavHostFragment, or if that lookup fails.
     */
    var navHostFragment: NavHostFragment? = null
    /**
     * Returns false when navHostFragment is null, no destination is current, or the lookup throws;
     * so before onCreate assigns navHostFragment, callers always take the banner or medium path.
     */
    fun isRemoteSaverFragment(): Boolean {
        var isRemoteSaver = false
        try {
            isRemoteSaver = navHostFragment?.navController?.currentDestination?.id == R.id.saveTVRemoteFragment
        } catch (e: Exception) {
            log("isRemoteSaverFragment_EXP: ${e.message}", level = Level.SEVERE)
        }
        return isRemoteSaver
    }

    /**
     * Navigates only if the current destination is fragmentId, e.g.
     * navigate(R.id.searchNewDeviceFragment, dir) while saveTVRemoteFragment is shown does
     * nothing, and a repeat call after a completed navigation finds a new destination and is
     * ignored.
     */
    fun navigate(fragmentId: Int, dir: NavDirections) {
        try {
            val currentDestination = binding.fcvSearchDevice.findNavController().currentDestination
            currentDestination?.let {
                if (it.id == fragmentId) {
                    this@SearchNewDevicesHostActivity.binding.fcvSearchDevice.findNavController().navigate(dir)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        logEvents("SearchNewDevicesHostAct_onCreate")
        // Runs before navHostFragment is assigned, so isRemoteSaverFragment returns false here and
        // the first load takes the banner path.
        setAds(false)
        try {
            // The hard cast throws if the fragment is missing or another type; the catch leaves
            // navHostFragment null.
            navHostFragment = supportFragmentManager.findFragmentById(R.id.fcv_search_device) as NavHostFragment
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }

        binding.iToolbar.ivBack.onSingleClick {
            logEvents("SearchNewDevicesHostAct_back_pressed")
            finish()
        }
        binding.iToolbar.ivSlideShow.gone()
        binding.iToolbar.ivRefresh.onSingleClick {
            logEvents("SearchNewDevicesHostAct_refresh_click")
            // A null or false Wi-Fi state shows the Wi-Fi dialog instead of rescanning.
            if (AppClass._isWifiConnected.value == true) myDiscoveryManager.startDiscovery()
            else showWifiDialog()
        }

        binding.iToolbar.ivHelp.onSingleClick {
            logEvents("SearchNewDevicesHostAct_help_click")
            // as? gives null when the service is absent, which, like a device without an IR
            // emitter, selects the Wi-Fi tutorial.
            val irManager = getSystemService(CONSUMER_IR_SERVICE) as? ConsumerIrManager
            val id = if (irManager != null && irManager.hasIrEmitter()) {
                "how_to_add_ir_remote"
            } else {
                "how_to_add_wifi_remote"
            }
            this.openActivity(TutorialActivity::class.java) {
                putExtra(Constants.HELP_TYPE, id)
            }
        }
        // Started once listeners are set; balanced by stopDiscovery in onDestroy.
        myDiscoveryManager.startDiscovery()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Guarded so a failure while stopping cannot escape onDestroy after super has already
            // run.
            myDiscoveryManager.stopDiscovery()
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            // Replaces the stored intent so later getIntent calls see this one, not the launch
            // intent.
            setIntent(intent)
            val deviceJson = intent.getStringExtra("resume_saving_remote")

            if (deviceJson != null) {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.fcv_search_device) as? NavHostFragment
                val childFragments = fragment?.childFragmentManager?.fragments
                // The device is handed over only if SearchNewDeviceFragment is among the nav
                // host's current children; otherwise the intent is stored but ignored, and a JSON
                // parse error ends in the catch.
                val fragment2 = childFragments?.firstOrNull { it is SearchNewDeviceFragment }

                (fragment2 as? SearchNewDeviceFragment)?.let { snf ->
                    val device = Gson().fromJson(deviceJson, MultiTVDeviceConcrete::class.java)
                    snf.connectToDevice(this, device)
                }
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only on the path where setAds showed a banner: not the saver screen and the
        // config flag on.
        if (!isRemoteSaverFragment() && remoteViewModel.getRemoteConfig(this).searchDevicesBanner.isTrue()) {
            onPauseBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume after onCreate is skipped, since onCreate already loads the ads
        if (shouldShowAdFromOnResume) {
            // Main.immediate keeps the view work on the main thread; after the 450 ms delay the
            // flag, the app-open state and the config are checked again, since any of them may
            // have changed.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                delay(450)
                if (!Constants.appOpen.isShowingAd && shouldShowAdFromOnResume && remoteViewModel.getRemoteConfig(this@SearchNewDevicesHostActivity).searchDevicesBanner.isTrue()) {
                    if (isRemoteSaverFragment()) {
                        // The saver screen has no banner, so resume reloads native ads, passing
                        // true.
                        fallbackAd(true)
                    } else {
                        // On failure the banner area is hidden and native ads are tried instead,
                        // passing true.
                        onResumeBanner(this@SearchNewDevicesHostActivity, getString(R.string.search_devices_banner),
                            binding.bannerContainer,
                            binding.bannerLayout.adContainer as FrameLayout,
                            binding.bannerLayout.shimmerViewContainer as ShimmerFrameLayout,
                            BannerType.MEDIUM_RECTANGLE,
                            onLoaded = {
                                isAdLoaded = true
                                binding.nativeContainer.gone()
                                adLoadedType = "medium_rectangle_banner"
                            },
                            onFailed = {
                                binding.bannerContainer.gone()
                                fallbackAd(true)
                            })
                    }
                }
            }
        } else {
            shouldShowAdFromOnResume = true
        }
    }

    /**
     * With the config flag off, the ad area is hidden and no request is made; otherwise a banner
     * is shown, or native ads on the saver screen, with a hidden banner falling back to native
     * using the same isLoadNativeAd.
     */
    fun setAds(isLoadNativeAd: Boolean) {
        if (!remoteViewModel.getRemoteConfig(this@SearchNewDevicesHostActivity).searchDevicesBanner.isTrue()) {
            binding.adsContainer.gone()
        } else {
            if (isRemoteSaverFragment()) {
                fallbackAd(isLoadNativeAd)
            } else {
                showBanner(getString(R.string.search_devices_banner),
                    binding.bannerContainer,
                    binding.bannerLayout.adContainer as FrameLayout,
                    binding.bannerLayout.shimmerViewContainer as ShimmerFrameLayout,
                    BannerType.MEDIUM_RECTANGLE,
                    isLoadNativeAd,
                    onAdShown = {
                        binding.nativeContainer.gone()
                        isAdLoaded = true
                        adLoadedType = "medium_rectangle_banner"
                    },
                    onAdHidden = {
                        fallbackAd(isLoadNativeAd)
                    })
            }
        }
    }

    /**
     * Hides the background container, then after 100 ms on the main looper shows an app-open ad
     * unless another ad is on display. It passes itself as the lambda, so each time showAppOpen
     * calls it, the container is hidden again and a new check is scheduled.
     */
    private fun dismissAppOpenBackground() {
        binding.appOpenBackgroundDisableContainer.gone()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!Constants.OTHER_AD_ON_DISPLAY) {
                showAppOpen(this, true) {
                    dismissAppOpenBackground()
                }
            }
        }, 100)
    }
}
