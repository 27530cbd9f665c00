/*
 * Runs a Roku remote screen. It reads a saved remote from the launching intent, sets the title,
 * inflates a navigation graph that starts on the Wi-Fi remote fragment, and shows a native ad or a
 * banner based on remote config. Tapping the status icon runs connectToDevice, which parses the
 * saved JSON into the shared companion field rokuDevice and marks the screen connected. A later
 * tap, the back icon and system back all end in onBackClick, which may show an interstitial before
 * MainActivity opens and this activity finishes. onDestroy clears rokuDevice.
 */
package com.pritero.ui.activities.tv_remote

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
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
import com.example.inapp.helpers.showToast
import com.google.gson.Gson
import com.wellevio.model.Device
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.multi.tv.utils.RunUtil
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.ActivityTvRemoteBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.MainActivity
import com.pritero.utils.applyEdgeToEdgeInsets
import com.pritero.utils.gone
import com.pritero.utils.visible
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import com.pritero.utils.Logger
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class RokuTvRemoteActivity : Hilt_RokuTvRemoteActivity() {
    /**
     * Inflated on first use; TvConnectionStateCallback also reaches in through it to change the
     * status icon.
     */
    val binding by lazy {
        ActivityTvRemoteBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Null when the extra is absent or reading it throws; here it only supplies the title.
     */
    private val remote by lazy {
        getRemoteExtra()
    }

    /**
     * False unless the launcher passed from_splash as true; when true, back never shows an
     * interstitial.
     */
    private val fromSplash by lazy {
        intent.getBooleanExtra("from_splash", false)
    }

    /**
     * Resolved from Koin when the activity object is constructed; each getAdConfig(this) call
     * below reads the ad settings from it.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * Decides what a status icon tap does; set by the connect coroutine and by
     * TvConnectionStateCallback.
     */
    var isTvConnected = false
    /**
     * Stops a second connectToDevice from starting while one is running; every exit path after it
     * is set resets it.
     */
    var isConnecting = false
    var tvRemoteCounter = 0L


    // Reads the saved remote passed in the launching intent
    private fun getRemoteExtra(): SavedRemoteEntity? {
        // API 33 and up use the typed overload; any exception while reading yields null instead of
        // crashing.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("tvRemote", SavedRemoteEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("tvRemote")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The saved device is JSON in two layers: connectableDevice holds a MultiTVDeviceConcrete
     * whose connectableJson field holds the Device JSON.
     */
    fun connectToDevice() {
        if (isConnecting) return
        val savedRemote =
            getRemoteExtra() ?: return
        val deviceJsonString =
            savedRemote.connectableDevice ?: return
        LoadingDialogHelper.showLoader(
            this,
            getString(R.string.connecting),
            true
        )
        isConnecting = true
        try {

            // A parse failure becomes null and takes the same path as a blank value.
            val connectableJson = try {
                (Gson().fromJson(deviceJsonString, MultiTVDeviceConcrete::class.java) as MultiTVDeviceConcrete).connectableJson
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Shows the missing-data snackbar, closes the loader and clears isConnecting so a
            // later tap can retry.
            if (connectableJson.isNullOrBlank()) {
                try {
                    binding.root.showSnackBar(
                        getString(R.string.connection_data_is_missing)
                    )
                    LoadingDialogHelper.dismissLoader()
                } catch (e: Exception) {
                    // Failures while reporting missing data are ignored
                }
                isConnecting = false
                return
            }

            // launch returns at once; parsing, the 800 ms wait and the state change run later on
            // the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                rokuDevice = Gson().fromJson(connectableJson, Device::class.java)

                // Keeps the loader on screen for 800 ms before the icon switches to connected.
                delay(800)
                isTvConnected = true
                binding.ivDeviceStatus.setImageResource(R.drawable.ic_device_connected_remote)
                LoadingDialogHelper.dismissLoader()
                isConnecting = false
                Logger.log(
                    "mDevice = $connectableJson",
                    TAG
                )
                LoadingDialogHelper.dismissLoader()
            }
        } catch (e: Exception) {
            // Shows the exception message, or a fallback text, in a toast on the UI thread along
            // with closing the loader.
            val message = e.message
            RunUtil.runOnUI {
                showToast(message ?: "Something Went Wrong")
                LoadingDialogHelper.dismissLoader()
            }
            Logger.log(
                "connectToDevice: $message",
                TAG,
                Level.SEVERE
            )
            isConnecting = false
        }

    }

    private fun navigateToMainActivity() {
        // Advances the shared counter and wraps it. With mainInterstitialMax 3, a counter of 2
        // becomes 3 and a counter of 3 becomes 0.
        MainActivity.mainAdCounter = if (MainActivity.mainAdCounter < remoteViewModel.getAdConfig(this).eventCounters.mainInterstitialMax) MainActivity.mainAdCounter + 1
        else 0
        openActivity(MainActivity::class.java)
        finish()
    }

    private fun RokuTvRemoteActivity.onBackClick() {
        logFirebaseEvent("RokuTvRemoteAct_onBackClick")
        if (!fromSplash) {
            // An interstitial shows only when the counter equals mainInterstitial, the user is not
            // pro and the back-press interstitial is enabled; with mainInterstitial 2 and a
            // counter of 2, the ad shows and navigation then moves the counter to 3.
            if(MainActivity.mainAdCounter == remoteViewModel.getAdConfig(this).eventCounters.mainInterstitial && !Constants.isProVersion() && remoteViewModel.getAdConfig(this).tvRemoteBackPressInterstitial.isEnable){
                // Navigation waits for the interstitial callback instead of running right away.
                return showInterstitial {
                    navigateToMainActivity()

                }
            }
        }
        navigateToMainActivity()
    }

    /**
     * When already connected, a tap leaves the screen through the back flow after 100 ms;
     * otherwise it starts a connection.
     */
    fun RokuTvRemoteActivity.onDeviceStatusClick() {
        logFirebaseEvent("RokuTvRemoteAct_ivDeviceStatus_click")
        if (!isTvConnected) {
            connectToDevice()
        } else {
            RunUtil.runOnUIDelayed(
                { onBackClick() }, 100
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdgeInsets(binding)
        logFirebaseEvent("RokuTvRemoteAct_onCreate")
        try {
            // Window styling is wrapped so that a failure is logged and the rest of onCreate still
            // runs.
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.parseColor("#0D0E13")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Clear the light status bar appearance for API level 30 and above
                    insetsController?.apply {
                        setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                } else {
                    // Fallback for API levels below 30
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }
        with(binding) {
            try {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as NavHostFragment
                val navController = navHostFragment.navController
                // The graph is set in code so the start destination is the Roku Wi-Fi remote
                // fragment.
                navController.graph = navController.navInflater.inflate(R.navigation.roku_tv_remote_nav_graph).apply {
                    setStartDestination(R.id.rokuTvWifiRemoteFragment)
                }

            } catch (e: Exception) {
                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
            }

            // Falls back to the generic remote label when there is no saved remote or it has no
            // name.
            tvTitle.text = remote?.userDefinedRemoteName ?: getString(R.string.remote)
            ivDeviceStatus.visible()
            // Both icons pass 600 ms to onSingleClick for their taps.
            ivBack.onSingleClick(600L) {
                onBackClick()
            }
            ivDeviceStatus.onSingleClick(600L) {
                onDeviceStatusClick()
            }
            // A native ad takes precedence; the banner is tried only when native is disabled.
            if (remoteViewModel.getAdConfig(this@RokuTvRemoteActivity).tvRemoteNative.isEnable)
                with(
                    getNativeAdViews(
                        nativeLayout, toNativeAdType(
                            remoteViewModel.getAdConfig(this@RokuTvRemoteActivity).tvRemoteNative.layoutType,
                            NativeAdType.INLINE_NATIVE
                        )
                    )
                ) {
                    cardView.setCardViewStroke()
                    showNativeAdsSequentially(this@RokuTvRemoteActivity,
                        remoteViewModel.getAdConfig(this@RokuTvRemoteActivity).tvRemoteNative.adUnitIds,
                        layoutResId,
                        nativeContainer,
                        adContainer,
                        shimmerView,
                        false,
                        toNativeAdType(
                            remoteViewModel.getAdConfig(this@RokuTvRemoteActivity).tvRemoteNative.layoutType,
                            NativeAdType.INLINE_NATIVE
                        ),
                        {
                        }
                    ) {
                        // The last lambda hides the whole ad area when no native ad could be
                        // shown.
                        adsContainer.gone()
                    }

                }
            else if (remoteViewModel.getAdConfig(this@RokuTvRemoteActivity).tvRemoteBanner.isEnable) {
                // Swaps the native slot for the banner slot and shows its shimmer while banners
                // load.
                nativeContainer.gone()
                bannerContainer.visible()
                smallBannerLayout.shimmerViewContainer.visible()
                showBannersSequentially(this@RokuTvRemoteActivity,
                    bannerContainer,
                    smallBannerLayout.adContainer,
                    smallBannerLayout.shimmerViewContainer,
                    onLoaded = {
                    },
                    onFailed = {
                        adsContainer.gone()
                    },
                    remoteViewModel.getAdConfig(this@RokuTvRemoteActivity).tvRemoteBanner.adUnitIds,
                    toBannerType(
                        remoteViewModel.getAdConfig(this@RokuTvRemoteActivity).tvRemoteBanner.layoutType, BannerType.ADAPTIVE_BANNER
                    ),
                    false
                )
            } else {
                // Neither ad type is enabled, so the ad area is hidden.
                adsContainer.gone()
            }

            // System back takes the same path as the back icon, interstitial check included.
            onBackPressedDispatcher.addCallback(this@RokuTvRemoteActivity) {
                onBackClick()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared device so a later screen does not pick up this one's Roku.
        rokuDevice = null
    }

    companion object {
        private const val TAG = "RokuTvRemoteActivity"

        /** The Roku the remote talks to, read from the saved remote by connectToDevice. */
        var rokuDevice: Device? = null

    }
}
