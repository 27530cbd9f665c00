/*
 * Hosts the screens for testing an IR remote and shows ads around them. onCreate reads the remote
 * model from the intent, titles the toolbar with its device category and calls setAds. setAds
 * checks the remote-config banner flag, then asks isRemoteSaverFragment which navigation
 * destination is current, and shows either a banner or a small native ad. onPause and onResume
 * repeat the same two checks before pausing or resuming the banner. The ad callbacks share the
 * isAdLoaded flag.
 */
package com.pritero.ui.activities

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.ads.admobs.utils.onPauseBanner
import com.example.ads.admobs.utils.onResumeBanner
import com.example.ads.admobs.utils.showBannersSequentially
import com.example.ads.admobs.utils.showNativeAdsSequentially
import com.example.inapp.helpers.logEvents
import com.pritero.data.models.TempModelForRemoteList
import com.pritero.databinding.ActivityIrRemoteTestingBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.utils.Logger
import com.pritero.utils.gone
import com.pritero.utils.onSingleClick
import com.pritero.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.get

@AndroidEntryPoint
class IRRemoteTestingActivity : Hilt_MainActivity(3) {

    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs; every ad
     * decision below reads its config.
     */
    val remoteViewModel = get<RemoteConfigViewModel>()

    /**
     * Inflated once on first use, so setContentView and every later access share one view tree.
     */
    val binding: ActivityIrRemoteTestingBinding by lazy {
        ActivityIrRemoteTestingBinding.inflate(layoutInflater)
    }


    /**
     * Set by either ad's load callback; the native failure callback reads it so a loaded ad is
     * never hidden.
     */
    var isAdLoaded = false
    /**
     * Looks up the NavController from the nav host view and compares the current destination id; a
     * failed lookup is logged and treated as false, as is a missing destination.
     */
    fun isRemoteSaverFragment(): Boolean {
        try {
            val navHostFragment =
                binding.navHostFragment
            val navController = Navigation.findNavController(navHostFragment)
            return navController.currentDestination?.id == R.id.saveTVRemoteFragment
        } catch (e: Exception) {
            Logger.log("isRemoteSaverFragment_Exp: ${e.message}")
        }
        return false
    }

    var tempRemoteForTest: TempModelForRemoteList? = null

    /**
     * Navigates only while fragmentId is still current, so a repeated call from a screen that has
     * already navigated away is ignored; lookup or navigation errors are printed and swallowed.
     */
    fun navigate(fragmentId: Int, directions: NavDirections) {
        try {
            val navHostFragment =
                binding.navHostFragment
            val navController = Navigation.findNavController(navHostFragment)
            val currentDestinationId = navController.currentDestination?.id
            if (currentDestinationId == fragmentId) {
                navController.navigate(directions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Android 13 and later use the class-typed getter; older versions use the reified one. A
        // missing extra or any exception falls back to a default model with id 0 and category
        // "TV".
        tempRemoteForTest = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("item", TempModelForRemoteList::class.java)
            } else {
                intent.getParcelableExtra<TempModelForRemoteList>("item")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: TempModelForRemoteList(0, brandName = "TCL", "TV")

        logEvents("IRRemoteTestingActivity_onCreate")
        with(binding.includedToolbar) {
            ivBack.onSingleClick {
                onBackPressedDispatcher.onBackPressed()
            }
            // Falls back to "TV" when no category is set.
            tvTitle.text = getString(R.string.add_device_remote, tempRemoteForTest?.deviceCategory?:"TV")
        }
        // Runs only here, so the choice between banner and native uses whichever destination is
        // current at this point.
        setAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvents("IRRemoteTestingActivity_onDestroy")
    }

    override fun onPause() {
        super.onPause()
        // Pauses the banner only under the same flag and destination checks that setAds uses to
        // request one.
        if (remoteViewModel.getRemoteConfig(this).irRemoteTestingBanner.isTrue() && !isRemoteSaverFragment()) onPauseBanner()
    }

    override fun onResume() {
        super.onResume()
        if (remoteViewModel.getRemoteConfig(this).irRemoteTestingBanner.isTrue() && !isRemoteSaverFragment()) {
            onResumeBanner(
                this,
                null,
                binding.bannerContainer,
                binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer,
                null,
                {},
                {  },
            )
        }
    }

    fun setAds() {
        // With the flag off, the whole ad area is hidden and no ad is requested.
        if (!remoteViewModel.getRemoteConfig(this).irRemoteTestingBanner.isTrue()) {
            binding.adsContainer.gone()
            return
        }
        // Banner on every screen except the remote saver, which shows a small native ad instead
        if (!isRemoteSaverFragment()){
            binding.bannerContainer.visible()
            binding.nativeContainer.gone()

            // A loaded banner hides the native container; the failure callback is empty, so the
            // banner container stays visible.
            showBannersSequentially(
                this,
                binding.bannerContainer,
                binding.bannerLayout.adContainer,
                binding.bannerLayout.shimmerViewContainer,
                {
                    binding.nativeContainer.gone()
                    isAdLoaded = true
                },
                {

                },
            )

        } else {
            binding.bannerContainer.gone()
            binding.nativeContainer.visible()

            // Three ad unit ids are passed in a fixed order, together with the small native
            // layout.
            showNativeAdsSequentially(
                this,
                ids = listOf(
                    getString(R.string.remote_saver_native_1),
                    getString(R.string.remote_saver_native_2),
                    getString(R.string.remote_saver_native_3)
                ),
                layoutId = R.layout.small_native_ad,
                nativeContainer = binding.nativeContainer,
                nativeAdContainer = binding.smallNativeLayout.adContainer,
                shimmerViewContainer = binding.smallNativeLayout.shimmerViewContainer,
                adLoadedFromOnBoard = false,
                onAdLoaded = {
                    isAdLoaded = true
                    binding.bannerContainer.gone()
                },
                onAllAdsFailed = {
                    if (!isAdLoaded) {
                        // The whole ad area is removed only if no ad has loaded.
                        binding.adsContainer.gone()
                    }
                }
            )

        }
    }
}
