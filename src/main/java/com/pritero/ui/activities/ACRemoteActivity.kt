/*
 * Shows an AC remote screen for a saved remote passed in the launching intent. It titles the
 * toolbar with the remote's user-defined name and asks the view model to load the IR remote that
 * matches its predefined name. Banner ads are shown, paused and resumed only when the remote
 * config's acRemoteBanner flag is true; otherwise the banner views are hidden. The toolbar back
 * icon and system back both go through onBackClick, which may show an interstitial before
 * navigateToMainActivity advances the shared MainActivity.mainAdCounter, opens MainActivity and
 * finishes this screen.
 */
package com.pritero.ui.activities

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.ActivityAcremoteBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.get

@AndroidEntryPoint
class ACRemoteActivity : Hilt_MainActivity(2) {

    val remoteViewModel: RemoteConfigViewModel = get()

    var acRemoteCounter = 0L
    val binding by lazy { ActivityAcremoteBinding.inflate(layoutInflater) }

    /**
     * Reads the SavedRemoteEntity stored under "acRemote", using the typed getParcelableExtra on
     * API 33 and above and the untyped form below that. Any exception is printed and yields null,
     * so every later use goes through a safe call.
     */
    val remote by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "acRemote", SavedRemoteEntity::class.java
            )
            else intent.getParcelableExtra("acRemote") as SavedRemoteEntity?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val afterSavingProcess by lazy {
        intent.getBooleanExtra("after_saving_process", false)
    }

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        logEvents("ACRemoteAct_onCreate")

        binding.includedToolbar.apply {
            // Falls back to the generic remote string when there is no remote or it has no
            // user-defined name.
            tvTitle.text = remote?.userDefinedRemoteName ?: getString(R.string.remote)
            ivBack.onSingleClick {
                onBackClick()
            }
        }

        // No lookup is made when either the remote or its predefinedRemoteName is null.
        remote?.let {
            it.predefinedRemoteName?.let { predefinedRemoteName ->
                viewModel.getACIRRemoteByPredefinedName(predefinedRemoteName)
            }
        }

        // When the flag is off, the container, the ad frame and the shimmer placeholder are all
        // hidden so no empty banner space remains.
        if (!remoteViewModel.getRemoteConfig(this).acRemoteBanner.isTrue()) {
            binding.bannerContainer.gone()
            binding.smallBannerLayout.adContainer.gone()
            binding.smallBannerLayout.shimmerViewContainer.gone()
        } else {
            showBannersSequentially(
                activity = this@ACRemoteActivity,
                container = binding.bannerContainer,
                frameLayout = binding.smallBannerLayout.adContainer,
                shimmerFrameLayout = binding.smallBannerLayout.shimmerViewContainer,
                onLoaded = {},
                onFailed = {}
            )
        }
        // Sending system back through onBackClick makes it run the same counter and interstitial
        // logic as the toolbar icon.
        onBackPressedDispatcher.addCallback(this) {
            onBackClick()
        }
    }


    fun onBackClick() {
        logEvents("ACRemoteAct_onBack_clicked")
        // An interstitial is shown only when three things hold: the shared counter equals
        // mainInterstitialCounter, the user is not pro, and acRemoteBackPressInterstitial is on.
        // Navigation happens in both branches, inside the ad callback in the first.
        if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(this@ACRemoteActivity).mainInterstitialCounter.counter && !Constants.isProVersion() && remoteViewModel.getRemoteConfig(
                this@ACRemoteActivity
            ).acRemoteBackPressInterstitial.isTrue()
        ) {
            showInterstitial {
                navigateToMainActivity()
            }
        } else {
            navigateToMainActivity()
        }
    }

    fun navigateToMainActivity(){
        // The counter wraps. For example, with mainInterstitialMaxCounter at 3 it runs 0, 1, 2, 3
        // and then returns to 0, so the equality check in onBackClick can match at most once per
        // cycle.
        MainActivity.mainAdCounter =
            if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(this@ACRemoteActivity).mainInterstitialMaxCounter.counter) 0 else MainActivity.mainAdCounter + 1

        openActivity(MainActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvents("ACRemoteAct_onDestroy")
    }

    override fun onPause() {
        super.onPause()
        // Gated by the same acRemoteBanner flag that decided in onCreate whether banners were set
        // up, so pause and resume only act when banners are in use.
        if (remoteViewModel.getRemoteConfig(this).acRemoteBanner.isTrue()) {
            onPauseBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        if (remoteViewModel.getRemoteConfig(this).acRemoteBanner.isTrue()) {
            onResumeBanner(
                activity = this,
                bannerId = null,
                container = binding.bannerContainer,
                frameLayout = binding.smallBannerLayout.adContainer,
                shimmerFrameLayout = binding.smallBannerLayout.shimmerViewContainer,
                type = null,
                onLoaded = {},
                onFailed = {}
            )
        }
    }
}
