/*
 * Hosts a TV remote screen for a saved remote passed in the intent, picking the IR or Wi-Fi remote
 * fragment as the start destination and placing a native or banner ad below it. For Wi-Fi remotes,
 * connectToDevice parses the saved device JSON and connects on a background thread. TvListener
 * receives the outcome and posts the small Runnable classes in this package to the UI thread; they
 * dismiss the loader and call updateDeviceStatus. isConnecting blocks a second attempt until the
 * catch block or a listener callback clears it. Back presses go through onBackClick, which may
 * show an interstitial based on MainActivity's shared ad counter, then opens MainActivity and
 * finishes.
 */
package com.pritero.ui.activities.tv_remote

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.navigation.NavHostController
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
import com.google.gson.Gson
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.pritero.app.AppClass
import com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.multi.tv.utils.RunUtil
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.ActivityTvRemoteBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.Logger
import com.pritero.utils.applyEdgeToEdgeInsets
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.get
import java.util.logging.Level

@AndroidEntryPoint
class AndroidIrTvRemoteActivity : Hilt_AndroidIrTvRemoteActivity() {

    /**
     * Lazy, so the layout is inflated on first use. It is public because the helper classes in
     * this package reach views through it, such as the app-open background container and the root
     * view used for snackbars.
     */
    val binding by lazy { ActivityTvRemoteBinding.inflate(layoutInflater) }
    /**
     * Set in onCreate from the nav host. If that lookup throws, it stays null, and the device
     * status click and InputDialogNavigator then do nothing through their safe calls.
     */
    var navController: NavHostController? = null
    private val viewModel: MainViewModel by viewModels()
    /**
     * Resolved from Koin when the activity object is constructed, not in onCreate. Each ad and
     * counter check asks it for the ad config again.
     */
    val remoteViewModel = get<RemoteConfigViewModel>()
    /**
     * Guards connectToDevice against a second attempt while one is running. It is set before
     * parsing and cleared by the catch block or by TvListener's onConnected, onDisconnect, onError
     * and onTimeout.
     */
    var isConnecting: Boolean = false
    /**
     * Written only through updateDeviceStatus. It decides whether tapping the status icon connects
     * or opens the disconnect dialog, and it feeds checkConnection.
     */
    var isTvConnected: Boolean = false
    /**
     * Device parsed from the saved JSON in connectToDevice. The connected and disconnected
     * runnables set its alreadyConnected flag.
     */
    var mDevice: MultiTVDevice? = null
    var tvRemote: SavedRemoteEntity? = null
    var tvRemoteCounter: Long = 0

    /**
     * Read from the intent once, on first access. It is null when the extra is missing or reading
     * it throws.
     */
    private val remote : SavedRemoteEntity? by lazy { getTvRemoteFromIntent() }

    /**
     * On API 33 and above the typed getParcelableExtra overload is used, and below it the untyped
     * one. Any exception is printed and turned into null instead of ending onCreate.
     */
    private fun getTvRemoteFromIntent(): SavedRemoteEntity? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("tvRemote", SavedRemoteEntity::class.java)
        } else {
            intent.getParcelableExtra("tvRemote")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    /**
     * False when the activity was started without the from_splash extra.
     */
    private val fromSplash : Boolean by lazy { intent.getBooleanExtra("from_splash", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdgeInsets(this, binding)
        try {
            // Drawing the system bar backgrounds must be enabled for statusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#0D0E13")
            // Clearing the light-status-bar appearance gives light status bar icons over the dark
            // bar. API 30 and above use WindowInsetsController; older versions clear the same bit
            // in systemUiVisibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                var flags = window.decorView.systemUiVisibility
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                window.decorView.systemUiVisibility = flags
            }
        } catch (e: Exception) {
            Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
        }
        logFirebaseEvent("Android_TvRemoteAct_onCreate")
        // For IR remotes with a predefined name, the matching IR remotes are requested through the
        // view model up front. Wi-Fi remotes, and remotes without that name, skip this.
        remote?.let {
            if (it.remoteType == "IR_REMOTE") {
                it.predefinedRemoteName?.let { name ->
                    viewModel.getAllTVIRRemoteByPredefinedName(name)
                }
            }
        }
        with(binding) {
            try {
                // The graph is inflated here, not in the layout, so the start destination can
                // follow the remote type. WIFI_REMOTE starts at the Wi-Fi fragment; any other
                // type, or no remote at all, starts at the IR fragment. A failure is only logged,
                // so the screen can come up without a graph.
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as NavHostFragment
                navController = navHostFragment.navController as NavHostController
                navController?.apply {
                    val graph = navInflater.inflate(R.navigation.android_ir_tv_remote_nav_graph)
                    val startDestination = if (remote?.remoteType == "WIFI_REMOTE") {
                        R.id.androidTvWifiRemoteFragment
                    } else {
                        R.id.tvIRRemoteFragment
                    }
                    graph.setStartDestination(startDestination)
                    navController?.graph = graph
                }
            } catch (e: Exception) {
                Logger.log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE, e)
            }
            // Falls back to the generic remote string when there is no remote or it has no
            // user-defined name.
            tvTitle.text = remote?.userDefinedRemoteName ?: getString(R.string.remote)
            // The connection status icon is shown only for WIFI_REMOTE, the only type that goes
            // through connectToDevice's device connection.
            ivDeviceStatus.isGone = remote?.remoteType != "WIFI_REMOTE"

            ivBack.onSingleClick(600L) {
                onBackClick()
            }
            ivDeviceStatus.onSingleClick(600L) {
                logFirebaseEvent("Android_TvRemoteAct_ivDeviceStatus_click")
                // When not connected, a tap starts a connection. When connected, it opens the
                // disconnect dialog after a 100 ms delay on the UI thread.
                if (!isTvConnected) {
                    connectToDevice()
                } else {
                    RunUtil.runOnUIDelayed({ navController?.navigate(R.id.disconnectTvDialog) }, 100)
                }
            }
            // Native ads take priority, and the banner is tried only when the native slot is not
            // enabled. isEnable must be exactly true, so null counts as disabled. When neither
            // slot is enabled, or the chosen ad fails, the whole ads container is hidden.
            if (remoteViewModel.getAdConfig(this@AndroidIrTvRemoteActivity).tvRemoteNative.isEnable == true) {
                val nativeAdSize = toNativeAdType(remoteViewModel.getAdConfig(this@AndroidIrTvRemoteActivity).tvRemoteNative.layoutType, NativeAdType.INLINE_NATIVE)
                val nativeLayoutViews = getNativeAdViews(nativeLayout, nativeAdSize)
                nativeLayoutViews.cardView.setCardViewStroke()
                showNativeAdsSequentially(
                    this@AndroidIrTvRemoteActivity,
                    remoteViewModel.getAdConfig(this@AndroidIrTvRemoteActivity).tvRemoteNative.adUnitIds,
                    nativeLayoutViews.layoutResId,
                    nativeContainer,
                    nativeLayoutViews.adContainer,
                    nativeLayoutViews.shimmerView,
                    false, nativeAdSize,
                    {
                    },
                    {
                        adsContainer.gone()
                    }
                )
            } else if (remoteViewModel.getAdConfig(this@AndroidIrTvRemoteActivity).tvRemoteBanner.isEnable == true) {
                // The native container is hidden and the banner's shimmer placeholder is shown
                // before the banner request starts.
                nativeContainer.gone()
                bannerContainer.visible()
                smallBannerLayout.shimmerViewContainer.visible()
                val bannerSize = toBannerType(remoteViewModel.getAdConfig(this@AndroidIrTvRemoteActivity).tvRemoteBanner.layoutType, BannerType.ADAPTIVE_BANNER)
                showBannersSequentially(
                    activity = this@AndroidIrTvRemoteActivity,
                    bannerIds = remoteViewModel.getAdConfig(this@AndroidIrTvRemoteActivity).tvRemoteBanner.adUnitIds,
                    container = bannerContainer,
                    frameLayout = smallBannerLayout.adContainer,
                    shimmerFrameLayout = smallBannerLayout.shimmerViewContainer,
                    type = bannerSize,
                    requestingAgain = false,
                    onLoaded = {
                    },
                    onFailed = {
                    adsContainer.gone()
                    }
                )
            } else {
                adsContainer.gone()
            }
        }

        // System back goes to the same onBackClick as the back icon, so both take the same ad
        // check and navigation path.
        onBackPressedDispatcher.addCallback(this) {
            onBackClick()
        }
    }

    /**
     * Returns without showing a loader when a connection is already in progress or the saved
     * remote has no connectableDevice JSON.
     */
    fun connectToDevice() {
        if (isConnecting) return
        // Re-reads the intent instead of using the lazy remote, and keeps the result in tvRemote.
        tvRemote = getTvRemoteFromIntent()

        val json = tvRemote?.connectableDevice ?: return

        LoadingDialogHelper.showLoader(this@AndroidIrTvRemoteActivity, getString(R.string.connecting), true)
        isConnecting = true
        // This catch covers only JSON parsing and scheduling; the connect call runs later on a
        // background thread outside it, with TvListener receiving the result. On a parse error,
        // ConnectToDeviceRunnable dismisses the loader, shows the disconnected icon and displays
        // the message.
        try {
            mDevice = Gson().fromJson<MultiTVDeviceConcrete>(json, MultiTVDeviceConcrete::class.java)
            RunUtil.runOnBackground {
                // Uses the androidRemoteTv held by SearchNewDeviceFragment, the same object that
                // checkConnection queries.
                SearchNewDeviceFragment.androidRemoteTv.connect(
                    this,
                    mDevice!!,
                    TvListener(this)
                )
            }
        } catch (e: Exception) {
            RunUtil.runOnUI(ConnectToDeviceRunnable(this, e.message ?: "", 0))
            Logger.log("connectToDevice: ${e.message}", "AndroidIrTvRemoteActivity", Level.SEVERE)
            isConnecting = false
        }
    }

    /**
     * Keeps the flag and the status icon in step; every status change made by the classes in this
     * package goes through here.
     */
    fun updateDeviceStatus(isTvConnected: Boolean) {
        this.isTvConnected = isTvConnected
        binding.ivDeviceStatus.setImageResource(
            if (isTvConnected) R.drawable.ic_device_connected_remote else R.drawable.ic_device_disconnected_remote)
    }

    /**
     * If the shared counter sits exactly on the mainInterstitial trigger and is not negative, it
     * is stepped back by one, so the next back press skips the interstitial. For example, with
     * mainInterstitial 3, a counter of 3 becomes 2; onBackClick then sees 2 and does not show the
     * ad, and navigateToMainActivity raises the counter back to 3.
     */
    fun resetCounters() {
        tvRemoteCounter = 0
        if (MainActivity.mainAdCounter == remoteViewModel.getAdConfig(this).eventCounters.mainInterstitial && MainActivity.mainAdCounter > -1) {
            MainActivity.mainAdCounter--
        }
    }

    private fun onBackClick() {
        logFirebaseEvent("Android_TvRemoteAct_onBackClick")
        // Arriving from the splash screen skips the interstitial check entirely.
        if (fromSplash) {
            navigateToMainActivity()
            return
        }
        // The back-press interstitial shows only when the shared counter equals the
        // mainInterstitial trigger, the user is not on the pro version and the
        // tvRemoteBackPressInterstitial slot is enabled. Navigation then happens in the
        // interstitial's callback, and the return prevents a second navigation.
        if (MainActivity.mainAdCounter == remoteViewModel.getAdConfig(this).eventCounters.mainInterstitial && !Constants.isProVersion()) {
            if (remoteViewModel.getAdConfig(this).tvRemoteBackPressInterstitial.isEnable) {
                showInterstitial {
                    navigateToMainActivity()
                }
                return
            }
        }
        navigateToMainActivity()
    }

    private fun navigateToMainActivity() {
        // Advances the shared counter before leaving and wraps it to 0 once it reaches
        // mainInterstitialMax. With a max of 4, a counter of 4 or more becomes 0, while 2 becomes
        // 3.
        MainActivity.mainAdCounter = if (MainActivity.mainAdCounter >= remoteViewModel.getAdConfig(this).eventCounters.mainInterstitialMax) {
            0
        } else {
            MainActivity.mainAdCounter + 1
        }
        openActivity(MainActivity::class.java)
        finish()
    }

    // Written from AndroidTVWifiRemoteFragment's calls, as TvRemoteActivity's navigate/isTvConnected
    fun navigate(id: Int, navDirections: NavDirections) {
        try {
            // Navigates only while the current destination is the expected one, so a repeated or
            // late call does not fire the action from another destination. Errors from the nav
            // controller are printed and ignored.
            if (binding.tvRemoteNavHostFragment.findNavController().currentDestination?.id == id) {
                binding.tvRemoteNavHostFragment.findNavController().navigate(navDirections)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkConnection(onResult: (Boolean) -> Unit) {
        // All three must hold: the app-wide Wi-Fi flag is true, this screen has recorded a
        // connection, and the shared client reports one. onResult is always invoked through
        // RunUtil.runOnUI, whatever thread the caller is on.
        val connected = AppClass.isWifiConnected.value == true && isTvConnected && SearchNewDeviceFragment.androidRemoteTv.isConnected()
        RunUtil.runOnUI { onResult(connected) }
    }

    /** The Android TV listener lines of com/lge/lib/lgcast/iface/MasterKeyFactoryIF (owner = this activity). */
    class TvListener(@JvmField val owner: Any?) : AndroidTvListener {

    //--------------------------------------------------------------------------------------------
    override fun onBadSecret() {
        // onBadSecret, onMuted, onSecretRequested and onSessionCreated only log; they leave
        // isConnecting, the loader and the icon unchanged.
        Logger.log(" paired")
    }

    //--------------------------------------------------------------------------------------------
    override fun onConnected() {
        // owner is typed Any? and cast in each callback, so it must be this activity or the cast
        // throws. The icon and loader work goes to the UI thread, while isConnecting is cleared
        // directly on the calling thread.
        val activity = owner as AndroidIrTvRemoteActivity
        RunUtil.runOnUI(DeviceConnectedRunnable(activity))
        activity.isConnecting = false
    }

    //--------------------------------------------------------------------------------------------
    override fun onDisconnect() {
        // Marks the device disconnected on the UI thread and allows a new connection attempt. If
        // the Wi-Fi remote fragment is among the nav host's current children, it also calls
        // stopVoiceMode(true) on it.
        val activity = owner as AndroidIrTvRemoteActivity
        RunUtil.runOnUI(DeviceDisconnectedRunnable(activity))
        Logger.log(" disconnected")
        activity.isConnecting = false
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
        val remoteFragment = navHost?.childFragmentManager?.fragments
            ?.firstOrNull { it is AndroidTVWifiRemoteFragment } as? AndroidTVWifiRemoteFragment
        remoteFragment?.stopVoiceMode(true)
    }

    //--------------------------------------------------------------------------------------------
    override fun onError(error : String) {
        // Same steps as onDisconnect, except that ConnectToDeviceRunnable (classId 1) also shows
        // the error text in a snackbar.
        val activity = owner as AndroidIrTvRemoteActivity
        RunUtil.runOnUI(ConnectToDeviceRunnable(activity, error, 1))
        val message = "onError: " + error
        val level = Level.SEVERE
        Logger.log(message, "AndroidIrTvRemoteActivity", level)
        activity.isConnecting = false
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
        val remoteFragment = navHost?.childFragmentManager?.fragments
            ?.firstOrNull { it is AndroidTVWifiRemoteFragment } as? AndroidTVWifiRemoteFragment
        remoteFragment?.stopVoiceMode(true)
    }

    //--------------------------------------------------------------------------------------------
    override fun onMuted() {
        Logger.log(" muted")
    }

    //--------------------------------------------------------------------------------------------
    override fun onSecretRequested() {
        Logger.log("secret requested")
    }

    //--------------------------------------------------------------------------------------------
    override fun onSessionCreated() {
        Logger.log(" session created")
    }

    //--------------------------------------------------------------------------------------------
    override fun onShowIme() {
        val activity = owner as AndroidIrTvRemoteActivity
        // The input dialog is requested from the UI thread; InputDialogNavigator skips it when it
        // is already the current destination.
        RunUtil.runOnUI(InputDialogNavigator(activity))
    }

    //--------------------------------------------------------------------------------------------
    override fun onTimeout(error : String) {
        val activity = owner as AndroidIrTvRemoteActivity
        // Handled like onError but with classId 0; both classIds lead to the same loader
        // dismissal, disconnected icon and snackbar.
        RunUtil.runOnUI(ConnectToDeviceRunnable(activity, error, 0))
        val message = "onTimeout: " + error
        val level = Level.SEVERE
        Logger.log(message, "AndroidIrTvRemoteActivity", level)
        activity.isConnecting = false
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
        val remoteFragment = navHost?.childFragmentManager?.fragments
            ?.firstOrNull { it is AndroidTVWifiRemoteFragment } as? AndroidTVWifiRemoteFragment
        remoteFragment?.stopVoiceMode(true)
    }

    //--------------------------------------------------------------------------------------------
    fun onVoiceInputStopped() {
        // Like the error paths, but it calls stopVoiceMode(false). It is a plain method, not an
        // AndroidTvListener override, and it touches the fragment on the calling thread.
        val navHost = (owner as AndroidIrTvRemoteActivity).supportFragmentManager
            .findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
        val remoteFragment = navHost?.childFragmentManager?.fragments
            ?.firstOrNull { it is AndroidTVWifiRemoteFragment } as? AndroidTVWifiRemoteFragment
        remoteFragment?.stopVoiceMode(false)
    }
    }
}
