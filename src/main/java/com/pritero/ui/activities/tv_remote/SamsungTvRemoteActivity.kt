/*
 * Hosts the Samsung TV remote screen: it reads a saved remote from the "tvRemote" intent extra,
 * starts a navigation graph at samsungTvWifiRemoteFragment and shows a native ad, a banner or
 * neither, as remote config decides. Tapping the status icon calls connectToDevice, which turns
 * the stored device JSON into a ConnectableDevice, registers connectableDeviceListener and
 * connects. The listener callbacks then set isConnecting, isTvConnected and the status icon. Back
 * presses go through onBackClick, which reads the static MainActivity.mainAdCounter that it shares
 * with navigateToMainActivity and resetCounters. onDestroy detaches the listener and disconnects
 * the current device.
 */
package com.pritero.ui.activities.tv_remote

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.multi.tv.utils.samsung_tv_remote.WakeLockManager
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.example.ads.admobs.utils.BannerType
import com.example.ads.admobs.utils.NativeAdType
import com.example.ads.admobs.utils.getNativeAdViews
import com.example.ads.admobs.utils.setCardViewStroke
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.ads.admobs.utils.showInterstitial
import com.example.ads.admobs.utils.showNativeAdsSequentially
import com.example.ads.admobs.utils.toBannerType
import com.example.ads.admobs.utils.toNativeAdType
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logFirebaseEvent
import com.google.gson.Gson
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.multi.tv.utils.RunUtil
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.ActivityTvRemoteBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment
import com.pritero.utils.Logger
import com.pritero.utils.applyEdgeToEdgeInsets
import com.pritero.utils.device_finder.DiscoveryManagerWithCapabilities
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import com.pritero.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Hilt supplies the generated Hilt_SamsungTvRemoteActivity base class. The remote config view
 * model, however, comes from Koin's get().
 */
@AndroidEntryPoint
class SamsungTvRemoteActivity : Hilt_SamsungTvRemoteActivity() {

    private val binding by lazy { ActivityTvRemoteBinding.inflate(layoutInflater) }

    /**
     * Reads the extra lazily, using the typed getParcelableExtra overload on API 33 and above. Any
     * exception yields null, so the title falls back to R.string.remote.
     */
    private val remote by lazy {
        val remote = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("tvRemote", SavedRemoteEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<SavedRemoteEntity>("tvRemote")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        remote
    }
    private val fromSplash by lazy { intent.getBooleanExtra("from_splash", false) }
    /**
     * Koin resolves this while the activity object is constructed, before onCreate runs.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Holds the device being driven. connectToDevice replaces it, first removing the listener from
     * the old instance and disconnecting it.
     */
    var mDevice: ConnectableDevice? = null

    /**
     * In this class the counter is only reset to 0, in resetCounters.
     */
    var tvRemoteCounter = 0L

    /**
     * Returns at once while a connection attempt is pending. It reads the intent extra again
     * rather than using the lazy remote. If the saved remote or its connectableDevice string is
     * null, nothing happens and no loader appears.
     */
    fun connectToDevice() {
        if (isConnecting) return

        val remote = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("tvRemote", SavedRemoteEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<SavedRemoteEntity>("tvRemote")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        remote?.connectableDevice?.let { connectableDevice ->
            LoadingDialogHelper.showLoader(this, getString(R.string.connecting), true)
            isConnecting = true

            try {
                // The stored string is Gson JSON for MultiTVDeviceConcrete, whose connectableJson
                // holds the data for ConnectableDevice.toConnectableDevice. A parse failure gives
                // null, which is handled the same as a blank value.
                val deviceJson = try {
                    Gson().fromJson(
                        connectableDevice,
                        MultiTVDeviceConcrete::class.java
                    ).connectableJson
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Clearing isConnecting here lets the user tap again. Snackbar and loader errors
                // are swallowed so that a missing-data case cannot crash the activity.
                if (deviceJson.isNullOrBlank()) {
                    isConnecting = false
                    try {
                        binding.rootView.showSnackBar(getString(R.string.connection_data_is_missing))
                        LoadingDialogHelper.dismissLoader()
                    } catch (_: Exception) {
                    }
                } else {
                    // Exceptions thrown inside this coroutine are not caught by the surrounding
                    // try, which only covers the synchronous parsing and the launch call itself.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The listener is removed before disconnecting, so the old device's
                        // disconnect does not reach connectableDeviceListener and reset the status
                        // of the new attempt.
                        mDevice?.removeListener(connectableDeviceListener)
                        mDevice?.disconnect()
                        mDevice = ConnectableDevice.toConnectableDevice(deviceJson)
                        Logger.log("mDevice = $deviceJson", "SamsungTvRemoteActivity")

                        DiscoveryManagerWithCapabilities.startDiscovery(this@SamsungTvRemoteActivity, null)
                        // The listener is registered before connect() so that onDeviceReady or
                        // onConnectionFailed are not missed.
                        mDevice?.addListener(connectableDeviceListener)
                        mDevice?.setPairingType(null)
                        mDevice?.connect()
                        WakeLockManager.getInstance(this@SamsungTvRemoteActivity).connectTo(mDevice)

                        // Show connecting message and wait for connection
                        LoadingDialogHelper.showLoader(this@SamsungTvRemoteActivity, getString(R.string.connecting), false)
                        // The loader is dismissed after one second whatever the outcome.
                        // isConnecting stays true until a listener callback clears it.
                        delay(1000)
                        LoadingDialogHelper.dismissLoader()
                    }
                }
            } catch (e: Exception) {
                // Both Exception and Error thrown during setup end in the same error snackbar and
                // clear isConnecting.
                showConnectionError(e.message)
            } catch (e: Error) {
                showConnectionError(e.message)
            }
        }
    }

    private fun navigateToMainActivity() {
        // Wraps at mainInterstitialMax, otherwise adds one. For example, with a max of 3, a
        // counter of 3 becomes 0 and a counter of 1 becomes 2.
        MainActivity.mainAdCounter = if (MainActivity.mainAdCounter >= remoteViewModel.getAdConfig(this).eventCounters.mainInterstitialMax) {
            0
        } else {
            MainActivity.mainAdCounter.plus(1)
        }
        openActivity(MainActivity::class.java)
        // Finishing removes this activity from the back stack, so MainActivity is what remains.
        finish()
    }

    private fun onBackClick() {
        logFirebaseEvent("SamsungTvRemoteAct_onBackClick")
        // The interstitial is shown only when the activity was not opened from splash, the counter
        // equals mainInterstitial, the user is not on the pro version and
        // tvRemoteBackPressInterstitial is enabled. For example, with mainInterstitial 2 and a
        // counter of 2, the ad is shown, and navigateToMainActivity then advances the counter.
        if (fromSplash || MainActivity.mainAdCounter != remoteViewModel.getAdConfig(this).eventCounters.mainInterstitial || Constants.isProVersion() || !remoteViewModel.getAdConfig(this).tvRemoteBackPressInterstitial.isEnable) {
            navigateToMainActivity()
        } else {
            showInterstitial { navigateToMainActivity() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyEdgeToEdgeInsets(binding)
        /*
           Dark status bar with light status bar icons
       */
        try {
            // Clearing APPEARANCE_LIGHT_STATUS_BARS (value 0 under that mask) gives light status
            // bar icons. Below API 30 the same is done by masking the flag bit out of
            // systemUiVisibility.
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.parseColor("#0D0E13")
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    insetsController?.setSystemBarsAppearance(0, android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                } else {
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }


        this@SamsungTvRemoteActivity.logFirebaseEvent("SamsungTvRemoteAct_onCreate")
        try {
            // The graph is inflated in code so that its start destination can be set before it is
            // assigned. If the cast or the inflation throws, the error is only logged and the host
            // is left without a graph.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            val inflater: NavInflater = navController.navInflater
            val graph: NavGraph = inflater.inflate(R.navigation.samsung_tv_remote_nav_graph)
            graph.setStartDestination(R.id.samsungTvWifiRemoteFragment)
            navController.graph = graph
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }

        binding.apply {
            tvTitle.text = remote?.userDefinedRemoteName ?: getString(R.string.remote)
            ivDeviceStatus.visible()

            ivBack.onSingleClick(600L) { onBackClick() }
            // When the TV is not connected, a tap starts a connection. When it is connected, a tap
            // only runs resetCounters after 100 ms.
            ivDeviceStatus.onSingleClick(600L) {
                this@SamsungTvRemoteActivity.logFirebaseEvent("SamsungTvRemoteAct_ivDeviceStatus_click")
                if (!isTvConnected) {
                    connectToDevice()
                } else {
                    RunUtil.runOnUIDelayed({
                        resetCounters()
                    }, 100L)
                }
            }

            // The native ad takes precedence over the banner. INLINE_NATIVE is passed as the
            // fallback type for the configured layout id, and if every native unit fails, the
            // whole ad area is hidden.
            if (remoteViewModel.getAdConfig(this@SamsungTvRemoteActivity).tvRemoteNative.isEnable) {
                val nativeAdTypeId = remoteViewModel.getAdConfig(this@SamsungTvRemoteActivity).tvRemoteNative.layoutType
                val nativeAdType = toNativeAdType(nativeAdTypeId, NativeAdType.INLINE_NATIVE)
                val nativeAdViews = getNativeAdViews(binding.nativeLayout, nativeAdType)
                nativeAdViews.cardView.setCardViewStroke()
                showNativeAdsSequentially(activity = this@SamsungTvRemoteActivity,
                    ids = remoteViewModel.getAdConfig(this@SamsungTvRemoteActivity).tvRemoteNative.adUnitIds,
                    layoutId = nativeAdViews.layoutResId,
                    nativeContainer = binding.nativeContainer,
                    nativeAdContainer = nativeAdViews.adContainer,
                    shimmerViewContainer = nativeAdViews.shimmerView,
                    adType = nativeAdType,
                    onAllAdsFailed = { binding.adsContainer.gone() },
                    adLoadedFromOnBoard = false,
                    onAdLoaded = { })

            } else if (remoteViewModel.getAdConfig(this@SamsungTvRemoteActivity).tvRemoteBanner.isEnable) {
                // The native slot is hidden and the banner container and shimmer are shown before
                // loading starts. ADAPTIVE_BANNER is passed as the fallback layout type.
                binding.nativeContainer.gone()
                binding.bannerContainer.visible()
                smallBannerLayout.shimmerViewContainer.visible()
                val bannerLayoutTypeId = remoteViewModel.getAdConfig(this@SamsungTvRemoteActivity).tvRemoteBanner.layoutType
                val bannerType = toBannerType(bannerLayoutTypeId, BannerType.ADAPTIVE_BANNER)
                showBannersSequentially(activity = this@SamsungTvRemoteActivity,
                    bannerIds = remoteViewModel.getAdConfig(this@SamsungTvRemoteActivity).tvRemoteBanner.adUnitIds,
                    container = binding.bannerContainer,
                    frameLayout = smallBannerLayout.adContainer,
                    shimmerFrameLayout = smallBannerLayout.shimmerViewContainer,
                    type = bannerType,
                    requestingAgain = false,
                    onLoaded = {},
                    onFailed = { binding.adsContainer.gone() })

            } else {
                // With both ad types disabled, the whole ad area is removed.
                binding.adsContainer.gone()
            }

        }

        // System back and the toolbar back icon both take the same ad-counter path.
        onBackPressedDispatcher.addCallback(this) { onBackClick() }
    }

    override fun onDestroy() {
        mDevice?.removeListener(connectableDeviceListener)
        // The listener is removed first, so disconnecting does not trigger onDeviceDisconnected
        // while the activity is being destroyed.
        mDevice?.disconnect()
        super.onDestroy()
    }

    /*
    * check if the counters are in the expected values and make it safe
    */
    private fun resetCounters() {
        // When the main counter sits exactly at the mainInterstitial threshold, it is stepped back
        // by one, so the next back press skips the ad. For example, with a threshold of 2 the
        // counter goes from 2 to 1, and navigateToMainActivity later brings it back to 2.
        tvRemoteCounter = 0
        if (MainActivity.mainAdCounter == remoteViewModel.getAdConfig(this@SamsungTvRemoteActivity).eventCounters.mainInterstitial && MainActivity.mainAdCounter > -1) {
            MainActivity.mainAdCounter--
        }
    }

    private fun showConnectionError(message: String?) {
        // UI work is posted to the UI thread, while isConnecting is cleared at once on the calling
        // thread. A null message produces an empty snackbar.
        RunUtil.runOnUI {
            LoadingDialogHelper.dismissLoader()
            binding.rootView.showSnackBar(message ?: "")
            updateDeviceStatus(false)
        }
        Logger.log("connectToDevice: $message", "SamsungTvRemoteActivity", Level.SEVERE)
        isConnecting = false
    }

    /**
     * isConnecting is cleared by the ready, disconnected and failed callbacks and by the error
     * paths. onPairingRequired leaves it set. isTvConnected is changed only through
     * updateDeviceStatus.
     */
    private var isConnecting = false
    private var isTvConnected = false

    private fun updateDeviceStatus(isConnected: Boolean) {
        isTvConnected = isConnected
        val icon = if (isConnected) R.drawable.ic_device_connected_remote else R.drawable.ic_device_disconnected_remote
        binding.ivDeviceStatus.setImageResource(icon)
    }

    private val connectableDeviceListener = object : ConnectableDeviceListener {
        // Marks the device as connected, switches the icon and ends the pending attempt.
        override fun onDeviceReady(device: ConnectableDevice?) {
            Logger.log("onDeviceReady: ${device?.toJsonString()}", "SamsungTvRemoteActivity")
            Logger.log("is Device Connected: ${device?.isConnected}", "SamsungTvRemoteActivity")
            updateDeviceStatus(true)
            LoadingDialogHelper.dismissLoader()
            isConnecting = false
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            Logger.log("onDeviceDisconnected", "SamsungTvRemoteActivity")
            LoadingDialogHelper.dismissLoader()
            updateDeviceStatus(false)
            isConnecting = false

            // Finds an AndroidTVWifiRemoteFragment among the nav host's child fragments and stops
            // its voice mode. If the host or the fragment is absent, the safe casts make this step
            // do nothing.
            val childManager = (this@SamsungTvRemoteActivity.supportFragmentManager
                .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment)
                ?.childFragmentManager
            val mFragment = childManager?.fragments?.firstOrNull { it is AndroidTVWifiRemoteFragment }
                    as? AndroidTVWifiRemoteFragment
            mFragment?.stopVoiceMode(true)
        }

        // Pairing is only logged here. The attempt stays pending, so further taps return early
        // until another callback arrives.
        override fun onPairingRequired(device: ConnectableDevice?, service: DeviceService?, pairingType: DeviceService.PairingType?) {
            Logger.log("onPairingRequired device = $device, service = $service, pairingType = $pairingType", "SamsungTvRemoteActivity")
        }

        override fun onCapabilityUpdated(device: ConnectableDevice?, added: MutableList<String>?, removed: MutableList<String>?) {
            Logger.log("onCapabilityUpdated: added = $added, removed = $removed", "SamsungTvRemoteActivity")
        }

        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
            Logger.log("onConnectionFailed", "SamsungTvRemoteActivity")
            // Uses the error's message when there is one, and otherwise the generic
            // connection_failed string.
            binding.rootView.showSnackBar(error?.message ?: getString(R.string.connection_failed))
            LoadingDialogHelper.dismissLoader()
            updateDeviceStatus(false)
            isConnecting = false
        }
    }
}
