/*
 * Hosts a TV remote screen for a saved remote passed in the intent under "tvRemote": the remote's
 * type picks the navigation graph's start destination and, for IR remotes, asks MainViewModel to
 * load remotes by predefined name. For Wi-Fi remotes the status icon starts a connection: the
 * saved device JSON is parsed with Gson, SearchNewDeviceFragment.androidRemoteTv connects on a
 * background thread, and the listener callbacks post UI updates back through RunUtil.runOnUI.
 * isTvConnected and isConnecting are the shared state: the first picks what a tap on the status
 * icon does, the second blocks overlapping connect attempts. Leaving the screen goes through
 * onBackClick, which may show an interstitial depending on MainActivity.mainAdCounter and remote
 * config before opening MainActivity and finishing.
 */
package com.pritero.ui.activities

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.gson.Gson
import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.multi.tv.utils.RunUtil
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.pritero.app.AppClass
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.ActivityTvRemoteBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.fragments.SearchNewDeviceFragment
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.Logger.log
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import org.koin.android.ext.android.get

@AndroidEntryPoint
class TvRemoteActivity : Hilt_MainActivity(10) {

    /**
     * Assigned only in connectToDevice from the saved remote's connectableDevice JSON; the
     * listener callbacks then set its already-connected flag to match the session.
     */
    var mDevice: MultiTVDevice? = null
    private val viewModel: MainViewModel by viewModels()
    /**
     * Resolved from Koin with get() when the activity is constructed, unlike viewModel, which
     * comes from the viewModels delegate.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()
    /**
     * Written only by updateDeviceStatus. It decides whether a tap on ivDeviceStatus connects or
     * opens the disconnect dialog, and it is one of the three conditions isTvConnected() combines.
     */
    private var isTvConnected = false
    private val binding: ActivityTvRemoteBinding by lazy {
        ActivityTvRemoteBinding.inflate(layoutInflater)
    }
    /**
     * Re-read from the intent on every connectToDevice call, separately from the lazy remote
     * below.
     */
    var tvRemote: SavedRemoteEntity? = null
    /**
     * Read once, on first access. API 33 and later use the typed getParcelableExtra overload. Any
     * exception yields null, so every later remote?. check behaves as if there were no remote: the
     * title falls back to R.string.remote and the IR fragment becomes the start destination.
     */
    private val remote: SavedRemoteEntity? by lazy {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    "tvRemote",
                    SavedRemoteEntity::class.java
                )
            } else {
                intent.getParcelableExtra("tvRemote") as SavedRemoteEntity?
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Set true just before connect starts. It is reset by onConnected, onDisconnect, onTimeout,
     * onError and the catch block, but not by onBadSecret, onMuted, onShowIme or
     * onSecretRequested.
     */
    private var isConnecting = false
    var navController: NavHostController? = null

    /**
     * Only ever set back to 0, in resetCounters.
     */
    var tvRemoteCounter = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Dark status bar with light status bar icons
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#0D0E13")
            // On API 30 and later, a value of 0 under the APPEARANCE_LIGHT_STATUS_BARS mask clears
            // that appearance. Older versions clear the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit by
            // and-ing with its inverse.
            if (Build.VERSION.SDK_INT >= 30) {
                window.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                val decorView = window.decorView
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
        logEvents("TvRemoteActivity_onCreate")
        // Only an IR remote with a non-null predefined name triggers the load. A Wi-Fi remote, or
        // a null remote, skips it.
        if (remote?.remoteType == "IR_REMOTE") {
            remote?.let {
                it.predefinedRemoteName?.let { predefinedRemoteName ->
                    viewModel.getAllTVIRRemoteByPredefinedName(
                        predefinedRemoteName
                    )
                }
            }
        }
        setupNavigationGraph()
        setupViews()

        // The system back action and ivBack both go through onBackClick, so the ad-counter logic
        // applies to either way out.
        onBackPressedDispatcher.addCallback(this) {
            onBackClick()
        }
    }

    private fun setupNavigationGraph() = with(binding) {
        try {
            val navHost =
                supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as NavHostFragment
            navController = navHost.navController as NavHostController

            navController?.let { nav ->
                val graph = nav.navInflater.inflate(R.navigation.tv_remote_nav_graph)
                // "WIFI_REMOTE" picks the Wi-Fi fragment. Every other value, including a null
                // remote, picks the IR fragment.
                graph.setStartDestination(if (remote?.remoteType == "WIFI_REMOTE") {
                    R.id.tvWifiRemoteFragment
                } else {
                    R.id.tvIRRemoteFragment
                })
                nav.setGraph(graph, null)
            }
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    private fun setupViews() = with(binding) {
        tvTitle.text = remote?.userDefinedRemoteName ?: getString(R.string.remote)
        // Only Wi-Fi remotes show the connection icon, so connectToDevice is reachable from this
        // screen only for them.
        ivDeviceStatus.visibility =
            if (remote?.remoteType == "WIFI_REMOTE") View.VISIBLE else View.GONE
        ivBack.onSingleClick {
            onBackClick()
        }
        ivDeviceStatus.onSingleClick {
            logEvents("TvRemoteActivity_ivDeviceStatus_click")
            // Disconnected opens a connection attempt. Connected opens the disconnect dialog
            // instead.
            if (!isTvConnected)
                connectToDevice()
            else
                navigate(R.id.disconnectTvDialog)
        }

        // When the tvRemoteBanner flag is off, the banner container, ad container and shimmer are
        // all hidden, so no empty space is left.
        if (remoteViewModel.getRemoteConfig(this@TvRemoteActivity).tvRemoteBanner.isTrue()) {
            showBannersSequentially(
                this@TvRemoteActivity,
                bannerContainer,
                smallBannerLayout.adContainer,
                smallBannerLayout.shimmerViewContainer,
                {},
                {}
            )
        } else {
            bannerContainer.visibility = View.GONE
            smallBannerLayout.adContainer.visibility = View.GONE
            smallBannerLayout.shimmerViewContainer.visibility = View.GONE
        }

    }

    override fun onPause() {
        super.onPause()
        // Pause and resume check the same config flag as setupViews, so banners that were never
        // shown are never paused or resumed.
        if (remoteViewModel.getRemoteConfig(this).tvRemoteBanner.isTrue()) onPauseBanner()
    }

    override fun onResume() {
        super.onResume()
        if (remoteViewModel.getRemoteConfig(this).tvRemoteBanner.isTrue()) {
            onResumeBanner(
                this,
                null,
                binding.bannerContainer,
                binding.smallBannerLayout.adContainer,
                binding.smallBannerLayout.shimmerViewContainer,
                null,
                {}
            ) {}
        }
    }

    /**
     * If mainAdCounter currently equals the interstitial threshold, it steps back by one, so the
     * next back press does not match the threshold. For example, threshold 3 and counter 3 give 2.
     * The > -1 guard keeps it from going below -1.
     */
    fun resetCounters() {
        tvRemoteCounter = 0
        if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(this).mainInterstitialCounter.counter) {
            if (MainActivity.mainAdCounter > -1) {
                MainActivity.mainAdCounter -= 1
            }
        }
    }

    /**
     * A second tap while a connection is in progress returns at once, because of isConnecting.
     */
    fun connectToDevice() {
        if (isConnecting) {
            return
        }
        tvRemote = try {
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    "tvRemote",
                    SavedRemoteEntity::class.java
                )
            } else {
                intent.getParcelableExtra("tvRemote") as SavedRemoteEntity?
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Without a connectableDevice string nothing happens: no loader is shown and isConnecting
        // stays false.
        tvRemote?.connectableDevice?.let {
            LoadingDialogHelper.showLoader(this, getString(R.string.connecting), true)
            isConnecting = true
            try {
                // Parsed into the concrete class, then cast to the interface. Malformed JSON makes
                // fromJson throw, which reaches the catch below with the loader still showing.
                mDevice =
                    Gson().fromJson(
                        it,
                        MultiTVDeviceConcrete::class.java
                    ) as MultiTVDevice

                // View changes in each callback are posted to the UI thread. isConnecting and
                // logging are handled directly on whichever thread delivers the callback.
                RunUtil.runOnBackground {
                    SearchNewDeviceFragment.androidRemoteTv.connect(
                        this,
                        mDevice!!,
                        object : AndroidTvListener {

                            override fun onSessionCreated() {
                                log(" session created")
                            }

                            override fun onConnected() {

                                RunUtil.runOnUI {
                                    updateDeviceStatus(true)
                                    if (LoadingDialogHelper.loader?.isShowing == true) {
                                        // The loader is dismissed 500 ms later, not at once.
                                        RunUtil.runOnUIDelayed({ LoadingDialogHelper.loader?.dismiss() }, 500L)
                                    }
                                    mDevice?.setAlreadyConnected(true)

                                }
                                isConnecting = false
                            }

                            override fun onDisconnect() {
                                RunUtil.runOnUI {
                                    if (LoadingDialogHelper.loader?.isShowing == true) {
                                        RunUtil.runOnUIDelayed({ LoadingDialogHelper.loader?.dismiss() }, 500L)
                                    }
                                    updateDeviceStatus(false)
                                    mDevice?.setAlreadyConnected(false)
                                }
                                log(" disconnected")
                                isConnecting = false
                                // The as? casts mean a missing nav host or an absent
                                // TVWifiRemoteFragment just skips stopVoiceMode.
                                val navHost =
                                    supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
                                (navHost?.childFragmentManager?.fragments
                                    ?.firstOrNull { fragment -> fragment is TVWifiRemoteFragment } as? TVWifiRemoteFragment)
                                    ?.stopVoiceMode(true)
                            }

                            override fun onTimeout(error: String) {
                                RunUtil.runOnUI {
                                    if (LoadingDialogHelper.loader?.isShowing == true) {
                                        RunUtil.runOnUIDelayed({ LoadingDialogHelper.loader?.dismiss() }, 500L)
                                    }
                                    // The status is not forced to false here. It is re-derived
                                    // from isTvConnected(), so an existing session survives a
                                    // failed attempt.
                                    isTvConnected {
                                        updateDeviceStatus(it)
                                    }

                                    // Only this exact library message is swapped for the localized
                                    // string; any other text is shown as is.
                                    val txt = if (error == "Unknown error occurred")
                                        getString(R.string.unknown_error_occurred)
                                    else
                                        error
                                    binding.root.showSnackBar(txt)
                                }
                                log("onTimeout: $error", "TAG_TV_REMOTE_ACTIVITY", Level.SEVERE)

                                isConnecting = false

                                val navHost =
                                    supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
                                (navHost?.childFragmentManager?.fragments
                                    ?.firstOrNull { fragment -> fragment is TVWifiRemoteFragment } as? TVWifiRemoteFragment)
                                    ?.stopVoiceMode(true)
                            }

                            override fun onMuted() {
                                log(" muted")
                            }

                            override fun onError(error: String) {

                                RunUtil.runOnUI {
                                    if (LoadingDialogHelper.loader?.isShowing == true) {
                                        RunUtil.runOnUIDelayed({ LoadingDialogHelper.loader?.dismiss() }, 500L)
                                    }
                                    isTvConnected {
                                        updateDeviceStatus(it)
                                    }

                                    val txt = if (error == "Unknown error occurred")
                                        getString(R.string.unknown_error_occurred)
                                    else
                                        error
                                    binding.root.showSnackBar(txt)
                                }
                                log("onError: $error", "TAG_TV_REMOTE_ACTIVITY", Level.SEVERE)
                                isConnecting = false
                                val navHost =
                                    supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as? NavHostFragment
                                (navHost?.childFragmentManager?.fragments
                                    ?.firstOrNull { fragment -> fragment is TVWifiRemoteFragment } as? TVWifiRemoteFragment)
                                    ?.stopVoiceMode(true)
                            }

                            // Only the loader is dismissed. The status icon and isConnecting are
                            // left as they were.
                            override fun onBadSecret() {
                                RunUtil.runOnUI {
                                    if (LoadingDialogHelper.loader?.isShowing == true) {
                                        RunUtil.runOnUIDelayed({ LoadingDialogHelper.loader?.dismiss() }, 500L)
                                    }
                                }

                                log(" paired")
                            }

                            override fun onShowIme() {

                                RunUtil.runOnUI {
                                    // Returns when the input dialog is already the current
                                    // destination, so repeated IME requests do not stack copies of
                                    // it.
                                    if (navController?.currentDestination?.id == R.id.inputDialog) return@runOnUI
                                    navigate(R.id.inputDialog)
                                }

                            }

                            override fun onSecretRequested() {
                                log("secret requested")
                            }
                        }
                    )
                }

            } catch (e: Exception) {
                // Mirrors the onError path, but only shows a snackbar when the exception has a
                // message.
                RunUtil.runOnUI {
                    if (LoadingDialogHelper.loader?.isShowing == true) {
                        RunUtil.runOnUIDelayed({ LoadingDialogHelper.loader?.dismiss() }, 500L)
                    }
                    isTvConnected {
                        updateDeviceStatus(it)
                    }

                    e.message?.let {
                        binding.root.showSnackBar(it, true)
                    }
                }
                log("connectToDevice: ${e.message}", "TAG_TV_REMOTE_ACTIVITY", Level.SEVERE)
                isConnecting = false
            }
        }
    }

    fun updateDeviceStatus(isConnected: Boolean) {
        isTvConnected = isConnected
        if (isConnected) {
            binding.ivDeviceStatus.setImageResource(R.drawable.ic_device_connected_remote)
        } else {
            binding.ivDeviceStatus.setImageResource(R.drawable.ic_device_disconnected_remote)
        }
    }

    /**
     * Navigates only when the current destination equals id, so id is the expected source screen,
     * not the target. Any failure is printed and ignored.
     */
    fun navigate(id: Int, navDirections: NavDirections) {
        try {
            if (binding.tvRemoteNavHostFragment.findNavController().currentDestination?.id == id) {
                binding.tvRemoteNavHostFragment.findNavController().navigate(navDirections)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Navigates to destination id with optional args. Failures, for example an id that is not in
     * the graph, are printed and swallowed.
     */
    fun navigate(id: Int, args: Bundle? = null) {
        try {
            findNavController(binding.tvRemoteNavHostFragment.id).navigate(id, args)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All three must hold: Wi-Fi reported as connected (a null value counts as false), the local
     * flag, and the library session. They are checked off the UI thread and the result is
     * delivered on it.
     */
    fun isTvConnected(onResult: (Boolean) -> Unit) {
        RunUtil.runOnBackground {
            val isTvConnected =
                AppClass.isWifiConnected.value == true &&
                        isTvConnected &&
                        SearchNewDeviceFragment.androidRemoteTv.isConnected()
            RunUtil.runOnUI { onResult(isTvConnected) }
        }
    }

    fun navigateToMainActivity() {
        // Cycles the shared counter. With a max of 5, a counter of 5 becomes 0 and a counter of 3
        // becomes 4.
        MainActivity.mainAdCounter =
            if (MainActivity.mainAdCounter >= remoteViewModel.getRemoteConfig(this).mainInterstitialMaxCounter.counter)
                0
            else
                MainActivity.mainAdCounter + 1
        openActivity(MainActivity::class.java)
        finish()
    }

    fun onBackClick() {
        logEvents("TvRemoteActivity_onBackClick")
        // An interstitial shows only when the counter equals mainInterstitialCounter, the user is
        // not pro, and tvRemoteBackPressInterstitial is on. In that case the counter advances in
        // navigateToMainActivity after the ad's callback runs. With a threshold of 2, a counter of
        // 2 shows the ad and then becomes 3, unless the max is 2 or less, which resets it to 0.
        if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(this).mainInterstitialCounter.counter && !Constants.isProVersion() && remoteViewModel.getRemoteConfig(
                this
            ).tvRemoteBackPressInterstitial.isTrue()
        ) {
            showInterstitial {
                navigateToMainActivity()
            }
        } else {
            navigateToMainActivity()
        }
    }
}
